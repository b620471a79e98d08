package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's data and the work behind each endpoint: videos (paging, filters, keyword search,
 * detail, episodes), users (login, register, tokens), comments, collect/history, bookings and the
 * live channels' programme guides. Answers use the app's shapes: {"obvivex": page} for lists,
 * {"responseStatus": {code, msg}} for actions, "SCC_002" when done (a booking: "200").
 */
public class CoreStore {

	/** the code the app's callers test for a done action */
	static final String OK = "SCC_002";

	private final JsonObject data;
	private final List<JsonObject> videos = new ArrayList<JsonObject>();
	private final List<JsonObject> users = new ArrayList<JsonObject>();
	private final List<JsonObject> comments = new ArrayList<JsonObject>();
	private final Map<String, String> tokens = new HashMap<String, String>();
	/** one-time sign-in codes handed out at login, exchanged for a token */
	private final Map<String, String> codes = new HashMap<String, String>();
	/** userId -> behaviorType -> videoKey -> video */
	private final Map<String, Map<String, LinkedHashMap<String, JsonObject>>> behaviors = new HashMap<String, Map<String, LinkedHashMap<String, JsonObject>>>();
	/** openId -> channelId|start -> booking */
	private final Map<String, LinkedHashMap<String, JsonObject>> bookings = new HashMap<String, LinkedHashMap<String, JsonObject>>();
	private int nextId = 1000;
	private final MediaFiles media;
	private final backend.xmpp.XmppServer xmpp;
	/** device id -> its user (autoRegister); device MAC -> its XMPP account */
	private final Map<String, JsonObject> devices = new HashMap<String, JsonObject>();
	private final Map<String, JsonObject> xmppAccounts = new HashMap<String, JsonObject>();
	/** videoId -> how many searches found it */
	private final Map<String, Integer> searched = new HashMap<String, Integer>();

	CoreStore(JsonObject data, MediaFiles media, backend.xmpp.XmppServer xmpp) {
		this.data = data;
		this.media = media;
		this.xmpp = xmpp;
		for (JsonElement e : BackendServer.array(data, "videos")) {
			videos.add(e.getAsJsonObject());
		}
		for (JsonElement e : BackendServer.array(data, "users")) {
			users.add(e.getAsJsonObject());
			// the videos the user has recommended so far
			for (JsonElement id : BackendServer.array(e.getAsJsonObject(), "recommend")) {
				JsonObject v = video(id.getAsString());
				JsonObject item = listItem(v);
				item.addProperty("updateTime", String.valueOf(nextId++));
				behaviors(str(e.getAsJsonObject(), "id"), "recommend").put(str(v, "classId") + "/" + str(v, "id"), item);
			}
		}
		for (JsonElement e : BackendServer.array(data, "comments")) {
			comments.add(e.getAsJsonObject());
		}
	}

	/** The answer for one request, or null for an unknown path. */
	synchronized JsonElement answer(String path, Map<String, String> p, String base) {
		String name = path.replaceFirst("^/TV_API", "").replaceFirst("^/", "");
		switch (name) {
		case "api/init.json":
			return init(base);
		case "api/v1/video/menu.json":
			return obvivex(data.get("menu"));
		case "api/v1/video/q.json":
			return search(p);
		case "api/v1/video/channel.json":
		case "api/v1/video/channel/childTech.json":
			return channel(p);
		case "api/v1/top/star.json":
			return stars(p);
		case "api/v1/top/cmmr.json":
			return ranking(p);
		case "api/v1/recmd/itu.json":
		case "api/v1/recmd/itu/mix.json":
			return recommend(p);
		case "api/v1/behavior/behavioralAll.json":
			return behaviorIds(p);
		case "api/v1/recmd/people/related.json":
			return personVideos(p);
		case "api/v1/video/detail.json":
			return detail(p);
		case "api/v1/video/drama.json":
			return drama(p);
		case "api/v1/video/source.json":
			return webSources(p);
		case "api/v1/recmd/iti.json":
			return related(p);
		case "api/v1/video/allwords.json":
			return hotWords(p);
		case "api/v1/behavior/autoRegister.json":
			return autoRegister(p);
		case "api/v1/epg/currentHotEpg.json":
			return currentHot(p);
		case "plugins/cooge/newuser":
			return xmppAccount(p);
		case "api/v1/launcher/init.json":
			return home(p);
		case "api/v1/tag/alltag.json":
			return obvivex(page(tags(), new HashMap<String, String>()));
		case "api/v1/tag/tagvideo.json":
			return tagVideos(p);
		case "api/v1/video/column/category.json":
			return columnFilters();
		case "api/v1/top/star/profiles.json":
			return starProfiles(p);
		case "api/v1/top/starProfile.json":
			return starProfile(p);
		case "api/v1/edit/albumInfo.json":
			return topics(p);
		case "api/v1/launcher/init/index.json":
			return homeSections();
		case "api/v1/edit/getposter.json":
			return posters();
		case "api/v1/behavior/login.json":
			return login(p);
		case "api/v1/behavior/register.json":
			return register(p);
		case "api/v1/oauth/accessToken.json":
			return accessToken(p);
		case "api/v1/behavior/loginOut.json":
			tokens.remove(p.get("token"));
			return status(OK, "ok");
		case "api/v1/video/comments.json":
			return comments(p);
		case "api/v1/video/addComment.json":
			return addComment(p);
		case "api/v1/behavior/addBehavioral.json":
			return addBehavior(p);
		case "api/v1/behavior/behavioral.json":
			return behaviorList(p);
		case "api/v1/behavior/delBehavioral.json":
			return delBehavior(p);
		case "api/v1/behavior/reserveLive.json":
			return reserve(p);
		case "api/v1/behavior/userReserveInfo.json":
			return reserveList(p);
		case "api/v1/epg/liveCate.json":
			return liveCategories(p);
		case "api/v1/epg/channelEpg.json":
			return channelEpg(p);
		case "api/v1/epg/myChannelEpg.json":
			return myChannels(p);
		case "api/v1/epg/q.json":
			return epgSearch(p);
		case "api/v1/recommend/message.json": return ContentPushApi.messages();
		case "api/v1/friend/behavioral.json":
			return friendBehaviors(p);
		case "api/v1/mv/addBehavioral.json":
		case "api/v1/mv/delBehavioral.json":
		case "api/v1/mv/behavioral.json":
		case "api/v1/mv/behavioralAll.json":
			return mvCollect(name, p);
		case "api/v1/edit/video/updating.json":
			return updating();
		default:
			if (name.startsWith("api/v1/compose/")) return PlaybackApi.compose(name, p, media);
			JsonElement account = new AccountApi(data, users, tokens).answer(name, p);
			return account != null ? account : new FeatureApi(data, videos, base, media).answer(name, p);
		}
	}

	/** The key/value list of endpoint URLs the app stores at start-up, each under this server. */
	private JsonElement init(String base) {
		JsonArray list = new JsonArray();
		for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("apis").entrySet()) {
			JsonObject kv = new JsonObject();
			kv.addProperty("key", e.getKey());
			kv.addProperty("value", base + e.getValue().getAsString());
			kv.addProperty("explain", e.getKey());
			list.add(kv);
		}
		JsonObject page = new JsonObject();
		page.add("list", list);
		return obvivex(page);
	}

	private JsonElement search(Map<String, String> p) {
		String key = p.getOrDefault("key", "").trim().toLowerCase();
		String column = p.getOrDefault("columnType", "");
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (!key.isEmpty()) {
			for (JsonObject v : videos) {
				if (!matchesColumn(v, column)) {
					continue;
				}
				if (str(v, "title").toLowerCase().contains(key) || str(v, "actor").toLowerCase().contains(key)
						|| str(v, "director").toLowerCase().contains(key)) {
					found.add(listItem(v));
					searched.merge(str(v, "id"), 1, Integer::sum);
				}
			}
		}
		return obvivex(page(found, p));
	}

	/** Channel list: filters by column, type, year, region and source; orderNo 1 hot, 2 newest, 3 score. */
	private JsonElement channel(Map<String, String> p) {
		String column = p.getOrDefault("columnType", "");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject v : videos) {
			if (matchesColumn(v, column) && matches(v, "type", p.get("type")) && matches(v, "year", p.get("year"))
					&& matches(v, "region", p.get("region")) && matches(v, "source", p.get("source"))) {
				found.add(v);
			}
		}
		String order = p.getOrDefault("orderNo", "");
		if ("1".equals(order)) {
			found.sort(Comparator.comparingLong((JsonObject v) -> num(v, "playCount")).reversed());
		} else if ("2".equals(order)) {
			found.sort(Comparator.comparingLong((JsonObject v) -> num(v, "year")).reversed());
		} else if ("3".equals(order)) {
			found.sort(Comparator.comparingDouble((JsonObject v) -> Double.parseDouble(str(v, "score").isEmpty() ? "0" : str(v, "score"))).reversed());
		}
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject v : found) {
			items.add(listItem(v));
		}
		return obvivex(page(items, p));
	}

	private JsonElement detail(Map<String, String> p) {
		JsonObject v = video(p.get("id"));
		JsonObject root = new JsonObject();
		if (v == null) {
			root.add("video", JsonNull.INSTANCE);
			return root;
		}
		JsonObject d = v.deepCopy();
		d.remove("episodes");
		d.addProperty("type", str(v, "classId"));
		d.addProperty("imageLink", str(v, "bpic"));
		PlaybackApi.detail(d, v, episodes(v));
		root.add("video", d);
		return root;
	}

	private JsonElement drama(Map<String, String> p) {
		JsonObject v = video(p.get("id"));
		List<JsonObject> episodes = new ArrayList<JsonObject>();
		if (v != null) {
			String keyEn = p.getOrDefault("key_en", "");
			for (JsonElement e : episodes(v)) {
				JsonObject ep = e.getAsJsonObject();
				if (keyEn.isEmpty() || keyEn.equals(str(ep, "key_en"))) {
					episodes.add(ep);
				}
			}
		}
		return obvivex(page(episodes, p));
	}

	/** Home page videos of a column, marked VOD. */
	private JsonElement home(Map<String, String> p) {
		String column = p.getOrDefault("columnType", "");
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject v : videos) {
			if (matchesColumn(v, column)) {
				JsonObject item = listItem(v);
				item.addProperty("classify", "VOD");
				items.add(item);
			}
		}
		return obvivex(page(items, p));
	}

	/** The tags of the custom page: the videos' genres (each type is a comma list), numbered in first-seen order. */
	private List<JsonObject> tags() {
		LinkedHashMap<String, JsonObject> tags = new LinkedHashMap<String, JsonObject>();
		for (JsonObject v : videos) {
			for (String type : str(v, "type").split(",")) {
				if (!type.isEmpty() && !tags.containsKey(type)) {
					JsonObject tag = new JsonObject();
					tag.addProperty("id", String.valueOf(tags.size() + 1));
					tag.addProperty("tag", type);
					tag.addProperty("name", type);
					tags.put(type, tag);
				}
			}
		}
		return new ArrayList<JsonObject>(tags.values());
	}

	/**
	 * The videos of one tag, by the tag's id; the app asks for "-1" (the default) when it knows no
	 * id for the genre it stored: then every video, the most played first.
	 */
	private JsonElement tagVideos(Map<String, String> p) {
		String tagName = null;
		for (JsonObject tag : tags()) {
			if (str(tag, "id").equals(p.get("tagid"))) {
				tagName = str(tag, "tag");
			}
		}
		List<JsonObject> in = new ArrayList<JsonObject>(videos);
		if ("-1".equals(p.get("tagid"))) {
			in.sort(Comparator.comparingLong((JsonObject v) -> num(v, "playCount")).reversed());
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject v : in) {
			if ("-1".equals(p.get("tagid")) || java.util.Arrays.asList(str(v, "type").split(",")).contains(tagName)) {
				found.add(listItem(v));
			}
		}
		return obvivex(page(found, p));
	}

	/** Each column's filters (type, year, region), their values taken from the column's videos. */
	private JsonElement columnFilters() {
		String[][] filters = { { "类型", "type" }, { "年份", "year" }, { "地区", "region" } };
		List<JsonObject> columns = new ArrayList<JsonObject>();
		for (String column : data.getAsJsonObject("columns").keySet()) {
			JsonArray list = new JsonArray();
			for (String[] f : filters) {
				java.util.TreeSet<String> values = new java.util.TreeSet<String>();
				for (JsonObject v : videos) {
					for (String value : str(v, f[1]).split(",")) {
						if (column.equals(str(v, "classId")) && !value.isEmpty()) {
							values.add(value);
						}
					}
				}
				JsonArray array = new JsonArray();
				array.add("全部");
				for (String value : values) {
					array.add(value);
				}
				JsonObject item = new JsonObject();
				item.addProperty("name", f[0]);
				item.addProperty("filed", f[1]);
				item.add("values", array);
				list.add(item);
			}
			JsonObject category = new JsonObject();
			category.addProperty("name", column);
			category.add("list", list);
			columns.add(category);
		}
		return obvivex(page(columns, new HashMap<String, String>()));
	}

	/** The stars of a region ("全部" or none: all) as list items, named by their title. */
	private JsonElement stars(Map<String, String> p) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "stars")) {
			if (matches(e.getAsJsonObject(), "region", p.get("region"))) {
				JsonObject item = e.getAsJsonObject().deepCopy();
				item.addProperty("title", str(item, "name"));
				item.addProperty("videoId", str(item, "id"));
				item.addProperty("classId", "star");
				found.add(item);
			}
		}
		return obvivex(page(found, p));
	}

	/** The class codes of the ranking's groups: T series, E arts, Z programmes (documentaries). */
	private static final Map<String, String> RANKED = Map.of("T", "tv", "E", "arts", "Z", "documentary");

	/**
	 * A class's ranking (columnType: its code) by one measure (dimension): N web attention (the
	 * score), W mentions (the number of comments), P clicks (playCount); each with its rank.
	 */
	private JsonElement ranking(Map<String, String> p) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject v : videos) {
			if (str(v, "classId").equals(RANKED.get(p.getOrDefault("columnType", "")))) {
				found.add(v);
			}
		}
		String dimension = p.getOrDefault("dimension", "");
		if ("N".equals(dimension)) {
			found.sort(Comparator.comparingDouble((JsonObject v) -> Double.parseDouble(str(v, "score").isEmpty() ? "0" : str(v, "score"))).reversed());
		} else if ("W".equals(dimension)) {
			found.sort(Comparator.comparingLong((JsonObject v) -> comments.stream().filter(c -> str(c, "videoId").equals(str(v, "id"))).count())
					.thenComparingLong(v -> num(v, "playCount")).reversed());
		} else {
			found.sort(Comparator.comparingLong((JsonObject v) -> num(v, "playCount")).reversed());
		}
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject v : found) {
			JsonObject item = listItem(v);
			item.addProperty("rank", String.valueOf(items.size() + 1));
			item.addProperty("hpic", str(v, "bpic"));
			items.add(item);
		}
		return obvivex(page(items, p));
	}

	/**
	 * Videos for the token's user (columnType: of one class; none or "all": each class), one
	 * group a class: those the user has not watched, collected or recommended, the ones of the
	 * genres they did first, then the most played; pageSize videos at most.
	 */
	private JsonElement recommend(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		java.util.Set<String> seen = new java.util.HashSet<String>();
		java.util.Set<String> liked = new java.util.HashSet<String>();
		for (String type : new String[] { "history", "collect", "recommend" }) {
			for (JsonObject e : user == null ? new ArrayList<JsonObject>() : behaviors(str(user, "id"), type).values()) {
				seen.add(str(e, "videoId"));
				liked.addAll(java.util.Arrays.asList(str(e, "type").split(",")));
			}
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject v : videos) {
			if (matchesColumn(v, p.get("columnType")) && data.getAsJsonObject("columns").has(str(v, "classId")) && !seen.contains(str(v, "id"))) {
				found.add(v);
			}
		}
		found.sort(Comparator.comparingLong((JsonObject v) -> java.util.Arrays.stream(str(v, "type").split(",")).filter(liked::contains).count())
				.thenComparingLong(v -> num(v, "playCount")).reversed());
		LinkedHashMap<String, JsonArray> groups = new LinkedHashMap<String, JsonArray>();
		for (JsonObject v : found.subList(0, Math.min(found.size(), parse(p.get("pageSize"), 20)))) {
			groups.computeIfAbsent(data.getAsJsonObject("columns").get(str(v, "classId")).getAsString(), k -> new JsonArray()).add(listItem(v));
		}
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
			JsonObject group = new JsonObject();
			group.addProperty("label", g.getKey());
			group.addProperty("video", g.getValue().toString());
			list.add(group);
		}
		return obvivex(page(list, new HashMap<String, String>()));
	}

	/** The videos of a class (columnType; "all": every class) in which the named person acts or directs, the most played first. */
	private JsonElement personVideos(Map<String, String> p) {
		String name = p.getOrDefault("name", "").trim();
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject v : videos) {
			if (!name.isEmpty() && matchesColumn(v, p.get("columnType"))
					&& (java.util.Arrays.asList(str(v, "actor").split(" ")).contains(name) || java.util.Arrays.asList(str(v, "director").split(" ")).contains(name))) {
				found.add(v);
			}
		}
		found.sort(Comparator.comparingLong((JsonObject v) -> num(v, "playCount")).reversed());
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject v : found) {
			items.add(listItem(v));
		}
		return obvivex(page(items, p));
	}

	/** The ids of the videos the token's user has of one behaviorType (collected, recommended ...). */
	private JsonElement behaviorIds(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		JsonArray ids = new JsonArray();
		for (JsonObject e : user == null ? new ArrayList<JsonObject>() : behaviors(str(user, "id"), p.getOrDefault("behaviorType", "")).values()) {
			ids.add(str(e, "videoId"));
		}
		JsonObject all = new JsonObject();
		all.add("list", ids);
		return obvivex(all);
	}

	/** The profiles of the stars of that name. */
	private JsonElement starProfiles(Map<String, String> p) {
		String name = p.getOrDefault("name", "").trim();
		JsonObject group = new JsonObject();
		group.addProperty("name", name);
		group.add("starProFile", starsNamed(name));
		JsonObject root = new JsonObject();
		root.add("starProfileGroup", group);
		return root;
	}

	/** One star's profile, by name (no member when no star has that name). */
	private JsonElement starProfile(Map<String, String> p) {
		JsonArray stars = starsNamed(p.getOrDefault("name", "").trim());
		JsonObject root = new JsonObject();
		if (stars.size() > 0) {
			root.add("starProfile", stars.get(0));
		}
		return root;
	}

	/** The stars of this name (none for an empty name). */
	private JsonArray starsNamed(String name) {
		JsonArray stars = new JsonArray();
		for (JsonElement e : BackendServer.array(data, "stars")) {
			if (!name.isEmpty() && name.equals(str(e.getAsJsonObject(), "name"))) {
				stars.add(e);
			}
		}
		return stars;
	}

	/** Topics (one when albumId names it), each with its videos. */
	private JsonElement topics(Map<String, String> p) {
		String albumId = p.getOrDefault("albumId", "");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "topics")) {
			JsonObject t = e.getAsJsonObject();
			if (!albumId.isEmpty() && !albumId.equals(str(t, "id"))) {
				continue;
			}
			JsonObject item = t.deepCopy();
			item.remove("videos");
			JsonArray list = new JsonArray();
			for (JsonElement id : BackendServer.array(t, "videos")) {
				JsonObject v = video(id.getAsString());
				if (v != null) {
					list.add(listItem(v));
				}
			}
			item.add("list", list);
			found.add(item);
		}
		return obvivex(page(found, p));
	}

	/** The recommend page: one section a column that has videos, its most played videos first. */
	private JsonElement homeSections() {
		JsonArray sections = new JsonArray();
		int total = 0;
		// the news section first: the first page of the news playlist
		JsonObject news = new JsonObject();
		news.addProperty("name", "news");
		news.add("list", PlaybackApi.compose("api/v1/compose/information.json", new HashMap<String, String>(), media).getAsJsonObject("obvivex").get("list"));
		total += news.getAsJsonArray("list").size();
		sections.add(news);
		for (Map.Entry<String, JsonElement> column : data.getAsJsonObject("columns").entrySet()) {
			List<JsonObject> in = new ArrayList<JsonObject>();
			for (JsonObject v : videos) {
				if (column.getKey().equals(str(v, "classId"))) {
					in.add(v);
				}
			}
			if (in.isEmpty()) {
				continue;
			}
			in.sort(Comparator.comparingLong((JsonObject v) -> num(v, "playCount")).reversed());
			JsonArray list = new JsonArray();
			for (JsonObject v : in.subList(0, Math.min(6, in.size()))) {
				list.add(listItem(v));
				total++;
			}
			JsonObject section = new JsonObject();
			section.addProperty("name", column.getKey());
			section.addProperty("name_zh", column.getValue().getAsString());
			section.add("list", list);
			sections.add(section);
		}
		JsonObject root = new JsonObject();
		root.addProperty("totalrecords", String.valueOf(total));
		root.add("list", sections);
		return root;
	}

	/** The series still being updated (states "1"): their ids, and the latest of their update times. */
	private JsonElement updating() {
		List<String> ids = new ArrayList<String>();
		String latest = "";
		for (JsonObject v : videos) {
			if ("1".equals(str(v, "states"))) {
				ids.add(str(v, "id"));
				latest = str(v, "updateTime").compareTo(latest) > 0 ? str(v, "updateTime") : latest;
			}
		}
		JsonObject entry = new JsonObject();
		entry.addProperty("tv", String.join(",", ids));
		entry.addProperty("updateTime", latest);
		JsonArray list = new JsonArray();
		list.add(entry);
		JsonObject page = new JsonObject();
		page.add("list", list);
		return obvivex(page);
	}

	/** The banner: the five best-rated videos. */
	private JsonElement posters() {
		List<JsonObject> best = new ArrayList<JsonObject>(videos);
		best.sort(Comparator.comparingDouble((JsonObject v) -> Double.parseDouble(str(v, "score"))).reversed());
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (int i = 0; i < Math.min(5, best.size()); i++) {
			JsonObject v = best.get(i);
			JsonObject poster = new JsonObject();
			poster.addProperty("id", "p" + (i + 1));
			poster.addProperty("videoId", str(v, "id"));
			poster.addProperty("videoType", str(v, "classId"));
			poster.addProperty("title", str(v, "title"));
			poster.addProperty("description", str(v, "desc"));
			poster.addProperty("bImage", str(v, "bpic"));
			poster.addProperty("sImage", str(v, "mpic"));
			poster.addProperty("position", String.valueOf(i + 1));
			poster.addProperty("sort", String.valueOf(i + 1));
			list.add(poster);
		}
		return obvivex(page(list, new HashMap<String, String>()));
	}

	/** A phone account (registered as app_u + country code + number) signs in with its bare number too. */
	private JsonElement login(Map<String, String> p) {
		JsonObject user = user(p.get("userId"));
		for (int i = 0; user == null && i < users.size(); i++) {
			if (!str(users.get(i), "cellphone").isEmpty() && str(users.get(i), "cellphone").equals(p.get("userId"))) {
				user = users.get(i);
			}
		}
		JsonObject root = new JsonObject();
		if (user == null || !str(user, "userpwd").equals(p.get("userpwd"))) {
			root.add("user", new JsonObject());
			root.add("responseStatus", statusObject("1", "用户名或密码错误"));
			return root;
		}
		root.add("user", publicUser(user));
		root.add("responseStatus", statusObject(OK, "ok"));
		return root;
	}

	private JsonElement register(Map<String, String> p) {
		String userId = p.getOrDefault("userId", "").trim();
		JsonObject root = new JsonObject();
		if (userId.isEmpty() || p.getOrDefault("userpwd", "").isEmpty()) {
			root.add("responseStatus", statusObject("2", "用户名和密码不能为空"));
			return root;
		}
		if (user(userId) != null) {
			root.add("responseStatus", statusObject("1", "用户已存在"));
			return root;
		}
		JsonObject user = new JsonObject();
		user.addProperty("id", String.valueOf(nextId++));
		user.addProperty("userId", userId);
		user.addProperty("userpwd", p.get("userpwd"));
		user.addProperty("username", p.getOrDefault("username", userId));
		user.addProperty("email", p.getOrDefault("email", ""));
		user.addProperty("sex", p.getOrDefault("sex", ""));
		user.addProperty("birthday", p.getOrDefault("birthday", ""));
		user.addProperty("cellphone", p.getOrDefault("cellphone", ""));
		users.add(user);
		root.add("user", publicUser(user));
		root.add("responseStatus", statusObject(OK, "ok"));
		return root;
	}

	private JsonElement comments(Map<String, String> p) {
		String videoId = p.getOrDefault("videoId", "");
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (int i = comments.size() - 1; i >= 0; i--) {
			JsonObject c = comments.get(i);
			if (videoId.equals(str(c, "videoId"))) {
				JsonObject item = c.deepCopy();
				item.add("list", new JsonArray());
				found.add(item);
			}
		}
		return obvivex(page(found, p));
	}

	private JsonElement addComment(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		String content = p.getOrDefault("content", "").trim();
		if (user == null) {
			return status("1", "请先登录");
		}
		if (content.isEmpty() || video(p.get("videoId")) == null) {
			return status("2", "评论失败");
		}
		JsonObject c = new JsonObject();
		c.addProperty("id", String.valueOf(nextId++));
		c.addProperty("videoId", p.get("videoId"));
		c.addProperty("userId", str(user, "id"));
		c.addProperty("user_nick", str(user, "username"));
		c.addProperty("avatar", str(user, "avatarImgLink"));
		c.addProperty("content", content);
		c.addProperty("time", String.valueOf(System.currentTimeMillis()));
		comments.add(c);
		return status(OK, "ok");
	}

	private JsonElement addBehavior(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		if (user == null) {
			return status("1", "请先登录");
		}
		JsonElement json;
		try {
			json = JsonParser.parseString(p.getOrDefault("behaviorJson", ""));
		} catch (RuntimeException e) {
			return status("2", "参数错误");
		}
		LinkedHashMap<String, JsonObject> list = behaviors(str(user, "id"), p.getOrDefault("behaviorType", ""));
		JsonArray items = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
		if (json.isJsonObject()) {
			items.add(json);
		}
		for (JsonElement e : items) {
			JsonObject item = e.getAsJsonObject();
			String videoId = item.has("videoId") ? str(item, "videoId") : str(item, "id");
			JsonObject v = video(videoId);
			JsonObject entry = v != null ? listItem(v) : item.deepCopy();
			for (Map.Entry<String, JsonElement> f : item.entrySet()) {
				entry.add(f.getKey(), f.getValue());
			}
			entry.addProperty("videoId", videoId);
			entry.addProperty("updateTime", String.valueOf(System.currentTimeMillis()));
			String key = str(entry, "classId") + "/" + videoId;
			list.remove(key);
			list.put(key, entry);
		}
		return status(OK, "true");
	}

	private JsonElement behaviorList(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (user != null) {
			String videoType = p.getOrDefault("videoType", "");
			List<JsonObject> all = new ArrayList<JsonObject>(behaviors(str(user, "id"), p.getOrDefault("behaviorType", "")).values());
			for (int i = all.size() - 1; i >= 0; i--) {
				JsonObject e = all.get(i);
				if (videoType.isEmpty() || "all".equals(videoType) || videoType.equals(str(e, "classId"))) {
					found.add(e);
				}
			}
		}
		return obvivex(page(found, p));
	}

	/**
	 * What the user's friends did (behaviorType: collected, recommended ...), the newest first: one
	 * friend's when friendId names one, else all the user's friends'.
	 */
	private JsonElement friendBehaviors(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (user != null) {
			List<String> friends = new ArrayList<String>();
			for (JsonElement id : BackendServer.array(user, "friends")) {
				friends.add(id.getAsString());
			}
			if (!p.getOrDefault("friendId", "").isEmpty()) {
				friends = java.util.Collections.singletonList(p.get("friendId"));
			}
			for (String friend : friends) {
				found.addAll(behaviors(friend, p.getOrDefault("behaviorType", "")).values());
			}
			found.sort(Comparator.comparingLong((JsonObject e) -> num(e, "updateTime")).reversed());
		}
		return obvivex(page(found, p));
	}

	/** The user's collected MVs: add or delete one (delAll 1: all), list them newest first, or all their ids. */
	private JsonElement mvCollect(String name, Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		if (user == null) {
			return name.endsWith("Behavioral.json") ? status("1", "请先登录") : obvivex(page(new ArrayList<JsonObject>(), p));
		}
		LinkedHashMap<String, JsonObject> list = behaviors(str(user, "id"), "mv");
		String id = p.getOrDefault("id", "");
		if (name.endsWith("addBehavioral.json")) {
			for (JsonElement e : BackendServer.array(data, "mvs")) {
				if (str(e.getAsJsonObject(), "id").equals(id)) {
					list.remove(id);
					list.put(id, listItem(e.getAsJsonObject()));
					return status(OK, "ok");
				}
			}
			return status("2", "没有该视频");
		}
		if (name.endsWith("delBehavioral.json")) {
			if ("1".equals(p.get("delAll")) || "true".equals(p.get("delAll"))) {
				list.clear();
			} else if (list.remove(id) == null) {
				return status("2", "没有该记录");
			}
			return status(OK, "ok");
		}
		List<JsonObject> items = new ArrayList<JsonObject>(list.values());
		java.util.Collections.reverse(items);
		if (name.endsWith("behavioralAll.json")) {
			JsonArray ids = new JsonArray();
			for (JsonObject v : items) {
				ids.add(str(v, "id"));
			}
			JsonObject all = new JsonObject();
			all.add("list", ids);
			return obvivex(all);
		}
		return obvivex(page(items, p));
	}

	private JsonElement delBehavior(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		if (user == null) {
			return status("1", "请先登录");
		}
		LinkedHashMap<String, JsonObject> list = behaviors(str(user, "id"), p.getOrDefault("behaviorType", ""));
		if ("1".equals(p.get("delAll")) || "true".equals(p.get("delAll"))) {
			list.clear();
		} else if (list.remove(p.getOrDefault("classId", "") + "/" + p.getOrDefault("videoId", "")) == null) {
			return status("2", "没有该记录");
		}
		return status(OK, "ok");
	}

	/** Books (isReserve 1) or cancels a programme; answers the bare status. */
	private JsonElement reserve(Map<String, String> p) {
		String openId = p.getOrDefault("openId", "");
		if (openId.isEmpty()) {
			return statusObject("1", "请先登录");
		}
		LinkedHashMap<String, JsonObject> list = bookings.computeIfAbsent(openId, k -> new LinkedHashMap<String, JsonObject>());
		String key = p.getOrDefault("channelId", "") + "|" + p.getOrDefault("liveStartTime", "");
		if ("1".equals(p.get("isReserve"))) {
			JsonObject b = new JsonObject();
			for (String f : new String[] { "channelId", "programName", "channelNameEn", "channelNameZh", "channelPicUrl",
					"liveStartTime", "liveEndTime", "openId" }) {
				b.addProperty(f, p.getOrDefault(f, ""));
			}
			list.put(key, b);
		} else {
			list.remove(key);
		}
		return statusObject("200", "ok");
	}

	/** The user's bookings: a status whose msg is the list. */
	private JsonElement reserveList(Map<String, String> p) {
		JsonArray list = new JsonArray();
		LinkedHashMap<String, JsonObject> mine = bookings.get(p.getOrDefault("openId", ""));
		if (mine != null) {
			for (JsonObject b : mine.values()) {
				b.addProperty("reserveAmount", String.valueOf(countBookings(str(b, "channelId"), str(b, "liveStartTime"))));
				list.add(b);
			}
		}
		JsonObject status = statusObject("0", "");
		status.add("msg", list);
		return status;
	}

	/**
	 * Live channels grouped by category, each with its programme guide; typeIds filters the groups,
	 * by type or by the category the live tab asks for (as the app names them: 28 CCTV, 34
	 * SATELLITE, any other PLACE).
	 */
	private JsonElement liveCategories(Map<String, String> p) {
		String typeIds = p.getOrDefault("typeIds", "");
		List<JsonObject> groups = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "live")) {
			JsonObject g = e.getAsJsonObject();
			String category = "28".equals(str(g, "type")) ? "CCTV" : "34".equals(str(g, "type")) ? "SATELLITE" : "PLACE";
			if (typeIds.isEmpty() || ("," + typeIds + ",").contains("," + str(g, "type") + ",")
					|| ("," + typeIds + ",").contains("," + category + ",")) {
				JsonObject group = g.deepCopy();
				JsonArray channels = new JsonArray();
				for (JsonElement c : BackendServer.array(g, "channels")) {
					channels.add(channel(c.getAsJsonObject()));
				}
				group.add("channels", channels);
				groups.add(group);
			}
		}
		return obvivex(page(groups, new HashMap<String, String>()));
	}

	/**
	 * The channels of channelIds (comma list), each with its guide and its sources' absolute
	 * addresses (a source the plug-in resolves, class_name other than m3u8Url, names its page).
	 */
	private JsonElement myChannels(Map<String, String> p) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (String id : p.getOrDefault("channelIds", "").split(",")) {
			JsonObject channel = liveChannel(id.trim());
			if (channel != null) {
				found.add(channel(channel));
			}
		}
		return obvivex(page(found, p));
	}

	/**
	 * A channel's guide on the day asked (dates yyyy-MM-dd, else today; a guide is the same every
	 * day): each programme with its title, the day, the channel's names (englishName: its id, as
	 * bookings name it) and now "true" for the one on air.
	 */
	private JsonElement channelEpg(Map<String, String> p) {
		JsonObject channel = liveChannel(p.get("channelId"));
		String day = p.getOrDefault("dates", "").matches("\\d{4}-\\d{2}-\\d{2}") ? p.get("dates") : today();
		List<JsonObject> shows = new ArrayList<JsonObject>();
		if (channel != null) {
			for (JsonElement e : BackendServer.array(channel, "epgs")) {
				shows.add(programme(channel, e.getAsJsonObject(), day));
			}
		}
		return obvivex(page(shows, new HashMap<String, String>()));
	}

	private JsonObject programme(JsonObject channel, JsonObject show, String day) {
		JsonObject item = show.deepCopy();
		String time = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date());
		boolean onAir = day.equals(today()) && time.compareTo(str(show, "startTime")) >= 0 && time.compareTo(str(show, "endTime")) < 0;
		item.addProperty("title", str(show, "now"));
		item.addProperty("now", String.valueOf(onAir));
		item.addProperty("todayDate", day);
		item.addProperty("chaneseName", str(channel, "zh_name"));
		item.addProperty("englishName", str(channel, "channelId"));
		item.addProperty("icon", str(channel, "icon"));
		return item;
	}

	/**
	 * What is on the live channels now, as the live player's channel list shows it: each channel
	 * with the programme on air (else the next one today, else its first), in epgs with the share
	 * of it already shown; pageNo/pageSize page the channels.
	 */
	private JsonElement currentHot(Map<String, String> p) {
		int minutes = java.time.LocalTime.now().toSecondOfDay() / 60;
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonElement g : BackendServer.array(data, "live")) {
			for (JsonElement c : BackendServer.array(g.getAsJsonObject(), "channels")) {
				JsonObject ch = c.getAsJsonObject();
				JsonObject shown = null;
				for (JsonElement e : BackendServer.array(ch, "epgs")) {
					if (shown == null || minutes >= minutes(str(shown, "endTime")) && minutes < minutes(str(e.getAsJsonObject(), "endTime"))) {
						shown = e.getAsJsonObject();
					}
				}
				if (shown == null) {
					continue;
				}
				JsonObject epg = programme(ch, shown, today());
				int start = minutes(str(shown, "startTime"));
				int end = minutes(str(shown, "endTime"));
				epg.addProperty("percentage", String.valueOf(minutes < start || end <= start ? 0 : Math.min(100, (minutes - start) * 100 / (end - start))));
				JsonArray epgs = new JsonArray();
				epgs.add(epg);
				JsonObject item = channel(ch);
				item.remove("epgs");
				item.addProperty("title", str(epg, "title"));
				item.addProperty("channelType", str(g.getAsJsonObject(), "type"));
				item.addProperty("epgs", epgs.toString());
				items.add(item);
			}
		}
		return obvivex(page(items, p));
	}

	/** The sources whose episodes play on their web page (webSources of the data), by name. */
	private JsonElement webSources(Map<String, String> p) {
		List<JsonObject> names = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "webSources")) {
			JsonObject name = new JsonObject();
			name.addProperty("name", str(e.getAsJsonObject(), "key"));
			name.addProperty("key_en", str(e.getAsJsonObject(), "key_en"));
			names.add(name);
		}
		return obvivex(page(names, p));
	}

	/**
	 * Videos related to one (videoId): those of its column sharing a genre with it, the most
	 * shared genres first, then the most played.
	 */
	private JsonElement related(Map<String, String> p) {
		JsonObject v = video(p.get("videoId"));
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (v != null) {
			List<String> genres = java.util.Arrays.asList(str(v, "type").split(","));
			List<JsonObject> near = new ArrayList<JsonObject>();
			for (JsonObject o : videos) {
				if (o != v && str(o, "classId").equals(str(v, "classId")) && shared(genres, o) > 0) {
					near.add(o);
				}
			}
			near.sort(Comparator.comparingInt((JsonObject o) -> shared(genres, o)).thenComparingLong(o -> num(o, "playCount")).reversed());
			for (JsonObject o : near) {
				found.add(listItem(o));
			}
		}
		return obvivex(page(found, p));
	}

	private static int shared(List<String> genres, JsonObject v) {
		int n = 0;
		for (String type : str(v, "type").split(",")) {
			n += genres.contains(type) ? 1 : 0;
		}
		return n;
	}

	/**
	 * The search screen's hot words: the videos of the classes it heads (film, series, variety,
	 * cartoon, documentary) searched for most, then the most played, each its title as word.
	 */
	private JsonElement hotWords(Map<String, String> p) {
		List<JsonObject> in = new ArrayList<JsonObject>();
		for (JsonObject v : videos) {
			if (List.of("M", "T", "E", "C", "D").contains(PlaybackApi.code(str(v, "classId")))) {
				in.add(v);
			}
		}
		in.sort(Comparator.comparingInt((JsonObject v) -> searched.getOrDefault(str(v, "id"), 0)).thenComparingLong(v -> num(v, "playCount")).reversed());
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject v : in) {
			JsonObject item = listItem(v);
			item.addProperty("word", str(v, "title"));
			items.add(item);
		}
		return obvivex(page(items, p));
	}

	/**
	 * The device's own user (deviceInfoJson: id, platform, mobileModel), made on its first call:
	 * answered as a login is, with a sign-in code.
	 */
	private JsonElement autoRegister(Map<String, String> p) {
		JsonObject root = new JsonObject();
		String deviceId;
		try {
			deviceId = JsonParser.parseString(p.getOrDefault("deviceInfoJson", "")).getAsJsonObject().get("id").getAsString();
		} catch (RuntimeException e) {
			deviceId = "";
		}
		if (deviceId.isEmpty()) {
			root.add("user", new JsonObject());
			root.add("responseStatus", statusObject("2", "设备信息错误"));
			return root;
		}
		JsonObject user = devices.get(deviceId);
		if (user == null) {
			user = new JsonObject();
			user.addProperty("id", String.valueOf(nextId++));
			user.addProperty("userId", deviceId);
			user.addProperty("username", "设备" + str(user, "id"));
			user.addProperty("platform", "android");
			users.add(user);
			devices.put(deviceId, user);
		}
		root.add("user", publicUser(user));
		root.add("responseStatus", statusObject(OK, "ok"));
		return root;
	}

	/** The XMPP account of a device (MAC), made on its first call on the XMPP stand-in. */
	private JsonElement xmppAccount(Map<String, String> p) {
		String mac = p.getOrDefault("MAC", "");
		if (mac.isEmpty()) {
			return null;
		}
		JsonObject account = xmppAccounts.get(mac);
		if (account == null) {
			account = new JsonObject();
			account.addProperty("id", String.valueOf(nextId++));
			account.addProperty("username", "phone" + str(account, "id"));
			account.addProperty("password", Long.toHexString(new java.security.SecureRandom().nextLong()));
			xmppAccounts.put(mac, account);
			if (xmpp != null) {
				xmpp.addUser(str(account, "username"), str(account, "password"));
			}
		}
		return account;
	}

	/** A video's episodes: its own, then each web source's copies of them (webSources.videos). */
	private JsonArray episodes(JsonObject v) {
		JsonArray list = new JsonArray();
		List<JsonObject> sources = new ArrayList<JsonObject>();
		sources.add(null);
		for (JsonElement s : BackendServer.array(data, "webSources")) {
			for (JsonElement id : BackendServer.array(s.getAsJsonObject(), "videos")) {
				if (id.getAsString().equals(str(v, "id"))) {
					sources.add(s.getAsJsonObject());
				}
			}
		}
		for (JsonObject source : sources) {
			for (JsonElement e : BackendServer.array(v, "episodes")) {
				JsonObject ep = e.getAsJsonObject().deepCopy();
				if (source != null) {
					ep.addProperty("key", str(source, "key"));
					ep.addProperty("key_en", str(source, "key_en"));
				}
				ep.addProperty("link", media.page(str(ep, "link")));
				list.add(ep);
			}
		}
		return list;
	}

	/** A live channel with its playlists' absolute addresses. */
	private JsonObject channel(JsonObject ch) {
		JsonObject item = ch.deepCopy();
		JsonArray m3u8 = new JsonArray();
		for (JsonElement m : BackendServer.array(ch, "m3u8")) {
			m3u8.add(media.url(m.getAsString()));
		}
		item.add("m3u8", m3u8);
		for (JsonElement m : BackendServer.array(item, "m3u8Json")) {
			m.getAsJsonObject().addProperty("channel", media.url(str(m.getAsJsonObject(), "channel")));
		}
		return item;
	}

	private static int minutes(String hhmm) {
		String[] parts = hhmm.split(":");
		return parts.length < 2 ? 0 : Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
	}

	private static String today() {
		return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
	}

	/**
	 * Channels whose name or programmes contain the keyword, each with its matching programmes; a
	 * guide is the same every day, so each programme is dated today (yyyy-MM-dd).
	 */
	private JsonElement epgSearch(Map<String, String> p) {
		String key = p.getOrDefault("key", "").trim().toLowerCase();
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (!key.isEmpty()) {
			for (JsonElement g : BackendServer.array(data, "live")) {
				for (JsonElement c : BackendServer.array(g.getAsJsonObject(), "channels")) {
					JsonObject ch = c.getAsJsonObject();
					boolean nameHit = str(ch, "zh_name").toLowerCase().contains(key);
					JsonArray epgs = new JsonArray();
					for (JsonElement e : BackendServer.array(ch, "epgs")) {
						if (nameHit || str(e.getAsJsonObject(), "now").toLowerCase().contains(key)) {
							JsonObject item = e.getAsJsonObject().deepCopy();
							item.addProperty("title", str(item, "now"));
							item.addProperty("playTitle", str(item, "now"));
							item.addProperty("time", str(item, "startTime"));
							item.addProperty("date", today);
							epgs.add(item);
						}
					}
					if (epgs.size() > 0) {
						JsonObject item = channel(ch);
						item.remove("epgs");
						item.addProperty("type", str(g.getAsJsonObject(), "type"));
						item.add("epglist", epgs);
						found.add(item);
					}
				}
			}
		}
		return obvivex(page(found, p));
	}

	// ---- helpers

	private int countBookings(String channelId, String start) {
		int n = 0;
		for (LinkedHashMap<String, JsonObject> m : bookings.values()) {
			if (m.containsKey(channelId + "|" + start)) {
				n++;
			}
		}
		return n;
	}

	private LinkedHashMap<String, JsonObject> behaviors(String userId, String type) {
		return behaviors.computeIfAbsent(userId, k -> new HashMap<String, LinkedHashMap<String, JsonObject>>())
				.computeIfAbsent(type, k -> new LinkedHashMap<String, JsonObject>());
	}

	private JsonObject liveChannel(String channelId) {
		for (JsonElement g : BackendServer.array(data, "live")) {
			for (JsonElement c : BackendServer.array(g.getAsJsonObject(), "channels")) {
				if (str(c.getAsJsonObject(), "channelId").equals(channelId) || str(c.getAsJsonObject(), "en_name").equals(channelId)) {
					return c.getAsJsonObject();
				}
			}
		}
		return null;
	}

	private JsonObject video(String id) {
		for (JsonObject v : videos) {
			if (str(v, "id").equals(id)) {
				return v;
			}
		}
		return null;
	}

	private JsonObject user(String userId) {
		for (JsonObject u : users) {
			if (str(u, "userId").equals(userId)) {
				return u;
			}
		}
		return null;
	}

	private JsonObject userByToken(String token) {
		String id = token == null ? null : tokens.get(token);
		for (JsonObject u : users) {
			if (str(u, "id").equals(id)) {
				return u;
			}
		}
		return null;
	}

	/** The user as the app sees it, with a fresh sign-in code; never the password. */
	private JsonObject publicUser(JsonObject user) {
		JsonObject u = user.deepCopy();
		u.remove("userpwd");
		u.remove("recommend");
		String code = "cd" + str(user, "id") + "-" + (nextId++);
		codes.put(code, str(user, "id"));
		u.addProperty("code", code);
		return u;
	}

	/** Exchanges a sign-in code (once) for the token the other calls carry. */
	private JsonElement accessToken(Map<String, String> p) {
		String userId = codes.remove(p.getOrDefault("code", ""));
		JsonObject root = new JsonObject();
		if (userId == null) {
			root.add("VOauth", JsonNull.INSTANCE);
			return root;
		}
		JsonObject token = new JsonObject();
		token.addProperty("token", "tk" + userId + "-" + (nextId++));
		token.addProperty("userId", userId);
		tokens.put(token.get("token").getAsString(), userId);
		root.add("VOauth", token);
		return root;
	}

	static JsonObject listItem(JsonObject v) {
		JsonObject item = v.deepCopy();
		item.remove("episodes");
		item.addProperty("videoId", str(v, "id"));
		item.addProperty("imageLink", str(v, "bpic"));
		item.addProperty("classId", PlaybackApi.code(str(v, "classId")));
		return item;
	}

	private static boolean matchesColumn(JsonObject v, String column) {
		return column == null || column.isEmpty() || "all".equals(column) || column.equals(str(v, "classId"));
	}

	/** An empty or "全部" filter value matches everything; a field may hold a comma list (a video's genres). */
	private static boolean matches(JsonObject v, String field, String value) {
		return value == null || value.isEmpty() || "全部".equals(value) || java.util.Arrays.asList(str(v, field).split(",")).contains(value);
	}

	static String str(JsonObject o, String name) {
		JsonElement e = o.get(name);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	private static long num(JsonObject o, String name) {
		try {
			return Long.parseLong(str(o, name));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** One page of items: pageNo from 1, pageSize 20 by default. */
	private static JsonObject page(List<JsonObject> items, Map<String, String> p) {
		int size = parse(p.get("pageSize"), 20);
		int no = Math.max(1, parse(p.get("pageNo"), 1));
		if (size <= 0) {
			size = 20;
		}
		int total = items.size();
		int pages = (total + size - 1) / size;
		JsonArray list = new JsonArray();
		for (int i = (no - 1) * size; i < Math.min(total, no * size); i++) {
			list.add(items.get(i));
		}
		JsonObject page = new JsonObject();
		page.addProperty("currentPage", String.valueOf(no));
		page.addProperty("pageSize", String.valueOf(size));
		page.addProperty("totalPage", String.valueOf(pages));
		page.addProperty("totalrecords", String.valueOf(total));
		page.add("list", list);
		return page;
	}

	private static int parse(String s, int dflt) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	/** One page of the items as {"obvivex": page}. */
	static JsonObject obvivexPage(List<JsonObject> items, Map<String, String> p) {
		return obvivex(page(items, p));
	}

	private static JsonObject obvivex(JsonElement page) {
		JsonObject root = new JsonObject();
		root.add("obvivex", page);
		return root;
	}

	private static JsonObject statusObject(String code, String msg) {
		JsonObject s = new JsonObject();
		s.addProperty("code", code);
		s.addProperty("msg", msg);
		return s;
	}

	private static JsonObject status(String code, String msg) {
		JsonObject root = new JsonObject();
		root.add("responseStatus", statusObject(code, msg));
		return root;
	}
}
