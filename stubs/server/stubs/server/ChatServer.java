// Stand-in for the chat host (the app's setting tbs.chat.url), run on 127.0.0.1 by the tests and
// the start; not shipped in the app. One port serves the app's socket.io connection (protocol of
// socket.io-client 1.0.0) and the chat's two HTTP GETs: apigetmessages (the history of a room)
// and gettotalemssagecount (a user's unread chat messages). Rooms are the chat rooms of the
// BackendServer's "requests"; messages are its "chatMessages", so what one part stores the other
// shows. Like the real host it asks for no token.
package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ChatServer {
    private final BackendServer backend;
    private final SocketIOServer socket;
    private final int port;
    /** The connections (socket ids) that have opened a websocket to upgrade to. */
    private final Set<String> upgrading = ConcurrentHashMap.newKeySet();

    public ChatServer(BackendServer backend) throws IOException {
        this.backend = backend;
        try (ServerSocket probe = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            port = probe.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // under the tests' java.vm.name=Dalvik netty takes itself for Android and would compress
        // with a zlib library it lacks; the app's clients do without compression
        config.setHttpCompression(false);
        config.setWebsocketCompression(false);
        socket = new SocketIOServer(config);
        socket.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(PACKET_HANDLER, "chatHttp", new HttpGets());
            }
        });
        socket.addDisconnectListener(client -> upgrading.remove(client.getSessionId().toString()));
        // the app joins the room of the chat it opened (and only that one)
        socket.addEventListener("switchRoom", String.class, (client, room, ack) -> {
            for (String joined : client.getAllRooms()) {
                if (!joined.isEmpty()) client.leaveRoom(joined);
            }
            client.joinRoom(room);
        });
        // a message: stored, then delivered to everyone in its room, the sender too
        socket.addEventListener("sendchat", String.class, (client, text, ack) -> {
            JsonObject message = JsonParser.parseString(text).getAsJsonObject();
            String room = message.get("nRoomId").getAsString();
            synchronized (backend) {
                JsonObject request = RequestApi.requestOfRoom(backend, room);
                if (request == null || !"accepted".equalsIgnoreCase(request.get("cStatus").getAsString())
                        || !party(request, message.get("nSenderId").getAsString())
                        || !party(request, message.get("nRecipientId").getAsString())
                        || message.get("cMessage").getAsString().trim().isEmpty()) {
                    return;
                }
                message.addProperty("isRead", false);
                backend.data.getAsJsonArray("chatMessages").add(message);
            }
            JsonObject delivered = message.deepCopy();
            delivered.remove("isRead");
            socket.getRoomOperations(room).sendEvent("updatechat", delivered.toString());
        });
        socket.addEventListener("istyping", Map.class, (client, who, ack) -> toOthers(client, "typing", who));
        socket.addEventListener("istypingstop", Map.class, (client, who, ack) -> toOthers(client, "stoptyping", who));
        socket.addEventListener("refreshrequest", String.class, (client, what, ack) -> {
            for (String room : client.getAllRooms()) {
                if (!room.isEmpty()) socket.getRoomOperations(room).sendEvent("refresh", what);
            }
        });
    }

    public void start() {
        socket.start();
    }

    public void stop() {
        socket.stop();
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The connections (their socket ids) in this room now. */
    public Set<String> inRoom(String room) {
        Set<String> ids = new HashSet<>();
        for (SocketIOClient client : socket.getRoomOperations(room).getClients()) ids.add(client.getSessionId().toString());
        return ids;
    }

    /** The driver of the request or the operator of its category. */
    private boolean party(JsonObject request, String userId) {
        return request.get("nSenderId").getAsString().equals(userId)
                || RequestApi.operatorOf(backend, request).get("nOperatorId").getAsString().equals(userId);
    }

    private void toOthers(SocketIOClient client, String event, Object data) {
        for (String room : client.getAllRooms()) {
            if (!room.isEmpty()) socket.getRoomOperations(room).sendEvent(event, client, data);
        }
    }

    /** The history of a room, oldest first; isUpdate=1 marks what the asking user received as read. */
    private JsonObject history(Map<String, List<String>> query) {
        String room = first(query, "nRoomId");
        String user = first(query, "nSenderId");
        JsonObject request = RequestApi.requestOfRoom(backend, String.valueOf(room));
        if (request == null || !party(request, String.valueOf(user))) return BackendServer.envelope(null, 0, "No such chat");
        JsonArray rows = new JsonArray();
        for (JsonObject message : RequestApi.messages(backend, room)) {
            if ("1".equals(first(query, "isUpdate")) && message.get("nRecipientId").getAsString().equals(user)) {
                message.addProperty("isRead", true);
            }
            JsonObject row = new JsonObject();
            for (String key : new String[] {"nRoomId", "nSenderId", "nRecipientId", "cMessage", "cMessageType"}) row.add(key, message.get(key));
            row.addProperty("dtUpdatedDatetime", message.has("dtUpdatedDatetime") ? message.get("dtUpdatedDatetime").getAsString()
                    : RequestApi.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", message.get("minutesAgo").getAsInt()));
            rows.add(row);
        }
        return BackendServer.envelope(rows, 1, "Success");
    }

    /** The messages a user (nSenderId, or nDriverId) has received and not read, in every room. */
    private JsonObject unread(Map<String, List<String>> query) {
        String user = first(query, "nSenderId") != null ? first(query, "nSenderId") : first(query, "nDriverId");
        if (user == null) return BackendServer.envelope(null, 0, "nSenderId is required");
        int unread = 0;
        for (JsonElement element : backend.data.getAsJsonArray("chatMessages")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("nRecipientId").getAsString().equals(user) && !message.get("isRead").getAsBoolean()) unread++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("nChatUnread", unread);
        return BackendServer.envelope(result, 1, "Success");
    }

    private static String first(Map<String, List<String>> query, String name) {
        return query.containsKey(name) ? query.get(name).get(0) : null;
    }


    /** The chat's HTTP GETs, answered before the socket.io handlers see the request. */
    private class HttpGets extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (msg instanceof FullHttpRequest) {
                QueryStringDecoder uri = new QueryStringDecoder(((FullHttpRequest) msg).uri());
                String path = uri.path().replaceFirst("^/+", "");
                JsonObject reply = null;
                synchronized (backend) {
                    if (path.equals("apigetmessages")) reply = history(uri.parameters());
                    if (path.equals("gettotalemssagecount")) reply = unread(uri.parameters());
                }
                if (reply != null) {
                    answer(ctx, (FullHttpRequest) msg, new Gson().toJson(reply), "application/json; charset=utf-8");
                    return;
                }
                // While a connection upgrades to a websocket, its polls are ended at once with a
                // noop, as engine.io servers do: netty-socketio ends only the poll open when the
                // probe comes, and the client, waiting for a poll sent just after, would stall.
                String sid = first(uri.parameters(), "sid");
                if (sid != null && "websocket".equals(first(uri.parameters(), "transport"))) {
                    upgrading.add(sid);
                } else if (sid != null && upgrading.contains(sid) && ((FullHttpRequest) msg).method().equals(HttpMethod.GET)) {
                    answer(ctx, (FullHttpRequest) msg, "1:6", "text/plain; charset=utf-8");
                    return;
                }
            }
            ctx.fireChannelRead(msg);
        }

        private void answer(ChannelHandlerContext ctx, FullHttpRequest request, String text, String contentType) {
            request.release();
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK, Unpooled.wrappedBuffer(body));
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, contentType);
            response.headers().set(HttpHeaderNames.CONTENT_LENGTH, body.length);
            response.headers().set(HttpHeaderNames.CONNECTION, "close");
            ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
        }

        /** A request it failed on ends with the connection closed, as a crashed host's would. */
        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
