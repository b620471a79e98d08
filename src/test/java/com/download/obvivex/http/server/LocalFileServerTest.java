package com.download.obvivex.http.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The download screens' local file server, as a player fetches a downloaded file from it. */
public class LocalFileServerTest {

	private HttpServer server;
	private File root;
	private byte[] content;

	@Before
	public void startServer() throws Exception {
		File dir = Files.createTempDirectory("serve").toFile();
		root = new File(dir, "root");
		root.mkdir();
		content = new byte[3000];
		for (int i = 0; i < content.length; i++)
			content[i] = (byte) (i * 7 + i / 256);
		try (FileOutputStream out = new FileOutputStream(new File(root, "movie.mp4"))) {
			out.write(content);
		}
		try (FileOutputStream out = new FileOutputStream(new File(dir, "secret.txt"))) {
			out.write("outside".getBytes(StandardCharsets.UTF_8));
		}
		server = new HttpServer(0, root.getPath());
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				server.start();
			}
		});
		t.setDaemon(true);
		t.start();
	}

	@After
	public void stopServer() {
		server.close();
	}

	private byte[] get(String path, String range) throws Exception {
		try (Socket s = new Socket("127.0.0.1", server.getLocalPort())) {
			OutputStream out = s.getOutputStream();
			String req = "GET " + path + " HTTP/1.1\r\nHost: 127.0.0.1\r\n"
					+ (range == null ? "" : "Range: " + range + "\r\n") + "Connection: close\r\n\r\n";
			out.write(req.getBytes(StandardCharsets.US_ASCII));
			out.flush();
			InputStream in = s.getInputStream();
			ByteArrayOutputStream all = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1)
				all.write(buf, 0, n);
			return all.toByteArray();
		}
	}

	private static int headerEnd(byte[] resp) {
		for (int i = 0; i + 1 < resp.length; i++)
			if (resp[i] == '\n' && resp[i + 1] == '\n')
				return i + 2;
			else if (i + 3 < resp.length && resp[i] == '\r' && resp[i + 1] == '\n' && resp[i + 2] == '\r' && resp[i + 3] == '\n')
				return i + 4;
		return resp.length;
	}

	@Test
	public void byteRangeGets206AndExactlyThoseBytes() throws Exception {
		assertPartial("bytes=500-1000", 500, 1001);
	}

	@Test(timeout = 20000)
	public void suffixRangeGets206AndTheLastBytes() throws Exception {
		assertPartial("bytes=-500", 2500, 3000);
	}

	/** The range's answer is a 206 carrying exactly the bytes from, inclusive, to to, exclusive. */
	private void assertPartial(String range, int from, int to) throws Exception {
		byte[] resp = get("/movie.mp4", range);
		int body = headerEnd(resp);
		String head = new String(resp, 0, body, StandardCharsets.US_ASCII);
		assertTrue(head, head.startsWith("HTTP/1.1 206"));
		assertTrue(head, head.contains("Content-Length: " + (to - from)));
		assertArrayEquals(Arrays.copyOfRange(content, from, to), Arrays.copyOfRange(resp, body, resp.length));
	}

	@Test
	public void pathOutsideRootGets404() throws Exception {
		byte[] resp = get("/../secret.txt", null);
		String text = new String(resp, StandardCharsets.US_ASCII);
		assertTrue(text, text.startsWith("HTTP/1.1 404"));
		assertEquals(-1, text.indexOf("outside"));
	}
}
