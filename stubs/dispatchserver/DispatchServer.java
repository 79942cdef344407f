package dispatchserver;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

/**
 * Stand-in for the dispatch server that net.garrobex dials: a loopback Netty server on a free port
 * that accepts the client's connections and holds them open until it stops.
 */
public final class DispatchServer {
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private final Channel channel;

    public DispatchServer() {
        channel = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInboundHandlerAdapter())
                .bind(InetAddress.getLoopbackAddress(), 0)
                .syncUninterruptibly()
                .channel();
    }

    public String url() {
        InetSocketAddress address = (InetSocketAddress) channel.localAddress();
        return "tcp://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        channel.close().syncUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }
}
