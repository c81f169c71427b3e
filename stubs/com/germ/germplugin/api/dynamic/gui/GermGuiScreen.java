// Stand-in for GermPlugin's GermGuiScreen: a texture for each part of its GUI file.
package com.germ.germplugin.api.dynamic.gui;

import com.germ.germplugin.api.dynamic.gui.part.GermGuiTexture;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class GermGuiScreen {

    private final Player player;
    private final String guiName;
    private final YamlConfiguration src;
    private final Map<String, GermGuiTexture> parts = new HashMap<>();

    public GermGuiScreen(Player player, String guiName, YamlConfiguration src) {
        this.player = player;
        this.guiName = guiName;
        this.src = src;
    }

    public Player getPlayer() {
        return player;
    }

    public String getGuiName() {
        return guiName;
    }

    public GermGuiTexture getPart(String name) {
        String width = src.getString(name + ".width");
        return width == null ? null : parts.computeIfAbsent(name, key -> new GermGuiTexture(width));
    }
}
