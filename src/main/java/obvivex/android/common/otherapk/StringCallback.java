package obvivex.android.common.otherapk;

public interface StringCallback {

    /**
     * 结果
     * @param result 结果
     */
    void end(String result);

}
