package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import backend.files.FileServer;

/**
 * The stand-in's media on a FileServer of its own: for each file the data names (an episode's
 * video, xml.json's too, an MV, a news item's video (news.json's too), a live channel's playlist) the bytes at that path (an MP4: ftyp,
 * moov with its duration, mdat; an m3u8 with three MPEG-TS segments beside it), and for each
 * video a source page (the same path ending .html) whose text is its play data, as the player-URL
 * plug-in reads a source's page: [[{high, link, links, iphone}]], and a live channel's play page; and each
 * video's poster (a placeholder picture of one colour, pic/ID.jpg), which fills its empty bpic, mpic and lpic. The answers
 * name them by absolute address (url).
 */
final class MediaFiles {

	private final FileServer files = new FileServer();
	final String base;
	private final java.util.Set<String> posters = java.util.concurrent.ConcurrentHashMap.newKeySet();

	MediaFiles(JsonObject data, JsonObject playback) throws IOException {
		base = files.start() + "/";
		for (JsonElement v : BackendServer.array(data, "videos")) {
			for (String pic : new String[] { "bpic", "mpic", "lpic" }) {
				if (CoreStore.str(v.getAsJsonObject(), pic).isEmpty()) {
					v.getAsJsonObject().addProperty(pic, poster(CoreStore.str(v.getAsJsonObject(), "id")));
				}
			}
		}
		for (JsonObject file : new JsonObject[] { data, XmlApi.load() }) {
			for (JsonElement v : BackendServer.array(file, "videos")) {
				for (JsonElement e : BackendServer.array(v.getAsJsonObject(), "episodes")) {
					video(CoreStore.str(e.getAsJsonObject(), "link"), CoreStore.str(e.getAsJsonObject(), "high"));
				}
			}
		}
		for (JsonElement e : BackendServer.array(NewsApi.load(), "items")) {
			video(CoreStore.str(e.getAsJsonObject(), "link"), CoreStore.str(e.getAsJsonObject(), "high"));
		}
		for (JsonElement v : BackendServer.array(data, "mvs")) {
			video(CoreStore.str(v.getAsJsonObject(), "link"), "标清");
		}
		for (java.util.Map.Entry<String, JsonElement> list : playback.entrySet()) {
			for (JsonElement e : list.getValue().getAsJsonArray()) {
				video(CoreStore.str(e.getAsJsonObject(), "url").replaceFirst("\\.html$", ".mp4"), "标清");
			}
		}
		for (JsonElement g : BackendServer.array(data, "live")) {
			for (JsonElement c : BackendServer.array(g.getAsJsonObject(), "channels")) {
				for (JsonElement m : BackendServer.array(c.getAsJsonObject(), "m3u8")) {
					playlist(m.getAsString());
				}
				livePage(c.getAsJsonObject());
			}
		}
	}

	/** The absolute address of a path of the data (one that is absolute already stays). */
	String url(String path) {
		return path.isEmpty() || path.startsWith("http") ? path : base + path;
	}

	/** A copy of a playlist item whose url is its absolute address. */
	JsonObject located(JsonObject item) {
		JsonObject at = item.deepCopy();
		at.addProperty("url", url(CoreStore.str(item, "url")));
		return at;
	}

	/** The address of a video's source page. */
	String page(String videoPath) {
		return url(videoPath.replaceFirst("\\.mp4$", ".html"));
	}

	/** The address of a video's poster, a 90x120 picture of the colour its id gives, served from the first call. */
	String poster(String id) {
		String path = "pic/" + id + ".jpg";
		if (posters.add(path)) {
			JsonObject spec = new JsonObject();
			spec.addProperty("color", String.format("#%06X", id.hashCode() & 0xFFFFFF));
			spec.addProperty("width", 90);
			spec.addProperty("height", 120);
			try {
				files.put("/" + path, AdsInfoApi.picture(spec, "jpg"), "image/jpeg");
			} catch (IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
		return url(path);
	}

	private void video(String path, String high) {
		if (path.isEmpty() || path.startsWith("http")) {
			return;
		}
		files.put("/" + path, mp4(path.hashCode()), "video/mp4");
		JsonObject item = new JsonObject();
		item.addProperty("high", high);
		item.addProperty("link", path);
		files.put("/" + path.replaceFirst("\\.mp4$", ".html"), NewsApi.playData(item, base).toString().getBytes(StandardCharsets.UTF_8),
				"text/html; charset=utf-8");
	}

	/**
	 * A live channel's play page for each source the plug-in resolves (m3u8Json class_name other
	 * than m3u8Url, named by its channel path): the channel's streams as play data (link, high).
	 */
	private void livePage(JsonObject channel) {
		JsonArray streams = new JsonArray();
		for (JsonElement m : BackendServer.array(channel, "m3u8")) {
			JsonObject stream = new JsonObject();
			stream.addProperty("link", url(m.getAsString()));
			stream.addProperty("high", "高清");
			streams.add(stream);
		}
		for (JsonElement e : BackendServer.array(channel, "m3u8Json")) {
			String page = CoreStore.str(e.getAsJsonObject(), "channel");
			if (!"m3u8Url".equals(CoreStore.str(e.getAsJsonObject(), "class_name")) && !page.startsWith("http")) {
				files.put("/" + page, streams.toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
			}
		}
	}

	/** A live playlist with three 10-second segments named after it (cctv1.m3u8: cctv1-0.ts ...). */
	private void playlist(String path) {
		String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.m3u8$", "");
		String dir = path.substring(0, path.lastIndexOf('/') + 1);
		StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-MEDIA-SEQUENCE:0\n");
		for (int i = 0; i < 3; i++) {
			files.put("/" + dir + name + "-" + i + ".ts", ts(i), "video/mp2t");
			m3u8.append("#EXTINF:10.0,\n").append(name).append('-').append(i).append(".ts\n");
		}
		files.put("/" + path, m3u8.toString().getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
	}

	/** A small MP4 of 60 s: ftyp, moov (mvhd with timescale 1000), mdat of 32 KB. */
	private static byte[] mp4(int seed) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		box(out, "ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), int32(512),
				"isommp41".getBytes(StandardCharsets.US_ASCII)));
		byte[] mvhd = new byte[100];
		put32(mvhd, 12, 1000);
		put32(mvhd, 16, 60000);
		put32(mvhd, 20, 0x00010000);
		mvhd[24] = 1;
		put32(mvhd, 36, 0x00010000);
		put32(mvhd, 52, 0x00010000);
		put32(mvhd, 68, 0x40000000);
		put32(mvhd, 96, 2);
		ByteArrayOutputStream moov = new ByteArrayOutputStream();
		box(moov, "mvhd", mvhd);
		box(out, "moov", moov.toByteArray());
		byte[] mdat = new byte[32 * 1024];
		new java.util.Random(seed).nextBytes(mdat);
		box(out, "mdat", mdat);
		return out.toByteArray();
	}

	/** One MPEG-TS segment: 40 packets of 188 bytes, each with its sync byte, PID 0x100 and counter. */
	private static byte[] ts(int segment) {
		byte[] data = new byte[40 * 188];
		for (int i = 0; i < 40; i++) {
			data[i * 188] = 0x47;
			data[i * 188 + 1] = (byte) (i == 0 ? 0x41 : 0x01);
			data[i * 188 + 2] = 0x00;
			data[i * 188 + 3] = (byte) (0x10 | ((segment * 40 + i) & 0x0f));
			java.util.Arrays.fill(data, i * 188 + 4, i * 188 + 188, (byte) 0xff);
		}
		return data;
	}

	private static void box(ByteArrayOutputStream out, String type, byte[] body) {
		out.writeBytes(int32(body.length + 8));
		out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
		out.writeBytes(body);
	}

	private static byte[] int32(int v) {
		byte[] b = new byte[4];
		put32(b, 0, v);
		return b;
	}

	private static void put32(byte[] b, int at, int v) {
		b[at] = (byte) (v >>> 24);
		b[at + 1] = (byte) (v >>> 16);
		b[at + 2] = (byte) (v >>> 8);
		b[at + 3] = (byte) v;
	}

	private static byte[] concat(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] p : parts) {
			out.writeBytes(p);
		}
		return out.toByteArray();
	}

	void stop() {
		files.stop();
	}
}
