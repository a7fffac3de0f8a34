package com.draberix.runner;

import android.os.Looper;

import com.draberix.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: each test gets a fresh server replacement in this JVM, the app pointed at it,
 * and a host that drives the app from its start as a person would (steps as in the README).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppJobTest {

    protected StubServer server;
    protected AppHost host;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        int port = server.start(0);
        AppHost.pointAtServer("http://127.0.0.1:" + port + "/");
        host = new AppHost();
    }

    @After
    public void stopServer() throws InterruptedException {
        // the app's request queue outlives the test: let what it sent answer before the server goes
        host.waitForReplies();
        host.finishAll();
        server.stop();
    }

    /** Waits (up to 10 s) for the app's message bar to say `expected`; a message stays up only briefly. */
    protected void assertMessage(String expected) throws Exception {
        for (int i = 0; i < 100 && !host.snackbars.contains(expected); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host.noteSnackbars();
        }
        assertTrue(host.snackbars.toString(), host.snackbars.contains(expected));
    }

    /** Follows steps, one per line, as the README's runner does. */
    protected void steps(String... lines) throws Exception {
        for (String line : lines) {
            host.step(line);
        }
    }
}
