/*
 * Runs the plugin through the stub Server.run and checks what it prints. The server prints Steve's
 * location after each input line, so endsWith checks where he stands after the last command. Homes
 * survive between run calls only through config.yml in the per-test temporary folder.
 */
package me.solvalia.easyhome;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EasyHomeTest {
    @TempDir
    Path folder;

    /**
     * Each call starts a fresh server and plugin on the same folder and returns all output decoded
     * as UTF-8.
     */
    private String run(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server.run(folder.toFile(), new ByteArrayInputStream(input.getBytes()), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    @Test
    void easyhomeShowsVersion() throws Exception {
        assertTrue(run("/easyhome\n").contains("Version 0.6"));
    }

    @Test
    void homeReturnsToSethomeAfterRestart() throws Exception {
        String home = "Steve @ world 10.0 70.0 -5.0 yaw 93.7\n";
        // The second run acts as a restart, and the home named x must not replace the default
        // home.
        assertTrue(run("tp world 10 70 -5 93.7\n/sethome\ntp world_nether 1 2 3 0\n/sethome x\n/home\n").endsWith(home));
        assertTrue(run("/home\n").endsWith(home));
    }

    @Test
    void namedHomesAndUnsetHomes() throws Exception {
        // Seeds homes in a world named gone, which the server does not have, and the test expects
        // both homes to be reported as unset.
        Files.writeString(Files.createDirectories(folder.resolve("plugins/EasyHome")).resolve("config.yml"), "users: {Steve: {home: {world: gone, x: 1, y: 2, z: 3, other: {world: gone, x: 1, y: 2, z: 3}}}}");
        String out = run("tp world 10 70 -5 93.7\n/sethome base\ntp world 0 64 0 0\n/home base\n/home other\n/home\nrespawn\n");
        assertTrue(out.contains("now!\nSteve @ world 10.0 70.0 -5.0 yaw 93.7"));
        assertTrue(out.contains("You need to set that home."));
        assertTrue(out.contains("You need to set your home."));
        assertTrue(out.endsWith("Steve @ world 0.0 64.0 0.0 yaw 0.0\n"));
    }

    @Test
    void respawnAtDefaultHome() throws Exception {
        assertTrue(run("tp world 10 70 -5 93.7\n/sethome\ntp world_nether 1 2 3 0\nrespawn\n").endsWith("world 10.0 70.0 -5.0 yaw 93.7\n"));
    }

    @Test
    void consoleIsRefused() throws Exception {
        String out = run("console home\nconsole sethome\n");
        // Splitting on the message gives one more piece than the number of times it occurs, hence
        // the minus one.
        assertEquals(2, out.split("ist nur für Spieler!").length - 1);
    }
}
