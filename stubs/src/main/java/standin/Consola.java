// Stand-in for a Bukkit server (not a Minecraft server): a console that loads the plug-in that
// plugin.yml names, enables it and runs lines typed at it:
//   trash ARGS...             the console runs /trash (a leading / is allowed)
//   as NAME trash ARGS...     player NAME runs it
//   perm NAME PERMISSION      grants NAME a permission
//   money NAME AMOUNT         sets NAME's balance in the stand-in Vault economy
//   stop                      disables the plug-in and ends (so does the end of input)
// The argument --no-vault starts it without Vault. The data folder is plugins/<name>.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Consola {
    private final PrintStream pantalla;
    private final Map<String, Player> jugadores = new HashMap<>();
    private final Map<String, Double> saldos = new HashMap<>();
    private JavaPlugin plugin;

    public Consola(File carpetaPlugins, PrintStream pantalla, boolean conVault) {
        this.pantalla = pantalla;
        Server server = new Server(carpetaPlugins, pantalla);
        Bukkit.setServer(server);
        if (conVault) {
            server.getPluginManager().addPlugin(() -> "Vault");
            server.getServicesManager().register(Economy.class, new Economy() {
                @Override
                public double getBalance(Player player) {
                    return saldos.getOrDefault(player.getName(), 0.0);
                }

                @Override
                public void withdrawPlayer(Player player, double amount) {
                    saldos.put(player.getName(), getBalance(player) - amount);
                    pantalla.println("[" + player.getName() + "] withdrawn " + amount + ", balance " + getBalance(player));
                }
            });
        }
    }

    /** Creates the class that plugin.yml's main names, as the server loads it, and enables it. */
    public void cargar() throws ReflectiveOperationException {
        String main = new PluginDescriptionFile(Consola.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain();
        plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** Runs one line; false once the server has stopped. */
    public boolean ejecutar(String linea) {
        String[] palabras = linea.trim().split("\\s+");
        switch (palabras[0]) {
            case "" -> { }
            case "stop" -> {
                plugin.onDisable();
                return false;
            }
            case "perm" -> jugador(palabras[1]).addPermission(palabras[2]);
            case "money" -> saldos.put(palabras[1], Double.parseDouble(palabras[2]));
            case "as" -> comando(jugador(palabras[1]), Arrays.copyOfRange(palabras, 2, palabras.length));
            default -> comando(Bukkit.getConsoleSender(), palabras);
        }
        return true;
    }

    private Player jugador(String nombre) {
        return jugadores.computeIfAbsent(nombre, n -> new Player(n, pantalla));
    }

    private void comando(CommandSender sender, String[] palabras) {
        String nombre = palabras[0].replaceFirst("^/", "");
        PluginCommand command = plugin.getCommand(nombre);
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command: " + nombre);
            return;
        }
        try {
            command.getExecutor().onCommand(sender, command, nombre, Arrays.copyOfRange(palabras, 1, palabras.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command: " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        PrintStream pantalla = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Consola consola = new Consola(new File("plugins"), pantalla, !List.of(args).contains("--no-vault"));
        consola.cargar();
        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String linea = entrada.readLine(); linea != null; linea = entrada.readLine()) {
            if (!consola.ejecutar(linea)) {
                return;
            }
        }
        consola.ejecutar("stop");
    }
}
