package backend.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's account endpoints, working on CoreStore's users in memory: password recovery
 * (by phone or e-mail), profile changes (nickname, sex, birthday, signature, avatar, password),
 * friends (list, search, add, delete, most followed and newest users) and feedback. Actions answer {"responseStatus": {code, msg}}
 * with "SCC_002" for success and "OTH_001" for a friend already added; lists answer
 * {"obvivex": page} of users.
 */
class AccountApi {

	private static final String OK = "SCC_002";
	private static final String ERROR = "ERR_001";
	private static final Pattern MULTIPART_TOKEN = Pattern.compile("name=\"token\"\\s*\\r?\\n\\r?\\n([^\\r\\n]+)");

	private final JsonObject data;
	private final List<JsonObject> users;
	private final Map<String, String> tokens;

	AccountApi(JsonObject data, List<JsonObject> users, Map<String, String> tokens) {
		this.data = data;
		this.users = users;
		this.tokens = tokens;
	}

	/** The answer for one request, or null for a path that is not an account endpoint. */
	JsonElement answer(String name, Map<String, String> p) {
		switch (name.replaceFirst("^/+", "")) {
		case "api/v1/behavior/findPwd.json":
			return findPassword(p);
		case "api/v1/behavior/pwdForget.json":
			return byUser(email(p.get("email")), "该邮箱未注册");
		case "api/v1/behavior/modifyNick.json":
			return modify(p, "username", p.get("username"));
		case "api/v1/behavior/modifyBirthday.json":
			return modify(p, "birthday", p.get("birthday"));
		case "api/v1/behavior/modifyDesc.json":
			return modify(p, "description", p.get("desc"));
		case "api/v1/behavior/modifySex.json":
			return modify(p, "sex", "0".equals(p.get("sex")) ? "false" : "1".equals(p.get("sex")) ? "true" : null);
		case "api/v1/behavior/modifyAvatar.json":
			return modifyAvatar(p);
		case "api/v1/behavior/modifyPwd.json":
			return modifyPassword(p);
		case "api/v1/behavior/friends.json":
			return friends(p);
		case "api/v1/behavior/friends/q.json":
			return searchUsers(p);
		case "api/v1/behavior/addFriends.json":
			return addFriends(p);
		case "api/v1/behavior/delFriends.json":
			return deleteFriends(p);
		case "api/v1/top/userFocus.json":
			return topUsers(p);
		case "api/v1/analyse/addFeedBack.json":
			return feedback(p);
		default:
			return null;
		}
	}

	/** Sets a new password for the account: "cellphone" accounts register as app_u + code + number. */
	private JsonElement findPassword(Map<String, String> p) {
		String account = p.getOrDefault("account", "");
		String password = p.getOrDefault("new_userpwd", "");
		JsonObject user = "cellphone".equals(p.get("option")) ? user("app_u" + account) : email(account);
		if (user == null) {
			user = user(account);
		}
		if (user == null && !account.isEmpty()) {
			user = find("cellphone", account);
		}
		if (user == null) {
			return status(ERROR, "该账号不存在");
		}
		if (password.length() < 6) {
			return status(ERROR, "密码不能少于六位数");
		}
		user.addProperty("userpwd", password);
		return status(OK, "ok");
	}

	private JsonElement byUser(JsonObject user, String refusal) {
		return user == null ? status(ERROR, refusal) : status(OK, "ok");
	}

	private JsonElement modify(Map<String, String> p, String field, String value) {
		JsonObject user = userByToken(p.get("token"));
		if (user == null) {
			return status(ERROR, "请先登录");
		}
		if (value == null || value.trim().isEmpty()) {
			return status(ERROR, "参数错误");
		}
		user.addProperty(field, value.trim());
		return status(OK, "ok");
	}

	/** The upload is multipart: the token is its text field; the picture becomes the user's avatar. */
	private JsonElement modifyAvatar(Map<String, String> p) {
		String token = p.get("token");
		for (Map.Entry<String, String> e : p.entrySet()) {
			Matcher m = MULTIPART_TOKEN.matcher(e.getKey() + "=" + e.getValue());
			if (token == null && m.find()) {
				token = m.group(1).trim();
			}
		}
		JsonObject user = userByToken(token);
		if (user == null) {
			return status(ERROR, "请先登录");
		}
		user.addProperty("avatarImgLink", "avatarImage/" + CoreStore.str(user, "id") + ".jpg");
		return status(OK, CoreStore.str(user, "avatarImgLink"));
	}

	private JsonElement modifyPassword(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		if (user == null) {
			return status(ERROR, "请先登录");
		}
		if (!CoreStore.str(user, "userpwd").equals(p.get("old_userpwd"))) {
			return status(ERROR, "原始密码不正确");
		}
		if (p.getOrDefault("new_userpwd", "").length() < 6) {
			return status(ERROR, "密码不能少于六位数");
		}
		user.addProperty("userpwd", p.get("new_userpwd"));
		return status(OK, "ok");
	}

	private JsonElement friends(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (user != null) {
			for (JsonElement id : BackendServer.array(user, "friends")) {
				JsonObject friend = userById(id.getAsString());
				if (friend != null) {
					found.add(publicUser(friend, true));
				}
			}
		}
		return obvivex(page(found, p));
	}

	/** Users whose account, nickname or e-mail contains the key. */
	private JsonElement searchUsers(Map<String, String> p) {
		String key = p.getOrDefault("key", "").trim().toLowerCase();
		List<JsonObject> found = new ArrayList<JsonObject>();
		if (!key.isEmpty()) {
			for (JsonObject u : users) {
				if (CoreStore.str(u, "userId").toLowerCase().contains(key) || CoreStore.str(u, "username").toLowerCase().contains(key)
						|| CoreStore.str(u, "email").toLowerCase().contains(key)) {
					found.add(publicUser(u, false));
				}
			}
		}
		return obvivex(page(found, p));
	}

	/** Other users, the most followed first (focusType 0) or the newest first (1); addFlag tells the caller's friends. */
	private JsonElement topUsers(Map<String, String> p) {
		JsonObject me = userByToken(p.get("token"));
		JsonArray mine = me == null ? new JsonArray() : BackendServer.array(me, "friends");
		List<JsonObject> others = new ArrayList<JsonObject>();
		for (JsonObject u : users) {
			if (u != me) {
				others.add(u);
			}
		}
		if ("1".equals(p.get("focusType"))) {
			java.util.Collections.reverse(others);
		} else {
			others.sort(java.util.Comparator.comparingInt((JsonObject u) -> followers(CoreStore.str(u, "id"))).reversed());
		}
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject u : others) {
			found.add(publicUser(u, mine.contains(new com.google.gson.JsonPrimitive(CoreStore.str(u, "id")))));
		}
		return obvivex(page(found, p));
	}

	private int followers(String id) {
		int n = 0;
		for (JsonObject u : users) {
			if (BackendServer.array(u, "friends").contains(new com.google.gson.JsonPrimitive(id))) {
				n++;
			}
		}
		return n;
	}

	/** Adds each of the comma-separated user ids; OTH_001 when all of them were friends already. */
	private JsonElement addFriends(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		if (user == null) {
			return status(ERROR, "请先登录");
		}
		JsonArray friends = BackendServer.array(user, "friends");
		int added = 0;
		for (String id : p.getOrDefault("ids", "").split(",")) {
			id = id.trim();
			if (userById(id) == null || id.equals(CoreStore.str(user, "id"))) {
				return status(ERROR, "没有该用户");
			}
			if (!friends.contains(new com.google.gson.JsonPrimitive(id))) {
				friends.add(id);
				added++;
			}
		}
		user.add("friends", friends);
		return added == 0 ? status("OTH_001", "已经是好友") : status(OK, "ok");
	}

	private JsonElement deleteFriends(Map<String, String> p) {
		JsonObject user = userByToken(p.get("token"));
		if (user == null) {
			return status(ERROR, "请先登录");
		}
		JsonArray friends = BackendServer.array(user, "friends");
		int removed = 0;
		for (String id : p.getOrDefault("ids", "").split(",")) {
			if (friends.remove(new com.google.gson.JsonPrimitive(id.trim()))) {
				removed++;
			}
		}
		return removed == 0 ? status(ERROR, "没有该好友") : status(OK, "ok");
	}

	/** Keeps the feedback (with its sender when signed in); one without content is refused. */
	private JsonElement feedback(Map<String, String> p) {
		JsonObject item;
		try {
			item = JsonParser.parseString(p.getOrDefault("feedbackJson", "")).getAsJsonObject();
		} catch (RuntimeException e) {
			return status(ERROR, "参数错误");
		}
		if (CoreStore.str(item, "content").trim().isEmpty()) {
			return status(ERROR, "反馈内容不能为空");
		}
		JsonObject user = userByToken(p.get("token"));
		item.addProperty("userId", user == null ? "" : CoreStore.str(user, "id"));
		item.addProperty("feedBackType", p.getOrDefault("feedBackType", ""));
		JsonArray list = BackendServer.array(data, "feedback");
		list.add(item);
		data.add("feedback", list);
		return status(OK, "ok");
	}

	// ---- helpers

	/** A user as the friend screens read it: sex "true"/"false", pwd = the number of their friends. */
	private static JsonObject publicUser(JsonObject u, boolean friend) {
		JsonObject item = new JsonObject();
		for (String f : new String[] { "id", "userId", "username", "avatarImgLink", "birthday", "email", "description" }) {
			item.addProperty(f, CoreStore.str(u, f));
		}
		String sex = CoreStore.str(u, "sex");
		item.addProperty("sex", "0".equals(sex) ? "false" : "1".equals(sex) ? "true" : sex);
		item.addProperty("pwd", String.valueOf(BackendServer.array(u, "friends").size()));
		item.addProperty("addFlag", String.valueOf(friend));
		return item;
	}

	private JsonObject user(String userId) {
		return find("userId", userId);
	}

	private JsonObject userById(String id) {
		return find("id", id);
	}

	private JsonObject email(String email) {
		return email == null || email.trim().isEmpty() ? null : find("email", email.trim());
	}

	private JsonObject userByToken(String token) {
		return token == null ? null : userById(tokens.get(token));
	}

	private JsonObject find(String field, String value) {
		for (JsonObject u : users) {
			if (value != null && CoreStore.str(u, field).equals(value)) {
				return u;
			}
		}
		return null;
	}

	/** One page of items: pageNo from 1, pageSize 20 by default. */
	private static JsonObject page(List<JsonObject> items, Map<String, String> p) {
		int size = parse(p.get("pageSize"), 20);
		int no = Math.max(1, parse(p.get("pageNo"), 1));
		if (size <= 0) {
			size = 20;
		}
		int total = items.size();
		JsonArray list = new JsonArray();
		for (int i = (no - 1) * size; i < Math.min(total, no * size); i++) {
			list.add(items.get(i));
		}
		JsonObject page = new JsonObject();
		page.addProperty("currentPage", String.valueOf(no));
		page.addProperty("pageSize", String.valueOf(size));
		page.addProperty("totalPage", String.valueOf((total + size - 1) / size));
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

	private static JsonObject obvivex(JsonElement page) {
		JsonObject root = new JsonObject();
		root.add("obvivex", page);
		return root;
	}

	private static JsonObject status(String code, String msg) {
		JsonObject s = new JsonObject();
		s.addProperty("code", code);
		s.addProperty("msg", msg);
		JsonObject root = new JsonObject();
		root.add("responseStatus", s);
		return root;
	}
}
