package backend.live;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the live module's servers: the hall, room and gift methods of MServices.php.
 * Error codes: 100 not logged in, 300 not enough coins (or stars), 404 no such room or gift.
 * The input bar's star is gift STAR_GIFT_ID: free, STARS_PER_DAY a user a day, counted from the rooms' gifts.
 */
public final class RoomMethods {
    static final int NOT_LOGGED_IN = 100;
    static final int NOT_ENOUGH_COINS = 300;
    static final int NOT_FOUND = 404;
    static final int STAR_GIFT_ID = 100000000;
    static final int STARS_PER_DAY = 10;
    /** seconds between two star syncs */
    static final int STAR_SYNC_SECONDS = 300;

    private RoomMethods() {
    }

    public static void register(LiveService s) {
        s.add("MobileService.IndexService.getPopularLiveRoomList", RoomMethods::popular);
        s.add("MobileService.IndexService.getLiveList", RoomMethods::byType);
        s.add("MobileService.IndexService.getMyInfoList", RoomMethods::myInfoList);
        s.add("MobileService.StarService.searchStar", RoomMethods::searchStar);
        s.add("MobileService.RoomService.assignVistorInfo", RoomMethods::assignVisitor);
        s.add("MobileService.RoomService.Live", RoomMethods::live);
        s.add("MobileService.RoomService.getViewerList", RoomMethods::viewerList);
        s.add("MobileService.GiftService.getGiftList", RoomMethods::giftList);
        s.add("MobileService.GiftService.getMGiftRes", RoomMethods::giftRes);
        s.add("MobileService.GiftService.sendGift", RoomMethods::sendGift);
        s.add("MobileService.GiftService.getLiveGiftList", RoomMethods::liveGiftList);
        s.add("MobileService.GiftService.syncStarGet", RoomMethods::syncStarGet);
        s.add("MobileService.RoomService.getStorageByUserId", c -> storage(c.requireCaller()));
    }

    /** An image path of the data file as a full address on this server. */
    static String url(LiveCall c, JsonObject o, String key) {
        String path = o.has(key) ? o.get(key).getAsString() : "";
        return path.startsWith("/") ? "http://" + c.server.hostPort() + path : path;
    }

    /** The hall's view of a room (LiveHallInfoEntity). */
    static JsonObject hallItem(LiveCall c, JsonObject room) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"roomId", "userId", "nickName", "photoPath", "starLevel", "starIcon",
                "status", "viewerNum"}) {
            o.add(k, room.get(k));
        }
        o.addProperty("imgPath", url(c, room, "imgPath"));
        o.addProperty("userLogo", url(c, room, "userLogo"));
        return o;
    }

    static JsonArray page(List<JsonObject> rooms, LiveCall c) {
        int page = Math.max(1, c.intArg("page", 1));
        int size = Math.max(1, c.intArg("pageSize", 48));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < rooms.size() && i < page * size; i++) {
            out.add(hallItem(c, rooms.get(i)));
        }
        return out;
    }

    static int viewers(JsonObject room) {
        return Integer.parseInt(room.get("viewerNum").getAsString());
    }

    static Object popular(LiveCall c) {
        List<JsonObject> rooms;
        synchronized (c.store) {
            rooms = new ArrayList<>(c.store.rooms);
        }
        // living rooms first, then by viewers
        rooms.sort(Comparator.comparing((JsonObject r) -> !"1".equals(r.get("status").getAsString()))
                .thenComparing(r -> -viewers(r)));
        return page(rooms, c);
    }

    static Object byType(LiveCall c) {
        String type = c.arg("type");
        List<JsonObject> rooms = new ArrayList<>();
        synchronized (c.store) {
            for (JsonObject r : c.store.rooms) {
                for (JsonElement t : r.getAsJsonArray("types")) {
                    if (t.getAsString().equals(type)) {
                        rooms.add(r);
                    }
                }
            }
        }
        return page(rooms, c);
    }

    static Object myInfoList(LiveCall c) throws LiveError {
        JsonObject user = c.requireCaller();
        String userId = user.get("userId").getAsString();
        List<JsonObject> rooms = new ArrayList<>();
        synchronized (c.store) {
            if ("follow".equals(c.arg("type"))) {
                for (JsonObject r : c.store.rooms) {
                    if (c.store.followsOf(userId).contains(r.get("userId").getAsString())) {
                        rooms.add(r);
                    }
                }
            } else if ("history".equals(c.arg("type"))) {
                for (String roomId : c.store.history.getOrDefault(userId, new ArrayList<>())) {
                    rooms.add(c.store.roomById(roomId));
                }
            }
        }
        return page(rooms, c);
    }

    static Object searchStar(LiveCall c) {
        String key = c.arg("key");
        JsonArray out = new JsonArray();
        synchronized (c.store) {
            for (JsonObject r : c.store.rooms) {
                if (!key.isEmpty() && (r.get("nickName").getAsString().contains(key) || r.get("roomId").getAsString().equals(key))) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[] {"userId", "roomId", "nickName", "starLevel"}) {
                        o.add(k, r.get(k));
                    }
                    o.addProperty("userLogo", url(c, r, "userLogo"));
                    out.add(o);
                }
            }
        }
        return out;
    }

    static Object assignVisitor(LiveCall c) throws LiveError {
        if (c.store.roomById(c.arg("roomId")) == null) {
            throw new LiveError(NOT_FOUND);
        }
        String id = c.store.newId();
        JsonObject o = new JsonObject();
        // visitors have negative ids
        o.addProperty("id", "-" + id);
        o.addProperty("name", "游客" + id);
        return o;
    }

    static Object live(LiveCall c) throws LiveError {
        String roomId = c.arg("roomId");
        JsonObject room = c.store.roomById(roomId);
        if (room == null) {
            throw new LiveError(NOT_FOUND);
        }
        JsonObject user = c.caller();
        JsonObject o = new JsonObject();
        o.addProperty("roomId", roomId);
        o.addProperty("vipLevel", 0);
        o.addProperty("patrol", 0);
        JsonObject star = new JsonObject();
        for (String k : new String[] {"userId", "nickName", "starLevel"}) {
            star.add(k, room.get(k));
        }
        star.addProperty("userLogo", url(c, room, "userLogo"));
        o.add("starData", star);
        JsonObject liveData = new JsonObject();
        liveData.addProperty("roomId", roomId);
        boolean living = "1".equals(room.get("status").getAsString());
        liveData.addProperty("liveUrl", living ? "rtmp://" + c.server.host() + "/live" : "");
        liveData.addProperty("liveName", living ? room.get("liveName").getAsString() : "");
        liveData.addProperty("lowStr", living ? room.get("lowStr").getAsString() : "");
        liveData.addProperty("imgPath", url(c, room, "imgPath"));
        liveData.addProperty("getStarNum", String.valueOf(starsGot(c.store, room.get("userId").getAsString())));
        o.add("liveData", liveData);
        JsonObject socket = new JsonObject();
        socket.addProperty("enter", c.server.host());
        socket.addProperty("ext", "");
        JsonArray sokt = new JsonArray();
        JsonObject s0 = new JsonObject();
        s0.addProperty("ip", c.server.host());
        s0.addProperty("connet", String.valueOf(c.server.rooms.port()));
        sokt.add(s0);
        socket.addProperty("sokt", sokt.toString());
        o.add("socketConfig", socket);
        o.add("starDreamPendantInfo", RoomFeatureMethods.pendant(c, room.get("userId").getAsString()));
        if (user != null) {
            String userId = user.get("userId").getAsString();
            synchronized (c.store) {
                o.addProperty("focus", c.store.followsOf(userId).contains(room.get("userId").getAsString()) ? "1" : "0");
                List<String> h = c.store.history.computeIfAbsent(userId, k -> new ArrayList<>());
                h.remove(roomId);
                h.add(0, roomId);
            }
        }
        return o;
    }

    static Object viewerList(LiveCall c) {
        JsonArray list = new JsonArray();
        for (RoomSocketServer.Client client : c.server.rooms.clients(c.arg("starId"))) {
            JsonObject v = new JsonObject();
            v.addProperty("userid", client.userId());
            v.addProperty("nickname", client.nickName());
            v.addProperty("richlevel", String.valueOf(client.richLevel()));
            JsonObject u = c.store.user(client.userId());
            v.addProperty("userlogo", u != null && u.has("userLogo") ? u.get("userLogo").getAsString() : "");
            v.addProperty("cloaking", "0");
            v.addProperty("admin", "0");
            list.add(v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.add("list", list);
        o.add("admin", new JsonArray());
        return o;
    }

    static Object giftList(LiveCall c) {
        JsonObject o = new JsonObject();
        o.add("category", c.store.giftCategories);
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.gifts) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.remove("type");
            g.remove("adtEffect");
            g.addProperty("imageTrans", url(c, g, "imageTrans"));
            list.add(g);
        }
        o.add("list", list);
        return o;
    }

    static Object giftRes(LiveCall c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store.gifts) {
            JsonObject g = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.add("id", g.get("id"));
            r.add("type", g.get("type"));
            r.add("adtEffect", g.get("adtEffect"));
            out.add(r);
        }
        return out;
    }

    /** The stars the user has left today: STARS_PER_DAY less the stars the user gave today in any room. */
    static int starsLeft(LiveStore store, String userId) {
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        int given = 0;
        synchronized (store) {
            for (List<JsonObject> gifts : store.roomGifts.values()) {
                given += stars(gifts, userId, today);
            }
        }
        return Math.max(0, STARS_PER_DAY - given);
    }

    /** The stars the room's star has been given, counted from the room's gifts. */
    static int starsGot(LiveStore store, String starId) {
        synchronized (store) {
            return stars(store.roomGifts.getOrDefault(starId, new ArrayList<>()), null, 0);
        }
    }

    /** The stars among the gifts: those the sender gave (anyone's when null) since the time (s). */
    private static int stars(List<JsonObject> gifts, String senderId, long since) {
        int n = 0;
        for (JsonObject g : gifts) {
            if (g.get("giftId").getAsInt() == STAR_GIFT_ID && (senderId == null || g.get("senderId").getAsString().equals(senderId))
                    && g.get("time").getAsLong() >= since) {
                n += g.get("num").getAsInt();
            }
        }
        return n;
    }

    /** GiftSyncManager's sync: the caller's stars left today and the server time (s) of the next sync. */
    static Object syncStarGet(LiveCall c) throws LiveError {
        JsonObject user = c.requireCaller();
        if (c.store.roomById(c.arg("roomId")) == null) {
            throw new LiveError(NOT_FOUND);
        }
        JsonObject o = new JsonObject();
        o.addProperty("dayStarGet", starsLeft(c.store, user.get("userId").getAsString()));
        o.addProperty("nextSyncTime", System.currentTimeMillis() / 1000 + STAR_SYNC_SECONDS);
        return o;
    }

    /**
     * Takes price x number from the sender's coins and shows the gift in the star's room (601);
     * a star (STAR_GIFT_ID) takes from the sender's stars left today and is counted in the room (401).
     */
    static Object sendGift(LiveCall c) throws LiveError {
        JsonObject user = c.requireCaller();
        int giftId = c.intArg("giftId", -1);
        boolean star = giftId == STAR_GIFT_ID;
        JsonObject gift = c.store.giftById(giftId);
        String toUserId = c.arg("toUserId");
        int num = Math.max(1, c.intArg("giftNum", 1));
        if (gift == null && !star) {
            throw new LiveError(NOT_FOUND);
        }
        JsonObject record = new JsonObject();
        record.add("senderName", user.get("nickName"));
        record.add("senderId", user.get("userId"));
        record.addProperty("giftId", giftId);
        record.addProperty("num", num);
        record.addProperty("image", star ? "http://" + c.server.hostPort() + "/gift/star.png" : url(c, gift, "imageTrans"));
        record.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        synchronized (c.store) {
            if (star ? starsLeft(c.store, user.get("userId").getAsString()) < num
                    : !c.store.spend(user, (long) gift.get("price").getAsInt() * num)) {
                throw new LiveError(NOT_ENOUGH_COINS);
            }
            c.store.roomGifts.computeIfAbsent(toUserId, k -> new ArrayList<>()).add(0, record);
        }
        if (star) {
            c.server.rooms.pushToRoom(toUserId, 401, user.get("userId").getAsString(), toUserId, new JsonObject());
            return true;
        }
        JsonObject content = new JsonObject();
        content.add("giftid", gift.get("id"));
        content.add("giftname", gift.get("name"));
        content.addProperty("num", num);
        content.add("senderid", user.get("userId"));
        content.add("sendername", user.get("nickName"));
        content.addProperty("receiverid", toUserId);
        c.server.rooms.pushToRoom(toUserId, 601, user.get("userId").getAsString(), toUserId, content);
        return true;
    }

    static Object liveGiftList(LiveCall c) {
        JsonObject room = c.store.roomById(c.arg("roomId"));
        JsonArray out = new JsonArray();
        if (room != null) {
            synchronized (c.store) {
                for (JsonObject g : c.store.roomGifts.getOrDefault(room.get("userId").getAsString(), new ArrayList<>())) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    static Object storage(JsonObject user) {
        return user.has("storage") ? user.get("storage") : new JsonArray();
    }
}
