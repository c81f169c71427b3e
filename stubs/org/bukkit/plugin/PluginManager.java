// Stand-in for the server API's PluginManager: loads plugins from plugin.yml and passes events to listeners.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

    private final File serverFolder;
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

    public PluginManager(File serverFolder) {
        this.serverFolder = serverFolder;
    }

    public File getServerFolder() {
        return serverFolder;
    }

    /**
     * Also enables the plugin, which Bukkit leaves to a separate enable step.
     */
    public Plugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.initialize(new File(serverFolder, "plugins/" + name));
        plugins.put(name, plugin);
        plugin.onEnable();
        return plugin;
    }

    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
        listeners.values().removeIf(plugin::equals);
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.put(listener, plugin);
    }

    public List<Listener> getListeners(Plugin plugin) {
        return listeners.keySet().stream().filter(listener -> listeners.get(listener) == plugin).collect(Collectors.toList());
    }

    /**
     * Handlers run in registration order and their failures are rethrown; Bukkit orders by
     * priority, honours ignoreCancelled and logs failures.
     */
    public void callEvent(Event event) {
        for (Listener listener : listeners.keySet()) {
            // Public methods only; Bukkit also registers private handlers.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
        }
    }
}
