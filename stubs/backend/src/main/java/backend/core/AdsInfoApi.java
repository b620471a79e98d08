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

import backend.files.FileServer;

/**
 * The stand-in's ad and plug-in announcements (IService/IService_getAdsInfo.do?position=...) from
 * backend/core/adsinfo.json: each position's elements as &lt;obvivex&gt; XML with the attributes the
 * app's parsers read (apk: Apk for util/lib/ApkUpdater, SO for task/AdsInfoTask; bg_phone:
 * Background; detail: adsInfo, all its apps '#'-joined in one element). Ads are not rebuilt, so
 * the ad positions list none (detail's one element names no app) and any other position answers
 * no elements. A value naming one of the file's archives is that archive's
 * address on a FileServer started with the first answer; the archive (a zip of the listed
 * entries) is fetched from there in parts, as the app's download/DownloadTask asks for byte ranges.
 */
final class AdsInfoApi {

	private static final String SERVICE = "/IService_getAdsInfo.do";
	private static JsonObject data;
	private static String filesBase;

	private AdsInfoApi() {
	}

	static boolean handles(String path) {
		return path.endsWith(SERVICE);
	}

	static void handle(HttpExchange ex) throws IOException {
		JsonObject data = load();
		String position = BackendServer.parseQuery(ex.getRequestURI().getRawQuery()).get("position");
		byte[] body = answer(data, position, filesBase(data)).getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** The address of the FileServer that serves the file's archives, started on first use. */
	private static synchronized String filesBase(JsonObject data) throws IOException {
		if (filesBase == null) {
			FileServer files = new FileServer();
			for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("files").entrySet()) {
				files.put("/" + e.getKey(), archive(e.getValue().getAsJsonObject()), "application/vnd.android.package-archive");
			}
			filesBase = files.start() + "/";
		}
		return filesBase;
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

	/** The zip of the entries (name -> text). */
	static byte[] archive(JsonObject entries) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			for (Map.Entry<String, JsonElement> e : entries.entrySet()) {
				ZipEntry entry = new ZipEntry(e.getKey());
				zip.putNextEntry(entry);
				zip.write(e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
				zip.closeEntry();
			}
		}
		return out.toByteArray();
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
