package transport;

import io.netty.channel.EventLoopGroup;

/** Holds the Netty event loop group that the connections of its owner run on. */
public class EventLoopHost {
    public EventLoopGroup eventLoopGroup;
}
