package backend.live;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the live module's servers: the account side of MServices.php (login, register with
 * the image.php captcha, profiles, follows, fans, subscriptions, messages, photos and comments,
 * feedback, recharge orders) and the stats posts. Kept in memory beside LiveStore.
 */
public final class AccountMethods {
    /** errorcodes sent back */
    static final int NOT_FOUND = 404, BAD_PASSWORD = 101, NAME_TAKEN = 102, BAD_CODE = 103, EMPTY = 104,
            FORBIDDEN = 105, ALREADY = 106;

    /** the instance the last started server registered (tests read the stats posts from it) */
    public static volatile AccountMethods current;

    /** userId -> messages left on the user's board, newest first */
    final Map<String, List<JsonObject>> messages = new HashMap<>();
    /** userId -> photos, newest first */
    final Map<String, List<JsonObject>> photos = new HashMap<>();
    /** photoId -> image bytes */
    final Map<String, byte[]> photoBytes = new HashMap<>();
    /** photoId -> comments, newest first */
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** photoId -> users who praised it */
    final Map<String, Set<String>> praises = new HashMap<>();
    /** reported photo ids */
    public final List<String> reports = new ArrayList<>();
    /** userId -> stars whose start notices the user cancelled */
    final Map<String, Set<String>> mutedNotices = new HashMap<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** orderId -> order (orderId, userId, money, channel, paid) */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** stats posts: path and the posted "content" */
    public final List<String[]> statsPosts = new ArrayList<>();

    public static void register(LiveService s) {
        AccountMethods m = new AccountMethods();
        current = m;
        m.load(s.store());
        s.add("MobileService.UserService.loginWithUserInfo", m::login);
        s.add("MobileService.UserService.platformLogin", m::platformLogin);
        s.add("MobileService.UserService.logout", m::logout);
        s.add("MobileService.UserService.register", m::register);
        s.add("MobileService.UserService.getUserDetail", m::userDetail);
        s.add("MobileService.UserService.getFansList", m::fansList);
        s.add("MobileService.UserService.getFollowList", m::followList);
        s.add("MobileService.UserService.getWeekGiftRank", m::weekGiftRank);
        s.add("MobileService.UserService.drawStarCardGift", m::drawStarCardGift);
        s.add("MobileService.FollowService.follow", c -> m.follow(c, true));
        s.add("MobileService.FollowService.unfollow", c -> m.follow(c, false));
        s.add("MobileService.IndexService.getUserStarNotice", m::starNotices);
        s.add("MobileService.IndexService.cancelUserADNotice", m::cancelNotice);
        s.add("MobileService.FansService.getLiveFans", c -> m.roomFans(c, 0));
        s.add("MobileService.FansService.getThirtydaysFans", c -> m.roomFans(c, 30L * 24 * 3600 * 1000));
        s.add("MobileService.FansService.getSuperFans", c -> m.roomFans(c, -1));
        s.add("MobileService.MessageService.getMessage", m::messageList);
        s.add("MobileService.MessageService.addMessage", m::addMessage);
        s.add("MobileService.MessageService.deleteMessage", m::deleteMessage);
        s.add("MobileService.PhotoService.getPhotoList", m::photoList);
        s.add("MobileService.PhotoService.uploadPhoto", m::uploadPhoto);
        s.add("MobileService.PhotoService.delPhoto", m::deletePhoto);
        s.add("MobileService.PhotoService.praise", c -> m.praise(c, true));
        s.add("MobileService.PhotoService.cancelPraise", c -> m.praise(c, false));
        s.add("MobileService.PhotoService.report", m::report);
        s.add("MobileService.PhotoService.getComment", m::commentList);
        s.add("MobileService.PhotoService.discuss", m::discuss);
        s.add("MobileService.PhotoService.deleteDiscuss", m::deleteDiscuss);
        s.add("MobileService.FeedbackService.addFeedback", m::addFeedback);
        s.add("MobileService.RechargeService.createOrder", m::createOrder);
        s.add("MobileService.RechargeService.getOrderStatus", m::orderStatus);
        for (String path : new String[] {"postEvent.php", "postActivityLog.php", "postClientData.php", "postErrorLog.php"}) {
            s.add(path, c -> m.stats(c, path));
        }
        s.add("photo.php", m::photoImage);
    }

    /** the data file's messages (each board newest first, with the writer's name and logo) and photos */
    private void load(LiveStore store) {
        for (JsonElement e : store.messages) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject from = store.user(str(m, "fromUserId", null));
            m.addProperty("nickName", from == null ? "" : str(from, "nickName", ""));
            m.addProperty("userLogo", from == null ? "" : str(from, "userLogo", ""));
            messages.computeIfAbsent(m.remove("toUserId").getAsString(), k -> new ArrayList<>()).add(0, m);
        }
        for (JsonElement e : store.photos) {
            JsonObject p = e.getAsJsonObject();
            photos.computeIfAbsent(str(p, "userId", ""), k -> new ArrayList<>()).add(0, p.deepCopy());
        }
    }

    private static String str(JsonObject o, String name, String def) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : def;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** one page (1-based) of a list */
    private static <T> List<T> page(List<T> all, LiveCall c) {
        int page = Math.max(1, c.intArg("page", 1));
        int size = Math.max(1, c.intArg("pageSize", 20));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static JsonObject listData(List<? extends JsonElement> items, int total) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            list.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("count", total);
        return data;
    }

    /** a user, or a room's star seen as one; null when neither */
    private static JsonObject person(LiveCall c, String userId) {
        JsonObject u = c.store.user(userId);
        if (u != null) {
            return u;
        }
        synchronized (c.store) {
            for (JsonObject r : c.store.rooms) {
                if (userId != null && userId.equals(str(r, "userId", null))) {
                    JsonObject star = new JsonObject();
                    star.addProperty("userId", userId);
                    star.addProperty("nickName", str(r, "nickName", ""));
                    star.addProperty("userLogo", str(r, "userLogo", ""));
                    star.addProperty("starLevel", str(r, "starLevel", "0"));
                    star.addProperty("richLevel", "0");
                    return star;
                }
            }
        }
        return null;
    }

    private static JsonObject requireUser(LiveCall c, String userId) throws LiveError {
        JsonObject u = person(c, userId);
        if (u == null) {
            throw new LiveError(NOT_FOUND);
        }
        return u;
    }

    // ---- login and register ----

    /** what a login or register returns: the user without the password, with a fresh token */
    private static JsonObject session(LiveCall c, JsonObject u) {
        String id = u.get("userId").getAsString();
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.addProperty("token", c.store.newToken(id));
        out.addProperty("userKey", id);
        return out;
    }

    Object login(LiveCall c) throws LiveError {
        JsonObject u = c.store.userByName(c.arg("userName"));
        if (u == null || !str(u, "password", "").equals(c.arg("password"))) {
            throw new LiveError(BAD_PASSWORD);
        }
        return session(c, u);
    }

    Object platformLogin(LiveCall c) throws LiveError {
        String openId = c.arg("openId"), partner = c.arg("partnerId");
        if (openId.isEmpty() || partner.isEmpty()) {
            throw new LiveError(EMPTY);
        }
        synchronized (c.store) {
            for (JsonObject u : c.store.users.values()) {
                if (openId.equals(str(u, "openId", null)) && partner.equals(str(u, "partnerId", null))) {
                    return session(c, u);
                }
            }
            JsonObject u = newUser(c, partner + "_" + openId, null, c.arg("nickName"));
            u.addProperty("openId", openId);
            u.addProperty("partnerId", partner);
            return session(c, u);
        }
    }

    Object logout(LiveCall c) {
        synchronized (c.store) {
            c.store.tokens.remove(c.uid);
        }
        return null;
    }

    private static JsonObject newUser(LiveCall c, String userName, String password, String nickName) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", c.store.newId());
        u.addProperty("userName", userName);
        if (password != null) {
            u.addProperty("password", password);
        }
        u.addProperty("nickName", nickName == null || nickName.isEmpty() ? userName : nickName);
        u.addProperty("richLevel", "0");
        u.addProperty("starLevel", "0");
        u.addProperty("coin", "0");
        c.store.addUser(u);
        return u;
    }

    Object register(LiveCall c) throws LiveError {
        String name = c.arg("userName"), password = c.arg("password");
        if (name.isEmpty() || password.isEmpty()) {
            throw new LiveError(EMPTY);
        }
        synchronized (c.store) {
            String code = c.store.captchas.remove(c.imei);
            if (code == null || !code.equalsIgnoreCase(c.arg("code"))) {
                throw new LiveError(BAD_CODE);
            }
            if (c.store.userByName(name) != null) {
                throw new LiveError(NAME_TAKEN);
            }
            return session(c, newUser(c, name, password, c.arg("nickName")));
        }
    }

    // ---- profiles ----

    private JsonObject roomOf(LiveCall c, String userId) {
        synchronized (c.store) {
            for (JsonObject r : c.store.rooms) {
                if (userId.equals(str(r, "userId", null))) {
                    return r;
                }
            }
        }
        return null;
    }

    private List<String> fansOf(LiveCall c, String userId) {
        List<String> out = new ArrayList<>();
        synchronized (c.store) {
            for (Map.Entry<String, Set<String>> e : c.store.follows.entrySet()) {
                if (e.getValue().contains(userId)) {
                    out.add(e.getKey());
                }
            }
        }
        return out;
    }

    Object userDetail(LiveCall c) throws LiveError {
        String userId = c.arg("userId");
        JsonObject u = requireUser(c, userId);
        JsonObject viewer = c.caller();
        JsonObject out = new JsonObject();
        out.addProperty("userId", userId);
        out.addProperty("nickName", str(u, "nickName", ""));
        out.addProperty("userLogo", str(u, "userLogo", ""));
        out.addProperty("richLevel", str(u, "richLevel", "0"));
        out.addProperty("starLevel", str(u, "starLevel", "0"));
        out.addProperty("coin", str(u, "coin", "0"));
        out.addProperty("coinSpend", str(u, "coinSpend", "0"));
        out.addProperty("coinTotal", str(u, "coinTotal", "0"));
        out.addProperty("isStarCard", str(u, "isStarCard", "0"));
        out.addProperty("hadGetStarCardGift", u.has("hadGetStarCardGift") && u.get("hadGetStarCardGift").getAsBoolean());
        out.addProperty("fansCount", String.valueOf(fansOf(c, userId).size()));
        synchronized (c.store) {
            out.addProperty("followCount", String.valueOf(c.store.followsOf(userId).size()));
            out.addProperty("isFollow", viewer != null
                    && c.store.followsOf(viewer.get("userId").getAsString()).contains(userId) ? "1" : "0");
        }
        synchronized (this) {
            out.addProperty("messageCount", String.valueOf(messages.getOrDefault(userId, new ArrayList<>()).size()));
            out.addProperty("subscribeNum", String.valueOf(subscriptions(c, userId).size()));
            List<JsonObject> mine = photos.getOrDefault(userId, new ArrayList<>());
            out.add("photoList", listData(photoViews(mine, viewer, c), mine.size()));
        }
        JsonObject room = roomOf(c, userId);
        out.addProperty("roomId", room == null ? "0" : str(room, "roomId", "0"));
        out.addProperty("isLiving", room == null ? "0" : str(room, "status", "0"));
        out.addProperty("weekGiftChartStringCur", "");
        return out;
    }

    Object drawStarCardGift(LiveCall c) throws LiveError {
        JsonObject u = c.requireCaller();
        synchronized (c.store) {
            if (!"1".equals(str(u, "isStarCard", "0"))) {
                throw new LiveError(FORBIDDEN);
            }
            if (u.has("hadGetStarCardGift") && u.get("hadGetStarCardGift").getAsBoolean()) {
                throw new LiveError(ALREADY);
            }
            u.addProperty("hadGetStarCardGift", true);
        }
        JsonObject out = new JsonObject();
        out.addProperty("luckGiftTip", "");
        out.addProperty("giftTips", "star card gift received");
        return out;
    }

    Object follow(LiveCall c, boolean follow) throws LiveError {
        JsonObject u = c.requireCaller();
        String star = c.arg("starId");
        requireUser(c, star);
        synchronized (c.store) {
            Set<String> set = c.store.followsOf(u.get("userId").getAsString());
            if (follow ? !set.add(star) : !set.remove(star)) {
                throw new LiveError(ALREADY);
            }
        }
        return null;
    }

    Object fansList(LiveCall c) throws LiveError {
        requireUser(c, c.arg("userId"));
        List<JsonObject> all = new ArrayList<>();
        for (String id : fansOf(c, c.arg("userId"))) {
            JsonObject u = person(c, id);
            JsonObject f = new JsonObject();
            f.addProperty("userId", id);
            f.addProperty("nickName", str(u, "nickName", ""));
            f.addProperty("userLogo", str(u, "userLogo", ""));
            f.addProperty("richLevel", str(u, "richLevel", "0"));
            all.add(f);
        }
        return listData(page(all, c), all.size());
    }

    Object followList(LiveCall c) throws LiveError {
        String userId = c.arg("userId");
        requireUser(c, userId);
        List<JsonObject> all = new ArrayList<>();
        List<String> ids;
        synchronized (c.store) {
            ids = new ArrayList<>(c.store.followsOf(userId));
        }
        for (String id : ids) {
            JsonObject u = person(c, id);
            JsonObject room = roomOf(c, id);
            JsonObject f = new JsonObject();
            f.addProperty("followUserId", id);
            f.addProperty("nickName", str(u, "nickName", ""));
            f.addProperty("userLogo", str(u, "userLogo", ""));
            f.addProperty("starLevel", str(u, "starLevel", "0"));
            f.addProperty("isLiving", room == null ? "0" : str(room, "status", "0"));
            f.addProperty("roomId", room == null ? "0" : str(room, "roomId", "0"));
            all.add(f);
        }
        return listData(page(all, c), all.size());
    }

    /** the stars whose start notices the user gets: the ones followed, less the cancelled ones */
    private List<String> subscriptions(LiveCall c, String userId) {
        List<String> out = new ArrayList<>();
        synchronized (c.store) {
            for (String star : c.store.followsOf(userId)) {
                if (!mutedNotices.getOrDefault(userId, new HashSet<>()).contains(star)) {
                    out.add(star);
                }
            }
        }
        return out;
    }

    /** data: one object per star, keyed by the star's id */
    Object starNotices(LiveCall c) throws LiveError {
        String userId = c.arg("userId");
        requireUser(c, userId);
        JsonObject data = new JsonObject();
        synchronized (this) {
            for (String star : subscriptions(c, userId)) {
                JsonObject u = person(c, star);
                JsonObject room = roomOf(c, star);
                JsonObject n = new JsonObject();
                n.addProperty("userId", star);
                n.addProperty("nickName", str(u, "nickName", ""));
                n.addProperty("userLogo", str(u, "userLogo", ""));
                n.addProperty("richLevel", str(u, "richLevel", "0"));
                n.addProperty("starLevel", str(u, "starLevel", "0"));
                n.addProperty("status", room == null ? "0" : str(room, "status", "0"));
                data.add(star, n);
            }
        }
        return data;
    }

    synchronized Object cancelNotice(LiveCall c) throws LiveError {
        JsonObject u = c.requireCaller();
        String star = c.arg("starUserId");
        if (!mutedNotices.computeIfAbsent(u.get("userId").getAsString(), k -> new HashSet<>()).add(star)) {
            throw new LiveError(ALREADY);
        }
        return null;
    }

    /**
     * A star's room fans from the gifts the room got: within the last window ms (0 = this
     * session's gifts, -1 = all), ranked by the coins spent.
     */
    Object roomFans(LiveCall c, long window) {
        String star = c.arg("userId");
        Map<String, Long> totals = new LinkedHashMap<>();
        long since = window > 0 ? (System.currentTimeMillis() - window) / 1000 : 0; // the gifts' time is in seconds
        synchronized (c.store) {
            for (JsonObject g : c.store.roomGifts.getOrDefault(star, new ArrayList<>())) {
                long time = g.has("time") ? g.get("time").getAsLong() : 0;
                if (time >= since) {
                    JsonObject gift = g.has("giftId") ? c.store.giftById(g.get("giftId").getAsInt()) : null;
                    long price = gift != null && gift.has("price") ? gift.get("price").getAsLong() : 1;
                    long num = g.has("num") ? g.get("num").getAsLong() : 1;
                    totals.merge(str(g, "senderName", ""), price * num, Long::sum);
                }
            }
        }
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Long> e : ranked) {
            JsonObject f = new JsonObject();
            JsonObject u = null;
            synchronized (c.store) {
                for (JsonObject x : c.store.users.values()) {
                    if (e.getKey().equals(str(x, "nickName", null))) {
                        u = x;
                    }
                }
            }
            f.addProperty("userId", u == null ? "" : str(u, "userId", ""));
            f.addProperty("nickName", e.getKey());
            f.addProperty("userLogo", u == null ? "" : str(u, "userLogo", ""));
            f.addProperty("richLevel", u == null ? "0" : str(u, "richLevel", "0"));
            f.addProperty("total", String.valueOf(e.getValue()));
            out.add(f);
        }
        return out;
    }

    /** the gifts a star got, newest first, ranked in order */
    Object weekGiftRank(LiveCall c) {
        List<JsonObject> all = new ArrayList<>();
        synchronized (c.store) {
            List<JsonObject> got = c.store.roomGifts.getOrDefault(c.arg("userId"), new ArrayList<>());
            for (int i = got.size() - 1; i >= 0; i--) {
                JsonObject r = new JsonObject();
                r.addProperty("giftImg", str(got.get(i), "image", ""));
                r.addProperty("rank", all.size() + 1);
                all.add(r);
            }
        }
        return listData(page(all, c), all.size());
    }

    // ---- messages ----

    synchronized Object messageList(LiveCall c) throws LiveError {
        requireUser(c, c.arg("userId"));
        List<JsonObject> all = messages.getOrDefault(c.arg("userId"), new ArrayList<>());
        return listData(page(all, c), all.size());
    }

    synchronized Object addMessage(LiveCall c) throws LiveError {
        JsonObject from = c.requireCaller();
        String to = c.arg("toUserId");
        requireUser(c, to);
        if (c.arg("content").trim().isEmpty()) {
            throw new LiveError(EMPTY);
        }
        JsonObject m = new JsonObject();
        m.addProperty("messageId", c.store.newId());
        m.addProperty("fromUserId", str(from, "userId", ""));
        m.addProperty("nickName", str(from, "nickName", ""));
        m.addProperty("userLogo", str(from, "userLogo", ""));
        m.addProperty("content", c.arg("content"));
        m.addProperty("addTime", now());
        messages.computeIfAbsent(to, k -> new ArrayList<>()).add(0, m);
        return m;
    }

    /** the board's owner or the writer may delete a message */
    synchronized Object deleteMessage(LiveCall c) throws LiveError {
        String me = c.requireCaller().get("userId").getAsString();
        String id = c.arg("messageId");
        for (Map.Entry<String, List<JsonObject>> e : messages.entrySet()) {
            for (JsonObject m : e.getValue()) {
                if (id.equals(str(m, "messageId", null))) {
                    if (!me.equals(e.getKey()) && !me.equals(str(m, "fromUserId", null))) {
                        throw new LiveError(FORBIDDEN);
                    }
                    e.getValue().remove(m);
                    return null;
                }
            }
        }
        throw new LiveError(NOT_FOUND);
    }

    // ---- photos ----

    /** photos as the viewer sees them (hasParise for the viewer) */
    private List<JsonObject> photoViews(List<JsonObject> list, JsonObject viewer, LiveCall c) {
        List<JsonObject> out = new ArrayList<>();
        String me = viewer == null ? "" : viewer.get("userId").getAsString();
        for (JsonObject p : list) {
            JsonObject v = p.deepCopy();
            String id = p.get("photoId").getAsString();
            v.addProperty("praiseCount", praises.getOrDefault(id, new HashSet<>()).size());
            v.addProperty("discussCount", comments.getOrDefault(id, new ArrayList<>()).size());
            v.addProperty("hasParise", praises.getOrDefault(id, new HashSet<>()).contains(me) ? "1" : "0");
            if (!p.has("url")) {
                // the data file's photos are pictures on this server
                v.addProperty("url", "http://" + c.server.hostPort() + str(p, "path", ""));
                v.addProperty("urlThumb", "http://" + c.server.hostPort() + str(p, "path", ""));
            }
            out.add(v);
        }
        return out;
    }

    private JsonObject findPhoto(String photoId) throws LiveError {
        for (List<JsonObject> list : photos.values()) {
            for (JsonObject p : list) {
                if (photoId.equals(str(p, "photoId", null))) {
                    return p;
                }
            }
        }
        throw new LiveError(NOT_FOUND);
    }

    synchronized Object photoList(LiveCall c) throws LiveError {
        requireUser(c, c.arg("userId"));
        List<JsonObject> all = photos.getOrDefault(c.arg("userId"), new ArrayList<>());
        return listData(photoViews(page(all, c), c.caller(), c), all.size());
    }

    synchronized Object uploadPhoto(LiveCall c) throws LiveError {
        JsonObject u = c.requireCaller();
        byte[] bytes = c.files.get("photo");
        if (bytes == null || bytes.length == 0) {
            throw new LiveError(EMPTY);
        }
        String id = c.store.newId();
        String url = "http://" + c.server.hostPort() + "/photo.php?id=" + id;
        JsonObject p = new JsonObject();
        p.addProperty("photoId", id);
        p.addProperty("userId", str(u, "userId", ""));
        p.addProperty("url", url);
        p.addProperty("urlThumb", url);
        p.addProperty("addTime", now());
        photoBytes.put(id, bytes);
        photos.computeIfAbsent(str(u, "userId", ""), k -> new ArrayList<>()).add(0, p);
        return p;
    }

    synchronized Object photoImage(LiveCall c) throws LiveError {
        byte[] b = photoBytes.get(c.params.getOrDefault("id", ""));
        if (b == null) {
            throw new LiveError(NOT_FOUND);
        }
        return b;
    }

    synchronized Object deletePhoto(LiveCall c) throws LiveError {
        String me = c.requireCaller().get("userId").getAsString();
        JsonObject p = findPhoto(c.arg("photoId"));
        if (!me.equals(str(p, "userId", null))) {
            throw new LiveError(FORBIDDEN);
        }
        photos.get(me).remove(p);
        photoBytes.remove(c.arg("photoId"));
        return null;
    }

    synchronized Object praise(LiveCall c, boolean praise) throws LiveError {
        String me = c.requireCaller().get("userId").getAsString();
        findPhoto(c.arg("photoId"));
        Set<String> set = praises.computeIfAbsent(c.arg("photoId"), k -> new HashSet<>());
        if (praise ? !set.add(me) : !set.remove(me)) {
            throw new LiveError(ALREADY);
        }
        return null;
    }

    synchronized Object report(LiveCall c) throws LiveError {
        c.requireCaller();
        findPhoto(c.arg("photoId"));
        reports.add(c.arg("photoId"));
        return null;
    }

    synchronized Object commentList(LiveCall c) throws LiveError {
        findPhoto(c.arg("photoId"));
        List<JsonObject> all = comments.getOrDefault(c.arg("photoId"), new ArrayList<>());
        return listData(page(all, c), all.size());
    }

    synchronized Object discuss(LiveCall c) throws LiveError {
        JsonObject u = c.requireCaller();
        findPhoto(c.arg("photoId"));
        if (c.arg("content").trim().isEmpty()) {
            throw new LiveError(EMPTY);
        }
        JsonObject m = new JsonObject();
        m.addProperty("photoDiscussId", c.store.newId());
        m.addProperty("photoId", c.arg("photoId"));
        m.addProperty("userId", str(u, "userId", ""));
        m.addProperty("nickName", str(u, "nickName", ""));
        m.addProperty("userLogo", str(u, "userLogo", ""));
        m.addProperty("content", c.arg("content"));
        m.addProperty("addTime", now());
        comments.computeIfAbsent(c.arg("photoId"), k -> new ArrayList<>()).add(0, m);
        return m;
    }

    /** the writer or the photo's owner may delete a comment */
    synchronized Object deleteDiscuss(LiveCall c) throws LiveError {
        String me = c.requireCaller().get("userId").getAsString();
        String id = c.arg("photoDiscussId");
        for (Map.Entry<String, List<JsonObject>> e : comments.entrySet()) {
            for (JsonObject m : e.getValue()) {
                if (id.equals(str(m, "photoDiscussId", null))) {
                    if (!me.equals(str(m, "userId", null)) && !me.equals(str(findPhoto(e.getKey()), "userId", null))) {
                        throw new LiveError(FORBIDDEN);
                    }
                    e.getValue().remove(m);
                    return null;
                }
            }
        }
        throw new LiveError(NOT_FOUND);
    }

    // ---- feedback, recharge, stats ----

    synchronized Object addFeedback(LiveCall c) throws LiveError {
        if (c.arg("content").trim().isEmpty()) {
            throw new LiveError(EMPTY);
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", c.uid);
        f.addProperty("content", c.arg("content"));
        f.addProperty("contact", c.arg("contact"));
        f.addProperty("addTime", now());
        feedback.add(f);
        return null;
    }

    /**
     * An order waiting for its payment. The payment services are not rebuilt, so no order is
     * ever paid here: getOrderStatus answers unpaid.
     */
    synchronized Object createOrder(LiveCall c) throws LiveError {
        JsonObject u = c.requireCaller();
        String money = c.arg("money");
        try {
            if (Double.parseDouble(money) <= 0) {
                throw new LiveError(EMPTY);
            }
        } catch (NumberFormatException e) {
            throw new LiveError(EMPTY);
        }
        String id = c.store.newId();
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("userId", str(u, "userId", ""));
        o.addProperty("money", money);
        o.addProperty("channel", c.arg("channel"));
        o.addProperty("paid", "0");
        orders.put(id, o);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", id);
        out.addProperty("tn", id);
        out.addProperty("orderInfo", "out_trade_no=\"" + id + "\"&total_fee=\"" + money + "\"&subject=\"coin\"");
        return out;
    }

    synchronized Object orderStatus(LiveCall c) throws LiveError {
        JsonObject o = orders.get(c.arg("orderId"));
        if (o == null) {
            throw new LiveError(NOT_FOUND);
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderId", c.arg("orderId"));
        out.addProperty("paid", str(o, "paid", "0"));
        out.addProperty("message", "1".equals(str(o, "paid", "0")) ? "" : "not paid");
        return out;
    }

    synchronized Object stats(LiveCall c, String path) {
        statsPosts.add(new String[] {path, c.params.getOrDefault("content", "")});
        return null;
    }
}
