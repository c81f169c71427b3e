// Stand-in for the server API's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class FoodLevelChangeEvent extends EntityEvent {

    private final int level;

    public FoodLevelChangeEvent(Entity entity, int level) {
        super(entity);
        this.level = level;
    }

    /**
     * The real event also has setFoodLevel; this stub has no setter.
     */
    public int getFoodLevel() {
        return level;
    }
}
