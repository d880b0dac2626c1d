// Stand-in for Vault's economy API (not Vault): the calls Disposal makes; standin.Consola registers
// an economy that keeps each player's balance.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {
    double getBalance(Player player);

    void withdrawPlayer(Player player, double amount);
}
