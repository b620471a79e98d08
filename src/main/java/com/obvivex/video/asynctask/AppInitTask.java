/*
 * Performs the app start-up request. It fetches the URL-parameter payload from the address
 * ApiUrlBuilder builds, hands the body and the context to SharedPrefsParser, then asks ApkUpdater
 * whether an APK must be downloaded. fetchInBackground boils the outcome down to a status string.
 * onPostExecute passes that string to deliverResult, which answers the BooleanCallbackListener
 * with true or false unless the task was cancelled.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.BooleanCallbackListener;
import com.obvivex.video.parse.SharedPrefsParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class AppInitTask extends BaseAsyncTask{
	private Context context;
    private BooleanCallbackListener callback;

    public AppInitTask(Context context, BooleanCallbackListener call) {
        this.context = context;
        this.callback = call;
    }

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			result = fetchAppUrlParams();
			// A null body from HttpUtil marks a failed fetch, and both parsing and the update
			// check are skipped.
			if (result == null) {
				result = "fail";
			} else {
                // 处理JSON
                SharedPrefsParser.parseData(context, result);
                // Runs inside the same try, so an exception from the update check also yields
                // "error" even though parsing has already happened.
                checkAndDownloadApk();
			}
            
		} catch (Exception e) {
            // Any exception from fetching, parsing or the update check ends up here, so the status
            // becomes "error".
            try {
                result = "error";
                LogUtil.d("z.json", "Try again load local z.json.");
            } catch (Exception e1) {
                LogUtil.d("Try again load local z.json exception : ", e1.getMessage());
                result = "error";
            }
        }
        return result;
	}
	
	private String fetchAppUrlParams() throws Exception{
		String url = ApiUrlBuilder.getInstance(context).getAppUrlParamURL();
		LogUtil.d("getAppUrlParamURL:", url);
		return HttpUtil.getConnection(url);
	}
	
	private String fetchSpecialVideoInfo() throws Exception{
		String url = ApiUrlBuilder.getInstance(context).getHomeSpecialVideoInfoURL();
		LogUtil.d("getSpecialVideoInfo:", url);
		return HttpUtil.getConnection(url);
	}
	
	//检测播放器APK是否需要更新，需要时下载
    private void checkAndDownloadApk() {
        ApkUpdater apkUpdater = new ApkUpdater(context);
        // A non-null return is the download URL; null means nothing is downloaded.
        String url = apkUpdater.checkUpdateOtherApk(context);
        if (url != null){
        	apkUpdater.downLoadingPlayerParsApk(url);
        }
    }	
	
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		// Anything other than "error" or "fail" is the raw response body, which counts as success
		// and reports true.
		if(!isCancelled()){
			if ("error".equals(result)) {
                callback.back(false);
            } else if ("fail".equals(result)) {
                callback.back(false);
            } else {
                callback.back(true);
            }
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}

}
