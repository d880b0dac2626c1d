// Stand-in for the Bukkit API (not the real server): the sounds that the default config.yml names.
package org.bukkit;

public enum Sound {
    BLOCK_CHEST_OPEN, ENTITY_VILLAGER_NO
}
