package com.draberix.runner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start (README): points the app at the server in -Dserver, starts the launcher or a named activity,
 * follows the steps in -Dsteps=FILE and prints the screen as text after each step.
 * Run by `mvn test -Dtest=AppRunner -Dsteps=FILE`; not part of the test suite (its name ends in no "Test").
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        AppHost.pointAtServer(System.getProperty("server", "http://localhost:8080/"));
        AppHost host = new AppHost();
        List<String> steps = Files.readAllLines(Paths.get(System.getProperty("steps")));
        steps.removeIf(line -> line.trim().isEmpty() || line.trim().startsWith("#"));
        if (steps.isEmpty() || !steps.get(0).trim().startsWith("start")) {
            host.start(host.launcherIntent());
            System.out.println("> start");
            host.printScreen();
        }
        for (String line : steps) {
            line = line.trim();
            System.out.println("> " + line);
            host.step(line);
            host.printScreen();
        }
    }
}
