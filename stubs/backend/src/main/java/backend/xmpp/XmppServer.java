package backend.xmpp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the XMPP server between the phone and the TV, and for the TV itself. Clients open
 * a stream, log in with SASL PLAIN against the accounts given, and send chat messages one stanza
 * per line; messages are relayed to the addressed user, and a message to a user who is not online
 * comes back as an error stanza (recipient-unavailable). The TV is a device: a plain stand-in
 * user (addTv) that binds the phone that asks (msgType remote_bind_dst, answered with bind_device /
 * "bind success"), unbinds on remote_unbind_dst, and sends adverts to the bound phone.
 */
public class XmppServer {
	private static final Pattern AUTH = Pattern.compile("<auth[^>]*>([^<]*)</auth>");
	private static final Pattern TO = Pattern.compile("to='([^'@]*)@");
	private static final Pattern BODY = Pattern.compile("<body>(.*)</body>");

	private final String domain;
	private final Map<String, String> accounts = new ConcurrentHashMap<String, String>();
	private final Map<String, OutputStream> online = new ConcurrentHashMap<String, OutputStream>();
	private final Map<String, String> tvBoundPhone = new ConcurrentHashMap<String, String>();
	private ServerSocket serverSocket;

	public XmppServer(String domain) {
		this.domain = domain;
	}

	public void addUser(String username, String password) {
		accounts.put(username, password);
	}

	/** Adds a TV device stand-in, online under username. */
	public void addTv(String username) {
		tvBoundPhone.put(username, "");
	}

	/** the phone user a TV is bound to, "" when none */
	public String boundPhone(String tv) {
		return tvBoundPhone.get(tv);
	}

	public boolean isOnline(String username) {
		return online.containsKey(username);
	}

	/** The TV sends an advert to its bound phone; false when none is bound and online. */
	public boolean pushAdvert(String tv, String browserUrl, String picUrl, String text) {
		String phone = tvBoundPhone.get(tv);
		String json = "{\"msgType\":\"send_advert\",\"advert_browserUrl\":\"" + browserUrl
				+ "\",\"advert_picUrl\":\"" + picUrl + "\",\"send_advert\":\"" + text + "\"}";
		return phone != null && deliver(tv, phone, json);
	}

	/** Listens on a free loopback port; returns "127.0.0.1:port" for the obvivex.xmpp setting. */
	public String start() throws IOException {
		serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!serverSocket.isClosed()) {
					try {
						final Socket s = serverSocket.accept();
						new Thread(new Runnable() {
							@Override
							public void run() {
								serve(s);
							}
						}, "xmpp-client").start();
					} catch (IOException e) {
						return;
					}
				}
			}
		}, "xmpp-accept");
		acceptor.setDaemon(true);
		acceptor.start();
		return "127.0.0.1:" + serverSocket.getLocalPort();
	}

	public void stop() {
		try {
			serverSocket.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void serve(Socket socket) {
		String user = null;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
			OutputStream out = socket.getOutputStream();
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.startsWith("<stream:stream")) {
					write(out, "<?xml version='1.0'?><stream:stream from='" + domain
							+ "' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams' version='1.0'>");
				} else if (line.startsWith("<auth")) {
					Matcher m = AUTH.matcher(line);
					String[] parts = m.find() ? new String(Base64.getDecoder().decode(m.group(1)), "UTF-8").split("\0", -1)
							: new String[0];
					if (parts.length == 3 && parts[2].equals(accounts.get(parts[1]))) {
						user = parts[1];
						online.put(user, out);
						write(out, "<success xmlns='urn:ietf:params:xml:ns:xmpp-sasl'/>");
					} else {
						write(out, "<failure xmlns='urn:ietf:params:xml:ns:xmpp-sasl'><not-authorized/></failure></stream:stream>");
						break;
					}
				} else if (line.startsWith("<message") && user != null) {
					Matcher to = TO.matcher(line);
					Matcher body = BODY.matcher(line);
					if (to.find() && body.find()) {
						String target = to.group(1);
						if (!deliver(user, target, unescape(body.group(1)))) {
							write(out, "<message from='" + target + "@" + domain + "' type='error'><error type='cancel'>"
									+ "<recipient-unavailable xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></message>");
						}
					}
				} else if (line.startsWith("</stream:stream>")) {
					break;
				}
			}
		} catch (IOException e) {
			// connection ended
		} finally {
			if (user != null) {
				online.remove(user);
			}
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/** Hands body from `from` to `to`: a TV stand-in answers it, an online user receives it. */
	private boolean deliver(String from, String to, String body) {
		if (tvBoundPhone.containsKey(to)) {
			if (body.contains("\"remote_bind_dst\"")) {
				tvBoundPhone.put(to, from);
				return deliver(to, from, "{\"msgType\":\"bind_device\",\"remote_msg\":\"bind success\"}");
			}
			if (body.contains("\"remote_unbind_dst\"") && from.equals(tvBoundPhone.get(to))) {
				tvBoundPhone.put(to, "");
			}
			return true;
		}
		OutputStream out = online.get(to);
		if (out == null) {
			return false;
		}
		return write(out, "<message from='" + from + "@" + domain + "' to='" + to + "@" + domain
				+ "' type='chat'><body>" + escape(body) + "</body></message>");
	}

	private static boolean write(OutputStream out, String stanza) {
		try {
			synchronized (out) {
				out.write((stanza + "\n").getBytes("UTF-8"));
				out.flush();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;")
				.replace("\"", "&quot;");
	}

	private static String unescape(String s) {
		return s.replace("&lt;", "<").replace("&gt;", ">").replace("&apos;", "'").replace("&quot;", "\"")
				.replace("&amp;", "&");
	}
}
