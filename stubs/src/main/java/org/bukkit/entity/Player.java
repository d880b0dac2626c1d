// Stand-in for the Bukkit API (not the real server): a player on the stand-in console, with the
// permissions granted to it, printing what it is sent, opens and hears as lines.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final PrintStream screen;
    private final Set<String> permissions = new HashSet<>();

    public Player(String name, PrintStream screen) {
        this.name = name;
        this.screen = screen;
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        screen.println("[" + name + "] " + message);
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Location getLocation() {
        return new Location();
    }

    public void openInventory(Inventory inventory) {
        screen.println("[" + name + "] opens " + inventory);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        screen.println("[" + name + "] hears " + sound + ", volume " + volume + ", pitch " + pitch);
    }
}
