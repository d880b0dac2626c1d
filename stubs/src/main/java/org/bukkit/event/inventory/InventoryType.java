// Stand-in for the Bukkit API (not the real server): inventory types, each with its own size.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27), DISPENSER(9), DROPPER(9), HOPPER(5);

    private final int defaultSize;

    InventoryType(int defaultSize) {
        this.defaultSize = defaultSize;
    }

    public int getDefaultSize() {
        return defaultSize;
    }
}
