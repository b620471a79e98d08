package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import backend.files.FileServer;

/**
 * The stand-in's ad and plug-in announcements (IService/IService_getAdsInfo.do?position=...) from
 * backend/core/adsinfo.json: each position's elements as &lt;obvivex&gt; XML with the attributes the
 * app's parsers read (apk: Apk for util/lib/ApkUpdater, SO (the library files) for
 * task/AdsInfoTask; bg_phone: Background, the splash picture; detail: adsInfo, the store's apps of
 * the file's list "apps" '#'-joined in one element). Ads are not rebuilt, so any other position
 * answers no elements. A value naming one of the file's files is that file's address on a
 * FileServer started with the first answer: an archive (a zip of the listed entries) is fetched
 * from there in parts, as the app's download/DownloadTask asks for byte ranges; a picture is
 * drawn in one colour; a text is served as it is.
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
				JsonElement f = e.getValue();
				String name = e.getKey();
				if (f.isJsonPrimitive()) {
					files.put("/" + name, f.getAsString().getBytes(StandardCharsets.UTF_8), "application/octet-stream");
				} else if (f.getAsJsonObject().has("color")) {
					String format = name.substring(name.lastIndexOf('.') + 1);
					files.put("/" + name, picture(f.getAsJsonObject(), format), "image/" + ("jpg".equals(format) ? "jpeg" : format));
				} else {
					files.put("/" + name, archive(f.getAsJsonObject()), "application/vnd.android.package-archive");
				}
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
				for (JsonElement e : tag.getValue().isJsonPrimitive() ? joined(data.getAsJsonArray(tag.getValue().getAsString()), files, base)
						: tag.getValue().getAsJsonArray()) {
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

	/** One element for a list: each attribute the items' values, '#'-joined in their order. */
	private static JsonArray joined(JsonArray items, JsonObject files, String base) {
		JsonObject one = new JsonObject();
		for (JsonElement item : items) {
			for (Map.Entry<String, JsonElement> a : item.getAsJsonObject().entrySet()) {
				String value = files.has(a.getValue().getAsString()) ? base + a.getValue().getAsString() : a.getValue().getAsString();
				one.addProperty(a.getKey(), one.has(a.getKey()) ? one.get(a.getKey()).getAsString() + "#" + value : value);
			}
		}
		JsonArray list = new JsonArray();
		list.add(one);
		return list;
	}

	/** A picture of one colour ("#RRGGBB") and size, in the format (jpg, png). */
	static byte[] picture(JsonObject spec, String format) throws IOException {
		BufferedImage image = new BufferedImage(spec.get("width").getAsInt(), spec.get("height").getAsInt(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.decode(spec.get("color").getAsString()));
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, format, out);
		return out.toByteArray();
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
