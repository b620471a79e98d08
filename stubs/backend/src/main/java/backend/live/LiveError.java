package backend.live;

/** Stand-in for the live module's servers: a refused call, sent as {"status":0,"errorcode":code}. */
public class LiveError extends Exception {
    public final int code;

    public LiveError(int code) {
        super("errorcode " + code);
        this.code = code;
    }
}
