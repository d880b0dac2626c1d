// Stand-in for the Bukkit API (not the real server): a plug-in, known by its name.
package org.bukkit.plugin;

public interface Plugin {
    String getName();
}
