/*
 * Loads the home-page special video info, keeps the parsed list in the static
 * ChannelData.mSpecialImageVideoInfo and mirrors the reply into an internal cache file. When the
 * download or parse throws, the cached copy is parsed instead, so the listener still gets true
 * while a readable stored copy exists. The listener receives only a boolean, and readers take the
 * data from ChannelData.
 */
package com.obvivex.video.task;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.BooleanCallbackListener;
import com.obvivex.video.parser.VideoInfoListParser;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.UpdateManager;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import obvivex.android.common.otherapk.CacheStore;

/**
 * <h3>专题页面图片信息任务</h3>
 * 
 * <p>
 * <b>网络异步</b>
 */
public class SpecialVideoInfoTask extends BaseAsyncTask {

	private Context context;
	private BooleanCallbackListener callback;

	public SpecialVideoInfoTask(Context context, BooleanCallbackListener callback) {
		this.context = context;
		this.callback = callback;
	}

	private String fetchSpecialVideoInfo() throws Exception {
		String specialVideoInfoURL = ApiUrlBuilder.getInstance(context).getHomeSpecialVideoInfoURL();
		LogUtil.d("getSpecialVideoInfo:", specialVideoInfoURL);
		return HttpUtil.getConnection(specialVideoInfoURL);
	}
	
	/**
	 * Builds an UpdateManager, then on the calling thread prepares a Looper, shows a toast saying
	 * whether an update is needed, and enters the loop; exceptions are printed and dropped.
	 */
	private void checkAppUpdate(){
		UpdateManager manager = new UpdateManager(context);
		try {
			if(manager.checkUpdate()){
				Looper.prepare();
				Toast.makeText(context, "需要更新", Toast.LENGTH_SHORT).show();
				Looper.loop();
			}else{
				Looper.prepare();
				Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
				Looper.loop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String doInBackground(String... params) {
		String result = null;
		try {
			result = fetchSpecialVideoInfo();
			// A null reply is reported as "fail" and does not fall back to the cache; only
			// exceptions do.
			if (result == null) {
				result = "fail";
			} else {
				// 去掉BOM
				if (result != null && result.startsWith("\ufeff")) {
					// The cache is written after this cut, so the stored copy also starts without
					// the byte-order mark and the fallback path can parse it unchanged.
					result = result.substring(1);
				}
				
				ChannelData.mSpecialImageVideoInfo = VideoInfoListParser.jsonParseData(result);
				CacheStore.write(context, CacheStore.KANKETV_INTERNAL_Z_JSON_FILE, result);
			}
		} catch (Exception e) {
			try {
				// Fallback: the cached text becomes the result, so handleResult reports success.
				// Only when reading or parsing the cache also fails is "error" returned.
				result = CacheStore.read(context,
                        CacheStore.KANKETV_INTERNAL_Z_JSON_FILE);
				ChannelData.mSpecialImageVideoInfo = VideoInfoListParser.jsonParseData(result);
				LogUtil.d("z.json", "Try again load local z.json.");
			}catch (Exception e2) {
				LogUtil.d("Try again load local z.json exception : ", e2.getMessage());
				result = "error";
			}
		}
		return result;	
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(false);
			} else if ("fail".equals(result)) {
				callback.back(false);
			} else {
				callback.back(true);
			}
		}
	}
	
	@Override
	protected void onPostExecute(Object o) {
		handleResult((String) o);
	}
}
