/*
 * Drives the plug-in end to end through the stub Server, which loads plugin.yml and the main class
 * from the test class path and prints every console and player message to standard output. Before
 * each test, standard output is swapped for a buffer and the server is built, which enables the
 * plug-in at once. Then Alice joins, is made an op, and Bob joins. type runs console lines and
 * returns what was printed since its last call, so each assertion reads only the output of the
 * lines it ran.
 */
package de.garvolor.spigot.zauber;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import de.garvolor.spigot.zauber.util.Data;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ZauberspruechePluginTest {

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;
    private String started;

    @Before
    public void start() throws Exception {
        // This must come before the Server is built, since its constructor already runs onEnable
        // and the banner it prints has to land in started; UTF-8 on both the writing and the
        // reading side keeps » and § intact.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server(getClass().getClassLoader());
        // Alice, joining first, sees Bob's join message; as an op she passes every permission
        // check in the stub, and Bob passes none.
        started = type("join Alice", "op Alice", "join Bob");
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    /** Runs the console lines and returns all that was shown since the last call. */
    private String type(String... lines) throws Exception {
        for (String line : lines) {
            server.run(line);
        }
        String shown = out.toString("UTF-8");
        // Clearing the buffer lets type() with no lines return just the output of a step taken
        // outside it, such as setHealth or stop.
        out.reset();
        return shown;
    }

    @Test
    public void enableAndDisableNameThePluginAndItsCommandsAnswer() throws Exception {
        assertTrue(started.contains("[Console] -» Plugin Name : Zaubersprueche"));
        assertTrue(started.contains("Plugin Version : 1.0"));
        assertTrue(started.contains("Plugin Author : [Garvolor]"));
        String usage = type("Alice /avadakedavra", "Alice /leviosa", "Alice /evanesco");
        assertTrue(usage.contains("/avadakedavra [Spieler]") && usage.contains("/leviosa [Spieler]"));
        assertTrue(usage.contains("/evanesco §8[§e§lSpieler"));
        server.stop();
        assertTrue(type().contains("[Console] The plugin was successfully disabled!"));
    }

    @Test
    public void avadakedavraKillsWithAOneShotDeathMessage() throws Exception {
        // Lower-case bob still finds Bob, because the stub looks players up by lower-cased name.
        assertTrue(type("Alice /avadakedavra bob").contains("[Alice] " + Data.PREFIX + "Der Spieler§e§l Bob §7wurde vom Zauberer §c§lAlice"));
        server.getPlayer("Bob").setHealth(0);
        assertTrue(type().contains("[Alice] Bob died"));
        assertFalse(type("Bob /avadakedavra Alice").contains("died"));
        assertTrue(type("Alice /avadakedavra Carol").contains("Dieser Spieler ist §c§lnicht §7online."));
        assertTrue(type("Alice /avadakedavra Alice").contains("[Alice] " + Data.PREFIX + "Du kannst §e§ldiesen §7Zauberspruch"));
    }

    @Test
    public void leviosaTogglesFlight() throws Exception {
        String on = type("Bob /leviosa Alice");
        assertTrue(on.contains("[Alice] allow flight true") && on.contains("[Alice] " + Data.PREFIX + "Du §a§lkannst §7nun fliegen"));
        assertTrue(on.contains("[Bob] " + Data.PREFIX + "Du hast dem Spieler§e§l Alice §7das Fliegen §a§lgelehrt"));
        String off = type("Bob /leviosa Alice");
        assertTrue(off.contains("[Alice] allow flight false") && off.contains("[Alice] " + Data.PREFIX + "Du kannst nun §c§Lnicht mehr"));
        assertTrue(off.contains("[Bob] " + Data.PREFIX + "Du hast dem Spieler §e§lAlice §7das Fliegen §c§lverlehrt"));
        assertTrue(type("Bob /leviosa Carol").contains("[Bob] " + Data.PREFIX + "§7Dieser Spieler ist §c§lnicht §7online."));
        assertTrue(type("Bob /leviosa Alice Bob").contains("[Bob] " + Data.PREFIX + "Bitte benutze §8» §7/leviosa [Spieler]"));
    }

    @Test
    public void evanescoMakesInvisibleBelowTheMaximum() throws Exception {
        // Thirty seconds become 600 ticks, at twenty ticks per second.
        assertTrue(type("Alice /evanesco Bob 30").contains("[Bob] potion effect INVISIBILITY for 600 ticks"));
        assertTrue(type("Alice /evanesco Bob abc").contains("abc ist §c§lkeine §7Zahl."));
        String high = type("Alice /evanesco Bob 10000");
        assertTrue(high.contains("Die angegebene Zeit ist leider zu §c§lhoch") && !high.contains("potion"));
    }

    @Test
    public void joinAndQuitAreAnnouncedToAll() throws Exception {
        assertTrue(started.contains("[Alice] " + Data.PREFIX + "§e§lBob §7ist nun ein §a§lSchüler"));
        // Bob is removed before the quit event fires, so only Alice is left to see it.
        assertTrue(type("quit Bob").contains("[Alice] " + Data.PREFIX + "§e§lBob §7ist §c§lkein"));
    }

    @Test
    public void consoleMayNotCastSpells() throws Exception {
        assertTrue(type("avadakedavra Bob").contains("[Console] " + Data.PREFIX + "Das ist für dich Verboten!"));
    }
}
