package net.garrobex;

import java.net.URI;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelOption;
import io.netty.channel.socket.nio.NioSocketChannel;

/** One connection to a dispatch server url; its events reach the dialer's callback on the dialer's handler. */
public final class ClientConnection {
    private final DialManager manager;
    private final String url;
    private ChannelFuture connectFuture;

    public ClientConnection(DialManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    public void dial() {
        URI uri = URI.create(url);
        connectFuture = new Bootstrap()
                .group(manager.context.eventLoopGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, (int) DialManager.connectTimeout)
                .handler(new ChannelInboundHandlerAdapter())
                .connect(uri.getHost(), uri.getPort());
        connectFuture.channel().closeFuture().addListener(closed -> manager.handler.post(() -> manager.callback.onClosed(this)));
        connectFuture.addListener(dialed -> {
            if (dialed.isSuccess()) {
                manager.handler.post(() -> manager.callback.onConnected(this));
            } else {
                connectFuture.channel().close();
            }
        });
    }

    /** Leaves the dialer's set at once; the result completes when the channel is closed. */
    public ChannelFuture close() {
        manager.clients.remove(this);
        return connectFuture.channel().close();
    }
}
