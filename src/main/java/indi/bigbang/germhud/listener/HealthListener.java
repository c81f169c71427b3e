/*
 * Keeps the health bar of a logged-in player's open HUD in step with health on damage, healing and
 * respawn. Each handler skips players not in loginList and fetches the opened GUI by the
 * configured name. It then sets the bar texture's width to the configured full width times the
 * health fraction the event will leave.
 */
package indi.bigbang.germhud.listener;

import com.germ.germplugin.api.dynamic.gui.GuiManager;
import com.germ.germplugin.api.dynamic.gui.part.GermGuiTexture;

import indi.bigbang.germhud.ConfigManager;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class HealthListener implements Listener {
    @EventHandler
    public void onPlayerDamage(EntityDamageEvent event){
        if(event.getEntityType() != EntityType.PLAYER) return;
        Player player = ((Player) event.getEntity());
        if(event.isCancelled()||!ConfigManager.loginList.contains(player))return;
        // Health has not dropped yet when this event fires, so the new health is computed as
        // current health minus the final damage after modifiers.
        double damage = event.getFinalDamage();
        GermGuiTexture healthBar = (GermGuiTexture) GuiManager.getOpenedGui(player,ConfigManager.YamlName).getPart(ConfigManager.HealthName);
        // Damage at or above current health gives an empty bar, "width*0", rather than a negative
        // fraction.
        if(damage >= player.getHealth())
        {
            healthBar.setWidth(ConfigManager.HealthWidth+"*"+0);
            return;
        }
        // Example: max health 20, current 15 and damage 5 with a configured width of 180 give
        // "180*0.5".
        healthBar.setWidth(ConfigManager.HealthWidth+"*"+((player.getHealth()-damage)/player.getMaxHealth()));
    }

    @EventHandler
    public void onPlayerHeal(EntityRegainHealthEvent event){
        if(event.getEntityType() != EntityType.PLAYER)return;
        Player player = ((Player) event.getEntity());
        if(event.isCancelled()||!ConfigManager.loginList.contains(player))return;
        // Healing that reaches or passes the maximum sets the bare configured width, so the bar
        // never goes past full.
        if((player.getHealth()+event.getAmount()) >= player.getMaxHealth())
        {
            GermGuiTexture healthBar = (GermGuiTexture) GuiManager.getOpenedGui(player,ConfigManager.YamlName).getPart(ConfigManager.HealthName);
            healthBar.setWidth(ConfigManager.HealthWidth);
        }
        else {
            GermGuiTexture healthBar = (GermGuiTexture) GuiManager.getOpenedGui(player,ConfigManager.YamlName).getPart(ConfigManager.HealthName);
            healthBar.setWidth(ConfigManager.HealthWidth+"*"+((player.getHealth()+event.getAmount())/player.getMaxHealth()));
        }
    }

    @EventHandler
    public void onPlayerReBorn(PlayerRespawnEvent event){
        // After a respawn the full width is set without computing a fraction.
        if(!ConfigManager.loginList.contains(event.getPlayer()))return;
        GermGuiTexture healthBar = (GermGuiTexture) GuiManager.getOpenedGui(event.getPlayer(),ConfigManager.YamlName).getPart(ConfigManager.HealthName);
        healthBar.setWidth(ConfigManager.HealthWidth);
    }
}
