package backend.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in's front door on 127.0.0.1: relays each connection to the HTTP server behind it, one
 * request a connection (both sides are told "Connection: close"), after turning a request path
 * that starts with several slashes into one: the app's e-mail password recovery and avatar upload
 * ask for "//api/...", which a web server takes as "/api/..." and Java's built-in server refuses
 * as a bad request URI.
 */
final class SlashFront {

	private final ServerSocket socket;
	private final int target;

	/** Listens on port (0 = a free one) and relays to the server on the target port. */
	SlashFront(int port, int target) throws IOException {
		this.target = target;
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		daemon(this::accept, "backend-front");
	}

	int port() {
		return socket.getLocalPort();
	}

	void close() {
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	private void accept() {
		while (!socket.isClosed()) {
			try {
				Socket client = socket.accept();
				daemon(() -> relay(client), "backend-front-connection");
			} catch (IOException e) {
				// closed: the loop ends
			}
		}
	}

	private void relay(Socket client) {
		try (Socket c = client; Socket server = new Socket(InetAddress.getLoopbackAddress(), target)) {
			InputStream in = c.getInputStream();
			String request = line(in);
			if (request == null) {
				return;
			}
			OutputStream toServer = server.getOutputStream();
			toServer.write(ascii(request.replaceFirst("^(\\S+ )/{2,}", "$1/") + "\r\nConnection: close\r\n"));
			daemon(() -> pipe(in, toServer), "backend-front-request");
			InputStream fromServer = server.getInputStream();
			String status = line(fromServer);
			if (status == null) {
				return;
			}
			OutputStream toClient = c.getOutputStream();
			toClient.write(ascii(status + "\r\nConnection: close\r\n"));
			pipe(fromServer, toClient);
		} catch (IOException e) {
			// the connection ended
		}
	}

	/** One line of the stream without its CR LF, or null at its end. */
	private static String line(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != '\n') {
			if (b < 0) {
				return null;
			}
			if (b != '\r') {
				line.write(b);
			}
		}
		return line.toString("ISO-8859-1");
	}

	private static void pipe(InputStream in, OutputStream out) {
		byte[] buf = new byte[8192];
		try {
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
		} catch (IOException e) {
			// either side closed
		}
	}

	private static byte[] ascii(String s) {
		return s.getBytes(StandardCharsets.ISO_8859_1);
	}

	private static void daemon(Runnable run, String name) {
		Thread t = new Thread(run, name);
		t.setDaemon(true);
		t.start();
	}
}
