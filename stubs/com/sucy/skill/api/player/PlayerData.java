// Stand-in for SkillAPI's PlayerData.
package com.sucy.skill.api.player;

import org.bukkit.entity.Player;

public class PlayerData {

    private final Player player;
    private double mana;
    private double maxMana;

    public PlayerData(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public double getMana() {
        return mana;
    }

    public void setMana(double mana) {
        this.mana = mana;
    }

    public double getMaxMana() {
        return maxMana;
    }

    public void setMaxMana(double maxMana) {
        this.maxMana = maxMana;
    }
}
