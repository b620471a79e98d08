/*
 * Loads an index list from a fixed endpoint, parses it with MusicListParser and stores the raw
 * reply in CacheStore. The requestId given at construction goes back with every callback, so a
 * caller with several requests in flight can match each answer to its request. As in the other
 * tasks, the string from doInBackground decides whether deliverResult passes pageInfo or null.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.MusicListParser;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;
import obvivex.android.common.otherapk.CacheStore;

public class MvRadioIndexTask extends BaseAsyncTask {

	private PageInfoLongListener callback;
	/**
	 * Echoed unchanged in every callback, including the null ones.
	 */
	private long requestId;
	private int size;
	private int type;
	private Context context;
	
	private VideoBasePageInfo pageInfo;
	
	public MvRadioIndexTask(Context context, int type, int size, long requestId, PageInfoLongListener callback) {
		this.context = context;
		this.type = type;
		this.requestId = requestId;
		this.size = size;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {

		String result = null;
		
		try {
			String url = "http://api2.videoservice.example/api/v1/mv/radio/index.json?appKey=YOUR_APP_KEY&appScrect=YOUR_APP_SECRET";
			
			LogUtil.d("AsyncMVIndex:", url);
			result = HttpUtil.getConnection(url);
			if(result == null) {
				result = "fail";
			}else {
				pageInfo = MusicListParser.parseData(result);
				// The cache write comes after parsing, so a body that makes the parser throw is
				// never cached; the key string is used as given.
				CacheStore.write(context, "diantai", result);
				LogUtil.out(pageInfo.toString());
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
	
	protected void deliverResult(String result){
		super.onPostExecute(result);
		if(!isCancelled()){
			if("error".equals(result)) {
				// Failures still carry requestId, so each task that is not cancelled answers
				// exactly once with its id.
				callback.back(null, requestId);
			}else if("fail".equals(result)) {
				callback.back(null, requestId);
			}else {
				callback.back(pageInfo, requestId);
			}
		}
	}

}
