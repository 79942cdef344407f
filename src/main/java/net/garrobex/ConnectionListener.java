package net.garrobex;

/**
 * Hears the dialer's connections on its handler. A connection makes the client active; when the
 * last one is gone while the dialer is started, the next dial waits the next delay.
 */
public final class ConnectionListener {
    private final CommunicationClient client;

    public ConnectionListener(CommunicationClient client) {
        this.client = client;
    }

    void onConnected(ClientConnection connection) {
        DialManager dialer = client.dialer;
        if (dialer.clients.contains(connection)) {
            client.active = true;
            dialer.dialAttempt = 0;
        }
    }

    void onClosed(ClientConnection connection) {
        DialManager dialer = client.dialer;
        dialer.clients.remove(connection);
        if (dialer.clients.isEmpty()) {
            client.active = false;
            if (dialer.started) {
                dialer.dialAttempt = Math.min(dialer.dialAttempt + 1, DialManager.dialDelays.length - 1);
                dialer.scheduleDial(DialManager.dialDelays[dialer.dialAttempt]);
            }
        }
    }
}
