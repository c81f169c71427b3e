/*
 * Reads config.yml into static fields that the listeners read afterwards. These hold the HUD GUI
 * name, the part names of the health, hunger, experience and mana bars, and each bar's full width,
 * read from that GUI's own source. A value of "none" turns a bar off by storing null in both its
 * name and its width. loadConfig must run before any listener fires. loginList is the shared list
 * of players whose bars the listeners update.
 */
package indi.bigbang.germhud;

import com.germ.germplugin.GermPlugin;
import com.germ.germplugin.api.GermSrcManager;
import com.germ.germplugin.api.RootType;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ConfigManager {

    /**
     * Resolved once, when this class is first initialised, by asking the plugin manager for the
     * plugin named GermHud.
     */
    public static Plugin plugin = Bukkit.getPluginManager().getPlugin("GermHud");
    public static File  file;

    public static YamlConfiguration configuration;

    public static String YamlName;

    public static String HealthName;
    public static String HungerName;
    public static String ExpName;
    public static String ManaName;

    public static String HealthWidth;
    public static String HungerWidth;
    public static String ExpWidth;
    public static String ManaWidth;

    /**
     * The login listener adds players and the quit listener removes them; every bar listener
     * returns early for players not in this list.
     */
    public static List<Player> loginList = new LinkedList<>();

    public static boolean loadConfig(){
        file = new File(plugin.getDataFolder(), "config.yml");
        // The bundled default config is copied only when no file exists yet, and the reload makes
        // getConfig read the new file.
        if (!file.exists()) {
            plugin.saveDefaultConfig();
            plugin.reloadConfig();
        }
        configuration = (YamlConfiguration) plugin.getConfig();
        // A missing Enable key reads as false, so nothing runs unless Enable is true; returning
        // false makes GermHud.init stop before registering any listener.
        if(!configuration.getBoolean("Enable")){
            plugin.getLogger().info("设置项 Enable为false 所有进程关闭");
            return false;
        }
        GermSrcManager srcManager = GermPlugin.getPlugin().getGermSrcManager();

        // Objects.equals handles a missing key: getString gives null, which is not "none", so null
        // is stored either way.
        if(!Objects.equals(configuration.getString("HealthBar.YamlName"), "none")){
            YamlName = configuration.getString("HealthBar.YamlName");
        }
        else YamlName = null;

        if(!Objects.equals(configuration.getString("HealthBar.Health.name"), "none")){
            HealthName = configuration.getString("HealthBar.Health.name");
            // The width is the string under "<part>.width" in the GUI source, e.g. "180", which
            // listeners later scale by appending "*fraction".
            HealthWidth = srcManager.getSrc(YamlName, RootType.GUI).getString(HealthName+".width");

        }
        else {
            HealthName = null;
            HealthWidth = null;
        }

        if(!Objects.equals(configuration.getString("HealthBar.Hunger.name"), "none")){
            HungerName = configuration.getString("HealthBar.Hunger.name");
            HungerWidth = srcManager.getSrc(YamlName, RootType.GUI).getString(HungerName+".width");
        }
        else {
            HungerName = null;
            HungerWidth = null;
        }
        if(!Objects.equals(configuration.getString("HealthBar.Exp.name"), "none")){
            ExpName = configuration.getString("HealthBar.Exp.name");
            ExpWidth = srcManager.getSrc(YamlName, RootType.GUI).getString(ExpName+".width");
        }
        else {
            ExpName = null;
            ExpWidth = null;
        }
        // Unlike the other bars, the mana part name is read from the SkillAPI section, not
        // HealthBar.
        if(!Objects.equals(configuration.getString("SkillAPI.Mana.name"), "none")){
            ManaName = configuration.getString("SkillAPI.Mana.name");
            ManaWidth = srcManager.getSrc(YamlName, RootType.GUI).getString(ManaName+".width");
        }
        else {
            ManaName = null;
            ManaWidth = null;
        }
        // True only means enabled; callers still check YamlName and each part name for null.
        return true;
    }
}
