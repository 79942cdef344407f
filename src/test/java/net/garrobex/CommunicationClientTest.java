/*
 * Exercises CommunicationClient against DispatchServer, a loopback Netty server on a free port.
 * The tests check that start dials and connects once, that a failed dial reports a retry delay to
 * listeners, and that stop closes every connection. Each test gets a fresh client in setUp.
 * tearDown stops the client, then shuts down the AndroidContext event loop group, then stops the
 * server. The client's Handler runs on the main looper, which Robolectric runs only when idled, so
 * await idles it while polling.
 */
package net.garrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import auth.Credentials;
import config.UrlConfig;
import db.Storage;
import dispatchserver.DispatchServer;
import io.netty.channel.ChannelFuture;
import prefs.Preferences;

@RunWith(RobolectricTestRunner.class)
public class CommunicationClientTest {
    private final DispatchServer server = new DispatchServer();
    private final AndroidContext context = new AndroidContext();
    private final SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    private CommunicationClient client;

    @Before
    public void setUp() {
        client = new CommunicationClient(new Preferences(settings), new Handler(Looper.getMainLooper()), context, new ApiClient(), new Storage());
    }

    @After
    public void tearDown() {
        client.stop();
        // A zero quiet period and a one-second timeout are used, and syncUninterruptibly blocks
        // until the loop threads have ended.
        context.eventLoopGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
        server.stop();
    }

    @Test
    public void startDialsAtOnceAndConnectsOnce() {
        settings.edit().putString("serverUrl", server.url()).commit();
        Credentials credentials = new Credentials(new UrlConfig(server.url()));

        client.start(credentials);
        // The dial happens inside start itself, so one connection attempt exists before the looper
        // is idled.
        assertEquals(1, client.dialer.clients.size());
        await(() -> client.active);

        // A second start while connected keeps the first credentials and adds no dial.
        client.start(new Credentials(new UrlConfig(server.url())));
        assertSame(credentials, client.dialer.credentials);
        assertEquals(1, client.dialer.clients.size());
    }

    @Test
    public void failedDialSchedulesNextDelay() {
        // Binding and then stopping a server yields a URL whose port no longer listens, so the
        // dial fails.
        DispatchServer down = new DispatchServer();
        String url = down.url();
        down.stop();
        settings.edit().putString("serverUrl", url).commit();
        List<Long> delays = new ArrayList<>();
        client.listeners.add((ClientCallback) delays::add);

        client.start(new Credentials(new UrlConfig(url)));
        await(() -> !delays.isEmpty());

        // Exactly one delay of 1000 ms is reported, and the client holds that same value as its
        // retry delay.
        assertEquals(List.of(1000L), delays);
        assertEquals(1000L, client.retryDelay);
    }

    @Test
    public void stopClosesEveryConnection() {
        // The future from stop yields 3 before any start, 1 once running is forced true with no
        // connections, and a list of close futures once connected.
        assertEquals(3, client.stop().get());
        client.running = true;
        assertEquals(1, client.stop().get());

        DispatchServer second = new DispatchServer();
        try {
            client.start(new Credentials(new UrlConfig(server.url(), second.url())));
            await(() -> client.active);

            List<ChannelFuture> results = (List<ChannelFuture>) client.stop().get();
            assertEquals(2, results.size());
            for (ChannelFuture result : results) {
                assertTrue(result.awaitUninterruptibly(5, TimeUnit.SECONDS) && result.isSuccess());
            }
            assertTrue(client.dialer.clients.isEmpty());
        } finally {
            second.stop();
        }
    }

    private static void await(BooleanSupplier condition) {
        // Polls every 10 ms for up to 5000 ms and idles the main looper on each turn so posted
        // work runs. The assertion fails the test once time runs out.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
