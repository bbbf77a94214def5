/*
 * Stand-in server for the app's outside services, for the tests and the README's start: the content
 * and profile APIs, account deletion, the game config, the ad-zone config, the radio station and its
 * play-out history, album-art search, images and audio, and the socket.io endpoint that tells the app
 * its home data changed. TLS on 443 for every https host (routed by Host header and path) with
 * socket.io on the same port, plain HTTP on 80 for the http:// URL.
 *
 * Usage: java stub.server.StubServer <data dir> <PKCS12 key store> <store password>
 */
package stub.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.SocketConfig;
import com.sun.net.httpserver.HttpServer;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** socket.io-client takes the URL path as the namespace: https://api.example/api/v1/ joins "/api/v1/". */
    static final String[] NAMESPACES = {"/api/v1/", "/api/v1"};

    public static void main(String[] args) throws Exception {
        Api api = new Api(Path.of(args[0]).toAbsolutePath().normalize());

        Configuration config = new Configuration();
        config.setPort(443);
        config.setKeyStoreFormat("PKCS12");
        config.setKeyStore(new FileInputStream(args[1]));
        config.setKeyStorePassword(args[2]);
        config.setSSLProtocol("TLS");
        config.setAllowCustomRequests(true);
        config.setHttpCompression(false);
        SocketConfig socketConfig = new SocketConfig();
        socketConfig.setReuseAddress(true);
        config.setSocketConfig(socketConfig);
        SocketIOServer io = new SocketIOServer(config);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "rest", new Rest(api));
            }
        });
        for (String name : NAMESPACES) {
            io.addNamespace(name).addEventListener("join-room", Map.class,
                    (client, room, ack) -> client.joinRoom(String.valueOf(room.get("roomId"))));
        }
        api.homeChanged = () -> {
            for (String name : NAMESPACES) {
                io.getNamespace(name).getRoomOperations("content").sendEvent("content", Map.of("type", "home_changed"));
            }
        };
        io.start();

        HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", exchange -> {
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            Http.Res res = api.handle(new Http.Req(exchange.getRequestMethod(), headers.get("host"),
                    exchange.getRequestURI().getRawPath() + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()),
                    headers, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            exchange.getResponseHeaders().set("Content-Type", res.type);
            res.headers.forEach(exchange.getResponseHeaders()::set);
            exchange.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(res.body);
            }
        });
        http.start();
        System.out.println("stub server: https on 443 (with socket.io), http on 80");
    }

    /** Answers every request that is not socket.io's. */
    static final class Rest extends SimpleChannelInboundHandler<FullHttpRequest> {
        private final Api api;

        Rest(Api api) {
            this.api = api;
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) {
            Map<String, String> headers = new HashMap<>();
            req.headers().forEach(h -> headers.put(h.getKey().toLowerCase(), h.getValue()));
            Http.Res res = api.handle(new Http.Req(req.method().name(), req.headers().get(HttpHeaderNames.HOST), req.uri(),
                    headers, req.content().toString(StandardCharsets.UTF_8)));
            FullHttpResponse out = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1,
                    HttpResponseStatus.valueOf(res.status), Unpooled.wrappedBuffer(res.body));
            out.headers().set(HttpHeaderNames.CONTENT_TYPE, res.type).setInt(HttpHeaderNames.CONTENT_LENGTH, res.body.length);
            res.headers.forEach(out.headers()::set);
            boolean keepAlive = HttpUtil.isKeepAlive(req);
            if (keepAlive) out.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
            var done = ctx.writeAndFlush(out);
            if (!keepAlive) done.addListener(ChannelFutureListener.CLOSE);
        }
    }
}
