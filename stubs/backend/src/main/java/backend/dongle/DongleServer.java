package backend.dongle;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the Wi-Fi dongle (a device): answers the JSON POSTs the app sends to
 * cgi-bin/dmr.cgi on this machine. connect-wifi takes the network name hex-encoded (ssid0) and the
 * key (key0) and joins it; get-wifi-status reports COMPLETED with that name once joined. Point the
 * app at it with the system property obvivex.dongle = address().
 */
public class DongleServer implements HttpHandler {
	private HttpServer server;
	private String ssid = "";
	private String key = "";

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/cgi-bin/dmr.cgi", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public String address() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	public synchronized String ssid() {
		return ssid;
	}

	public synchronized String key() {
		return key;
	}

	public void handle(HttpExchange exchange) throws IOException {
		JSONObject answer = new JSONObject();
		try {
			JSONObject request = new JSONObject(read(exchange.getRequestBody()));
			String method = request.optString("method");
			JSONObject args = request.optJSONObject("arguments");
			JSONObject result = new JSONObject();
			String code = "0";
			synchronized (this) {
				if ("get-wifi-status".equals(method)) {
					result.put("status", ssid.length() > 0 ? "COMPLETED" : "INACTIVE");
					result.put("ssid", ssid);
				} else if ("connect-wifi".equals(method) && args != null) {
					ssid = fromHex(args.optString("ssid0"));
					key = args.optString("key0");
				} else {
					code = "1";
				}
			}
			answer.put("result", code);
			answer.put("arguments", result);
		} catch (JSONException e) {
			exchange.sendResponseHeaders(400, -1);
			exchange.close();
			return;
		}
		byte[] body = answer.toString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The app writes each character as its hex code, two digits for the ASCII names read here. */
	private static String fromHex(String hex) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i + 1 < hex.length(); i += 2) {
			text.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
		}
		return text.toString();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) > 0) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}
}
