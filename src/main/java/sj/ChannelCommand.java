/*
 * Pairs a channel action with its request; both fields are fixed at construction.
 */
package sj;

import se.ChannelRequest;

public class ChannelCommand {
    public final ChannelAction action;
    public final ChannelRequest request;

    public ChannelCommand(ChannelAction action, ChannelRequest request) {
        this.action = action;
        this.request = request;
    }
}
