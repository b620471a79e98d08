package obvivex.android.common.otherapk;

public interface BooleanCallback {

    /**
     * is success
     * @param state
     */
    void end(boolean state);
    
}
