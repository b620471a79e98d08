/*
 * Loads the ad list from a fixed server address in the background and hands it to an
 * AdsInfoCallback once the task completes. doInBackground fetches the reply and XML-parses it into
 * adsList, then returns either the reply or a "fail"/"error" marker. onPostExecute passes that
 * string to handleResult, which chooses between adsList and null.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.entities.NamedUrl;
import com.obvivex.video.parser.XmlDataParser;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;

public class AdsInfoTask extends BaseAsyncTask {
	
	private Context context;
	private NamedUrl adsItem;
	private ArrayList<NamedUrl> adsList;
	
	AdsInfoCallback callback; 

	public AdsInfoTask(Context context, AdsInfoCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {
		String result = null;
		try {
			String adsInfo = "http://client.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk";

			if(result == null) {
				LogUtil.out(adsInfo);
				result = HttpUtil.getConnection(adsInfo);
			}
			// A null reply from HttpUtil becomes "fail", and a parse exception lands in the catch
			// as "error", so adsList is read only on the success path.
			if(result != null) {
				adsList = XmlDataParser.domParseDataList(result);
			} else {
				result = "fail";
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	/**
	 * 在异步任务执行完成后，返回info对象
	 */
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if(isCancelled()) {
			return;
		}
		if("error".equals(result)) {
			callback.onBack(null);
		} else if("fail".equals(result)) {
			callback.onBack(null);
		} else {
			callback.onBack(adsList);
		}
	}
	
	@Override
	protected void onPostExecute(Object o) {
		handleResult((String) o);
	}
}
