// Stand-in for the Bukkit API (not the real server): the server's plugins folder, console and
// managers, as the stand-in console sets them up.
package org.bukkit;

import java.io.File;
import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
    private final File pluginsFolder;
    private final CommandSender consoleSender;
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();

    public Server(File pluginsFolder, PrintStream console) {
        this.pluginsFolder = pluginsFolder;
        this.consoleSender = console::println;
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public CommandSender getConsoleSender() {
        return consoleSender;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }
}
