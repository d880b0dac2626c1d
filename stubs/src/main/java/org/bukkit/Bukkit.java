// Stand-in for the Bukkit API (not the real server): the static entry point, handing on to the
// stand-in Server that standin.Consola sets up.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server newServer) {
        server = newServer;
    }

    public static CommandSender getConsoleSender() {
        return server.getConsoleSender();
    }

    /** A chest inventory; like the server, refuses a size that is not a multiple of 9. */
    public static Inventory createInventory(Object holder, int size, String title) {
        if (size % 9 != 0) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9, not " + size);
        }
        return new Inventory(InventoryType.CHEST, size, title);
    }

    public static Inventory createInventory(Object holder, InventoryType type, String title) {
        return new Inventory(type, type.getDefaultSize(), title);
    }
}
