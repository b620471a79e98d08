package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's channel features and music index, from CoreStore's data: edit.feature.config
 * gives each column (the video columns, "topic", "mv" and the playlists of PlaybackApi) its tabs,
 * a column's tabs being the genres of its videos after "全部" (stars: their regions; topics: one
 * tab; mv: the MVs' categories, each with its genres as third-level tags; a playlist: its items'
 * tags after "全部", each with its items' sub-tags as third-level tags); edit.feature.detail lists
 * a column's videos of one tab (topics: the topics; mv: the MVs of that category; a playlist: its
 * items of one third-level tag, by date), paged; top/mv/index.json lists the MVs, the newest
 * first, and the MV lists (premiere, chart, a feature's, filter, search) narrow and order them
 * (a chart with each MV's rank and move since the last chart), each MV with its play page
 * (mv/play/ID); mv/radio/index.json gives the radio stations; video/mv/category.json gives the MV
 * filters. The three-level tags are JSON text in strings, as the app's parser reads them.
 */
final class FeatureApi {

	private static final String ALL = "全部";

	/** An MV's play page: its play data in the html5 form (its MP4 on MediaFiles' server), read by the player-URL plug-in. */
	private static final String MV_PAGE = "mv/play/";

	private final JsonObject data;
	private final List<JsonObject> videos;
	private final String base;
	private final MediaFiles media;

	FeatureApi(JsonObject data, List<JsonObject> videos, String base, MediaFiles media) {
		this.data = data;
		this.videos = videos;
		this.base = base;
		this.media = media;
	}

	/** The answer for one request, or null for a path that is not one of these endpoints. */
	JsonElement answer(String name, Map<String, String> p) {
		switch (name) {
		case "api/v1/edit/feature/config.json":
			return config();
		case "api/v1/edit/feature/detail.json":
			return detail(p);
		case "api/v1/top/mv/index.json":
			return mvIndex(p);
		case "api/v1/top/mv/premiere.json":
			return mvList(p, p.get("columnType"), "", "publishTime");
		case "api/v1/top/mv/top/yinyuetai.json":
			return mvList(p, p.get("columnType"), "", "playCount");
		case "api/v1/edit/feature/mv/detail.json":
			return mvList(p, p.get("tags"), "", "playCount");
		case "api/v1/mv/q.json":
			return mvFilter(p);
		case "api/v1/video/mv/category.json":
			return mvCategories();
		case "api/v1/mv/search.json":
			return mvList(p, "", p.getOrDefault("vals", ""), "publishTime");
		case "api/v1/mv/radio/index.json":
			return radios(p);
		default:
			if (name.startsWith(MV_PAGE)) {
				for (JsonObject v : mvs()) {
					if (CoreStore.str(v, "id").equals(name.substring(MV_PAGE.length()))) {
						return NewsApi.playData(v, media.base);
					}
				}
			}
			return null;
		}
	}

	private JsonElement config() {
		List<JsonObject> tags = new ArrayList<JsonObject>();
		for (String column : data.getAsJsonObject("columns").keySet()) {
			JsonArray tabs = new JsonArray();
			tabs.add(tab(ALL, new JsonArray()));
			for (String genre : "star".equals(column) ? values(stars(), "region") : values(in(videos, "classId", column), "type")) {
				tabs.add(tab(genre, new JsonArray()));
			}
			tags.add(tag(column, tabs));
		}
		JsonArray topicTabs = new JsonArray();
		topicTabs.add(tab(ALL, new JsonArray()));
		tags.add(tag("topic", topicTabs));
		JsonArray mvTabs = new JsonArray();
		for (String category : values(mvs(), "category")) {
			JsonArray third = new JsonArray();
			for (String genre : values(in(mvs(), "category", category), "type")) {
				JsonObject t = new JsonObject();
				t.addProperty("value", genre);
				t.addProperty("name_zh", genre);
				t.addProperty("tagThrValue", "[]");
				third.add(t);
			}
			mvTabs.add(tab(category, third));
		}
		tags.add(tag("mv", mvTabs));
		for (String type : PlaybackApi.playlists().keySet()) {
			List<JsonObject> items = playlist(type);
			JsonArray typeTabs = new JsonArray();
			typeTabs.add(tab(ALL, new JsonArray()));
			for (String value : values(items, "tag")) {
				JsonArray third = new JsonArray();
				for (String sub : values(in(items, "tag", value), "subTag")) {
					JsonObject t = new JsonObject();
					t.addProperty("value", value + "-" + sub);
					t.addProperty("name_zh", sub);
					t.addProperty("tagThrValue", "[]");
					third.add(t);
				}
				typeTabs.add(tab(value, third));
			}
			tags.add(tag(type, typeTabs));
		}
		return CoreStore.obvivexPage(tags, java.util.Collections.<String, String>emptyMap());
	}

	/** A column's items of one tab ("全部": all), the most played first. */
	private JsonElement detail(Map<String, String> p) {
		String column = p.getOrDefault("columnType", "");
		String tab = p.getOrDefault("tags", "");
		List<JsonObject> items = new ArrayList<JsonObject>();
		if ("topic".equals(column)) {
			for (JsonElement e : BackendServer.array(data, "topics")) {
				JsonObject t = e.getAsJsonObject().deepCopy();
				t.remove("videos");
				t.addProperty("videoId", CoreStore.str(t, "id"));
				items.add(t);
			}
			return CoreStore.obvivexPage(items, p);
		}
		if (PlaybackApi.playlists().has(column)) {
			return sections(playlist(column), tab, p);
		}
		List<JsonObject> from = !"mv".equals(column) ? in(videos, "classId", column) : ALL.equals(tab) || tab.isEmpty() ? mvs() : in(mvs(), "category", tab);
		for (JsonObject v : from) {
			if ("mv".equals(column) || ALL.equals(tab) || tab.isEmpty() || java.util.Arrays.asList(CoreStore.str(v, "type").split(",")).contains(tab)) {
				items.add("mv".equals(column) ? mvItem(v) : CoreStore.listItem(v));
			}
		}
		items.sort(Comparator.comparingLong((JsonObject v) -> number(CoreStore.str(v, "playCount"))).reversed());
		return CoreStore.obvivexPage(items, p);
	}

	/**
	 * A playlist's items of one third-level tab ("tab-subTab", as the sports pages ask; "tab-": all
	 * of the tab), in one section a date, each section's items as JSON text under "news"; its
	 * name_zh is the mark the detail screen splits on "-": the tag, the sub-tag (none for "tab-")
	 * and its title, the date written without "-" (2024年05月12日).
	 */
	private JsonElement sections(List<JsonObject> items, String tab, Map<String, String> p) {
		Map<String, JsonArray> byDate = new java.util.TreeMap<String, JsonArray>(java.util.Collections.reverseOrder());
		for (JsonObject item : items) {
			if (tab.equals(CoreStore.str(item, "tag") + "-" + CoreStore.str(item, "subTag")) || tab.equals(CoreStore.str(item, "tag") + "-")) {
				byDate.computeIfAbsent(CoreStore.str(item, "date"), k -> new JsonArray()).add(media.located(item));
			}
		}
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (Map.Entry<String, JsonArray> e : byDate.entrySet()) {
			JsonObject section = new JsonObject();
			section.addProperty("name", e.getKey());
			section.addProperty("name_zh", tab.replaceFirst("-$", "") + "-" + e.getKey().replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日"));
			section.addProperty("news", e.getValue().toString());
			list.add(section);
		}
		return CoreStore.obvivexPage(list, p);
	}

	private static List<JsonObject> playlist(String type) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(PlaybackApi.playlists(), type)) {
			list.add(e.getAsJsonObject());
		}
		return list;
	}

	private JsonElement mvIndex(Map<String, String> p) {
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject v : mvs()) {
			items.add(mvItem(v));
		}
		items.sort(Comparator.comparing((JsonObject v) -> CoreStore.str(v, "publishTime")).reversed());
		return CoreStore.obvivexPage(items, p);
	}

	/**
	 * The radio stations: one a genre of the MVs, the first seen first, each as its name and its
	 * most played MV (JSON text in "mvVideo", as the app's parser reads it); a station plays the
	 * MVs of its genre (edit.feature.mv.detail with that tag).
	 */
	private JsonElement radios(Map<String, String> p) {
		List<JsonObject> stations = new ArrayList<JsonObject>();
		for (String genre : values(mvs(), "type")) {
			List<JsonObject> in = new ArrayList<JsonObject>();
			for (JsonObject v : mvs()) {
				if (tagged(v, genre)) {
					in.add(v);
				}
			}
			in.sort(Comparator.comparingLong((JsonObject v) -> number(CoreStore.str(v, "playCount"))).reversed());
			JsonObject station = new JsonObject();
			station.addProperty("name_zh", genre);
			station.addProperty("mvVideo", mvItem(in.get(0)).toString());
			stations.add(station);
		}
		return CoreStore.obvivexPage(stations, p);
	}

	/** An MV as the lists give it: webUrl is its play page on this server (MV_PAGE + id). */
	private JsonObject mvItem(JsonObject v) {
		JsonObject item = CoreStore.listItem(v);
		item.addProperty("webUrl", base + MV_PAGE + CoreStore.str(v, "id"));
		return item;
	}

	/**
	 * The MVs of one tag (a category, region or genre; "全部" or none: all) whose title or artist
	 * holds the key, ordered by publishTime (newest first) or playCount (most played first).
	 */
	private JsonElement mvList(Map<String, String> p, String tag, String key, String order) {
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject v : mvs()) {
			if (tagged(v, tag) && (CoreStore.str(v, "title").toLowerCase().contains(key.trim().toLowerCase())
					|| CoreStore.str(v, "actor").toLowerCase().contains(key.trim().toLowerCase()))) {
				items.add(mvItem(v));
			}
		}
		if ("playCount".equals(order)) {
			// a chart: each MV's rank, and its rise (+) or fall (-) since the last chart (by lastPlayCount)
			List<JsonObject> last = new ArrayList<JsonObject>(items);
			last.sort(Comparator.comparingLong((JsonObject v) -> number(CoreStore.str(v, "lastPlayCount"))).reversed());
			items.sort(Comparator.comparingLong((JsonObject v) -> number(CoreStore.str(v, "playCount"))).reversed());
			for (int i = 0; i < items.size(); i++) {
				items.get(i).addProperty("rank", String.valueOf(i + 1));
				items.get(i).addProperty("floating", String.valueOf(last.indexOf(items.get(i)) - i));
			}
		} else {
			items.sort(Comparator.comparing((JsonObject v) -> CoreStore.str(v, "publishTime")).reversed());
		}
		return CoreStore.obvivexPage(items, p);
	}

	/** The MV filters the screening screen shows, in its order: area, singer, MV type, genre. */
	private static final String[][] MV_FILTERS = { { "地区", "area", "region" }, { "歌手", "artistSort", "singer" },
			{ "类型", "videoSort", "mvType" }, { "曲风", "videoTag", "type" } };

	/** The MV filter: each filter given (not "全部") must match its field; newest first. */
	private JsonElement mvFilter(Map<String, String> p) {
		List<JsonObject> items = new ArrayList<JsonObject>();
		for (JsonObject v : mvs()) {
			boolean in = true;
			for (String[] f : MV_FILTERS) {
				String value = p.getOrDefault(f[1], "");
				in &= value.isEmpty() || ALL.equals(value) || value.equals(CoreStore.str(v, f[2]));
			}
			if (in) {
				items.add(mvItem(v));
			}
		}
		items.sort(Comparator.comparing((JsonObject v) -> CoreStore.str(v, "publishTime")).reversed());
		return CoreStore.obvivexPage(items, p);
	}

	/** The MV column's filters with their values from the MVs, as the video columns' filters. */
	private JsonElement mvCategories() {
		JsonArray list = new JsonArray();
		for (String[] f : MV_FILTERS) {
			JsonArray values = new JsonArray();
			values.add(ALL);
			for (String value : values(mvs(), f[2])) {
				values.add(value);
			}
			JsonObject item = new JsonObject();
			item.addProperty("name", f[0]);
			item.addProperty("filed", f[1]);
			item.add("values", values);
			list.add(item);
		}
		JsonObject column = new JsonObject();
		column.addProperty("name", "mv");
		column.add("list", list);
		return CoreStore.obvivexPage(java.util.Collections.singletonList(column), java.util.Collections.<String, String>emptyMap());
	}

	private static boolean tagged(JsonObject v, String tag) {
		return tag == null || tag.isEmpty() || ALL.equals(tag) || tag.equals(CoreStore.str(v, "category"))
				|| tag.equals(CoreStore.str(v, "region")) || java.util.Arrays.asList(CoreStore.str(v, "type").split(",")).contains(tag);
	}

	private List<JsonObject> stars() {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "stars")) {
			list.add(e.getAsJsonObject());
		}
		return list;
	}

	private List<JsonObject> mvs() {
		List<JsonObject> list = new ArrayList<JsonObject>();
		for (JsonElement e : BackendServer.array(data, "mvs")) {
			list.add(e.getAsJsonObject());
		}
		return list;
	}

	private static List<JsonObject> in(List<JsonObject> items, String field, String value) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject v : items) {
			if (CoreStore.str(v, field).equals(value)) {
				found.add(v);
			}
		}
		return found;
	}

	/** The distinct values of a field (each of a comma list), in first-seen order. */
	private static Set<String> values(List<JsonObject> items, String field) {
		Set<String> values = new LinkedHashSet<String>();
		for (JsonObject v : items) {
			for (String value : CoreStore.str(v, field).split(",")) {
				if (!value.isEmpty()) {
					values.add(value);
				}
			}
		}
		return values;
	}

	private static JsonObject tab(String value, JsonArray third) {
		JsonObject tab = new JsonObject();
		tab.addProperty("value", value);
		tab.addProperty("tagSecValue", third.toString());
		return tab;
	}

	private static JsonObject tag(String name, JsonArray tabs) {
		JsonObject tag = new JsonObject();
		tag.addProperty("name", name);
		tag.addProperty("tagValue", tabs.toString());
		return tag;
	}

	private static long number(String s) {
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
