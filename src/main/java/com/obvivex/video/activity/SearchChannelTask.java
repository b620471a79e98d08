/*
 * Runs a channel search off the main thread for SearchVideoOnLiveActivity. doInBackground queries
 * SearchApi with the activity's keyword as read at run time. onPostExecute, on the main thread,
 * either shows an error or no-data toast or opens SearchVideoOnLiveResultProgrameActivity with the
 * results.
 */
package com.obvivex.video.activity;

import android.os.AsyncTask;
import android.os.Bundle;

import com.obvivex.video.common.ChannelEpg;
import com.obvivex.video.common.PlayerNavigator;
import com.obvivex.video.common.SearchApi;
import com.obvivex.video.entities.HotPlayData;
import com.obvivex.video.entities.ResponseResult;
import com.obvivex.video.util.AppUiUtil;

import java.util.ArrayList;

class SearchChannelTask extends AsyncTask<Object, String, ResponseResult> {
	final SearchVideoOnLiveActivity activity;
	SearchChannelTask(SearchVideoOnLiveActivity activity) {this.activity = activity;}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected ResponseResult requestSearch(Object... params) {
		return SearchApi.getSearchChannleResultsList4Response(1, 200, activity. keyword);
	}

	protected void showResult(ResponseResult responseResult) {
		super.onPostExecute(responseResult);
		HotPlayData hotplaydata = new HotPlayData();
		// responseResult为空时提示网络错误
		if (responseResult != null) {
			// 先取单个数据
			if (responseResult.data != null) {
				hotplaydata = (HotPlayData) responseResult.data;
			}
			// 取list数据
			if (responseResult.dataList == null|| responseResult.dataList.size() == 0) {
				AppUiUtil.ToastTextShort("没有数据");
			} else {
				// This is an unchecked cast: dataList must really be an ArrayList or a
				// ClassCastException is thrown. The list is also kept in activity.resultItems.
				activity. resultItems = (ArrayList<ChannelEpg>) responseResult.dataList;
				// 有数据进入结果页
				Bundle bundle = new Bundle();
				// The results reach the next screen under the Bundle key "list".
				bundle.putSerializable("list", activity. resultItems);
				PlayerNavigator.gotoNextActivity(activity. context,SearchVideoOnLiveResultProgrameActivity.class, bundle);
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

	@Override
	protected ResponseResult doInBackground(Object... params) {
		return requestSearch(params);
	}

	@Override
	protected void onPostExecute(ResponseResult result) {
		showResult(result);
	}
}
