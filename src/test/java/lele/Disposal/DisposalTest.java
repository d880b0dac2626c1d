/*
 * Exercises the Disposal plug-in end to end through standin.Consola: each test builds a console
 * over a new plugins folder, enables the plug-in with or without Vault, then types command lines
 * and checks the text that comes back. Console and player output all land in one shared buffer,
 * and correr drains it after every batch, so each call sees only what its own lines printed.
 * arrancar has to run first in a test, because it creates the console that correr uses. Every test
 * that edits a file with editar then issues trash reload before checking the result.
 */
package lele.Disposal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Consola;

/**
 * Each test enables Disposal on the stand-in server as its console does, with a fresh plugins folder
 * under target/, then types console lines and reads what the console and the players were shown.
 */
class DisposalTest {
    /**
     * Players print their lines with a "[name] " prefix into this same buffer, which is how
     * assertions tell a player's messages from the console's.
     */
    private final ByteArrayOutputStream pantalla = new ByteArrayOutputStream();
    private File plugins;
    /**
     * The plug-in's data folder: JavaPlugin places it under the plugins folder, named after
     * plugin.yml's name, which these tests expect to be Disposal.
     */
    private File datos;
    /**
     * Stays null until arrancar, so correr with lines before that throws NullPointerException.
     */
    private Consola consola;

    @BeforeEach
    void carpetaNueva() throws IOException {
        // A uniquely named folder for each test keeps one test's config and locale files from
        // reaching another; target is created if it is missing.
        plugins = Files.createTempDirectory(Files.createDirectories(Path.of("target")), "plugins").toFile();
        datos = new File(plugins, "Disposal");
    }

    /**
     * conVault decides whether Consola registers a Vault plug-in and economy; the returned text is
     * everything printed while enabling.
     */
    private String arrancar(boolean conVault) throws Exception {
        consola = new Consola(plugins, new PrintStream(pantalla, true, StandardCharsets.UTF_8), conVault);
        // Instantiates the class that plugin.yml's main names and calls onEnable, which writes the
        // data files.
        consola.cargar();
        return correr();
    }

    private String correr(String... lineas) {
        for (String linea : lineas) {
            consola.ejecutar(linea);
        }
        String salida = pantalla.toString(StandardCharsets.UTF_8);
        // Without the reset, the enable banner and earlier replies would also turn up in later
        // results and satisfy contains checks by accident.
        pantalla.reset();
        return salida;
    }

    /** Sets a key in a data folder file, as an admin edits it. */
    private void editar(String archivo, String clave, Object valor) throws IOException {
        // A file that does not exist yet loads as an empty configuration and is created by save.
        File file = new File(datos, archivo);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        // The dotted key makes nested sections, so "config.basic.use money" sets the key "use
        // money" under config, then basic.
        config.set(clave, valor);
        config.save(file);
    }

    private String localeGuardado() {
        // Null when config.yml has no config.locale.
        return YamlConfiguration.loadConfiguration(new File(datos, "config.yml")).getString("config.locale");
    }

    private static void contiene(String salida, String... partes) {
        for (String parte : partes) {
            // The message is built only on failure and shows the whole output, to see what was
            // printed instead.
            assertTrue(salida.contains(parte), () -> "missing «" + parte + "» in:\n" + salida);
        }
    }

    @Test
    void enableWritesFilesAndRegistersTrash() throws Exception {
        contiene(arrancar(true), "[§5Disposal§r]§r§aEnabled.§e Version: 1.0", "Plugin VAULT found");
        for (String archivo : new String[] {"config.yml", "locale/español.yml", "locale/english.yml", "locale/deutsch.yml"}) {
            assertTrue(new File(datos, archivo).isFile(), archivo);
        }
        // A German value read from the copied file shows that the bundled locale files were
        // written out, not just created empty.
        assertEquals("&eBefehle:", YamlConfiguration.loadConfiguration(new File(datos, "locale/deutsch.yml")).getString("deutsch.list-cmd"));
        contiene(correr("trash version"), "§eversion: 1.0");
    }

    @Test
    void enableKeepsExistingFilesAndTellsVaultIsMissing() throws Exception {
        Files.createDirectories(datos.toPath().resolve("locale"));
        Path config = datos.toPath().resolve("config.yml");
        Path english = datos.toPath().resolve("locale/english.yml");
        Files.writeString(config, "config:\n  chat-prefix: '[Bin]'\n");
        Files.writeString(english, "english:\n  unknown-cmd: 'Eh?'\n");
        contiene(arrancar(false), "§cPlugin VAULT not found");
        // Files written before enabling must come back unchanged, so enabling may add missing
        // files but must not overwrite existing ones.
        assertEquals("config:\n  chat-prefix: '[Bin]'\n", Files.readString(config));
        assertEquals("english:\n  unknown-cmd: 'Eh?'\n", Files.readString(english));
        // The reply uses the custom prefix from the kept config.yml and the text from the kept
        // english.yml.
        contiene(correr("trash what"), "[Bin] Eh?");
    }

    @Test
    void disablePrintsBanner() throws Exception {
        arrancar(true);
        contiene(correr("stop"), "[§5Disposal§r]§r§cDisabled.§e Version: 1.0");
    }

    @Test
    void playerOpensTrashOfTier() throws Exception {
        arrancar(true);
        String salida = correr("perm alex disposal.basic", "money alex 100", "as alex trash");
        contiene(salida, "[alex] opens CHEST, size 27, title §5Trash",
                "[alex] §8[§5Disposal§8] §aTrash opened", "[alex] hears BLOCK_CHEST_OPEN, volume 1.0, pitch 1.0");
        // The balance of 100 is untouched because the basic tier does not charge by default.
        assertFalse(salida.contains("withdrawn"), salida);
    }

    @Test
    void highestTierWinsAndFreeGrantsTier() throws Exception {
        arrancar(true);
        // Holding basic, advanced and vip opens vip's 54-slot chest; bob below holds only basic
        // and advanced.free, yet gets advanced's 36 slots, so a .free permission counts as holding
        // its tier.
        contiene(correr("perm alex disposal.basic", "perm alex disposal.advanced", "perm alex disposal.vip", "as alex trash"),
                "[alex] opens CHEST, size 54, title §5VIP Trash");
        contiene(correr("perm bob disposal.basic", "perm bob disposal.advanced.free", "as bob trash"),
                "[bob] opens CHEST, size 36, title §5Advanced Trash");
    }

    @Test
    void typedInventoryHasItsOwnSize() throws Exception {
        arrancar(true);
        editar("config.yml", "config.basic.inv type", "hopper");
        // A hopper's 5 slots come from its type, not from the tier's size, which would have to be
        // a multiple of 9 for a chest.
        contiene(correr("trash reload", "perm alex disposal.basic", "as alex trash"), "[alex] opens HOPPER, size 5, title §5Trash");
    }

    @Test
    void paidTrashWithdrawsPriceOrRefuses() throws Exception {
        arrancar(true);
        editar("config.yml", "config.basic.use money", true);
        correr("trash reload", "perm alex disposal.basic", "money alex 5");
        // With a balance of 5 and a price of 5, the first open withdraws 5.0 and leaves 0.0.
        contiene(correr("as alex trash"), "[alex] withdrawn 5.0, balance 0.0",
                "[alex] §8[§5Disposal§8] §e$5.0 §ehas been taken from your account", "[alex] opens CHEST, size 27");
        // Now 0.0 is below the price, so the trash is refused and nothing is withdrawn or opened.
        String salida = correr("as alex trash");
        contiene(salida, "[alex] §8[§5Disposal§8] §cYou do not have enough money, you need §e$5.0",
                "[alex] hears ENTITY_VILLAGER_NO");
        assertFalse(salida.contains("withdrawn") || salida.contains("opens"), salida);
    }

    @Test
    void freePermissionSkipsCharge() throws Exception {
        arrancar(true);
        editar("config.yml", "config.vip.use money", true);
        // Only the vip.free permission is granted: the vip tier opens with use money on, and there
        // is neither a charge nor a refusal.
        String salida = correr("trash reload", "perm alex disposal.vip.free", "as alex trash");
        contiene(salida, "[alex] opens CHEST, size 54");
        assertFalse(salida.contains("withdrawn") || salida.contains("enough money"), salida);
    }

    @Test
    void noTierPermission() throws Exception {
        arrancar(true);
        String salida = correr("as alex trash");
        contiene(salida, "[alex] §8[§5Disposal§8] §cYou do not have permission to do that");
        assertFalse(salida.contains("opens"), salida);
    }

    @Test
    void helpListsBareTrashForPlayersOnly() throws Exception {
        arrancar(true);
        String jugador = correr("as alex trash help");
        contiene(jugador, "[alex] §8[§5Disposal§8] §eCommands:", "[alex] §8[§5Disposal§8] §f/trash\n", "§f/trash locale (locale)");
        String consolaSalida = correr("trash help");
        contiene(consolaSalida, "§8[§5Disposal§8] §eCommands:", "§f/trash help");
        // The bare /trash line is missing from the console's help because only a player can open a
        // trash.
        assertFalse(consolaSalida.contains("§f/trash\n"), consolaSalida);
    }

    @Test
    void reloadRereadsConfigAndLocales() throws Exception {
        arrancar(true);
        correr("trash locale deutsch");
        editar("locale/deutsch.yml", "deutsch.reloaded", "&aNeu geladen");
        // The first reload answers with the text deutsch.yml had before this reload; only the
        // second shows the edited text, so the reply is looked up before the files are reread.
        contiene(correr("trash reload"), "§aKonfiguration und Sprachen neu geladen");
        contiene(correr("trash reload"), "§8[§5Disposal§8] §aNeu geladen");
        editar("locale/deutsch.yml", "deutsch.reloaded", "&aWieder geladen");
        editar("config.yml", "config.chat-prefix", "[Eimer]");
        correr("perm alex trash.reload", "as alex trash reload");
        // Likewise, the first reload by alex picks up the new prefix and text, and the second
        // shows them.
        contiene(correr("as alex trash reload"), "[alex] [Eimer] §aWieder geladen");
    }

    @Test
    void reloadAndLocaleNeedPermissionFromPlayers() throws Exception {
        arrancar(true);
        contiene(correr("as alex trash reload", "as alex trash locale deutsch"),
                "[alex] §8[§5Disposal§8] §cYou do not have permission to do that\n[alex] §8[§5Disposal§8] §cYou do not have permission to do that\n");
        // The refused locale change leaves the saved locale at english.
        assertEquals("english", localeGuardado());
    }

    @Test
    void versionForPlayer() throws Exception {
        arrancar(true);
        contiene(correr("as alex trash version"), "[alex] §8[§5Disposal§8] §eversion: 1.0");
    }

    @Test
    void localeListsAndSwitchesAndIsSaved() throws Exception {
        arrancar(true);
        // The three bundled locales are listed in the order español, english, deutsch.
        contiene(correr("trash locale"), "§8[§5Disposal§8] locales:\n§8[§5Disposal§8] - español\n§8[§5Disposal§8] - english\n§8[§5Disposal§8] - deutsch\n");
        contiene(correr("trash locale deutsch"), "ausgewählte deutsche Sprache");
        assertEquals("deutsch", localeGuardado());
        contiene(correr("trash what"), "§cUnbekannter Befehl");
        // The locale is one setting for every sender: the player's switch replaces the deutsch the
        // console chose, and later replies come in Spanish.
        contiene(correr("perm alex trash.locale", "as alex trash locale español"), "[alex] §8[§5Disposal§8] locale español seleccionada");
        contiene(correr("as alex trash what"), "[alex] §8[§5Disposal§8] §cComando desconocido");
    }

    @Test
    void unknownLocaleOrTwoValuesListsLocales() throws Exception {
        arrancar(true);
        // An unknown name and two names both give this same list.
        String lista = " §cUnknown locale, the locales are:\n§8[§5Disposal§8] - español\n§8[§5Disposal§8] - english\n§8[§5Disposal§8] - deutsch\n";
        contiene(correr("trash locale klingon"), lista);
        contiene(correr("trash locale deutsch english"), lista);
        contiene(correr("perm alex trash.locale", "as alex trash locale klingon", "as alex trash locale deutsch english"),
                "[alex] §8[§5Disposal§8] §cUnknown locale", "[alex] §8[§5Disposal§8] - deutsch");
        // Neither bad request changed the saved locale.
        assertEquals("english", localeGuardado());
    }

    @Test
    void localeOfNoneOfTheThreeGivesWarning() throws Exception {
        arrancar(true);
        editar("config.yml", "config.locale", "klingon");
        // A saved locale that is none of the three gives this warning after the reload, in place
        // of the unknown-command reply.
        contiene(correr("trash reload", "trash what"), "§8[§5Disposal§8] Corrupted/missing/misspelled locale (check config)");
    }

    @Test
    void unknownSubcommandAndBareTrashFromConsole() throws Exception {
        arrancar(true);
        contiene(correr("trash what", "as alex trash what"), "§8[§5Disposal§8] §cUnknown command, see /trash help",
                "[alex] §8[§5Disposal§8] §cUnknown command");
        // A bare trash from the console is refused, since only a player can open a trash.
        contiene(correr("trash"), "§8[§5Disposal§8] §cThat command can only be executed by a player");
    }
}
