package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the older XML services (IService_*.do, IShow_*.do) that the TV-box screens and
 * players call through data/GetInfoFromServer and data/SpaceDataExcge: the same videos, live
 * channels, stars, topics and users as data.json, answered as &lt;obvivex&gt; XML whose elements
 * and attributes are the ones the app's SAX handlers read. It does the work: channel lists with
 * filters, order and paging, keyword search, detail with sources and episodes, programme guides,
 * the personal space (login, register, comments, collect/history/friends lists) kept in memory.
 * Its own data (xml.json) adds the videos only these services list (old films, opera, kids' shows,
 * ...), the tags of the screens' tag tabs that videos carry besides their genres, and the regions
 * each region tab (华语, 欧美, ...) covers.
 */
public class XmlApi {
	static final int PAGE_SIZE = 12;
	/** The special (专题) class: the videos of the topics. */
	static final String SPECIAL = "special";
	/** The menu types' category letter (RF, RT, ...; the HD screen's M) -> classId. */
	private static final Map<Character, String> CLASSES = new HashMap<Character, String>();
	static {
		CLASSES.put('F', "film");
		CLASSES.put('M', "film");
		CLASSES.put('T', "tv");
		CLASSES.put('A', "arts");
		CLASSES.put('C', "anime");
		CLASSES.put('D', "documentary");
		CLASSES.put('E', "arts");
		CLASSES.put('Z', SPECIAL);
	}

	private final JsonObject data;
	private final List<JsonObject> videos = new ArrayList<JsonObject>();
	private final List<JsonObject> users = new ArrayList<JsonObject>();
	private final List<JsonObject> comments = new ArrayList<JsonObject>();
	/** userId -> list name (addCollect, addHistory, addFriend, ...) -> ids */
	private final Map<String, Map<String, Set<String>>> lists = new HashMap<String, Map<String, Set<String>>>();
	/** did -> the video whose detail that device read last, whose episodes expendUrl without a videoId asks for. */
	private final Map<String, String> lastDetail = new HashMap<String, String>();
	/** xml.json: videoId -> its tags besides its genres; region tag -> the regions it covers. */
	private final JsonObject tags, regions;

	XmlApi(JsonObject data) {
		this.data = data;
		JsonObject own = load();
		tags = own.getAsJsonObject("tags");
		regions = own.getAsJsonObject("regions");
		for (JsonElement e : BackendServer.array(data, "videos"))
			videos.add(e.getAsJsonObject());
		for (JsonElement e : BackendServer.array(own, "videos"))
			videos.add(e.getAsJsonObject());
		for (JsonElement e : BackendServer.array(data, "users"))
			users.add(e.getAsJsonObject().deepCopy());
		for (JsonElement e : BackendServer.array(data, "comments"))
			comments.add(e.getAsJsonObject());
	}

	static JsonObject load() {
		InputStream in = XmlApi.class.getResourceAsStream("/backend/core/xml.json");
		if (in == null)
			throw new IllegalStateException("backend/core/xml.json not on the class path");
		try (java.io.InputStreamReader reader = new java.io.InputStreamReader(in, StandardCharsets.UTF_8)) {
			return com.google.gson.JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static XmlApi instance;
	/** The address (path and query) of each request answered, in order. */
	public static final List<String> addresses = java.util.Collections.synchronizedList(new ArrayList<String>());

	static boolean handles(String path) {
		return path.contains("/IService_") || path.contains("/IShow_");
	}

	/** Answers one request of BackendServer's (query and form parameters) as text/xml; 404 for an unknown service. */
	static void handle(HttpExchange ex) throws IOException {
		byte[] reply;
		int status = 200;
		synchronized (XmlApi.class) {
			if (instance == null)
				instance = new XmlApi(BackendServer.loadData());
		}
		addresses.add(ex.getRequestURI().toString());
		try {
			Map<String, String> params = BackendServer.parseQuery(ex.getRequestURI().getRawQuery());
			if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				InputStream in = ex.getRequestBody();
				byte[] buf = new byte[4096];
				for (int n; (n = in.read(buf)) > 0;)
					body.write(buf, 0, n);
				params.putAll(BackendServer.parseQuery(body.toString("UTF-8")));
			}
			String host = ex.getRequestHeaders().getFirst("Host");
			String base = "http://" + (host != null ? host : "127.0.0.1") + "/";
			String xml = instance.answer(ex.getRequestURI().getPath(), params, base);
			if (xml == null) {
				status = 404;
				xml = open().append("<obvivex/>").toString();
			}
			reply = xml.getBytes(StandardCharsets.UTF_8);
		} catch (RuntimeException e) {
			status = 500;
			reply = open().append("<obvivex").append(attr("error", e.toString())).append("/>").toString()
					.getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, reply.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply);
		}
	}

	/** The answer's text for path (…/IService_name.do), or null for an unknown service. */
	synchronized String answer(String path, Map<String, String> p, String base) {
		String name = path.substring(path.lastIndexOf('_') + 1).replaceFirst("\\.do$", "");
		switch (name) {
		case "videoList":
		case "friendRecommend":
		case "oldList":
			return videoList(classOf(p.get("menu")), p, parse(p.get("page"), 1), base);
		case "hotRank":
			p.put("rank", "1");
			return videoList(classOf(p), p, parse(p.get("page"), 1), base);
		case "channelTop":
			p.put("rank", "3");
			return videoList(classOf(p), p, parse(p.get("page"), 1), base);
		case "smartRecommend":
			return smartRecommend(p, base);
		case "userList":
			return userList(p, base);
		case "topicVideos":
			return topicVideos(p, base);
		case "smartTag":
			return tags(classOf(p.get("menu")));
		case "starTop":
			return starTop(p);
		case "autoRecommend":
			return videoList(classOf(p.get("menu")), p, parse(p.get("start"), 0) + 1, base);
		case "childrenList":
			return videoList("anime", p, parse(p.get("page"), 1), base);
		case "hdFilm":
			return videoList(classOf(p.get("type")), p, parse(p.get("page"), 1), base);
		case "bigImage":
			return bigImages(p, base);
		case "search":
			return search(p, base);
		case "searchKey":
			return searchWords(p.getOrDefault("key", ""));
		case "detail":
			lastDetail.put(p.getOrDefault("did", ""), p.get("videoId"));
			return detail(p.get("videoId"), base);
		case "expendUrl":
			return episodes(p, base);
		case "play":
			return play(p.getOrDefault("episode", ""), base);
		case "channelAlbum":
			return topic(p, base);
		case "exitPlay":
			return exitPlay(p, base);
		case "starShow":
			return stars(p.get("personId"));
		case "online":
			return channels(base);
		case "epg":
			return guide(p.get("channel"));
		case "hitShowCurrent":
			return nowShowing(new Date());
		case "epgProgram":
			return program(p);
		case "mind":
			return mind(parse(p.get("count"), 10));
		case "mindVideos":
			return mindVideos(p.getOrDefault("ids", ""), base);
		case "login":
			return login(p.get("userId"), p.get("pwd"));
		case "macLogin":
			return deviceLogin(p.get("deviceInfoJson"));
		case "register":
			return register(p);
		case "getPwd":
			return password(p.get("userId"));
		case "modifyPwd":
			return modifyPassword(p);
		case "comments":
			return commentList(p);
		case "addComment":
			return addComment(p);
		case "friends":
			return friends(p);
		case "addCollect":
		case "addHistory":
		case "addFriend":
		case "addLove":
		case "addHate":
		case "addRecommend":
			return addToList(name, p);
		case "remCollect":
		case "remHistory":
		case "remFriend":
		case "remRecommend":
			return removeFromList("add" + name.substring(3), p);
		default:
			return null;
		}
	}

	// ---- videos ----

	/** classId of a menu type: its last letter (RF -> film); null (all classes) for unknown ones. */
	static String classOf(String menu) {
		if (menu == null || menu.isEmpty())
			return null;
		return CLASSES.get(Character.toUpperCase(menu.charAt(menu.length() - 1)));
	}

	/** The class a request names: its classId, else its menu type. */
	static String classOf(Map<String, String> p) {
		String classId = p.get("classId");
		return classId != null && !classId.isEmpty() ? classId : classOf(p.get("menu"));
	}

	private List<JsonObject> ofClass(String classId) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		if (SPECIAL.equals(classId)) {
			for (JsonElement t : BackendServer.array(data, "topics"))
				for (JsonElement id : BackendServer.array(t.getAsJsonObject(), "videos")) {
					JsonObject v = video(id.getAsString());
					if (v != null && !list.contains(v))
						list.add(v);
				}
			return list;
		}
		for (JsonObject v : videos)
			if (classId == null || classId.equals(CoreStore.str(v, "classId")))
				list.add(v);
		return list;
	}

	/**
	 * One page of a channel: type, region and vintage pick (from 1) an entry of the class's own
	 * genres, regions and years in the order they first appear (0 = all); rank orders by 1 play
	 * count, 2 year, 3 score (0 = as stored).
	 */
	private String videoList(String classId, Map<String, String> p, int page, String base) {
		List<JsonObject> list = ofClass(classId);
		list = filter(list, "type", parse(p.get("type"), 0));
		list = filter(list, "region", parse(p.get("region"), 0));
		list = filter(list, "year", parse(p.get("vintage"), 0));
		list = withTag(list, p.get("tag"));
		list = inYears(list, p.get("years"));
		switch (parse(p.get("rank"), 0)) {
		case 1:
			list.sort(byNumber("playCount"));
			break;
		case 2:
			list.sort(byNumber("year"));
			break;
		case 3:
			list.sort(byNumber("score"));
			break;
		default:
			break;
		}
		return videoPage(list, page, parse(p.get("size"), PAGE_SIZE), base);
	}

	/** Videos carrying the tag (as the screens send it, possibly still percent-encoded); all for none. */
	private List<JsonObject> withTag(List<JsonObject> list, String tag) {
		if (tag == null || tag.trim().isEmpty())
			return list;
		String genre = tag.trim();
		try {
			if (genre.contains("%"))
				genre = java.net.URLDecoder.decode(genre, "UTF-8");
		} catch (Exception e) {
			return new ArrayList<JsonObject>();
		}
		List<JsonObject> kept = new ArrayList<JsonObject>();
		for (JsonObject v : list)
			if (tagsOf(v).contains(genre))
				kept.add(v);
		return kept;
	}

	/** A video's tags: its genres, its tags in xml.json (its own or by its id) and the region tags of its region. */
	private Set<String> tagsOf(JsonObject v) {
		Set<String> all = new LinkedHashSet<String>(split(CoreStore.str(v, "type")));
		for (JsonElement t : BackendServer.array(v, "tags"))
			all.add(t.getAsString());
		for (JsonElement t : BackendServer.array(tags, CoreStore.str(v, "id")))
			all.add(t.getAsString());
		for (Map.Entry<String, JsonElement> r : regions.entrySet())
			for (JsonElement region : r.getValue().getAsJsonArray())
				if (region.getAsString().equals(CoreStore.str(v, "region")))
					all.add(r.getKey());
		return all;
	}

	/** Videos whose year lies within "[from-to]"; all for none. */
	private static List<JsonObject> inYears(List<JsonObject> list, String years) {
		if (years == null || !years.matches("\\[?\\d+-\\d+\\]?"))
			return list;
		String[] span = years.replaceAll("[\\[\\]]", "").split("-");
		int from = parse(span[0], 0), to = parse(span[1], 0);
		List<JsonObject> kept = new ArrayList<JsonObject>();
		for (JsonObject v : list) {
			int year = parse(CoreStore.str(v, "year"), -1);
			if (year >= from && year <= to)
				kept.add(v);
		}
		return kept;
	}

	private static List<JsonObject> filter(List<JsonObject> list, String field, int index) {
		if (index <= 0)
			return list;
		List<String> values = new ArrayList<String>(distinct(list, field));
		if (index > values.size())
			return new ArrayList<JsonObject>();
		String value = values.get(index - 1);
		List<JsonObject> kept = new ArrayList<JsonObject>();
		for (JsonObject v : list)
			if (split(CoreStore.str(v, field)).contains(value))
				kept.add(v);
		return kept;
	}

	static Set<String> distinct(List<JsonObject> list, String field) {
		Set<String> values = new LinkedHashSet<String>();
		for (JsonObject v : list)
			values.addAll(split(CoreStore.str(v, field)));
		return values;
	}

	private static List<String> split(String value) {
		List<String> parts = new ArrayList<String>();
		for (String s : value.split("[,，/ ]+"))
			if (!s.isEmpty())
				parts.add(s);
		return parts;
	}

	private static Comparator<JsonObject> byNumber(final String field) {
		return new Comparator<JsonObject>() {
			@Override
			public int compare(JsonObject a, JsonObject b) {
				return Double.compare(number(CoreStore.str(b, field)), number(CoreStore.str(a, field)));
			}
		};
	}

	private static double number(String s) {
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** &lt;obvivex page="pages"&gt; with page (from 1) of the list as &lt;video&gt;. */
	private String videoPage(List<JsonObject> list, int page, String base) {
		return videoPage(list, page, PAGE_SIZE, base);
	}

	/** &lt;obvivex page="pages"&gt; with page (from 1) of size videos as &lt;video&gt;. */
	private String videoPage(List<JsonObject> list, int page, int size, String base) {
		if (size <= 0)
			size = PAGE_SIZE;
		int pages = (list.size() + size - 1) / size;
		StringBuilder xml = open().append("<obvivex").append(attr("page", String.valueOf(pages))).append(">");
		int from = (Math.max(1, page) - 1) * size;
		for (int i = from; i < Math.min(list.size(), from + size); i++)
			briefVideo(xml, list.get(i), base);
		return xml.append("</obvivex>").toString();
	}

	private void briefVideo(StringBuilder xml, JsonObject v, String base) {
		xml.append("<video").append(attr("id", CoreStore.str(v, "id"))).append(attr("classId", CoreStore.str(v, "classId")))
				.append(attr("title", CoreStore.str(v, "title"))).append(attr("subTitle", CoreStore.str(v, "states")))
				.append(attr("imagLink", image(v, base))).append(attr("time", CoreStore.str(v, "updateTime")))
				.append(attr("source", CoreStore.str(v, "source"))).append(attr("score", CoreStore.str(v, "score")))
				.append(attr("playCount", CoreStore.str(v, "playCount"))).append(attr("year", CoreStore.str(v, "year")))
				.append(attr("actor", CoreStore.str(v, "actor"))).append(attr("director", CoreStore.str(v, "director")))
				.append("/>");
	}

	private static String image(JsonObject v, String base) {
		String pic = CoreStore.str(v, "bpic");
		return pic.isEmpty() ? BackendServer.poster(CoreStore.str(v, "id")) : pic.startsWith("http") ? pic : base + pic;
	}

	private String bigImages(Map<String, String> p, String base) {
		List<JsonObject> list = ofClass(null);
		list.sort(byNumber("score"));
		return videoPage(list, parse(p.get("page"), 0) + 1, base);
	}

	/** Title, actor or director holding the key; filter a menu letter (A or empty = all); page from 0. */
	private String search(Map<String, String> p, String base) {
		String key = p.getOrDefault("key", "").trim().toLowerCase(Locale.ROOT);
		String filter = p.getOrDefault("filter", "");
		String classId = filter.isEmpty() || "A".equalsIgnoreCase(filter) ? null : classOf(filter);
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (!key.isEmpty()) {
			for (JsonObject v : ofClass(classId)) {
				if (CoreStore.str(v, "title").toLowerCase(Locale.ROOT).contains(key)
						|| CoreStore.str(v, "actor").toLowerCase(Locale.ROOT).contains(key)
						|| CoreStore.str(v, "director").toLowerCase(Locale.ROOT).contains(key))
					found.add(v);
			}
		}
		return videoPage(found, parse(p.get("page"), 0) + 1, base);
	}

	private String searchWords(String key) {
		StringBuilder xml = open().append("<obvivex>");
		if (!key.trim().isEmpty()) {
			for (JsonObject v : videos)
				if (CoreStore.str(v, "title").contains(key.trim()))
					xml.append("<word>").append(escape(CoreStore.str(v, "title"))).append("</word>");
		}
		return xml.append("</obvivex>").toString();
	}

	private JsonObject video(String id) {
		for (JsonObject v : videos)
			if (CoreStore.str(v, "id").equals(id))
				return v;
		return null;
	}

	/** The video's sources (episodes grouped by their key), in the order they first appear. */
	private static Map<String, List<JsonObject>> sources(JsonObject v) {
		Map<String, List<JsonObject>> sources = new LinkedHashMap<String, List<JsonObject>>();
		for (JsonElement e : BackendServer.array(v, "episodes")) {
			JsonObject ep = e.getAsJsonObject();
			sources.computeIfAbsent(CoreStore.str(ep, "key"), k -> new ArrayList<JsonObject>()).add(ep);
		}
		return sources;
	}

	/** An episode as &lt;url&gt;: its link is its source page, IService_play.do, which the player reads its play data from. */
	private static void episode(StringBuilder xml, JsonObject ep, String base) {
		String title = CoreStore.str(ep, "deTitle").matches("\\d+") ? "第" + CoreStore.str(ep, "deTitle") + "集" : CoreStore.str(ep, "deTitle");
		xml.append("<url").append(attr("id", CoreStore.str(ep, "id"))).append(attr("title", title))
				.append(attr("link", base + "IService/IService_play.do?episode=" + CoreStore.str(ep, "id"))).append("/>");
	}

	/** An episode's play data in the html5 form the player reads ([[{high, link, links, iphone}]], its MP4 on MediaFiles' server); [] for an unknown one. */
	private String play(String episodeId, String base) {
		for (JsonObject v : videos)
			for (JsonElement e : BackendServer.array(v, "episodes"))
				if (CoreStore.str(e.getAsJsonObject(), "id").equals(episodeId))
					return NewsApi.playData(e.getAsJsonObject(), BackendServer.mediaBase()).toString();
		return "[]";
	}

	private String detail(String id, String base) {
		StringBuilder xml = open().append("<obvivex>");
		JsonObject v = video(id);
		if (v != null) {
			xml.append("<video").append(attr("id", CoreStore.str(v, "id"))).append(attr("classId", CoreStore.str(v, "classId")))
					.append(attr("title", CoreStore.str(v, "title"))).append(attr("subTitle", CoreStore.str(v, "states")))
					.append(attr("director", CoreStore.str(v, "director"))).append(attr("actor", CoreStore.str(v, "actor")))
					.append(attr("imagLink", image(v, base))).append(attr("type", CoreStore.str(v, "type")))
					.append(attr("description", CoreStore.str(v, "desc"))).append(attr("origin", CoreStore.str(v, "region")))
					.append(attr("year", CoreStore.str(v, "year"))).append(attr("playCount", CoreStore.str(v, "playCount")))
					.append(attr("score", CoreStore.str(v, "score"))).append(attr("urlNum", CoreStore.str(v, "allcount")))
					.append(attr("publishTime", CoreStore.str(v, "updateTime"))).append(attr("personId", person(v))).append(">");
			int type = 0;
			for (Map.Entry<String, List<JsonObject>> source : sources(v).entrySet()) {
				JsonObject first = source.getValue().get(0);
				xml.append("<linkUrl").append(attr("name", source.getKey())).append(attr("status", CoreStore.str(v, "states")))
						.append(attr("quality", "标清".equals(CoreStore.str(first, "high")) ? "1" : "2"))
						.append(attr("type", String.valueOf(type++))).append(">");
				for (JsonObject ep : source.getValue())
					episode(xml, ep, base);
				xml.append("</linkUrl>");
			}
			xml.append("</video>");
		}
		return xml.append("</obvivex>").toString();
	}

	/** The first stored star among the video's actors (starShow's personId); empty when none is. */
	private String person(JsonObject v) {
		Set<String> actors = new LinkedHashSet<String>(java.util.Arrays.asList(CoreStore.str(v, "actor").split("[ ,]+")));
		for (JsonElement e : BackendServer.array(data, "stars"))
			if (actors.contains(CoreStore.str(e.getAsJsonObject(), "name")))
				return CoreStore.str(e.getAsJsonObject(), "id");
		return "";
	}

	/** The episodes of one source (by its place, from 0) of the video named, else of the device's last detail. */
	private String episodes(Map<String, String> p, String base) {
		StringBuilder xml = open().append("<obvivex><linkUrl>");
		JsonObject v = video(p.containsKey("videoId") ? p.get("videoId") : lastDetail.get(p.getOrDefault("did", "")));
		if (v != null) {
			List<List<JsonObject>> all = new ArrayList<List<JsonObject>>(sources(v).values());
			int source = parse(p.get("source"), 0);
			if (source >= 0 && source < all.size())
				for (JsonObject ep : all.get(source))
					episode(xml, ep, base);
		}
		return xml.append("</linkUrl></obvivex>").toString();
	}

	/** A topic's videos (the topic named by videoId or classId), page P from 1. */
	private String topic(Map<String, String> p, String base) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "topics")) {
			JsonObject t = e.getAsJsonObject();
			String id = CoreStore.str(t, "id");
			if (id.equals(p.get("videoId")) || id.equals(p.get("classId")))
				for (JsonElement vid : BackendServer.array(t, "videos")) {
					JsonObject v = video(vid.getAsString());
					if (v != null)
						list.add(v);
				}
		}
		return videoPage(list, parse(p.get("P"), 1), base);
	}

	/** Other videos of the same class, most played first. */
	private String exitPlay(Map<String, String> p, String base) {
		JsonObject current = video(p.get("videoId"));
		List<JsonObject> list = ofClass(current == null ? null : CoreStore.str(current, "classId"));
		list.remove(current);
		list.sort(byNumber("playCount"));
		StringBuilder xml = open().append("<obvivex").append(attr("count", String.valueOf(list.size()))).append(">");
		for (JsonObject v : list)
			xml.append("<video").append(attr("id", numericId(CoreStore.str(v, "id")))).append(attr("cid", CoreStore.str(v, "classId")))
					.append(attr("title", CoreStore.str(v, "title"))).append(attr("imagLink", image(v, base)))
					.append(attr("score", CoreStore.str(v, "score"))).append(attr("playCount", CoreStore.str(v, "playCount")))
					.append(attr("year", CoreStore.str(v, "year"))).append(attr("actor", CoreStore.str(v, "actor")))
					.append(attr("director", CoreStore.str(v, "director"))).append(attr("source", CoreStore.str(v, "source")))
					.append(attr("description", CoreStore.str(v, "desc"))).append("/>");
		return xml.append("</obvivex>").toString();
	}

	/** The hot-show entities carry numeric ids: the digits of the stored id. */
	private static String numericId(String id) {
		String digits = id.replaceAll("\\D", "");
		return digits.isEmpty() ? "0" : digits;
	}

	private String stars(String personId) {
		StringBuilder xml = open().append("<obvivex>");
		for (JsonElement e : BackendServer.array(data, "stars")) {
			JsonObject s = e.getAsJsonObject();
			if (personId == null || personId.isEmpty() || personId.equals(CoreStore.str(s, "id")))
				xml.append("<wblink").append(attr("id", CoreStore.str(s, "id"))).append(attr("actorName", CoreStore.str(s, "name")))
						.append(attr("chineseName", CoreStore.str(s, "name"))).append(attr("imagePath", CoreStore.str(s, "imageLink")))
						.append(attr("introduction", CoreStore.str(s, "profile"))).append(attr("dateOfBirth", CoreStore.str(s, "birthday")))
						.append(attr("city", CoreStore.str(s, "region"))).append("/>");
		}
		return xml.append("</obvivex>").toString();
	}

	/** The class's best scored videos the user has not watched yet. */
	private String smartRecommend(Map<String, String> p, String base) {
		List<JsonObject> list = ofClass(classOf(p.get("menu")));
		list.sort(byNumber("score"));
		Set<String> seen = list(p.get("userId"), "addHistory");
		List<JsonObject> fresh = new ArrayList<JsonObject>();
		for (JsonObject v : list)
			if (!seen.contains(CoreStore.str(v, "id")))
				fresh.add(v);
		return videoPage(fresh, parse(p.get("page"), 1), parse(p.get("size"), PAGE_SIZE), base);
	}

	/** A user's collect, history or recommend list, latest first. */
	private String userList(Map<String, String> p, String base) {
		List<String> ids = new ArrayList<String>(list(p.get("userId"), p.getOrDefault("list", "")));
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (int i = ids.size() - 1; i >= 0; i--) {
			JsonObject v = video(ids.get(i));
			if (v != null)
				list.add(v);
		}
		return videoPage(list, parse(p.get("page"), 1), parse(p.get("size"), PAGE_SIZE), base);
	}

	/** The videos of one topic (topic), or of every topic within the class the menu names. */
	private String topicVideos(Map<String, String> p, String base) {
		String topic = p.get("topic");
		String classId = classOf(p.get("menu"));
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "topics")) {
			JsonObject t = e.getAsJsonObject();
			if (topic != null && !topic.isEmpty() && !topic.equals(CoreStore.str(t, "id")))
				continue;
			for (JsonElement vid : BackendServer.array(t, "videos")) {
				JsonObject v = video(vid.getAsString());
				if (v != null && !list.contains(v) && (classId == null || classId.equals(CoreStore.str(v, "classId"))))
					list.add(v);
			}
		}
		return videoPage(list, parse(p.get("page"), 1), base);
	}

	/** The class's genres, each with how many of its videos carry it. */
	private String tags(String classId) {
		List<JsonObject> list = ofClass(classId);
		StringBuilder xml = open().append("<obvivex>");
		for (String genre : distinct(list, "type")) {
			int n = withTag(list, genre).size();
			xml.append("<tag").append(attr("key", genre)).append(attr("value", String.valueOf(n)))
					.append(attr("explain", classId == null ? "" : classId)).append("/>");
		}
		return xml.append("</obvivex>").toString();
	}

	/** The stars, page (from 1) of size. */
	private String starTop(Map<String, String> p) {
		JsonArray stars = BackendServer.array(data, "stars");
		int size = Math.max(1, parse(p.get("size"), PAGE_SIZE));
		int from = (Math.max(1, parse(p.get("page"), 1)) - 1) * size;
		StringBuilder xml = open().append("<obvivex").append(attr("page", String.valueOf((stars.size() + size - 1) / size)))
				.append(">");
		for (int i = from; i < Math.min(stars.size(), from + size); i++) {
			JsonObject s = stars.get(i).getAsJsonObject();
			xml.append("<star").append(attr("name", CoreStore.str(s, "name"))).append(attr("starImg", CoreStore.str(s, "imageLink")))
					.append("/>");
		}
		return xml.append("</obvivex>").toString();
	}

	// ---- live ----

	private List<JsonObject> liveChannels() {
		List<JsonObject> channels = new ArrayList<JsonObject>();
		for (JsonElement group : BackendServer.array(data, "live"))
			for (JsonElement c : BackendServer.array(group.getAsJsonObject(), "channels")) {
				JsonObject channel = c.getAsJsonObject().deepCopy();
				channel.addProperty("type", CoreStore.str(group.getAsJsonObject(), "type"));
				channels.add(channel);
			}
		return channels;
	}

	private JsonObject channel(String id) {
		for (JsonObject c : liveChannels())
			if (CoreStore.str(c, "channelId").equals(id))
				return c;
		return null;
	}

	/** The channels with their programmes; headUrl + a channel's epgList is the address of its programme guide. */
	private String channels(String base) {
		StringBuilder xml = open().append("<obvivex").append(attr("headUrl", base + "IService/IService_epg.do?channel="))
				.append(attr("headIconUrl", base + "icons/")).append(">");
		for (JsonObject c : liveChannels()) {
			JsonArray m3u8 = BackendServer.array(c, "m3u8");
			String url = m3u8.size() > 0 ? base + m3u8.get(0).getAsString() : "";
			xml.append("<onlive").append(attr("id", CoreStore.str(c, "channelId"))).append(attr("zhName", CoreStore.str(c, "zh_name")))
					.append(attr("enName", CoreStore.str(c, "en_name"))).append(attr("title", CoreStore.str(c, "title")))
					.append(attr("url", url)).append(attr("flashUrl", url)).append(attr("epgList", CoreStore.str(c, "channelId")))
					.append(attr("type", CoreStore.str(c, "type"))).append(attr("icon", CoreStore.str(c, "icon"))).append(">");
			programmes(xml, c);
			xml.append("</onlive>");
		}
		return xml.append("</obvivex>").toString();
	}

	private String guide(String channelId) {
		StringBuilder xml = open().append("<obvivex")
				.append(attr("date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()))).append(">");
		JsonObject c = channel(channelId);
		if (c != null)
			programmes(xml, c);
		return xml.append("</obvivex>").toString();
	}

	/** The channel's programmes as &lt;epg&gt; (the guide's and each channel's in the channel list). */
	private static void programmes(StringBuilder xml, JsonObject c) {
		for (JsonElement e : BackendServer.array(c, "epgs")) {
			JsonObject epg = e.getAsJsonObject();
			xml.append("<epg").append(attr("time", CoreStore.str(epg, "startTime"))).append(attr("title", CoreStore.str(epg, "now")))
					.append(attr("titles", CoreStore.str(epg, "now"))).append(attr("type", CoreStore.str(c, "type"))).append("/>");
		}
	}

	/** Each channel with the programme running at now (HH:mm within startTime..endTime). */
	String nowShowing(Date now) {
		String time = new SimpleDateFormat("HH:mm", Locale.US).format(now);
		// Only channels with a programme on now are listed: the screens read each one's first programme.
		StringBuilder items = new StringBuilder();
		int count = 0;
		for (JsonObject c : liveChannels()) {
			for (JsonElement e : BackendServer.array(c, "epgs")) {
				JsonObject epg = e.getAsJsonObject();
				String start = CoreStore.str(epg, "startTime");
				String end = CoreStore.str(epg, "endTime");
				if (time.compareTo(start) >= 0 && time.compareTo(end) < 0) {
					int length = minutes(end) - minutes(start);
					int run = minutes(time) - minutes(start);
					items.append("<onliveInfo").append(attr("id", CoreStore.str(c, "channelId"))).append(attr("zhName", CoreStore.str(c, "zh_name")))
							.append(attr("enName", CoreStore.str(c, "en_name"))).append(attr("type", CoreStore.str(c, "type"))).append(">");
					items.append("<channels").append(attr("title", CoreStore.str(epg, "now"))).append(attr("startTime", start))
							.append(attr("endTime", end)).append(attr("intervalTime", String.valueOf(length)))
							.append(attr("percentage", String.valueOf(length > 0 ? run * 100 / length : 0))).append("/>");
					items.append("</onliveInfo>");
					count++;
					break;
				}
			}
		}
		return open().append("<obvivex").append(attr("count", String.valueOf(count))).append(">").append(items).append("</obvivex>").toString();
	}

	private static int minutes(String hhmm) {
		String[] parts = hhmm.split(":");
		return parse(parts[0], 0) * 60 + (parts.length > 1 ? parse(parts[1], 0) : 0);
	}

	/** The programme of that title: which channel shows it and when. */
	private String program(Map<String, String> p) {
		String title = p.getOrDefault("title", "");
		StringBuilder xml = open().append("<obvivex>");
		for (JsonObject c : liveChannels())
			for (JsonElement e : BackendServer.array(c, "epgs")) {
				JsonObject epg = e.getAsJsonObject();
				if (CoreStore.str(epg, "now").equals(title)) {
					xml.append("<epgProgram").append(attr("id", p.getOrDefault("id", "0"))).append(attr("title", title))
							.append(attr("type", CoreStore.str(c, "type"))).append(attr("source", CoreStore.str(c, "zh_name")))
							.append(attr("time", CoreStore.str(epg, "startTime") + "-" + CoreStore.str(epg, "endTime"))).append("/>");
					return xml.append("</obvivex>").toString();
				}
			}
		return xml.append("</obvivex>").toString();
	}

	// ---- guess you like (JSON, as data/JsonParseMindData reads it) ----

	private String mind(int count) {
		JsonArray list = new JsonArray();
		for (Map.Entry<Character, String> e : CLASSES.entrySet()) {
			if (e.getKey() == 'M' || e.getKey() == 'E' || e.getKey() == 'Z' || list.size() >= count)
				continue;
			StringBuilder ids = new StringBuilder();
			for (JsonObject v : ofClass(e.getValue()))
				ids.append(ids.length() == 0 ? "" : ",").append(CoreStore.str(v, "id"));
			JsonObject entry = new JsonObject();
			entry.addProperty("idList", ids.toString());
			entry.addProperty("keyType", e.getValue());
			entry.addProperty("types", "R" + e.getKey());
			list.add(entry);
		}
		return list.toString();
	}

	private String mindVideos(String ids, String base) {
		JsonArray list = new JsonArray();
		for (String id : ids.split(",")) {
			JsonObject v = video(id.trim());
			if (v == null)
				continue;
			JsonObject item = new JsonObject();
			item.addProperty("id", CoreStore.str(v, "id"));
			item.addProperty("imageLink", image(v, base));
			item.addProperty("title", CoreStore.str(v, "title"));
			list.add(item);
		}
		return list.toString();
	}

	// ---- personal space ----

	private JsonObject user(String userId) {
		for (JsonObject u : users)
			if (CoreStore.str(u, "userId").equals(userId))
				return u;
		return null;
	}

	/** status 0 (done, as the services answer) with the profile for a stored user and the right password, else 1. */
	private String login(String userId, String pwd) {
		JsonObject u = user(userId);
		StringBuilder xml = open().append("<obvivex><login");
		if (u != null && CoreStore.str(u, "userpwd").equals(pwd))
			profile(xml.append(attr("status", "0")), u);
		else
			xml.append(attr("status", "1"));
		return xml.append("/></obvivex>").toString();
	}

	/** The user's profile as the login element's attributes. */
	private static StringBuilder profile(StringBuilder xml, JsonObject u) {
		return xml.append(attr("userId", CoreStore.str(u, "userId"))).append(attr("name", CoreStore.str(u, "username")))
				.append(attr("email", CoreStore.str(u, "email"))).append(attr("gender", CoreStore.str(u, "sex")))
				.append(attr("userImg", CoreStore.str(u, "avatarImgLink")));
	}

	/**
	 * The device login: the device (deviceInfoJson's id) is its own account, made at its first
	 * login; status 0 with its profile, 1 without a device id.
	 */
	private String deviceLogin(String deviceInfoJson) {
		String id = "";
		String model = "";
		try {
			JsonObject device = com.google.gson.JsonParser.parseString(deviceInfoJson).getAsJsonObject();
			id = CoreStore.str(device, "id");
			model = CoreStore.str(device, "mobileModel");
		} catch (RuntimeException e) {
			// no device named
		}
		if (id.isEmpty())
			return status("register", false);
		JsonObject u = user(id);
		if (u == null) {
			u = new JsonObject();
			u.addProperty("userId", id);
			u.addProperty("userpwd", "");
			u.addProperty("username", model.isEmpty() ? id : model);
			users.add(u);
		}
		return profile(open().append("<obvivex><register").append(attr("status", "0")).append("/><login").append(attr("status", "0")), u)
				.append("/></obvivex>").toString();
	}

	/** status 1 when the id is taken or empty. */
	private String register(Map<String, String> p) {
		String userId = p.getOrDefault("userId", "").trim();
		boolean ok = !userId.isEmpty() && user(userId) == null && !p.getOrDefault("pwd", "").isEmpty();
		if (ok) {
			JsonObject u = new JsonObject();
			u.addProperty("userId", userId);
			u.addProperty("userpwd", p.get("pwd"));
			u.addProperty("username", p.getOrDefault("name", userId));
			u.addProperty("email", p.getOrDefault("email", ""));
			u.addProperty("sex", p.getOrDefault("sex", ""));
			u.addProperty("birthday", p.getOrDefault("birthday", ""));
			users.add(u);
		}
		return status("register", ok);
	}

	private String password(String userId) {
		JsonObject u = user(userId);
		StringBuilder xml = open().append("<obvivex><getpwd").append(attr("status", u == null ? "1" : "0"));
		if (u != null)
			xml.append(attr("msg", CoreStore.str(u, "email")));
		return xml.append("/></obvivex>").toString();
	}

	private String modifyPassword(Map<String, String> p) {
		JsonObject u = user(p.get("userId"));
		boolean ok = u != null && CoreStore.str(u, "userpwd").equals(p.get("oldPwd")) && !p.getOrDefault("newPwd", "").isEmpty();
		if (ok)
			u.addProperty("userpwd", p.get("newPwd"));
		return status("modifypwd", ok);
	}

	/** A video's comments, newest first; page from 1. */
	private String commentList(Map<String, String> p) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (int i = comments.size() - 1; i >= 0; i--)
			if (CoreStore.str(comments.get(i), "videoId").equals(p.get("videoId")))
				list.add(comments.get(i));
		int pages = (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		int from = (Math.max(1, parse(p.get("page"), 1)) - 1) * PAGE_SIZE;
		StringBuilder xml = open().append("<obvivex").append(attr("page", String.valueOf(pages))).append(">");
		for (int i = from; i < Math.min(list.size(), from + PAGE_SIZE); i++) {
			JsonObject c = list.get(i);
			xml.append("<comment").append(attr("userId", CoreStore.str(c, "userId"))).append(attr("userName", CoreStore.str(c, "user_nick")))
					.append(attr("userImg", CoreStore.str(c, "avatar"))).append(attr("comment", CoreStore.str(c, "content")))
					.append(attr("time", CoreStore.str(c, "time"))).append(attr("classId", p.getOrDefault("type", ""))).append("/>");
		}
		return xml.append("</obvivex>").toString();
	}

	private String addComment(Map<String, String> p) {
		String text = p.getOrDefault("comment", "").trim();
		boolean ok = !text.isEmpty() && video(p.get("videoId")) != null;
		if (ok) {
			JsonObject u = user(p.get("userId"));
			JsonObject c = new JsonObject();
			c.addProperty("videoId", p.get("videoId"));
			c.addProperty("userId", p.getOrDefault("userId", ""));
			c.addProperty("user_nick", u == null ? "" : CoreStore.str(u, "username"));
			c.addProperty("content", text);
			c.addProperty("time", String.valueOf(System.currentTimeMillis()));
			comments.add(c);
		}
		return status("addcomment", ok);
	}

	private Set<String> list(String userId, String name) {
		return lists.computeIfAbsent(userId == null ? "" : userId, k -> new HashMap<String, Set<String>>())
				.computeIfAbsent(name, k -> new LinkedHashSet<String>());
	}

	/** The element each list answers with (as SAXSpaceHandler names them). */
	private static String element(String name) {
		switch (name) {
		case "addCollect":
			return "addCollect";
		case "addRecommend":
			return "addRecomment";
		case "addLove":
			return "addlove";
		case "addHate":
			return "addhate";
		default:
			return name;
		}
	}

	/** status 0 when added, 1 when the user or the friend is unknown or it was there already. */
	private String addToList(String name, Map<String, String> p) {
		String item = "addFriend".equals(name) ? p.get("friendId") : p.get("videoId");
		boolean ok = user(p.get("userId")) != null && item != null && (!"addFriend".equals(name) || user(item) != null)
				&& list(p.get("userId"), name).add(item);
		return status(element(name), ok);
	}

	/** status 0 when removed, 1 when it was not there. */
	private String removeFromList(String name, Map<String, String> p) {
		String item = "addFriend".equals(name) ? p.get("friendId") : p.get("videoId");
		boolean ok = item != null && list(p.get("userId"), name).remove(item);
		return status(element(name), ok);
	}

	private String friends(Map<String, String> p) {
		List<String> ids = new ArrayList<String>(list(p.get("userId"), "addFriend"));
		int pages = (ids.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		int from = (Math.max(1, parse(p.get("page"), 1)) - 1) * PAGE_SIZE;
		StringBuilder xml = open().append("<obvivex").append(attr("page", String.valueOf(pages))).append(">");
		for (int i = from; i < Math.min(ids.size(), from + PAGE_SIZE); i++) {
			JsonObject u = user(ids.get(i));
			xml.append("<friend").append(attr("userId", ids.get(i)))
					.append(attr("name", u == null ? "" : CoreStore.str(u, "username")))
					.append(attr("email", u == null ? "" : CoreStore.str(u, "email")))
					.append(attr("gender", u == null ? "" : CoreStore.str(u, "sex"))).append("/>");
		}
		return xml.append("</obvivex>").toString();
	}

	// ---- XML ----

	private static StringBuilder open() {
		return new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	}

	private static String status(String element, boolean ok) {
		return open().append("<obvivex><").append(element).append(attr("status", ok ? "0" : "1")).append("/></obvivex>").toString();
	}

	private static String attr(String name, String value) {
		return " " + name + "=\"" + escape(value) + "\"";
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static int parse(String s, int dflt) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}
}
