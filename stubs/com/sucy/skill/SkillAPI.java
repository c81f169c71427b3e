// Stand-in for SkillAPI's main class: one PlayerData a player.
package com.sucy.skill;

import com.sucy.skill.api.player.PlayerData;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class SkillAPI {

    private static final Map<Player, PlayerData> players = new HashMap<>();

    public static PlayerData getPlayerData(Player player) {
        return players.computeIfAbsent(player, PlayerData::new);
    }
}
