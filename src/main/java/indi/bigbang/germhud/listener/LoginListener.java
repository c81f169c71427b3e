/*
 * Opens the HUD for a player when the login event fires and adds them to loginList. On quit the
 * player is removed, so the bar listeners stop updating them.
 */
package indi.bigbang.germhud.listener;

import com.germ.germplugin.api.GermPacketAPI;

import fr.xephi.authme.events.LoginEvent;

import indi.bigbang.germhud.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LoginListener implements Listener {

    @EventHandler
    public void onPlayerLogin(LoginEvent event){
        Player player = event.getPlayer();
        if(ConfigManager.YamlName!=null)
        {
            GermPacketAPI.openHud(player, ConfigManager.YamlName);
            // The player is added only after the HUD open call, so bar listeners act only for
            // players whose HUD was opened.
            ConfigManager.loginList.add(player);
        }

    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event){
        ConfigManager.loginList.remove(event.getPlayer());
    }
}
