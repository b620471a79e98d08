/*
 * Handles a TopUserTask result for ListDataLoader. A non-null page hides the loading bar, clears
 * loadingMore, replaces pageData, appends its entries to items and rebinds the adapter. A null
 * page only shows a network-error toast and leaves loadingMore unchanged.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.PageInfoReceiver;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.util.AppUiUtil;

class MostDataCallback implements PageInfoReceiver {
    
	final ListDataLoader loader;
	private final boolean refresh;
	
	MostDataCallback(ListDataLoader loader, boolean refresh) {
		this.loader = loader;
		this.refresh = refresh;
	}

	public void back(VideoPage data) {
		
		if (data != null) {
			
			loader.loadingBar.setVisibility(View.GONE);
  
			loader.loadingMore = false;

			if (loader.pageData != null) {
				if (refresh) {
					// On a reset, the previous page's entry list is emptied before the new page
					// replaces it.
					loader.pageData.getInfoList().clear();
				}

				loader.pageData = data;
			} else {
				loader.pageData = data;
			}
			if (refresh) {
				loader.totalRecords = loader.pageData.getTotalrecords();

			}

			if (loader.pageData != null) {

				if (loader.pageData.getInfoList() != null
						&& loader.pageData.getInfoList().size() > 0) {
					loader.items.addAll(loader.pageData.getInfoList());
					loader.adapter.setData(loader.items);

				} else {
					
					AppUiUtil.ToastTextShort("没有数据");
				}

			}

		} else {
			
			

			AppUiUtil.ToastTextShort("网络错误");

		}
	}
}
