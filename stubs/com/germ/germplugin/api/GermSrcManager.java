// Stand-in for GermPlugin's GermSrcManager: reads plugins/GermPlugin/<type>/<name>.yml.
package com.germ.germplugin.api;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class GermSrcManager {

    public YamlConfiguration getSrc(String name, RootType type) {
        File folder = new File(Bukkit.getPluginManager().getServerFolder(), "plugins/GermPlugin/" + type.name().toLowerCase());
        return YamlConfiguration.loadConfiguration(new File(folder, name + ".yml"));
    }
}
