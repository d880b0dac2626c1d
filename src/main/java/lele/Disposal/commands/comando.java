/*
 * Handles the /trash command: it opens an empty disposal inventory for players and answers the
 * help, reload, version and locale subcommands for players and for other senders. Each call first
 * builds every reply text from the language file selected by config.locale, then branches on
 * sender type and arguments. With no arguments, a player's permissions pick one of three tiers
 * (vip, advanced, basic), each with its own title, size, inventory type, price and sound. Vault's
 * economy may charge the player before the inventory opens. The plugin instance is the shared
 * state: it supplies the config, the three language files, the economy and the version, and it is
 * reloaded or saved here.
 */
package lele.Disposal.commands;

import lele.Disposal.Disposal;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

/**
 * Registered as the executor for the trash command; it keeps no state between calls beyond the
 * plugin reference.
 */
public class comando implements CommandExecutor {

	/**
	 * Source of the main config, the three language configurations, the Vault economy and the
	 * version string, all read on each command.
	 */
	private Disposal plugin;

    /**
     * Holds the plugin so later calls see reloaded configuration rather than a snapshot taken
     * here.
     */
    public comando(Disposal plugin) {
    	this.plugin = plugin;
    }
  
    /**
     * Always returns true, so Bukkit never prints the usage text from plugin.yml; every outcome is
     * reported through explicit messages instead.
     */
    @SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	
        // The config is fetched again on every call, so a reload or a locale change takes effect
        // on the next command without rebuilding this executor.
        FileConfiguration config = this.plugin.getConfig();
        // The '&' codes in the configured prefix become colour codes, so "&a[Trash]" shows in
        // green; config.chat-prefix must be set for this to succeed.
        String prefix = ChatColor.translateAlternateColorCodes('&', config.getString("config.chat-prefix"));
    	Economy econ = plugin.getEconomy();
    	FileConfiguration español = this.plugin.getespañol();
    	FileConfiguration english = this.plugin.getenglish();
    	FileConfiguration deutsch = this.plugin.getdeutsch();
    	// config.locale has to be present because equalsIgnoreCase is called on it directly; the
    	// comparison ignores case, so "English" selects the same file as "english".
    	String lang = config.getString("config.locale");
    	String nopermission = null;
    	String unknowncmd = null;
    	String listcmd = null;
    	String reloaded = null;
    	String unknownlocale = null;
    	String openedtrash = null;
    	String nomoney = null;
    	String taken = null;
    	// Fixed English fallback used for every message when the locale matches none of the three
    	// known names, so a typo in config still produces readable output.
    	String badlocale = "Corrupted/missing/misspelled locale (check config)";
    	
    	// Each branch reads the same eight keys under a root named after the language ("espanol",
    	// "english", "deutsch") and converts '&' codes once here. The files must contain every
    	// key, because a missing one reaches translateAlternateColorCodes as null.
    	if (lang.equalsIgnoreCase("español")) {
    		
    		nopermission = ChatColor.translateAlternateColorCodes('&', español.getString("espanol.no-permission"));
    		listcmd = ChatColor.translateAlternateColorCodes('&', español.getString("espanol.list-cmd"));
        	unknowncmd = ChatColor.translateAlternateColorCodes('&', español.getString("espanol.unknown-cmd"));
        	reloaded = ChatColor.translateAlternateColorCodes('&', español.getString("espanol.reloaded"));
        	unknownlocale = ChatColor.translateAlternateColorCodes('&', español.getString("espanol.unknown-locale"));
        	openedtrash = ChatColor.translateAlternateColorCodes('&', español.getString("espanol.opened-trash"));
        	nomoney = ChatColor.translateAlternateColorCodes('&', español.getString("espanol.no-money"));
        	taken = ChatColor.translateAlternateColorCodes('&', español.getString("espanol.taken"));
    		
    	} else if (lang.equalsIgnoreCase("english")) {
    		
    		nopermission = ChatColor.translateAlternateColorCodes('&', english.getString("english.no-permission"));
    		listcmd = ChatColor.translateAlternateColorCodes('&', english.getString("english.list-cmd"));
        	unknowncmd = ChatColor.translateAlternateColorCodes('&', english.getString("english.unknown-cmd"));
        	reloaded = ChatColor.translateAlternateColorCodes('&', english.getString("english.reloaded"));
        	unknownlocale = ChatColor.translateAlternateColorCodes('&', english.getString("english.unknown-locale"));
        	openedtrash = ChatColor.translateAlternateColorCodes('&', english.getString("english.opened-trash"));
        	nomoney = ChatColor.translateAlternateColorCodes('&', english.getString("english.no-money"));
        	taken = ChatColor.translateAlternateColorCodes('&', english.getString("english.taken"));
    		
    	} else if (lang.equalsIgnoreCase("deutsch")) {
    		
    		nopermission = ChatColor.translateAlternateColorCodes('&', deutsch.getString("deutsch.no-permission"));
    		listcmd = ChatColor.translateAlternateColorCodes('&', deutsch.getString("deutsch.list-cmd"));
        	unknowncmd = ChatColor.translateAlternateColorCodes('&', deutsch.getString("deutsch.unknown-cmd"));
        	reloaded = ChatColor.translateAlternateColorCodes('&', deutsch.getString("deutsch.reloaded"));
        	unknownlocale = ChatColor.translateAlternateColorCodes('&', deutsch.getString("deutsch.unknown-locale"));
        	openedtrash = ChatColor.translateAlternateColorCodes('&', deutsch.getString("deutsch.opened-trash"));
        	nomoney = ChatColor.translateAlternateColorCodes('&', deutsch.getString("deutsch.no-money"));
        	taken = ChatColor.translateAlternateColorCodes('&', deutsch.getString("deutsch.taken"));
    		
    	} else {
    		
    		// Every message text becomes the same fallback sentence, including the no-permission
    		// and opened-trash replies.
    		nopermission = badlocale;
    		unknowncmd = badlocale;
    		listcmd = badlocale;
        	reloaded = badlocale;
        	unknownlocale = badlocale;
        	openedtrash = badlocale;
        	nomoney = badlocale;
        	taken = badlocale;
    		
    	}
    	
        // Only the trash command is handled; any other command name routed here falls through and
        // still returns true without a reply.
        if(cmd.getName().equalsIgnoreCase("trash")) {
        	

            // Players get the full tree with permission checks. Every other sender takes the else
            // branch, whose replies go to the server console, not to the sender.
            if(sender instanceof Player) {
            	
            	Player jugador = (Player)sender;
            	
                // A bare /trash opens a disposal inventory. Any argument instead selects a
                // subcommand.
                if(args.length == 0) {
                	
                	Location l = jugador.getLocation();
                	
                	// Tiers are tested in the order vip, advanced, basic, and the first match
                	// wins, so a player holding both disposal.vip and disposal.basic gets the vip
                	// settings. The ".free" variant also grants the tier by itself.
                	if(jugador.hasPermission("disposal.vip") || jugador.hasPermission("disposal.vip.free")) {
            			String title = ChatColor.translateAlternateColorCodes('&', config.getString("config.vip.title"));
            			Integer size = config.getInt("config.vip.size");
            			String type = config.getString("config.vip.inv type");
            			// A charge applies only when the tier's "use money" flag is true and the
            			// player lacks the tier's free permission; otherwise the else branch opens
            			// the inventory at no cost.
            			if(config.getBoolean("config.vip.use money") && !jugador.hasPermission("disposal.vip.free") ) {
            				// The Vault economy is consulted only on this paid path, so a free or
            				// unpriced tier never touches it.
            				double balance = econ.getBalance(jugador);
            				String symbol = config.getString("config.currency symbol");
            				Double price = config.getDouble("config.vip.price");
            				// The balance has to reach the full price: with a price of 50.0, a
            				// balance of 49.99 goes to the no-money reply and 50.0 is accepted.
            				if(balance >= price) {
            					// The money is withdrawn before the inventory is created, so a
            					// failure while building the inventory or sound happens after the
            					// player has already paid.
            					econ.withdrawPlayer(jugador, price);
            					// The price is a Double, so it prints with a decimal point: symbol
            					// "$" and price 50 give "$50.0" followed by the taken text.
            					jugador.sendMessage(prefix + " " + ChatColor.YELLOW + symbol + price + " " + taken);
            			    
            					// The "chest" type is special because only it takes a slot count.
            					// Every other type name is turned into an InventoryType constant.
            					if(type.equalsIgnoreCase("chest")) {        			    	
                				// The null holder gives an inventory tied to no block or entity,
                				// so whatever is placed in it is not stored anywhere once it
                				// closes. The size is the configured slot count, and Bukkit
                				// expects a multiple of 9 for chest inventories.
                				Inventory inv = Bukkit.createInventory(null, size, title);
                				jugador.openInventory(inv);
            					} else {
            						// valueOf needs the exact enum constant after upper-casing, so
            						// "hopper" becomes HOPPER, while an unknown name throws
            						// IllegalArgumentException.
            						Inventory inv = Bukkit.createInventory(null, InventoryType.valueOf(type.toUpperCase()), title);
            						jugador.openInventory(inv);
            					}

            					jugador.sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', openedtrash));
        				    
            					if (config.getBoolean("config.vip.sound enabled")) {
            						// Paid opens play the tier sound at pitch 3.0 and volume 1.0
            						// at the player's position; the sound name is upper-cased and
            						// must match a Sound constant or valueOf throws.
            						jugador.playSound(l, Sound.valueOf(config.getString("config.vip.sound").toUpperCase()), 1.0f, 3.0f);
            					}
            				} else {
            					// The refusal repeats the symbol and price so the player sees the
            					// amount needed, e.g. "... $50.0"; nothing is withdrawn and no
            					// inventory opens.
            					jugador.sendMessage(prefix + " " + nomoney + " " + ChatColor.YELLOW + symbol + price);
            					if (config.getBoolean("config.no money sound enabled")) {
            						jugador.playSound(l, Sound.valueOf(config.getString("config.no money sound").toUpperCase()), 1.0f, 1.0f);
            					}
            				}
            			} else {
            		    
            				// Free path: same inventory creation as the paid path, but with no
            				// balance check or withdrawal.
            				if(type.equalsIgnoreCase("chest")) {        		    	
            					Inventory inv = Bukkit.createInventory(null, size, title);
            					jugador.openInventory(inv);
            				} else {
            					Inventory inv = Bukkit.createInventory(null, InventoryType.valueOf(type.toUpperCase()), title);
            					jugador.openInventory(inv);
            				}

            				jugador.sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', openedtrash));

            				if (config.getBoolean("config.vip.sound enabled")) {
            					// Unlike the paid path, the free path plays the tier sound at
            					// pitch 1.0.
            					jugador.playSound(l, Sound.valueOf(config.getString("config.vip.sound").toUpperCase()), 1.0f, 1.0f);
            				}
            			}
            		} else if (jugador.hasPermission("disposal.advanced") || jugador.hasPermission("disposal.advanced.free")) {
            			String title = ChatColor.translateAlternateColorCodes('&', config.getString("config.advanced.title"));
            			Integer size = config.getInt("config.advanced.size");
            			String type = config.getString("config.advanced.inv type");
            			if(config.getBoolean("config.advanced.use money") && !jugador.hasPermission("disposal.advanced.free") ) {
            				double balance = econ.getBalance(jugador);
            				String symbol = config.getString("config.currency symbol");
            				Double price = config.getDouble("config.advanced.price");
            				if(balance >= price) {
            					econ.withdrawPlayer(jugador, price);
            					jugador.sendMessage(prefix + " " + ChatColor.YELLOW + symbol + price + " " + taken);
            			    
            					if(type.equalsIgnoreCase("chest")) {        			    	
                				Inventory inv = Bukkit.createInventory(null, size, title);
                				jugador.openInventory(inv);
            					} else {
            						Inventory inv = Bukkit.createInventory(null, InventoryType.valueOf(type.toUpperCase()), title);
            						jugador.openInventory(inv);
            					}

            					jugador.sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', openedtrash));
        				    
            					if (config.getBoolean("config.advanced.sound enabled")) {
            						jugador.playSound(l, Sound.valueOf(config.getString("config.advanced.sound").toUpperCase()), 1.0f, 3.0f);
            					}
            				} else {
            					jugador.sendMessage(prefix + " " + nomoney + " " + ChatColor.YELLOW + symbol + price);
            					if (config.getBoolean("config.no money sound enabled")) {
            						jugador.playSound(l, Sound.valueOf(config.getString("config.no money sound").toUpperCase()), 1.0f, 1.0f);
            					}
            				}
            			} else {
            		    
            				if(type.equalsIgnoreCase("chest")) {        		    	
            					Inventory inv = Bukkit.createInventory(null, size, title);
            					jugador.openInventory(inv);
            				} else {
            					Inventory inv = Bukkit.createInventory(null, InventoryType.valueOf(type.toUpperCase()), title);
            					jugador.openInventory(inv);
            				}

            				jugador.sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', openedtrash));

            				if (config.getBoolean("config.advanced.sound enabled")) {
            					jugador.playSound(l, Sound.valueOf(config.getString("config.advanced.sound").toUpperCase()), 1.0f, 1.0f);
            				}
            			}
            		} else if (jugador.hasPermission("disposal.basic") || jugador.hasPermission("disposal.basic.free")) {
            			String title = ChatColor.translateAlternateColorCodes('&', config.getString("config.basic.title"));
            			Integer size = config.getInt("config.basic.size");
            			String type = config.getString("config.basic.inv type");
            			if(config.getBoolean("config.basic.use money") && !jugador.hasPermission("disposal.basic.free") ) {
            				double balance = econ.getBalance(jugador);
            				String symbol = config.getString("config.currency symbol");
            				Double price = config.getDouble("config.basic.price");
            				if(balance >= price) {
            					econ.withdrawPlayer(jugador, price);
            					jugador.sendMessage(prefix + " " + ChatColor.YELLOW + symbol + price + " " + taken);
            			    
            					if(type.equalsIgnoreCase("chest")) {        			    	
                				Inventory inv = Bukkit.createInventory(null, size, title);
                				jugador.openInventory(inv);
            					} else {
            						Inventory inv = Bukkit.createInventory(null, InventoryType.valueOf(type.toUpperCase()), title);
            						jugador.openInventory(inv);
            					}

            					jugador.sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', openedtrash));
        				    
            					if (config.getBoolean("config.basic.sound enabled")) {
            						jugador.playSound(l, Sound.valueOf(config.getString("config.basic.sound").toUpperCase()), 1.0f, 3.0f);
            					}
            				} else {
            					jugador.sendMessage(prefix + " " + nomoney + " " + ChatColor.YELLOW + symbol + price);
            					if (config.getBoolean("config.no money sound enabled")) {
            						jugador.playSound(l, Sound.valueOf(config.getString("config.no money sound").toUpperCase()), 1.0f, 1.0f);
            					}
            				}
            			} else {
            		    
            				if(type.equalsIgnoreCase("chest")) {        		    	
            					Inventory inv = Bukkit.createInventory(null, size, title);
            					jugador.openInventory(inv);
            				} else {
            					Inventory inv = Bukkit.createInventory(null, InventoryType.valueOf(type.toUpperCase()), title);
            					jugador.openInventory(inv);
            				}

            				jugador.sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', openedtrash));

            				if (config.getBoolean("config.basic.sound enabled")) {
            					jugador.playSound(l, Sound.valueOf(config.getString("config.basic.sound").toUpperCase()), 1.0f, 1.0f);
            				}
            			}
            		} else {
            			// A player holding none of the six tier permissions gets only the
            			// no-permission text and no inventory.
            			jugador.sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', nopermission));
            		}
            	}  else if(args.length > 0) {
	            	if(args[0].equalsIgnoreCase("help")) {
	            		
	            		// The help list is open to every player and needs no permission.
	            		jugador.sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', listcmd));
	            		jugador.sendMessage(prefix + " " + ChatColor.WHITE + "/trash");
	            		jugador.sendMessage(prefix + " " + ChatColor.WHITE + "/trash help");
	            		jugador.sendMessage(prefix + " " + ChatColor.WHITE + "/trash reload");
	            		jugador.sendMessage(prefix + " " + ChatColor.WHITE + "/trash version");
	            		jugador.sendMessage(prefix + " " + ChatColor.WHITE + "/trash locale (locale)");
	            		
	            	} else if(args[0].equalsIgnoreCase("reload")) {
	            		// Reloading and changing the locale use the trash.* permissions, not the
	            		// disposal.* ones that gate the inventory tiers.
	            		if(jugador.hasPermission("trash.reload")) {
	            			
	            			// The main config is reloaded first, then the three language files, so
	            			// the next command reads both the new settings and new texts.
	            			this.plugin.reloadConfig();
	            			this.plugin.reloadespañol();
	            			this.plugin.reloadenglish();
	            			this.plugin.reloaddeutsch();
	            	        // The reply still uses the text resolved before the reload, so an
	            	        // edited "reloaded" message first appears on the following reload.
	            	        jugador.sendMessage(prefix + " " + reloaded);
	            	        
	            		} else {
	            			
	            			jugador.sendMessage(prefix + " " + nopermission);
	            			
	            		}
	            	} else if(args[0].equalsIgnoreCase("version")) {
	            		
	            		// The version comes from a field on the plugin, not from the language
	            		// files, and needs no permission.
	            		jugador.sendMessage(prefix + " " + ChatColor.YELLOW + "version: " + this.plugin.version);
	            		
	            	} else if(args[0].equalsIgnoreCase("locale")) {
	            		
	            		// Locale changes are gated by trash.locale; without it, a bare "/trash
	            		// locale" listing is also refused.
	            		if(jugador.hasPermission("trash.locale")) {
	            			
	            			// One argument lists the choices, two set a locale, and three or more
	            			// are treated like an unknown locale.
	            			if(args.length == 1) {
	            				
	            				jugador.sendMessage(prefix + " " + "locales:");
	            				jugador.sendMessage(prefix + " " + "- español");
	            				jugador.sendMessage(prefix + " " + "- english");
	            				jugador.sendMessage(prefix + " " + "- deutsch");
	            				
	            			} else if (args.length == 2) {
	            				
	            				if(args[1].equalsIgnoreCase("español")) {
	            					
	            					// The stored value is written in lower case with the accent,
	            					// which the case-insensitive check at the top of this method
	            					// matches on later calls.
	            					this.plugin.getConfig().set("config.locale", "español");
	            					// Saving writes the in-memory config to disk, so the choice
	            					// survives a restart as well as a later reload.
	            					this.plugin.saveConfig();
		            				// These confirmations are fixed strings in the new language,
		            				// because the message texts for this call were already
		            				// resolved in the old one.
		            				jugador.sendMessage(prefix + " " + "locale español seleccionada");
	            					
	            				} else if(args[1].equalsIgnoreCase("english")) {
	            					
	            					this.plugin.getConfig().set("config.locale", "english");
	            					this.plugin.saveConfig();
	            					jugador.sendMessage(prefix + " " + "english locale selected");
	            					
	            				} else if(args[1].equalsIgnoreCase("deutsch")) {
	            					
	            					this.plugin.getConfig().set("config.locale", "deutsch");
	            					this.plugin.saveConfig();
	            					jugador.sendMessage(prefix + " " + "ausgewählte deutsche Sprache");
	            					
	            				} else {
	            					
	            					// An unrecognised name leaves config.locale unchanged and
	            					// shows the unknown-locale text followed by the three valid
	            					// names.
	            					jugador.sendMessage(prefix + " " + unknownlocale);
	            					jugador.sendMessage(prefix + " " + "- español");
		            				jugador.sendMessage(prefix + " " + "- english");
		            				jugador.sendMessage(prefix + " " + "- deutsch");
		            				
	            				}
	            			} else {
	            				
		            			// Too many arguments, e.g. "/trash locale english extra", also
		            			// leaves the locale unchanged.
		            			jugador.sendMessage(prefix + " " + unknownlocale);
		            			jugador.sendMessage(prefix + " " + "- español");
			            		jugador.sendMessage(prefix + " " + "- english");
			            		jugador.sendMessage(prefix + " " + "- deutsch");
		            			
	            			}
	            			
	            		} else {
	            			
	            			jugador.sendMessage(prefix + " " + nopermission);
	            			
	            		}
	            		
	            	} else {
	            		
	            		jugador.sendMessage(prefix + " " + unknowncmd);
	            		
	            	}
            	}
            } else {
            	
            	// Non-player senders have no inventory to open, so only subcommands are served,
            	// and every reply is sent to the server console.
            	if(args.length > 0) {
            		if(args[0].equalsIgnoreCase("help")) {
                		
            			// The console help omits the bare "/trash" line, since that form is
            			// rejected for non-players.
            			Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.translateAlternateColorCodes('&', listcmd));
            			Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.WHITE + "/trash help");
            			Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.WHITE + "/trash reload");
            			Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.WHITE + "/trash version");
            			Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.WHITE + "/trash locale (locale)");
                		
                	} else if(args[0].equalsIgnoreCase("reload")) {
                				
            			// The console reload runs with no permission check, in the same order as
            			// the player version.
            			this.plugin.reloadConfig();
            			this.plugin.reloadespañol();
            			this.plugin.reloadenglish();
            			this.plugin.reloaddeutsch();
            			// As for players, this confirmation comes from the language file loaded
            			// before the reload.
            			Bukkit.getConsoleSender().sendMessage(prefix + " " + reloaded);
                        
                    } else if(args[0].equalsIgnoreCase("version")) {
                    		
                		Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.YELLOW + "version: " + this.plugin.version);
                		
                	} else if(args[0].equalsIgnoreCase("locale")) {
                		
            			// The console locale branch mirrors the player one without the
            			// trash.locale check, saving config.locale in the same way.
            			if(args.length == 1) {
            				
	            			Bukkit.getConsoleSender().sendMessage(prefix + " " + "locales:");
	            			Bukkit.getConsoleSender().sendMessage(prefix + " " + "- español");
	            			Bukkit.getConsoleSender().sendMessage(prefix + " " + "- english");
	            			Bukkit.getConsoleSender().sendMessage(prefix + " " + "- deutsch");
	            				
            			} else if (args.length == 2) {
            				
            				if(args[1].equalsIgnoreCase("español")) {
            					
            					this.plugin.getConfig().set("config.locale", "español");
            					this.plugin.saveConfig();
            					Bukkit.getConsoleSender().sendMessage(prefix + " " + "locale español seleccionada");
            					
            				} else if(args[1].equalsIgnoreCase("english")) {
            					
            					this.plugin.getConfig().set("config.locale", "english");
            					this.plugin.saveConfig();
            					Bukkit.getConsoleSender().sendMessage(prefix + " " + "english locale selected");
            					
            				} else if(args[1].equalsIgnoreCase("deutsch")) {
            					
            					this.plugin.getConfig().set("config.locale", "deutsch");
            					this.plugin.saveConfig();
            					Bukkit.getConsoleSender().sendMessage(prefix + " " + "ausgewählte deutsche Sprache");
            					
            				} else {
            					
            					Bukkit.getConsoleSender().sendMessage(prefix + " " + unknownlocale);
            					Bukkit.getConsoleSender().sendMessage(prefix + " " + "- español");
            					Bukkit.getConsoleSender().sendMessage(prefix + " " + "- english");
            					Bukkit.getConsoleSender().sendMessage(prefix + " " + "- deutsch");
            					
            				}
            			} else {
            				
            				Bukkit.getConsoleSender().sendMessage(prefix + " " + unknownlocale);
	            			Bukkit.getConsoleSender().sendMessage(prefix + " " + "- español");
	            			Bukkit.getConsoleSender().sendMessage(prefix + " " + "- english");
	            			Bukkit.getConsoleSender().sendMessage(prefix + " " + "- deutsch");
	            				
            			}
	            			
            		} else {
            			
            			Bukkit.getConsoleSender().sendMessage(prefix + " " + unknowncmd);
                		
                	}
            	} else {
	                
            		// This reply is fixed English, not taken from a language file, so it appears
            		// even when the locale is unknown.
            		Bukkit.getConsoleSender().sendMessage(prefix + " " + ChatColor.RED + "That command can only be executed by a player");
	  
	            }
            }
        }
        // Returning true in every case, including unhandled command names, keeps Bukkit from
        // adding its own usage message.
        return true;
    }

}
