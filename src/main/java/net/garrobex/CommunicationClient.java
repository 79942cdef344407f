/*
 * Puts start and stop around a DialManager. start marks the client as running and, if the dialer
 * is idle, stores the credentials and dials at once. stop closes every open connection and returns
 * a Supplier that describes the outcome. The dialer calls back through ClientListener, and
 * scheduleDial uses it to write retryDelay and notify each ClientCallback in listeners.
 */
package net.garrobex;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import api.ApiClient;
import auth.Credentials;
import data.DataSource;
import db.Storage;
import logging.Logger;
import prefs.Preferences;
import results.StatusSupplier;

public final class CommunicationClient {
    public final DataSource storage;
    public final DialManager dialer;

    /**
     * Holds the last non-zero delay that scheduleDial reported before posting a retry.
     */
    public long retryDelay;
    public boolean enabled;
    public boolean running;
    public boolean active;

    public final Logger log = Logger.getLogger(CommunicationClient.class);
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public CommunicationClient(Preferences preferences, Handler handler, AndroidContext context, ApiClient client, Storage storage) {
        this.storage = storage;

        dialer = new DialManager(context, client, new StopResultSupplier(1, storage), handler, preferences, new ConnectionListener(this));
        dialer.listener = new ClientListener(this);
    }

    public final void start(Credentials credentials) {
        // A second start while already running is ignored, even if it comes with different
        // credentials.
        if (!running) {
            log.info("Starting communication client...");

            running = true;

            if (!dialer.started) {
                dialer.credentials = credentials;
                dialer.started = true;
                dialer.dialAttempt = 0;
                // A delay of 0 makes scheduleDial dial immediately instead of posting a retry.
                dialer.scheduleDial(0L);
            }
        }
    }

    public final Supplier stop() {
        if (running) {
            running = false;

            log.info("Stopping communication client...");

            Supplier result;
            dialer.log.info("Stop ClientConnectionManager");
            if (dialer.started) {
                dialer.started = false;
                // Removing the pending dial task means no retry fires after the stop.
                dialer.handler.removeCallbacks(dialer.dialRunnable);
                ArrayList closeResults = new ArrayList();
                // close the remaining connections one by one until none is left
                while (true) {
                    // Each close has to remove its connection from dialer.clients. Otherwise
                    // findAny returns the same connection again and the loop never ends.
                    ClientConnection connection = (ClientConnection) dialer.clients.stream().findAny().orElse(null);
                    if (connection == null) {
                        result = new StopResultSupplier(0, closeResults);
                        break;
                    }
                    closeResults.add(connection.close());
                }
            } else {
                // A dialer that never started gives StatusSupplier(1), and a client that is not
                // running gives StatusSupplier(3). Both are distinct from the close results of a
                // real shutdown.
                result = new StatusSupplier(1);
            }

            return result;
        }
        return new StatusSupplier(3);
    }
}
