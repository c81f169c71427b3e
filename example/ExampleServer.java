// Example: the built GermHud on the stand-in server, printing the bars.
import com.germ.germplugin.api.dynamic.gui.GuiManager;
import com.sucy.skill.SkillAPI;
import com.sucy.skill.api.event.PlayerManaGainEvent;

import fr.xephi.authme.events.LoginEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;

public class ExampleServer {

    /**
     * The HUD file is read from plugins/GermPlugin/gui under this folder whenever a HUD opens.
     */
    private static final File folder = new File("target/example-server");
    private static final PluginManager server = new PluginManager(folder);
    private static final Player player = new Player();

    public static void main(String[] args) throws Exception {
        File gui = new File(folder, "plugins/GermPlugin/gui");
        gui.mkdirs();
        Files.write(new File(gui, "hud.yml").toPath(), Arrays.asList(
                "health: {width: 100}", "hunger: {width: 80}", "exp: {width: 120}", "mana: {width: 60}"));
        // Set before the plugin loads and any event fires, since opening a HUD finds the server
        // folder through Bukkit.
        Bukkit.setPluginManager(server);
        server.loadPlugin(new File("target/GermHud.jar"));

        // Set before the login, so the HUD opened then starts from these values.
        player.setHealth(15);
        player.setExp(0.3f);
        SkillAPI.getPlayerData(player).setMaxMana(100);
        SkillAPI.getPlayerData(player).setMana(40);
        // Must come first: fire reads the hud GUI, which is null until a login has opened it.
        fire(new LoginEvent(player));
        fire(new EntityDamageEvent(player, 5));
        player.setHealth(10);
        // Gains add to the health set just above: 10 + 4 = 14 of 20.
        fire(new EntityRegainHealthEvent(player, 4));
        fire(new FoodLevelChangeEvent(player, 16));
        // Mana 40 + 30 = 70 of the maximum 100.
        fire(new PlayerManaGainEvent(SkillAPI.getPlayerData(player), 30));
        fire(new PlayerRespawnEvent(player));
    }

    private static void fire(Event event) {
        server.callEvent(event);
        System.out.print(event.getClass().getSimpleName());
        for (String part : Arrays.asList("health", "hunger", "exp", "mana")) {
            // A part without a width in hud.yml gives null here and this line throws.
            System.out.print(" " + part + "=" + GuiManager.getOpenedGui(player, "hud").getPart(part).getWidth());
        }
        System.out.println();
    }
}
