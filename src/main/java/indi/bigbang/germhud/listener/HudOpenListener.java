/*
 * Sets every configured bar to the player's current values whenever the HUD GUI opens, so the bars
 * start from values the per-bar listeners then adjust. The GUI name match ignores case.
 */
package indi.bigbang.germhud.listener;

import com.germ.germplugin.api.dynamic.gui.part.GermGuiTexture;
import com.germ.germplugin.api.event.gui.GermGuiOpenedEvent;
import com.sucy.skill.SkillAPI;

import indi.bigbang.germhud.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class HudOpenListener implements Listener {

    @EventHandler
    public void onGuiOpen(GermGuiOpenedEvent event){
        Player player = event.getGermGuiScreen().getPlayer();
        if(ConfigManager.YamlName!=null&&event.getGermGuiScreen().getGuiName().equalsIgnoreCase(ConfigManager.YamlName)){
            if(ConfigManager.HealthName!=null) {
                GermGuiTexture healthBar = (GermGuiTexture) event.getGermGuiScreen().getPart(ConfigManager.HealthName);
                healthBar.setWidth(ConfigManager.HealthWidth + "*" + (player.getHealth() / player.getMaxHealth()));
            }
            if(ConfigManager.HungerName!=null) {
                GermGuiTexture hunger = (GermGuiTexture) event.getGermGuiScreen().getPart(ConfigManager.HungerName);
                // Food level runs from 0 to 20, and dividing by 20.0 keeps the result fractional,
                // e.g. 15 gives "width*0.75".
                hunger.setWidth(ConfigManager.HungerWidth + "*" + (player.getFoodLevel() / 20.0));
            }
            if(ConfigManager.ExpName!=null) {
                GermGuiTexture exp = (GermGuiTexture) event.getGermGuiScreen().getPart(ConfigManager.ExpName);
                // getExp is already the progress toward the next level as a fraction from 0 to 1,
                // so it is used unscaled.
                exp.setWidth(ConfigManager.ExpWidth + "*" + (player.getExp()));
            }
            if(ConfigManager.ManaName!=null) {
                GermGuiTexture mana = (GermGuiTexture) event.getGermGuiScreen().getPart(ConfigManager.ManaName);
                // Mana is taken from SkillAPI's player data as current over maximum.
                mana.setWidth(ConfigManager.ManaWidth + "*" + (SkillAPI.getPlayerData(player).getMana() / SkillAPI.getPlayerData(player).getMaxMana()));
            }
        }
    }
}
