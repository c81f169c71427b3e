// Stand-in for GermPlugin's GuiManager: each player's open GUIs.
package com.germ.germplugin.api.dynamic.gui;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class GuiManager {

    private static final Map<Object, GermGuiScreen> opened = new HashMap<>();

    public static void addOpenedGui(GermGuiScreen screen) {
        opened.put(Arrays.asList(screen.getPlayer(), screen.getGuiName()), screen);
    }

    public static GermGuiScreen getOpenedGui(Player player, String name) {
        return opened.get(Arrays.asList(player, name));
    }
}
