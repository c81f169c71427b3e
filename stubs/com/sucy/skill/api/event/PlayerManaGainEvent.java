// Stand-in for SkillAPI's PlayerManaGainEvent.
package com.sucy.skill.api.event;

import com.sucy.skill.api.player.PlayerData;

import org.bukkit.event.Event;

public class PlayerManaGainEvent extends Event {

    private final PlayerData playerData;
    private final double amount;

    public PlayerManaGainEvent(PlayerData playerData, double amount) {
        this.playerData = playerData;
        this.amount = amount;
    }

    public PlayerData getPlayerData() {
        return playerData;
    }

    /**
     * SkillAPI's event is cancellable and has setAmount; here the amount is fixed.
     */
    public double getAmount() {
        return amount;
    }
}
