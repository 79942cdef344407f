package net.garrobex;

/** Observer of the communication client. */
public interface ClientCallback {
    void onDelay(long delay);
}
