package backend.push;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push server the push client (com.melvirex) talks to. Frames are "Key:value"
 * header lines, a Length header, an empty line, the body and the trailer "-\r\n-". On connect the
 * server asks for a login (Type LOGIN, Status START), checks the user against the accounts it was
 * given, answers Status SUCCESS, answers keep-alives (Type LIVE), relays MESSAGE frames to the
 * addressed user and reports the outcome to the sender as a TRACK frame (Result SUCCESS or
 * OFFLINE). A wrong login ends the connection.
 */
public class PushServer {
	private static final byte[] TRAILER = { '-', '\r', '\n', '-' };

	private final Map<String, String> accounts = new ConcurrentHashMap<String, String>();
	private final Map<String, Socket> online = new ConcurrentHashMap<String, Socket>();
	private ServerSocket serverSocket;
	private volatile int logins = 0;

	public void addUser(String username, String password) {
		accounts.put(username, password);
	}

	/** Listens on port (0 = any free port) of the loopback address; returns the port. */
	public int start(int port) throws IOException {
		serverSocket = new ServerSocket(port, 50, java.net.InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!serverSocket.isClosed()) {
					try {
						final Socket socket = serverSocket.accept();
						new Thread(new Runnable() {
							@Override
							public void run() {
								serve(socket);
							}
						}, "push-client").start();
					} catch (IOException e) {
						return;
					}
				}
			}
		}, "push-accept");
		acceptor.setDaemon(true);
		acceptor.start();
		return serverSocket.getLocalPort();
	}

	public void stop() {
		try {
			serverSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (Socket s : online.values()) {
			close(s);
		}
		online.clear();
	}

	public boolean isOnline(String username) {
		return online.containsKey(username);
	}

	/** how many logins succeeded so far */
	public int getLogins() {
		return logins;
	}

	/** Sends a message from `from` to a logged-in user; false when the user is not online. */
	public boolean send(String to, String from, String body) {
		Socket s = online.get(to);
		if (s == null) {
			return false;
		}
		Map<String, String> h = new LinkedHashMap<String, String>();
		h.put("Type", "MESSAGE");
		h.put("From", from);
		h.put("To", to);
		return write(s, h, utf8(body));
	}

	/** Drops a user's connection without a word, as a broken network would. */
	public void drop(String username) {
		Socket s = online.remove(username);
		if (s != null) {
			close(s);
		}
	}

	private void serve(Socket socket) {
		String user = null;
		try {
			Map<String, String> start = new LinkedHashMap<String, String>();
			start.put("Type", "LOGIN");
			start.put("Status", "START");
			write(socket, start, new byte[0]);
			InputStream in = socket.getInputStream();
			while (true) {
				Frame f = readFrame(in);
				if (f == null) {
					break;
				}
				String type = f.headers.get("Type");
				if ("LOGIN".equals(type)) {
					String name = f.headers.get("Username");
					String pass = f.headers.get("Password");
					if (name == null || pass == null || !pass.equals(accounts.get(name))) {
						break;
					}
					user = name;
					Socket old = online.put(user, socket);
					if (old != null && old != socket) {
						close(old);
					}
					logins++;
					Map<String, String> ok = new LinkedHashMap<String, String>();
					ok.put("Type", "LOGIN");
					ok.put("Status", "SUCCESS");
					write(socket, ok, new byte[0]);
				} else if (user == null) {
					break;
				} else if ("LIVE".equals(type)) {
					Map<String, String> live = new LinkedHashMap<String, String>();
					live.put("Type", "LIVE");
					write(socket, live, new byte[0]);
				} else if ("MESSAGE".equals(type)) {
					String to = f.headers.get("To");
					boolean sent = to != null && send(to, user, new String(f.body, "UTF-8"));
					Map<String, String> track = new LinkedHashMap<String, String>();
					track.put("Type", "TRACK");
					track.put("Messageid", String.valueOf(f.headers.get("Messageid")));
					track.put("Result", sent ? "SUCCESS" : "OFFLINE");
					write(socket, track, new byte[0]);
				}
			}
		} catch (IOException e) {
			// connection ended
		} finally {
			if (user != null) {
				online.remove(user, socket);
			}
			close(socket);
		}
	}

	private static class Frame {
		final Map<String, String> headers = new LinkedHashMap<String, String>();
		byte[] body = new byte[0];
	}

	/** Reads one frame; null at the end of the stream. */
	private static Frame readFrame(InputStream in) throws IOException {
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		int c;
		while (true) {
			c = in.read();
			if (c == -1) {
				return null;
			}
			head.write(c);
			byte[] b = head.toByteArray();
			int n = b.length;
			if (n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n') {
				break;
			}
		}
		Frame f = new Frame();
		for (String line : new String(head.toByteArray(), "UTF-8").split("\r\n")) {
			int colon = line.indexOf(':');
			if (colon > 0) {
				f.headers.put(line.substring(0, colon), line.substring(colon + 1));
			}
		}
		int length = 0;
		if (f.headers.containsKey("Length")) {
			length = Integer.parseInt(f.headers.get("Length").trim());
		}
		f.body = readFully(in, length);
		byte[] trailer = readFully(in, TRAILER.length);
		if (f.body == null || trailer == null) {
			return null;
		}
		return f;
	}

	private static byte[] readFully(InputStream in, int n) throws IOException {
		byte[] b = new byte[n];
		int off = 0;
		while (off < n) {
			int r = in.read(b, off, n - off);
			if (r == -1) {
				return null;
			}
			off += r;
		}
		return b;
	}

	private static synchronized boolean write(Socket s, Map<String, String> headers, byte[] body) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (Map.Entry<String, String> e : headers.entrySet()) {
				out.write(utf8(e.getKey() + ":" + e.getValue() + "\r\n"));
			}
			out.write(utf8("Length:" + body.length + "\r\n\r\n"));
			out.write(body);
			out.write(TRAILER);
			OutputStream os = s.getOutputStream();
			os.write(out.toByteArray());
			os.flush();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private static byte[] utf8(String s) {
		try {
			return s.getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	private static void close(Socket s) {
		try {
			s.close();
		} catch (IOException e) {
			// already closed
		}
	}
}
