// Stand-in for the Bukkit API (not the real server): the base of a plug-in, with its plugin.yml,
// data folder (the server's plugins folder / name), config.yml and bundled resources.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    // Set before the subclass's own fields, which may read the description.
    private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
    private final File dataFolder = new File(Bukkit.getServer().getPluginsFolder(), description.getName());
    private final File configFile = new File(dataFolder, "config.yml");
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return description.getName();
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** A file bundled with the plug-in, or null. */
    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    /** A command that plugin.yml declares, or null. */
    public PluginCommand getCommand(String name) {
        return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Rereads config.yml in the data folder, with the bundled config.yml as its defaults. */
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(configFile);
        InputStream bundled = getResource("config.yml");
        if (bundled != null) {
            config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(bundled, StandardCharsets.UTF_8)));
        }
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copies the bundled config.yml into the data folder when it is not there. */
    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            dataFolder.mkdirs();
            try (InputStream bundled = getResource("config.yml")) {
                Files.copy(bundled, configFile.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
