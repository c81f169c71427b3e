/*
 * Resizes the mana bar of a logged-in player's open HUD when a mana-gain event fires. The width
 * comes from the mana the player will have after the gain, out of their maximum mana.
 */
package indi.bigbang.germhud.listener;

import com.germ.germplugin.api.dynamic.gui.GuiManager;
import com.germ.germplugin.api.dynamic.gui.part.GermGuiTexture;
import com.sucy.skill.api.event.PlayerManaGainEvent;

import indi.bigbang.germhud.ConfigManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class ManaListener implements Listener {

    @EventHandler
    public void onPlayerRegain(PlayerManaGainEvent event){
        if(ConfigManager.loginList.contains(event.getPlayerData().getPlayer()))
        {
            Player player = event.getPlayerData().getPlayer();
            GermGuiTexture manaBar = (GermGuiTexture) GuiManager.getOpenedGui(player,ConfigManager.YamlName).getPart(ConfigManager.ManaName);
            // Mana below the maximum gives a fraction, e.g. 30 current plus 20 gained out of 100
            // gives "width*0.5"; reaching or passing the maximum sets the full width.
            if((event.getAmount()+event.getPlayerData().getMana()) < event.getPlayerData().getMaxMana())
            {
                manaBar.setWidth(ConfigManager.ManaWidth+"*"+((event.getAmount()+event.getPlayerData().getMana())/event.getPlayerData().getMaxMana()));
            }
            else manaBar.setWidth(ConfigManager.ManaWidth);
        }
    }
}
