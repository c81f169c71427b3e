// Stand-in for the server API's Plugin.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.YamlConfiguration;

public interface Plugin {

    File getDataFolder();

    void saveDefaultConfig();

    void reloadConfig();

    /**
     * The real Plugin.getConfig returns FileConfiguration, not YamlConfiguration.
     */
    YamlConfiguration getConfig();

    Logger getLogger();

    void onDisable();
}
