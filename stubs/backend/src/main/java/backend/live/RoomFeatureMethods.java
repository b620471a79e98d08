package backend.live;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the live module's servers: the paid and social room features of MServices.php —
 * balance, private chat, room broadcast and fly screen (paid), seats (grab a seat), free votes,
 * warehouse items, kick and ban. Room messages go out on the room socket. Free votes: each user
 * has FREE_VOTES_PER_DAY; a star's pendant counts the votes received and ranks the stars by them.
 * Costs: broadcast 500, fly screen 1000 coins; a seat costs more than its holder paid (a taken
 * seat is announced to the room with 606).
 */
public final class RoomFeatureMethods {
    static final int BROADCAST_COST = 500;
    static final int FLY_SCREEN_COST = 1000;
    static final int FREE_VOTES_PER_DAY = 3;

    /** star userId -> seat id -> seat (seatId, site, cost, pay, nickName, userLogo, userId) */
    private static final Map<String, Map<String, JsonObject>> SEATS = new HashMap<>();
    /** userId -> free votes left */
    private static final Map<String, Integer> VOTES = new HashMap<>();
    /** star userId -> votes received */
    private static final Map<String, Integer> STAR_VOTES = new HashMap<>();

    private RoomFeatureMethods() {
    }

    public static void register(LiveService s) {
        s.add("MobileService.RoomService.getAccountInfo", c -> {
            JsonObject user = c.requireCaller();
            JsonObject o = new JsonObject();
            o.addProperty("coin", String.valueOf(c.store.coins(user)));
            o.add("richLevel", user.get("richLevel"));
            return o;
        });
        s.add("MobileService.RoomService.sendPrivateChat", RoomFeatureMethods::privateChat);
        s.add("MobileService.RoomService.addRoomBroadcast", c -> paidMessage(c, c.arg("starUserId"), BROADCAST_COST, 100));
        s.add("MobileService.RoomService.sendFlyScreen", c -> paidMessage(c, c.arg("starUserId"), FLY_SCREEN_COST, 603));
        s.add("MobileService.RoomService.getSeatInfo", c -> seats(c, c.arg("roomId")));
        s.add("MobileService.RoomService.robSeat", RoomFeatureMethods::robSeat);
        s.add("MobileService.StarDream2014Service.getPendantInfo", c -> pendant(c, c.arg("starUserId")));
        s.add("MobileService.StarDream2014Service.syncFreeVotes", c -> votesLeft(c.requireCaller()));
        s.add("MobileService.StarDream2014Service.sendFreeVotes", RoomFeatureMethods::sendFreeVotes);
        s.add("MobileService.RoomService.useItemFromStorage", RoomFeatureMethods::useItem);
        s.add("MobileService.RoomManageService.kickOut", c -> manage(c, 801));
        s.add("MobileService.RoomManageService.banChat", c -> manage(c, 802));
    }

    static String starOf(LiveCall c, String roomId) throws LiveError {
        JsonObject room = c.store.roomById(roomId);
        if (room == null) {
            throw new LiveError(RoomMethods.NOT_FOUND);
        }
        return room.get("userId").getAsString();
    }

    /** A whisper (501, issecrect 1) to the receiver's client only. */
    static Object privateChat(LiveCall c) throws LiveError {
        JsonObject user = c.requireCaller();
        String star = starOf(c, c.arg("roomId"));
        JsonObject content = new JsonObject();
        content.add("userid", user.get("userId"));
        content.add("nickname", user.get("nickName"));
        content.addProperty("receiverid", c.arg("receiverId"));
        content.addProperty("receivername", c.arg("receiverName"));
        content.addProperty("chatmsg", c.arg("content"));
        content.addProperty("issecrect", 1);
        JsonObject msg = new JsonObject();
        msg.addProperty("cmd", 501);
        msg.addProperty("roomid", star);
        msg.add("senderid", user.get("userId"));
        msg.addProperty("receiverid", c.arg("receiverId"));
        msg.addProperty("time", System.currentTimeMillis() / 1000);
        msg.add("content", content);
        boolean delivered = false;
        for (RoomSocketServer.Client client : c.server.rooms.clients(star)) {
            if (client.userId().equals(c.arg("receiverId"))) {
                client.send(msg.toString());
                delivered = true;
            }
        }
        return delivered;
    }

    /** Broadcast (100, action 2) or fly screen (603): paid, then shown to the star's room. */
    static Object paidMessage(LiveCall c, String star, int cost, int cmd) throws LiveError {
        JsonObject user = c.requireCaller();
        if (!c.store.spend(user, cost)) {
            throw new LiveError(RoomMethods.NOT_ENOUGH_COINS);
        }
        JsonObject content = new JsonObject();
        if (cmd == 100) {
            JsonObject data = new JsonObject();
            data.add("nickName", user.get("nickName"));
            data.add("userId", user.get("userId"));
            data.addProperty("content", c.arg("content"));
            JsonObject starUser = null;
            for (JsonObject r : c.store.rooms) {
                if (r.get("userId").getAsString().equals(star)) {
                    starUser = r;
                }
            }
            data.add("starNickName", starUser == null ? null : starUser.get("nickName"));
            content.addProperty("actionId", 2);
            content.add("data", data);
        } else {
            content.addProperty("content", c.arg("content"));
            content.add("sendername", user.get("nickName"));
            content.addProperty("userLogo", RoomMethods.url(c, user, "userLogo"));
        }
        c.server.rooms.pushToRoom(star, cmd, user.get("userId").getAsString(), "0", content);
        return true;
    }

    static synchronized Map<String, JsonObject> seatsOf(String star) {
        return SEATS.computeIfAbsent(star, k -> {
            Map<String, JsonObject> m = new HashMap<>();
            for (int i = 1; i <= 4; i++) {
                JsonObject seat = new JsonObject();
                seat.addProperty("seatId", String.valueOf(i));
                seat.addProperty("site", String.valueOf(i));
                seat.addProperty("cost", "1200");
                seat.addProperty("pay", "0");
                seat.addProperty("nickName", "");
                seat.addProperty("userLogo", "");
                m.put(String.valueOf(i), seat);
            }
            return m;
        });
    }

    static Object seats(LiveCall c, String roomId) throws LiveError {
        String star = starOf(c, roomId);
        JsonArray out = new JsonArray();
        synchronized (RoomFeatureMethods.class) {
            for (JsonObject seat : seatsOf(star).values()) {
                JsonObject s = seat.deepCopy();
                s.addProperty("roomId", roomId);
                out.add(s);
            }
        }
        return out;
    }

    /** A seat goes to whoever pays more than its holder did (at least its cost). */
    static Object robSeat(LiveCall c) throws LiveError {
        JsonObject user = c.requireCaller();
        String star = starOf(c, c.arg("roomId"));
        long offer = Long.parseLong(c.arg("cost").isEmpty() ? "0" : c.arg("cost"));
        synchronized (RoomFeatureMethods.class) {
            JsonObject seat = seatsOf(star).get(c.arg("seatId"));
            if (seat == null) {
                throw new LiveError(RoomMethods.NOT_FOUND);
            }
            long paid = Long.parseLong(seat.get("pay").getAsString());
            long cost = Long.parseLong(seat.get("cost").getAsString());
            if (offer <= paid || offer < cost) {
                return false;
            }
            if (!c.store.spend(user, offer)) {
                throw new LiveError(RoomMethods.NOT_ENOUGH_COINS);
            }
            seat.addProperty("pay", String.valueOf(offer));
            seat.add("nickName", user.get("nickName"));
            seat.addProperty("userLogo", RoomMethods.url(c, user, "userLogo"));
        }
        // the room's clients fetch the seats again (606)
        c.server.rooms.pushToRoom(star, 606, user.get("userId").getAsString(), "0", new JsonObject());
        return true;
    }

    static synchronized int votesLeft(JsonObject user) {
        return VOTES.computeIfAbsent(user.get("userId").getAsString(), k -> FREE_VOTES_PER_DAY);
    }

    static Object sendFreeVotes(LiveCall c) throws LiveError {
        JsonObject user = c.requireCaller();
        synchronized (RoomFeatureMethods.class) {
            int left = votesLeft(user);
            if (left <= 0) {
                throw new LiveError(RoomMethods.NOT_ENOUGH_COINS);
            }
            VOTES.put(user.get("userId").getAsString(), left - 1);
            STAR_VOTES.merge(c.arg("starUserId"), 1, Integer::sum);
        }
        return true;
    }

    /** The star's vote pendant (also in the room's Live answer): its votes and its rank by votes. */
    static synchronized JsonObject pendant(LiveCall c, String star) {
        int votes = STAR_VOTES.getOrDefault(star, 0);
        int rank = 1;
        for (JsonObject r : c.store.rooms) {
            if (STAR_VOTES.getOrDefault(r.get("userId").getAsString(), 0) > votes) {
                rank++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("stage", 1);
        o.addProperty("isShowPendant", 1);
        o.addProperty("isVoteAvailable", 1);
        o.addProperty("matchZone", "赛区" + (1 + Math.abs(star.hashCode()) % 4));
        o.addProperty("matchZoneRank", rank);
        o.addProperty("syncInterval", 60);
        o.addProperty("votes", votes);
        return o;
    }

    /** A warehouse item given to the star: shown in the room as a gift (601). */
    static Object useItem(LiveCall c) throws LiveError {
        JsonObject user = c.requireCaller();
        int num = Math.max(1, c.intArg("num", 1));
        JsonArray storage = user.has("storage") ? user.getAsJsonArray("storage") : new JsonArray();
        for (JsonElement e : storage) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("itemId").getAsString().equals(c.arg("itemId")) && item.get("num").getAsInt() >= num) {
                item.addProperty("num", item.get("num").getAsInt() - num);
                JsonObject content = new JsonObject();
                content.addProperty("giftid", c.intArg("itemId", 0));
                content.addProperty("num", num);
                content.add("senderid", user.get("userId"));
                content.add("sendername", user.get("nickName"));
                content.addProperty("receiverid", c.arg("toUserId"));
                c.server.rooms.pushToRoom(c.arg("toUserId"), 601, user.get("userId").getAsString(), c.arg("toUserId"), content);
                return true;
            }
        }
        return false;
    }

    /** Kick (801) or ban (802): the room hears it; the kicked client's app shows the notice. */
    static Object manage(LiveCall c, int cmd) throws LiveError {
        JsonObject user = c.requireCaller();
        JsonObject content = new JsonObject();
        content.addProperty("userid", c.arg("toId"));
        content.addProperty("nickname", c.arg("toNickName"));
        content.add("operator", user.get("userId"));
        c.server.rooms.pushToRoom(c.arg("starId"), cmd, user.get("userId").getAsString(), c.arg("toId"), content);
        return true;
    }
}
