/*
 * Fetches one page of the hot-play list for a HotPlayController and writes the result back into
 * it. doInBackground delegates to requestData, which advances host.currentPage on the background
 * thread and calls HotPlayApi. onPostExecute passes the ResponseResult to handleResult on the UI
 * thread. pageType is fixed at construction and selects both the page arithmetic and how the
 * host's refreshList merges the data.
 */
package com.obvivex.video.activity;

import android.os.AsyncTask;
import android.util.Log;

import com.obvivex.video.entities.ChannelEpg;
import com.obvivex.video.entities.HotPlayApi;
import com.obvivex.video.entities.HotPlayData;
import com.obvivex.video.entities.ResponseResult;
import com.obvivex.video.util.AppUiUtil;

import java.util.ArrayList;

class HotPlayLoadTask extends AsyncTask{

	final HotPlayController host;
	int pageType;
	
	public HotPlayLoadTask (final HotPlayController host,int pageType){
		this.host = host;
		this.pageType = pageType;
	}
	
	
	/* 请求热播列表（子线程） */
	protected ResponseResult requestData(Object... params) {
		// Example: after a refresh currentPage is 1; a load-more then makes it 2 and requests page
		// 2 with the host's pageSize of 10.
		if(pageType==1){
			host.currentPage = 1;
		}else if(pageType == 2){
			host.currentPage++;
		}

		return HotPlayApi.getHotPlayList4Response(host.currentPage,host.pageSize);

	}

	/* 接收结果，更新UI（UI线程） */
	protected void handleResult(ResponseResult responseResult) {
		super.onPostExecute(responseResult);
		HotPlayData hotPlayData = new HotPlayData();//临时变量
		// A null result means no response. Only a toast is shown, and finishLoading is not called
		// on this path.
		if (responseResult != null) {
			if(responseResult.data != null){
				hotPlayData = (HotPlayData)responseResult.data;
				// totalPage is updated only when data is present; otherwise the previous value
				// stays.
				host.totalPage = hotPlayData.getTotalPage();
			}
			// An empty or missing list shows a toast and leaves host.fetchedList empty.
			if(responseResult.dataList != null && responseResult.dataList.size() != 0){
				// fetchedList is replaced, not appended to; host.refreshList does the merging
				// according to pageType.
				host.fetchedList = (ArrayList<ChannelEpg>) responseResult.dataList;
				for (int i = 0; i < host.fetchedList.size(); i++) {
					// Logs the first entry of each item's epg list; an item with an empty list is
					// not logged.
					if (!host.fetchedList.get(i).getEpgList().isEmpty())
						Log.d("echo", "HotPlayInfoList"+
						host.fetchedList.get(i).getEpgList().get(0).getChaneseName());
				}
			}else{
				host.fetchedList = new ArrayList<ChannelEpg>();
				AppUiUtil.ToastTextShort("没有数据");
			}
			
		    host.refreshList(pageType);
		    host.finishLoading();
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	};

	@Override
	protected Object doInBackground(Object... params) {
		return requestData(params);
	}

	@Override
	protected void onPostExecute(Object result) {
		handleResult((ResponseResult) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
