package backend.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The stand-in's ad and plug-in announcements (IService/IService_getAdsInfo.do?position=...) from
 * backend/core/adsinfo.json: each position's elements as &lt;obvivex&gt; XML with the attributes the
 * app's parsers read (apk: Apk for util/lib/ApkUpdater, SO for task/AdsInfoTask; bg_phone:
 * Background; detail: adsInfo, all its apps '#'-joined in one element). Ads are not rebuilt, so
 * the ad positions list none (detail's one element names no app) and any other position answers
 * no elements. A value naming one of the file's archives is that archive's
 * address here; the archive (a zip of the listed entries) is served with byte ranges, as the
 * app's download/DownloadTask fetches it in parts.
 */
final class AdsInfoApi {

	private static final String SERVICE = "/IService_getAdsInfo.do";
	private static JsonObject data;

	private AdsInfoApi() {
	}

	static boolean handles(String path) {
		return path.endsWith(SERVICE) || load().getAsJsonObject("files").has(path.substring(1));
	}

	static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		JsonObject data = load();
		if (path.endsWith(SERVICE)) {
			String host = ex.getRequestHeaders().getFirst("Host");
			String base = "http://" + (host != null ? host : "127.0.0.1") + "/";
			String position = BackendServer.parseQuery(ex.getRequestURI().getRawQuery()).get("position");
			send(ex, 200, "text/xml; charset=utf-8", answer(data, position, base).getBytes(StandardCharsets.UTF_8), null);
			return;
		}
		byte[] file = archive(data.getAsJsonObject("files").getAsJsonObject(path.substring(1)));
		String range = ex.getRequestHeaders().getFirst("Range");
		if (range == null || !range.startsWith("bytes=")) {
			send(ex, 200, "application/vnd.android.package-archive", file, null);
			return;
		}
		String[] bounds = range.substring(6).split("-", 2);
		long from = Long.parseLong(bounds[0].trim());
		long to = bounds.length < 2 || bounds[1].trim().isEmpty() ? file.length - 1
				: Math.min(Long.parseLong(bounds[1].trim()), file.length - 1);
		if (from >= file.length || from > to) {
			ex.getResponseHeaders().set("Content-Range", "bytes */" + file.length);
			ex.sendResponseHeaders(416, -1);
			ex.close();
			return;
		}
		byte[] part = new byte[(int) (to - from + 1)];
		System.arraycopy(file, (int) from, part, 0, part.length);
		send(ex, 206, "application/vnd.android.package-archive", part, "bytes " + from + "-" + to + "/" + file.length);
	}

	/** The position's elements, each with its attributes; an archive's name becomes its address. */
	static String answer(JsonObject data, String position, String base) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><obvivex>");
		JsonObject files = data.getAsJsonObject("files");
		JsonElement tags = position == null ? null : data.getAsJsonObject("positions").get(position);
		if (tags != null) {
			for (Map.Entry<String, JsonElement> tag : tags.getAsJsonObject().entrySet()) {
				for (JsonElement e : tag.getValue().getAsJsonArray()) {
					xml.append('<').append(tag.getKey());
					for (Map.Entry<String, JsonElement> a : e.getAsJsonObject().entrySet()) {
						String value = a.getValue().getAsString();
						xml.append(' ').append(a.getKey()).append("=\"")
								.append(escape(files.has(value) ? base + value : value)).append('"');
					}
					xml.append("/>");
				}
			}
		}
		return xml.append("</obvivex>").toString();
	}

	/** The zip of the entries (name -> text), with fixed times so that every part fetched agrees. */
	static byte[] archive(JsonObject entries) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			for (Map.Entry<String, JsonElement> e : entries.entrySet()) {
				ZipEntry entry = new ZipEntry(e.getKey());
				entry.setTime(0L);
				zip.putNextEntry(entry);
				zip.write(e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body, String contentRange)
			throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.getResponseHeaders().set("Accept-Ranges", "bytes");
		if (contentRange != null) {
			ex.getResponseHeaders().set("Content-Range", contentRange);
		}
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static synchronized JsonObject load() {
		if (data != null) {
			return data;
		}
		InputStream in = AdsInfoApi.class.getResourceAsStream("/backend/core/adsinfo.json");
		if (in == null) {
			throw new IllegalStateException("backend/core/adsinfo.json not on the class path");
		}
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(reader).getAsJsonObject();
			return data;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
