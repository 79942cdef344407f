/*
 * Schedules and starts connection attempts to the server urls listed in the credentials' config,
 * timed through an Android Handler. With a non-zero delay, scheduleDial publishes the delay to the
 * owning client's listeners and posts dialRunnable. With zero it opens connections at once: only
 * to the saved server url if that url is still listed, otherwise to every listed url. Open
 * connections live in a concurrent set that CommunicationClient.stop drains.
 */
package net.garrobex;

import android.os.Handler;

import io.netty.channel.nio.NioEventLoopGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import api.ApiClient;
import auth.Credentials;
import clientconfig.ClientConfig;
import config.AppConfig;
import config.UrlConfig;
import lambdas.Formatter;
import logging.Logger;
import prefs.Preferences;
import text.Strings;

public final class DialManager {
    public final ConnectionListener callback;
    public final DialTask dialRunnable;
    public final Handler handler;
    public final ClientConfig client;
    public final AndroidContext context;
    public final Supplier supplier;
    /**
     * Backed by a ConcurrentHashMap, so it can be iterated while connections are added or removed.
     */
    public final Set clients;
    public final Preferences settings;
    public final Logger log;
    public boolean started;
    public ClientListener listener;
    public Credentials credentials;

    public int dialAttempt;
    public static final long[] dialDelays;
    public static final long connectTimeout;
    public static final long pingInterval;
    public boolean closed;

    public void scheduleDial(long delay) {
        // Any pending dial is cancelled first so that only the latest schedule stands. A closed
        // manager returns here without scheduling anything.
        this.handler.removeCallbacks(this.dialRunnable);
        if (this.closed) {
            return;
        }

        if (delay != 0) {
            var manager = listener;
            if (manager != null) {
                var client = manager.communicationClient;
                client.retryDelay = delay;
                for (ClientCallback observer : (CopyOnWriteArrayList<ClientCallback>) client.listeners) {
                    observer.onDelay(delay);
                }
            }
            log.debug("Next dial in {} ms.", delay);

            handler.postDelayed(dialRunnable, delay);
        } else {

            // Credentials have to be set before a zero-delay dial, as start does, and their config
            // has to be a UrlConfig.
            var urls = ((UrlConfig) credentials.config).urls;
            log.info("Starting dial with available urls: " + Strings.join(Arrays.asList(urls), new Formatter(2)) + ".");

            var saved = settings.getString("serverUrl");

            // prefer the last used server when it is still available
            if (saved != null) {
                // Urls are compared by exact string match. If the saved url is no longer listed,
                // dialing falls back to all urls.
                for (var url : urls) {
                    if (url.equals(saved)) {
                        var connection = new ClientConnection(this, url);
                        clients.add(connection);

                        connection.dial();
                        return;
                    }
                }
            }

            // Every connection is added to clients before any dial starts.
            var connections = new ArrayList<ClientConnection>(urls.length);
            for (var item : urls) {
                var connection = new ClientConnection(this, item);
                clients.add(connection);
                connections.add(connection);
            }

            for (var connection : connections) {
                connection.dial();
            }
        }
    }

    static {
        dialDelays = new long[]{0L, 1000L, 3000L, 5000L, 10000L};

        connectTimeout = 30000L;
        pingInterval = AppConfig.INSTANCE.pingInterval;
    }

    public DialManager(AndroidContext context, ApiClient client, StopResultSupplier supplier, Handler handler, Preferences settings, ConnectionListener callback) {
        this.log = Logger.getLogger(DialManager.class);
        this.clients = Collections.<ClientConnection>newSetFromMap(new ConcurrentHashMap<ClientConnection, Boolean>());

        this.context = context;
        this.client = client;
        this.supplier = supplier;
        this.handler = handler;
        this.settings = settings;
        this.callback = callback;

        dialRunnable = new DialTask(3, this);
        // Creates a Netty event loop group with one thread and stores it on the shared context.
        context.eventLoopGroup = new NioEventLoopGroup(1);
    }
}
