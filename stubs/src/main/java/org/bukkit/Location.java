// Stand-in for the Bukkit API (not the real server): a player's place in the world, of which
// Disposal only hands one on to playSound.
package org.bukkit;

public class Location {
}
