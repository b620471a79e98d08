package backend.live;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the live module's servers: song requests (MobileService.SongService) and the music
 * search page (search.php, reached through the setting "fanxing.music"). A star sings the songs of
 * the data file; a request costs SONG_PRICE coins and joins the star's request list, newest first.
 */
public final class SongMethods {
    static final int SONG_PRICE = 100;

    /** star userId -> requests (songName, singerName, hash, requestNickName, isAccepted, addTime) */
    private static final Map<String, List<JsonObject>> REQUESTS = new HashMap<>();

    private SongMethods() {
    }

    public static void register(LiveService s) {
        s.add("MobileService.SongService.getStarSongList", SongMethods::starSongs);
        s.add("MobileService.SongService.chooseSong", SongMethods::choose);
        s.add("MobileService.SongService.getList", c -> {
            JsonObject o = new JsonObject();
            synchronized (SongMethods.class) {
                o.add("list", page(REQUESTS.getOrDefault(c.arg("starId"), new ArrayList<>()), c));
            }
            return o;
        });
        s.add("search.php", SongMethods::search);
    }

    static JsonArray page(List<JsonObject> items, LiveCall c) {
        int page = Math.max(1, c.intArg("pageIndex", 1));
        int size = Math.max(1, c.intArg("pageSize", 10));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < items.size() && i < page * size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    static Object starSongs(LiveCall c) throws LiveError {
        if (!isStar(c, c.arg("starId"))) {
            throw new LiveError(RoomMethods.NOT_FOUND);
        }
        List<JsonObject> songs = new ArrayList<>();
        for (JsonElement e : c.store.songs) {
            songs.add(e.getAsJsonObject());
        }
        JsonObject o = new JsonObject();
        o.add("list", page(songs, c));
        o.addProperty("price", String.valueOf(SONG_PRICE));
        return o;
    }

    static boolean isStar(LiveCall c, String starId) {
        for (JsonObject r : c.store.rooms) {
            if (r.get("userId").getAsString().equals(starId)) {
                return true;
            }
        }
        return false;
    }

    /** Charges the price and adds the request to the star's list. */
    static Object choose(LiveCall c) throws LiveError {
        JsonObject user = c.requireCaller();
        if (!isStar(c, c.arg("starId"))) {
            throw new LiveError(RoomMethods.NOT_FOUND);
        }
        if (!c.store.spend(user, SONG_PRICE)) {
            throw new LiveError(RoomMethods.NOT_ENOUGH_COINS);
        }
        JsonObject request = new JsonObject();
        request.addProperty("songName", c.arg("songName"));
        request.addProperty("singerName", c.arg("singerName"));
        request.addProperty("hash", c.arg("hash"));
        request.addProperty("wish", c.arg("wish"));
        request.add("requestNickName", user.get("nickName"));
        request.addProperty("isAccepted", 0);
        request.addProperty("addTime", System.currentTimeMillis() / 1000);
        synchronized (SongMethods.class) {
            REQUESTS.computeIfAbsent(c.arg("starId"), k -> new ArrayList<>()).add(0, request);
        }
        return true;
    }

    /** search.php?keyword=&page=&pagesize=: songs whose name or singer holds the keyword. */
    static Object search(LiveCall c) {
        String key = c.params.getOrDefault("keyword", "");
        int page = Math.max(1, parse(c.params.get("page"), 1));
        int size = Math.max(1, parse(c.params.get("pagesize"), 10));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.songs) {
            JsonObject song = e.getAsJsonObject();
            String name = song.get("songName").getAsString();
            String singer = song.get("singerName").getAsString();
            if (!key.isEmpty() && (name.contains(key) || singer.contains(key))) {
                JsonObject o = new JsonObject();
                o.addProperty("filename", singer + " - " + name);
                o.add("hash", song.get("hash"));
                found.add(o);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
            data.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }

    private static int parse(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
