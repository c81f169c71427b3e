/*
 * Serves as the plugin entry point: on enable it loads the configuration. Only when the config is
 * enabled and names a HUD GUI does it register the login and HUD-open listeners, plus one listener
 * for each configured health, hunger or mana bar.
 */
package indi.bigbang.germhud;

import indi.bigbang.germhud.listener.HealthListener;
import indi.bigbang.germhud.listener.HudOpenListener;
import indi.bigbang.germhud.listener.HungerListener;
import indi.bigbang.germhud.listener.LoginListener;
import indi.bigbang.germhud.listener.ManaListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class GermHud extends JavaPlugin {

    @Override
    public void onEnable() {
        init();
    }

    @Override
    public void onDisable() {
    }

    public void init(){
        if(!ConfigManager.loadConfig())return;
        if(ConfigManager.YamlName==null)return;

        Bukkit.getPluginManager().registerEvents(new LoginListener(), this);
        Bukkit.getPluginManager().registerEvents(new HudOpenListener(), this);

        // Each bar listener is registered only when its part name is set; experience has no
        // listener and is set only when the HUD opens.
        if(ConfigManager.HealthName!=null)
            Bukkit.getPluginManager().registerEvents(new HealthListener(), this);

        if(ConfigManager.HungerName!=null)
            Bukkit.getPluginManager().registerEvents(new HungerListener(), this);

        if(ConfigManager.ManaName!=null)
            Bukkit.getPluginManager().registerEvents(new ManaListener(), this);

    }

}
