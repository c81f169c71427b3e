// Stand-in for GermPlugin's GermPacketAPI: opens a HUD from its GUI file.
package com.germ.germplugin.api;

import com.germ.germplugin.GermPlugin;
import com.germ.germplugin.api.dynamic.gui.GermGuiScreen;
import com.germ.germplugin.api.dynamic.gui.GuiManager;
import com.germ.germplugin.api.event.gui.GermGuiOpenedEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class GermPacketAPI {

    public static void openHud(Player player, String name) {
        GermGuiScreen screen = new GermGuiScreen(player, name, GermPlugin.getPlugin().getGermSrcManager().getSrc(name, RootType.GUI));
        GuiManager.addOpenedGui(screen);
        Bukkit.getPluginManager().callEvent(new GermGuiOpenedEvent(screen));
    }
}
