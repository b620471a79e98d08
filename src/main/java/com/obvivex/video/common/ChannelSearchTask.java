/*
 * Runs a channel search off the UI thread using the owning ChannelSearcher's keyword, then handles
 * the response on the UI thread. A non-empty dataList is stored back into the searcher's channels
 * field and passed in a Bundle under "list" to SearchVideoOnLiveResultProgrameActivity. Otherwise
 * a short toast is shown.
 */
package com.obvivex.video.common;

import android.os.AsyncTask;
import android.os.Bundle;

import com.obvivex.video.activity.SearchVideoOnLiveResultProgrameActivity;
import com.obvivex.video.entities.HotPlayData;
import com.obvivex.video.entities.ResponseResult;
import com.obvivex.video.util.AppUiUtil;

import java.util.ArrayList;

 class ChannelSearchTask extends AsyncTask<Object, Object, ResponseResult> {
	
	final ChannelSearcher owner;
	
	ChannelSearchTask(ChannelSearcher searcher){
		owner = searcher;
	}
	protected ResponseResult fetchChannels(Object... params){
		// Calls SearchApi with the fixed arguments 1 and 200 and the owner's keyword. It runs on
		// the background thread through doInBackground.
		return SearchApi.getSearchChannleResultsList4Response(1, 200,owner.keyword);
	}
	
	 protected void handleResult(ResponseResult result){
		super.onPostExecute(result);
		 HotPlayData localresultList =new HotPlayData();
		 if(result != null){
			 if(result.data != null){
				 localresultList = (HotPlayData)result.data;
			 }
			 if((result.dataList != null) && (result.dataList.size() != 0)){
				 // The unchecked cast requires dataList to hold ChannelEpg objects, which are
				 // Serializable so the list can go into the Bundle below.
				 owner.channels= (ArrayList<ChannelEpg>)result.dataList;
				 
				 Bundle bundle = new Bundle();
				 bundle.putSerializable("list", owner.channels);
				 PlayerNavigator.gotoNextActivity(owner.context, SearchVideoOnLiveResultProgrameActivity.class, bundle);
			 }
			 else {
				// Reached when the response arrived but its list is null or empty; the toast
				// reports that there is no data.
				AppUiUtil.ToastTextShort("没有数据");
			}

		}else  {
			// A null response gets a network-error toast.
			AppUiUtil.ToastTextShort("网络错误");
		}
	}
	
	@Override
	protected void onPreExecute(){
	super.onPreExecute();
	}
	
	@Override
	protected ResponseResult doInBackground(Object... devVarArgs){
		return fetchChannels(devVarArgs);
	}
	
	@Override
	protected void onPostExecute(ResponseResult result){
		handleResult(result);
	}

}
