package backend.live;

import com.google.gson.JsonObject;

import java.util.Map;

/** Stand-in for the live module's servers: one MServices.php call as the handlers see it. */
public final class LiveCall {
    public final String method;
    /** the decoded "args" JSON (empty object when absent) */
    public final JsonObject args;
    /** the "uid" form field: the caller's user id or token, "" when none */
    public final String uid;
    public final String imei;
    /** all form fields as sent */
    public final Map<String, String> params;
    /** multipart file parts by field name */
    public final Map<String, byte[]> files;
    public final LiveStore store;
    public final LiveServer server;

    LiveCall(String method, JsonObject args, String uid, String imei, Map<String, String> params,
             Map<String, byte[]> files, LiveServer server) {
        this.method = method;
        this.args = args;
        this.uid = uid == null ? "" : uid;
        this.imei = imei == null ? "" : imei;
        this.params = params;
        this.files = files;
        this.store = server.store;
        this.server = server;
    }

    public String arg(String name) {
        return args.has(name) && !args.get(name).isJsonNull() ? args.get(name).getAsString() : "";
    }

    public int intArg(String name, int def) {
        try {
            return args.has(name) ? args.get(name).getAsInt() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The calling user: uid taken as a token first, then as a user id; null for a guest. */
    public JsonObject caller() {
        JsonObject u = store.userByToken(uid);
        return u != null ? u : store.user(uid);
    }

    /** The calling user, or LiveError 100 (not logged in). */
    public JsonObject requireCaller() throws LiveError {
        JsonObject u = caller();
        if (u == null) {
            throw new LiveError(100);
        }
        return u;
    }
}
