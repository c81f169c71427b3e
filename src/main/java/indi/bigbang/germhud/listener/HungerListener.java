/*
 * Resizes the hunger bar of a logged-in player's open HUD when the food level changes or the
 * player respawns. The new food level carried by the event is scaled out of a maximum of 20.
 */
package indi.bigbang.germhud.listener;

import com.germ.germplugin.api.dynamic.gui.GuiManager;
import com.germ.germplugin.api.dynamic.gui.part.GermGuiTexture;

import indi.bigbang.germhud.ConfigManager;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class HungerListener implements Listener {

    @EventHandler
    public void onPlayerFoodLevelChange(FoodLevelChangeEvent event){
        if(event.getEntityType() != EntityType.PLAYER)return;
        Player player = ((Player) event.getEntity());
        if(event.isCancelled()||!ConfigManager.loginList.contains(player))return;
        GermGuiTexture hungerBar = (GermGuiTexture) GuiManager.getOpenedGui(player,ConfigManager.YamlName).getPart(ConfigManager.HungerName);
        // The event carries the level about to be set: 20 or more gives the full width, and lower
        // values give a fraction, e.g. 7 gives "width*0.35".
        if(event.getFoodLevel() >= 20)
        {
            hungerBar.setWidth(ConfigManager.HungerWidth);
        }
        else {
            hungerBar.setWidth(ConfigManager.HungerWidth+"*"+(event.getFoodLevel()/20.0));
        }
    }

    @EventHandler
    public void onPlayerReBorn(PlayerRespawnEvent event){
        // After a respawn a full bar is shown without reading the food level.
        if(!ConfigManager.loginList.contains(event.getPlayer()))return;
        GermGuiTexture hungerBar = (GermGuiTexture) GuiManager.getOpenedGui(event.getPlayer(),ConfigManager.YamlName).getPart(ConfigManager.HungerName);
        hungerBar.setWidth(ConfigManager.HungerWidth);
    }
}
