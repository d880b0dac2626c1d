/*
 * Bukkit plugin entry class that, when enabled, logs to the console, looks up a Vault economy
 * provider, writes the default config.yml if it is missing, binds the "trash" command to a comando
 * executor that receives this plugin, and prepares three locale YAML files under locale/ in the
 * data folder. Each locale follows one pattern: register sets the file path, and if the file is
 * absent, the getter lazily loads it with the bundled jar copy as defaults, then save writes it
 * out with those defaults filled in.
 */
package lele.Disposal;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

import lele.Disposal.commands.comando;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Disposal
  extends JavaPlugin
{
  PluginDescriptionFile pdffile = getDescription();
  public String version = this.pdffile.getVersion();
  /**
   * Prefix put before every console line; the RESET after the name ends the purple so the text
   * that follows keeps its own colours.
   */
  public String nombre = "[" + ChatColor.DARK_PURPLE + this.pdffile.getName() + ChatColor.RESET + "]" + ChatColor.RESET;
  /**
   * Static, so getEconomy returns whatever the last successful setupEconomy stored; it stays null
   * when Vault or an economy provider is absent.
   */
  private static Economy econ = null;
  private FileConfiguration español = null;
  private File españolFile = null;
  private FileConfiguration english = null;
  private File englishFile = null;
  private FileConfiguration deutsch = null;
  private File deutschFile = null;
  
  public void onEnable()
  {
    Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.GREEN + "Enabled." + ChatColor.YELLOW + " Version: " + this.version);
    Bukkit.getConsoleSender().sendMessage(this.nombre + "Thank you for using my plugin! Disposal By PluginAuthor");
    Bukkit.getConsoleSender().sendMessage(this.nombre + "Please consider subscribing to my yt channel" + ChatColor.RED + " http://channel.example/disposal");
    // The result only chooses the console message; enabling goes on either way.
    if (setupEconomy()) {
      Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.GREEN + "Plugin VAULT found");
    } else {
      Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.RED + "Plugin VAULT not found");
    }
    registrarconfig();
    registrarcomandos();
    registerespañol();
    registerenglish();
    registerdeutsch();
  }
  
  public void onDisable()
  {
    Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.RED + "Disabled." + ChatColor.YELLOW + " Version: " + this.version);
    Bukkit.getConsoleSender().sendMessage(this.nombre + "Thank you for using my plugin! Disposal By PluginAuthor");
    Bukkit.getConsoleSender().sendMessage(this.nombre + "Please consider subscribing to my yt channel" + ChatColor.RED + " http://channel.example/disposal");
  }
  
  private boolean setupEconomy()
  {
    // Without the Vault plugin no provider lookup is attempted.
    if (getServer().getPluginManager().getPlugin("Vault") == null) {
      return false;
    }
    RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
    if (rsp == null) {
      return false;
    }
    econ = rsp.getProvider();
    return econ != null;
  }
  
  public Economy getEconomy()
  {
    return econ;
  }
  
  public void registrarconfig()
  {
    File config = new File(getDataFolder(), "config.yml");
    // Defaults are written only when config.yml does not exist yet; an existing file is left
    // unchanged, so new default keys are not added to it.
    if (!config.exists())
    {
      getConfig().options().copyDefaults(true);
      saveDefaultConfig();
    }
  }
  
  public void registrarcomandos()
  {
    getCommand("trash").setExecutor(new comando(this));
  }
  
  public FileConfiguration getespañol()
  {
    // Lazy load: the first call reads the file and its defaults, and later calls return the cached
    // object until reloadespañol runs again.
    if (this.español == null) {
      reloadespañol();
    }
    return this.español;
  }
  
  public void reloadespañol()
  {
    // The path is set only on the first load; later reloads reuse the File already stored.
    if (this.español == null) {
      this.españolFile = new File(getDataFolder(), "locale/español.yml");
    }
    // A missing file loads as an empty configuration, so every value then falls back to the
    // defaults attached below.
    this.español = YamlConfiguration.loadConfiguration(this.españolFile);
    try
    {
     
    	// The copy bundled in the jar is read as UTF-8, so accented text survives; setDefaults
    	// makes any key missing on disk resolve to the bundled value.
    	Reader defConfigStream = new InputStreamReader(getResource("locale/español.yml"), "UTF8");
      if (defConfigStream != null)
      {
        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        this.español.setDefaults(defConfig);
      }
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
  }
  
  public void saveespañol()
  {
    try
    {
      this.español.save(this.españolFile);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  public void registerespañol()
  {
	  // Sets the same path that reloadespañol would choose, before the existence check uses it.
	  this.españolFile = new File(getDataFolder(), "locale/español.yml");
    if (!this.españolFile.exists())
    {
      // With copyDefaults(true), save writes the bundled values into the new file, so a first run
      // produces a full copy of the bundled locale.
      getespañol().options().copyDefaults(true);
      saveespañol();
    }
  }
  
  public FileConfiguration getenglish()
  {
    if (this.english == null) {
      // Same lazy pattern as getespañol, using locale/english.yml.
      reloadenglish();
    }
    return this.english;
  }
  
  public void reloadenglish()
  {
    if (this.english == null) {
      this.englishFile = new File(getDataFolder(), "locale/english.yml");
    }
    this.english = YamlConfiguration.loadConfiguration(this.englishFile);
    try
    {
      Reader defConfigStream = new InputStreamReader(getResource("locale/english.yml"), "UTF8");
      if (defConfigStream != null)
      {
        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        this.english.setDefaults(defConfig);
      }
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
  }
  
  public void saveenglish()
  {
    try
    {
      this.english.save(this.englishFile);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  public void registerenglish()
  {
	  this.englishFile = new File(getDataFolder(), "locale/english.yml");
    if (!this.englishFile.exists())
    {
      // Runs only when english.yml is absent, so edits made on disk are never overwritten.
      getenglish().options().copyDefaults(true);
      saveenglish();
    }
  }
  
  public FileConfiguration getdeutsch()
  {
    if (this.deutsch == null) {
      // Same lazy pattern as getespañol, using locale/deutsch.yml.
      reloaddeutsch();
    }
    return this.deutsch;
  }
  
  public void reloaddeutsch()
  {
    if (this.deutsch == null) {
      this.deutschFile = new File(getDataFolder(), "locale/deutsch.yml");
    }
    this.deutsch = YamlConfiguration.loadConfiguration(this.deutschFile);
    try
    {
      Reader defConfigStream = new InputStreamReader(getResource("locale/deutsch.yml"), "UTF8");
      if (defConfigStream != null)
      {
        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
        this.deutsch.setDefaults(defConfig);
      }
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
  }
  
  public void savedeutsch()
  {
    try
    {
      this.deutsch.save(this.deutschFile);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  public void registerdeutsch()
  {
	  this.deutschFile = new File(getDataFolder(), "locale/deutsch.yml");
    if (!this.deutschFile.exists())
    {
      // Runs only when deutsch.yml is absent; it writes the bundled defaults through savedeutsch.
      getdeutsch().options().copyDefaults(true);
      savedeutsch();
    }
  }
}
