package backend.live;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the live module's servers: the room socket. Newline-framed JSON. A client enters a
 * room with cmd 201 (2201 on re-entry) and leaves with 202; chat (501) is relayed to every client in
 * the sender's room; HTTP methods push room messages (601 gift, ...) through pushToRoom.
 */
public final class RoomSocketServer {

    /** One connected client. */
    public static final class Client {
        final Socket socket;
        volatile String roomId;
        volatile String userId = "";
        volatile String nickName = "";
        volatile int richLevel;

        Client(Socket socket) {
            this.socket = socket;
        }

        public String userId() {
            return userId;
        }

        public String nickName() {
            return nickName;
        }

        public int richLevel() {
            return richLevel;
        }

        synchronized void send(String line) {
            try {
                OutputStream out = socket.getOutputStream();
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                // the reader thread notices the closed socket
            }
        }
    }

    private final ServerSocket serverSocket;
    private final Map<String, List<Client>> rooms = new ConcurrentHashMap<>();

    RoomSocketServer(InetAddress address) throws IOException {
        serverSocket = new ServerSocket(0, 50, address);
        Thread accept = new Thread(this::acceptLoop, "live-room-socket");
        accept.setDaemon(true);
        accept.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Clients now in the room (keyed by the star's user id, as the app sends it). */
    public List<Client> clients(String roomId) {
        List<Client> list = rooms.get(roomId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Sends a room message {cmd, roomid, senderid, receiverid, time, content} to everyone in the room. */
    public void pushToRoom(String roomId, int cmd, String senderId, String receiverId, JsonObject content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("cmd", cmd);
        msg.addProperty("roomid", roomId);
        msg.addProperty("senderid", senderId);
        msg.addProperty("receiverid", receiverId == null || receiverId.isEmpty() ? "0" : receiverId);
        msg.addProperty("time", System.currentTimeMillis() / 1000);
        msg.add("content", content);
        String line = msg.toString();
        for (Client c : clients(roomId)) {
            c.send(line);
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket s = serverSocket.accept();
                Client c = new Client(s);
                Thread t = new Thread(() -> serve(c), "live-room-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Client c) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(c.socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                JsonObject m;
                try {
                    m = JsonParser.parseString(line).getAsJsonObject();
                } catch (RuntimeException e) {
                    continue; // heartbeat and other plain text
                }
                handle(c, m);
            }
        } catch (IOException e) {
            // connection gone
        } finally {
            leave(c);
            try {
                c.socket.close();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private static String str(JsonObject m, String k) {
        return m.has(k) && !m.get(k).isJsonNull() ? m.get(k).getAsString() : "";
    }

    private static int num(JsonObject m, String k) {
        try {
            return m.has(k) ? m.get(k).getAsInt() : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void handle(Client c, JsonObject m) {
        int cmd = num(m, "cmd");
        if (cmd == 201 || cmd == 2201) {
            leave(c);
            c.roomId = str(m, "roomid");
            c.userId = str(m, "userid");
            c.nickName = str(m, "nickname");
            c.richLevel = num(m, "richlevel");
            rooms.computeIfAbsent(c.roomId, k -> new CopyOnWriteArrayList<>()).add(c);
            JsonObject content = new JsonObject();
            content.addProperty("userid", c.userId);
            content.addProperty("nickname", c.nickName);
            content.addProperty("richlevel", c.richLevel);
            pushToRoom(c.roomId, 201, c.userId, "0", content);
        } else if (cmd == 202) {
            leave(c);
        } else if (cmd == 501 && c.roomId != null) {
            JsonObject content = new JsonObject();
            content.addProperty("userid", c.userId);
            content.addProperty("nickname", str(m, "nickname"));
            content.addProperty("richlevel", num(m, "richlevel"));
            content.addProperty("receiverid", str(m, "receiverid"));
            content.addProperty("receivername", str(m, "receivername"));
            content.addProperty("receiverrichlevel", num(m, "receiverrichlevel"));
            content.addProperty("chatmsg", str(m, "chatmsg"));
            content.addProperty("issecrect", num(m, "issecrect"));
            pushToRoom(c.roomId, 501, c.userId, str(m, "receiverid"), content);
        }
    }

    private void leave(Client c) {
        String room = c.roomId;
        if (room == null) {
            return;
        }
        List<Client> list = rooms.get(room);
        if (list != null && list.remove(c)) {
            c.roomId = null;
            JsonObject content = new JsonObject();
            content.addProperty("userid", c.userId);
            content.addProperty("nickname", c.nickName);
            pushToRoom(room, 202, c.userId, "0", content);
        }
    }
}
