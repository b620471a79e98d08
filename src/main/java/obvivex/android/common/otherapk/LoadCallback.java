package obvivex.android.common.otherapk;

public interface LoadCallback {

    /**
     * 结果
     * 
     * @param url
     *            地址
     * @param state
     *            状态
     * @param tip
     *            提示语
     */
    void end(String url, boolean state, String tip);

}
