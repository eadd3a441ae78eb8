/*
 * Runs the stub Server on scripted "NAME ACTION" lines and compares all it prints, with colour
 * codes stripped. Player messages and the stub's "ACTION: done/cancelled" lines go into one shared
 * stream.
 */
package si.f5.piinato.buildmode.buildmode;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class BuildModeTest {

    /**
     * These are the expected lines once colours are removed; BREAK is the refusal message followed
     * by the stub's report of the cancelled break.
     */
    private static final String ON = "a: You can Build!\n", OFF = "a: You can not Build!\n", BREAK = "a: You can not Build\na break: cancelled\n";

    private static void assertPrints(String expected, String... actions) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Server.main(actions);
        // The greedy regex cuts from ": " to the last section sign and its code letter on each
        // line, so "a: §aYou can Build!" becomes "a: You can Build!", while "a break: done" has no
        // section sign and stays as it is.
        assertEquals(expected, printed.toString("UTF-8").replaceAll(": .*\u00a7.", ": "));
    }

    @Test
    public void notInBuildMode() throws Exception {
        assertPrints(BREAK + "a: You can not Build\na place: cancelled\n", "a break", "a place");
    }

    @Test
    public void build() throws Exception {
        assertPrints(ON + "a break: done\na place: done\n" + OFF + BREAK, "a op", "a /build", "a break", "a place", "a /build", "a break");
    }

    @Test
    public void buildmode() throws Exception {
        assertPrints(ON + OFF + ON, "a op", "a /buildmode", "a /buildmode", "a /build");
    }

    @Test
    public void console() throws Exception {
        assertPrints("console: Cannot run from the console!\n".repeat(2), "console /build", "console /buildmode");
    }

    @Test
    public void noPermission() throws Exception {
        // Without op, neither command prints anything, so only the refused break shows.
        assertPrints(BREAK, "a /build", "a /buildmode", "a break");
    }

    @Test
    public void quit() throws Exception {
        assertPrints(ON + "a quit: done\n" + BREAK, "a op", "a /build", "a quit", "a break");
    }
}
