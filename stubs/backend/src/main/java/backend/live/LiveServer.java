package backend.live;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * Stand-in for the live module's servers, on this machine (loopback): the method-dispatch HTTP
 * service (MServices.php, image.php, the stats posts) and the room socket. start() sets the
 * settings the app reads: "fanxing.host" (AppConfig's host), "fanxing.stats" (stats server) and
 * "fanxing.music" (the song search's host).
 */
public final class LiveServer {
    private static LiveServer running;

    public final LiveStore store = new LiveStore();
    public final LiveService service;
    public final RoomSocketServer rooms;
    private final HttpServer http;

    private LiveServer() throws IOException {
        InetAddress lo = InetAddress.getLoopbackAddress();
        rooms = new RoomSocketServer(lo);
        service = new LiveService(this);
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", service);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the servers once per process and points the app's settings at them. */
    public static synchronized LiveServer start() {
        if (running == null) {
            try {
                running = new LiveServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("fanxing.host", running.hostPort());
            System.setProperty("fanxing.stats", "http://" + running.hostPort());
            System.setProperty("fanxing.music", running.hostPort());
        }
        return running;
    }

    public String hostPort() {
        return http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public String host() {
        return http.getAddress().getAddress().getHostAddress();
    }
}
