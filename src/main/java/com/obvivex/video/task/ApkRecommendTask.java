/*
 * Downloads a recommended-apps reply, splits its packed fields into a list of ApkInfo entries, and
 * passes that list, or null on failure, to a DownloadListListener. The parser returns one ApkInfo
 * whose fields each hold every entry joined by "#". fetchInBackground separates them by position,
 * and handleResult delivers the outcome after onPostExecute.
 */
package com.obvivex.video.task;

import android.content.Context;
import android.text.TextUtils;

import com.torvalia.download.dao.ApkInfo;
import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.DownloadListListener;
import com.obvivex.video.parser.AdsInfoXmlParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ApkRecommendTask extends BaseAsyncTask {
	private Context context;
	private ApkInfo apkRecInfo;
	private DownloadListListener callback;
	private List<ApkInfo> apkList;
	public ApkRecommendTask(Context context, DownloadListListener callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String retResult = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getApkRecURL();
			LogUtil.out(url);
			if (retResult == null) {
				retResult = HttpUtil.getConnection(url);
			}
			if (retResult == null) {
				retResult = "fail";
			} else {
				apkRecInfo = AdsInfoXmlParser.parseData(retResult);
				// An empty id field means there are no entries, and it is reported as "error" so
				// the listener gets null.
				if(!TextUtils.isEmpty(apkRecInfo.id)){
					apkList = new ArrayList<ApkInfo>();
					String[] ids = apkRecInfo.id.split("#");
					String[] names = apkRecInfo.title.split("#");
					String[] images = apkRecInfo.imageurl.split("#");
					String[] urls = apkRecInfo.urldown.split("#");
					String[] discs = apkRecInfo.desc.split("#");
					// Entries are matched by index, so ids "a#b" with titles "x#y" give the pairs
					// (a,x) and (b,y). The id count drives the loop, so a field with fewer parts
					// throws on indexing, and the catch turns that into "error".
					for(int i = 0; i < ids.length; i++){
						ApkInfo info = new ApkInfo();
						info.id = ids[i];
						info.title = names[i];
						info.desc = discs[i];
						info.imageurl = images[i];
						info.urldown = urls[i];
						info.filesize = "";
						apkList.add(info);
					}
				}
				else{
					retResult = "error";
				}
			}
		} catch (Exception e) {
			retResult = "error";
			e.printStackTrace();
		}
		return retResult;
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (!isCancelled()) {
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(apkList);
			}
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((String) result);
	}
}
