/*
 * Loads the compiled plugin through the stub PluginManager, fires events at it and checks the
 * widths it writes into each player's opened hud GUI. startServer writes the GUI files once, and
 * before every test restart disables the last instance, deletes or replaces config.yml and loads a
 * new one. A width is the part's full width when the bar is full, else that width, a star and the
 * fill fraction, as 100*0.75 for 15 of 20 health. Since the stub manager rethrows handler
 * failures, events about other players or zombies pass only when the handlers skip them.
 */
package indi.bigbang.germhud;

import com.germ.germplugin.api.GermPacketAPI;
import com.germ.germplugin.api.dynamic.gui.GuiManager;
import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.event.PlayerManaGainEvent;
import com.sucy.skill.api.player.PlayerData;

import fr.xephi.authme.events.LoginEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GermHudTest {

    private static final File SERVER = new File("target/test-server");
    private static final File CONFIG = new File(SERVER, "plugins/GermHud/config.yml");
    /**
     * plugin is the instance loaded last, kept so restart can disable it and listeners() can
     * filter by it.
     */
    private static final PluginManager server = new PluginManager(SERVER);
    private static Plugin plugin;

    /**
     * New for each test, so GUIs and SkillAPI data keyed by player never carry over.
     */
    private final Player player = new Player();

    @BeforeClass
    public static void startServer() throws Exception {
        File gui = new File(SERVER, "plugins/GermPlugin/gui");
        gui.mkdirs();
        Files.write(new File(gui, "hud.yml").toPath(), Arrays.asList(
                "health: {width: 100}", "hunger: {width: 80}", "exp: {width: 120}", "mana: {width: 60}"));
        // A second GUI with a health part, to show that only hud is changed.
        Files.write(new File(gui, "menu.yml").toPath(), Arrays.asList("health: {width: 50}"));
        Bukkit.setPluginManager(server);
    }

    private static void restart(String... config) throws Exception {
        // Disabling also drops the old listeners, so listeners() shows only the new instance's.
        if (plugin != null) server.disablePlugin(plugin);
        CONFIG.delete();
        // Without lines config.yml stays deleted, and the first test shows start-up writing it
        // again.
        if (config.length > 0) {
            Files.write(CONFIG.toPath(), Arrays.asList(config));
            ConfigManager.plugin.reloadConfig();
        }
        plugin = server.loadPlugin(new File("target/classes"));
    }

    @Before
    public void enable() throws Exception {
        restart();
    }

    private String listeners() {
        return server.getListeners(plugin).stream().map(l -> l.getClass().getSimpleName()).collect(Collectors.toList()).toString();
    }

    private String width(String part) {
        return GuiManager.getOpenedGui(player, "hud").getPart(part).getWidth();
    }

    @Test
    public void startUpWritesConfigAndRegistersListenersOfConfiguredBars() throws Exception {
        assertTrue(CONFIG.exists());
        // Registration order, which the stub keeps.
        assertEquals("[LoginListener, HudOpenListener, HealthListener, HungerListener, ManaListener]", listeners());
        restart("Enable: false");
        assertEquals("[]", listeners());
        // A YamlName of none registers nothing even when enabled.
        restart("Enable: true", "HealthBar: {YamlName: none}");
        assertEquals("[]", listeners());
        // A name of none drops that bar's listener: Health and Mana here.
        restart("Enable: true", "HealthBar: {YamlName: hud, Health: {name: none}, Hunger: {name: hunger}, Exp: {name: exp}}",
                "SkillAPI: {Mana: {name: none}}");
        assertEquals("[LoginListener, HudOpenListener, HungerListener]", listeners());
    }

    @Test
    public void loginOpensHudAndQuitForgetsPlayer() {
        server.callEvent(new LoginEvent(player));
        assertTrue(ConfigManager.loginList.contains(player));
        server.callEvent(new PlayerQuitEvent(player));
        assertFalse(ConfigManager.loginList.contains(player));
    }

    @Test
    public void openedHudGetsEveryBarAndOtherGuiIsLeftAlone() {
        player.setHealth(15);
        player.setFoodLevel(10);
        player.setExp(0.25f);
        SkillAPI.getPlayerData(player).setMaxMana(40);
        SkillAPI.getPlayerData(player).setMana(10);
        server.callEvent(new LoginEvent(player));
        // Fractions: 15 of 20 health, 10 of 20 food, exp 0.25 as is, 10 of 40 mana.
        assertEquals(Arrays.asList("100*0.75", "80*0.5", "120*0.25", "60*0.25"),
                Arrays.asList(width("health"), width("hunger"), width("exp"), width("mana")));
        GermPacketAPI.openHud(player, "menu");
        // The menu GUI's health part keeps its 50.
        assertEquals("50", GuiManager.getOpenedGui(player, "menu").getPart("health").getWidth());
    }

    @Test
    public void healthBarFollowsDamageHealingAndRespawn() {
        server.callEvent(new LoginEvent(player));
        // The stub events never change health, so each width below is 15 plus or minus the amount,
        // over 20: 15 - 5 = 10 gives 0.5, 15 + 3 = 18 gives 0.9.
        player.setHealth(15);
        server.callEvent(new EntityDamageEvent(player, 5));
        assertEquals("100*0.5", width("health"));
        server.callEvent(new EntityRegainHealthEvent(player, 3));
        assertEquals("100*0.9", width("health"));
        server.callEvent(new EntityRegainHealthEvent(player, 5));
        // 15 + 5 reaches the maximum, so the plain width shows.
        assertEquals("100", width("health"));
        EntityDamageEvent cancelled = new EntityDamageEvent(player, 5);
        cancelled.setCancelled(true);
        server.callEvent(cancelled);
        // A cancelled event leaves the bar unchanged.
        assertEquals("100", width("health"));
        // This player never logged in and has no HUD to update.
        server.callEvent(new EntityDamageEvent(new Player(), 5));
        server.callEvent(new EntityDamageEvent(player, 15));
        // Zero health shows a zero fraction, not the plain width.
        assertEquals("100*0", width("health"));
        // A lambda Entity of type ZOMBIE; both events must be ignored.
        server.callEvent(new EntityDamageEvent(() -> EntityType.ZOMBIE, 5));
        server.callEvent(new EntityRegainHealthEvent(() -> EntityType.ZOMBIE, 5));
        server.callEvent(new PlayerRespawnEvent(player));
        assertEquals("100", width("health"));
    }

    @Test
    public void hungerBarFollowsFoodLevelAndRespawn() {
        server.callEvent(new LoginEvent(player));
        // Food is out of 20: 20 gives the plain width, 15 gives 0.75.
        server.callEvent(new FoodLevelChangeEvent(player, 20));
        assertEquals("80", width("hunger"));
        server.callEvent(new FoodLevelChangeEvent(player, 15));
        assertEquals("80*0.75", width("hunger"));
        FoodLevelChangeEvent cancelled = new FoodLevelChangeEvent(player, 5);
        cancelled.setCancelled(true);
        server.callEvent(cancelled);
        assertEquals("80*0.75", width("hunger"));
        server.callEvent(new FoodLevelChangeEvent(new Player(), 5));
        server.callEvent(new FoodLevelChangeEvent(() -> EntityType.ZOMBIE, 5));
        server.callEvent(new PlayerRespawnEvent(player));
        assertEquals("80", width("hunger"));
    }

    @Test
    public void manaBarFollowsGainsOfLoggedInPlayersOnly() {
        PlayerData data = SkillAPI.getPlayerData(player);
        data.setMaxMana(100);
        data.setMana(40);
        server.callEvent(new LoginEvent(player));
        server.callEvent(new PlayerManaGainEvent(data, 30));
        // 40 + 30 = 70 of 100; the stored mana stays 40, so the next gain of 60 fills the bar.
        assertEquals("60*0.7", width("mana"));
        server.callEvent(new PlayerManaGainEvent(data, 60));
        assertEquals("60", width("mana"));
        // A player who never logged in is skipped, else the rethrown failure fails the test.
        server.callEvent(new PlayerManaGainEvent(SkillAPI.getPlayerData(new Player()), 10));
    }
}
