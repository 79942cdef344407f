package net.garrobex;

/** The dial manager's way back to the client that owns it. */
public final class ClientListener {
    public final CommunicationClient communicationClient;

    public ClientListener(CommunicationClient communicationClient) {
        this.communicationClient = communicationClient;
    }
}
