package backend.files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the servers the downloads come from: serves the files put into it (playlists,
 * segments, videos, APKs) on the loopback address, answering "Range: bytes=a-b" requests with 206
 * and the part asked for, and 404 for anything not put. A ranged answer can be held after a number
 * of bytes until release(), which lets a download be interrupted mid-transfer.
 */
public class FileServer {
	private static class Entry {
		final byte[] data;
		final String type;

		Entry(byte[] data, String type) {
			this.data = data;
			this.type = type;
		}
	}

	private final Map<String, Entry> files = new ConcurrentHashMap<String, Entry>();
	private HttpServer server;
	private volatile int holdAfter = -1;
	private volatile CountDownLatch hold;
	private final CountDownLatch held = new CountDownLatch(1);

	public void put(String path, byte[] data, String contentType) {
		files.put(path, new Entry(data, contentType));
	}

	/** Starts on a free loopback port; returns the base address, e.g. http://127.0.0.1:4711 */
	public String start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				serve(exchange);
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		release();
		server.stop(0);
	}

	/** The next ranged answer stops after `bytes` bytes until release(). */
	public void holdRangedAnswerAfter(int bytes) {
		hold = new CountDownLatch(1);
		holdAfter = bytes;
	}

	/** Waits until a ranged answer is being held. */
	public boolean awaitHeld(long seconds) throws InterruptedException {
		return held.await(seconds, TimeUnit.SECONDS);
	}

	public void release() {
		CountDownLatch h = hold;
		if (h != null) {
			h.countDown();
		}
	}

	private void serve(HttpExchange exchange) throws IOException {
		try {
			Entry entry = files.get(exchange.getRequestURI().getPath());
			if (entry == null) {
				byte[] page = "not found".getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "text/plain");
				exchange.sendResponseHeaders(404, page.length);
				exchange.getResponseBody().write(page);
				return;
			}
			byte[] data = entry.data;
			exchange.getResponseHeaders().set("Content-Type", entry.type);
			String range = exchange.getRequestHeaders().getFirst("Range");
			int from = 0;
			int to = data.length - 1;
			boolean ranged = range != null && range.startsWith("bytes=");
			if (ranged) {
				String[] parts = range.substring(6).split("-", -1);
				from = Integer.parseInt(parts[0].trim());
				if (parts.length > 1 && parts[1].trim().length() > 0) {
					to = Math.min(to, Integer.parseInt(parts[1].trim()));
				}
				if (from > to) {
					exchange.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
					exchange.sendResponseHeaders(416, -1);
					return;
				}
				exchange.getResponseHeaders().set("Content-Range",
						"bytes " + from + "-" + to + "/" + data.length);
			}
			int length = to - from + 1;
			exchange.sendResponseHeaders(ranged ? 206 : 200, length);
			if ("HEAD".equals(exchange.getRequestMethod())) {
				return;
			}
			OutputStream out = exchange.getResponseBody();
			int first = length;
			CountDownLatch h = null;
			if (ranged && holdAfter >= 0) {
				first = Math.min(holdAfter, length);
				h = hold;
				holdAfter = -1;
			}
			out.write(data, from, first);
			out.flush();
			if (h != null) {
				held.countDown();
				h.await(30, TimeUnit.SECONDS);
			}
			out.write(data, from + first, length - first);
			out.close();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (IOException e) {
			// the client went away
		} finally {
			exchange.close();
		}
	}
}
