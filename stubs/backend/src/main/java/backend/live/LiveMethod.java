package backend.live;

/**
 * Stand-in for the live module's servers: one method of the MServices.php dispatch service.
 * The returned object is sent as the reply's "data" (Gson-serialised; a JsonElement as is).
 */
public interface LiveMethod {
    Object call(LiveCall c) throws LiveError;
}
