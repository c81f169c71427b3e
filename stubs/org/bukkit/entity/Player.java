// Stand-in for the server API's Player.
package org.bukkit.entity;

public class Player implements Entity {

    private double health = 20;
    private double maxHealth = 20;
    private int foodLevel = 20;
    private float exp;

    public EntityType getType() {
        return EntityType.PLAYER;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Stores any value; Bukkit throws outside zero to maximum health.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getExp() {
        return exp;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }
}
