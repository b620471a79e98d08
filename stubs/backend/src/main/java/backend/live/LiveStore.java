package backend.live;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the live module's servers: the shared data. Rooms, gifts and songs come from
 * backend/live/rooms.json; users, tokens, captchas, follows and room state are kept in memory.
 */
public final class LiveStore {
    /** userId -> user (userId, userName, password, nickName, userLogo, richLevel, starLevel, coin, ...) */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** token -> userId */
    public final Map<String, String> tokens = new HashMap<>();
    /** imei -> last captcha drawn by image.php */
    public final Map<String, String> captchas = new HashMap<>();
    /** userId -> star userIds the user follows */
    public final Map<String, Set<String>> follows = new HashMap<>();
    /** rooms in list order (roomId, userId = star id, nickName, ..., types) */
    public final List<JsonObject> rooms = new ArrayList<>();
    public final JsonArray giftCategories;
    public final JsonArray gifts;
    public final JsonArray songs;
    /** userId -> room ids the user entered, latest first */
    public final Map<String, List<String>> history = new HashMap<>();
    /** star userId -> gifts received in the room (senderName, senderId, giftId, num, image, time; RoomMethods.sendGift) */
    public final Map<String, List<JsonObject>> roomGifts = new HashMap<>();
    /** the data file's board messages (toUserId, fromUserId, ...) and photos (userId, path, ...), oldest first; AccountMethods keeps them */
    final JsonArray messages, photos;
    private final AtomicInteger nextId = new AtomicInteger(1000);

    public LiveStore() {
        JsonObject data;
        try (Reader r = new InputStreamReader(
                LiveStore.class.getResourceAsStream("/backend/live/rooms.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/live/rooms.json", e);
        }
        for (JsonElement e : data.getAsJsonArray("rooms")) {
            rooms.add(e.getAsJsonObject());
        }
        giftCategories = data.getAsJsonArray("giftCategories");
        gifts = data.getAsJsonArray("gifts");
        songs = data.getAsJsonArray("songs");
        for (JsonElement e : data.getAsJsonArray("users")) {
            addUser(e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("follows").entrySet()) {
            for (JsonElement star : e.getValue().getAsJsonArray()) {
                followsOf(e.getKey()).add(star.getAsString());
            }
        }
        messages = data.getAsJsonArray("messages");
        photos = data.getAsJsonArray("photos");
    }

    public synchronized String newId() {
        return String.valueOf(nextId.incrementAndGet());
    }

    public synchronized JsonObject user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public synchronized JsonObject userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized JsonObject userByName(String userName) {
        for (JsonObject u : users.values()) {
            if (u.has("userName") && u.get("userName").getAsString().equals(userName)) {
                return u;
            }
        }
        return null;
    }

    /** Adds a user; one without a picture gets the placeholder /logo/{userId}.png, as the stars have. */
    public synchronized void addUser(JsonObject user) {
        String id = user.get("userId").getAsString();
        if (!user.has("userLogo") || user.get("userLogo").getAsString().isEmpty()) {
            user.addProperty("userLogo", "/logo/" + id + ".png");
        }
        users.put(id, user);
    }

    /** A fresh login token for the user. */
    public synchronized String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public synchronized JsonObject roomById(String roomId) {
        for (JsonObject r : rooms) {
            if (r.get("roomId").getAsString().equals(roomId)) {
                return r;
            }
        }
        return null;
    }

    public synchronized JsonObject giftById(int giftId) {
        for (JsonElement e : gifts) {
            if (e.getAsJsonObject().get("id").getAsInt() == giftId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized Set<String> followsOf(String userId) {
        return follows.computeIfAbsent(userId, k -> new HashSet<>());
    }

    public synchronized long coins(JsonObject user) {
        return user.has("coin") ? Long.parseLong(user.get("coin").getAsString()) : 0;
    }

    /** Takes coins from the user; false (nothing taken) when the balance is short. */
    public synchronized boolean spend(JsonObject user, long amount) {
        long have = coins(user);
        if (amount < 0 || have < amount) {
            return false;
        }
        user.addProperty("coin", String.valueOf(have - amount));
        return true;
    }
}
