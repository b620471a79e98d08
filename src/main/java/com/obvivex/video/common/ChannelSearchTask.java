package com.obvivex.video.common;

import android.os.AsyncTask;
import android.os.Bundle;

import com.obvivex.video.activity.SearchVideoOnLiveResultProgrameActivity;
import com.obvivex.video.entities.HotPlayData;
import com.obvivex.video.entities.ResponseResult;
import com.obvivex.video.util.AppUiUtil;

import java.util.ArrayList;

 /**
  * Fetches the channels matching the owner's keyword in the background, then opens the result
  * screen or shows a toast.
  */
 class ChannelSearchTask extends AsyncTask<Object, Object, ResponseResult> {
	
	final ChannelSearcher owner;
	
	ChannelSearchTask(ChannelSearcher paramChannelSearcher){
		owner = paramChannelSearcher;
	}
	protected ResponseResult fetchChannels(Object... paramVarArgs){
		return SearchApi.getSearchChannleResultsList4Response(1, 200,owner.keyword);
	}
	
	 /**
	  * Runs on the UI thread. A non-empty list is stored on the owner and passed on under the key
	  * "list". An empty list shows the 没有数据 toast, and a null response shows 网络错误.
	  */
	 protected void handleResult(ResponseResult paramResponseResult){
		super.onPostExecute(paramResponseResult);
		 HotPlayData localresultList =new HotPlayData();
		 if(paramResponseResult != null){
			 if(paramResponseResult.data != null){
				 localresultList = (HotPlayData)paramResponseResult.data;
			 }
			 if((paramResponseResult.dataList != null) && (paramResponseResult.dataList.size() != 0)){
				 owner.channels= (ArrayList<ChannelEpg>)paramResponseResult.dataList;
				 
				 Bundle localBundle = new Bundle();
				 localBundle.putSerializable("list", owner.channels);
				 PlayerNavigator.gotoNextActivity(owner.context, SearchVideoOnLiveResultProgrameActivity.class, localBundle);
			 }
			 else {
				AppUiUtil.ToastTextShort("没有数据");
			}

		}else  {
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
	protected void onPostExecute(ResponseResult paramResponseResult){
		handleResult(paramResponseResult);
	}

}
