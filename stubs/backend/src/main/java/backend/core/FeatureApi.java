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
 * gives each column (the video columns, "topic" and "mv") its tabs, a column's tabs being the
 * genres of its videos after "全部" (topics: one tab; mv: the MVs' categories, each with its
 * genres as third-level tags); edit.feature.detail lists a column's videos of one tab (topics:
 * the topics; mv: the MVs of that category), paged; top/mv/index.json lists the MVs, the newest
 * first, and the MV lists (premiere, chart, a feature's, filter, search) narrow and order them;
 * video/mv/category.json gives the MV filters. The
 * three-level tags are JSON text in strings, as the app's parser reads them.
 */
final class FeatureApi {

	private static final String ALL = "全部";

	private final JsonObject data;
	private final List<JsonObject> videos;

	FeatureApi(JsonObject data, List<JsonObject> videos) {
		this.data = data;
		this.videos = videos;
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
		default:
			return null;
		}
	}

	private JsonElement config() {
		List<JsonObject> tags = new ArrayList<JsonObject>();
		for (String column : data.getAsJsonObject("columns").keySet()) {
			JsonArray tabs = new JsonArray();
			tabs.add(tab(ALL, new JsonArray()));
			for (String genre : values(in(videos, "classId", column), "type")) {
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
		List<JsonObject> from = !"mv".equals(column) ? in(videos, "classId", column) : ALL.equals(tab) || tab.isEmpty() ? mvs() : in(mvs(), "category", tab);
		for (JsonObject v : from) {
			if ("mv".equals(column) || ALL.equals(tab) || tab.isEmpty() || java.util.Arrays.asList(CoreStore.str(v, "type").split(",")).contains(tab)) {
				items.add(CoreStore.listItem(v));
			}
		}
		items.sort(Comparator.comparingLong((JsonObject v) -> number(CoreStore.str(v, "playCount"))).reversed());
		return CoreStore.obvivexPage(items, p);
	}

	private JsonElement mvIndex(Map<String, String> p) {
		List<JsonObject> items = new ArrayList<JsonObject>(mvs());
		items.sort(Comparator.comparing((JsonObject v) -> CoreStore.str(v, "publishTime")).reversed());
		return CoreStore.obvivexPage(items, p);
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
				items.add(CoreStore.listItem(v));
			}
		}
		if ("playCount".equals(order)) {
			items.sort(Comparator.comparingLong((JsonObject v) -> number(CoreStore.str(v, "playCount"))).reversed());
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
				items.add(CoreStore.listItem(v));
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
