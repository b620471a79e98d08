/*
 * Applies a history page reply to HistoryPanel, dropping replies whose timestamp is not the
 * panel's latest requestTime. A reply with items is appended to videoItems and regrouped by date.
 * An empty or null reply shows the empty view and a toast, and an empty fresh load also clears the
 * groups and flips edit mode.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

final class PageLoadCallback implements PageInfoLongListener {

	PageLoadCallback(HistoryPanel historyPanel,boolean isNew) {
		owner = historyPanel;
		this.isNew=isNew;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long curTime) {
		// Comparing with the panel's newest stamp discards answers to superseded requests, such as
		// one sent before a reload.
		if (curTime == owner.requestTime) {
		
			owner.progressBar.setVisibility(View.GONE);
			if (pageInfo != null){
				owner.loading = false;
				if (pageInfo != null && owner.pageInfo != null) {
					// 判断是数据重新加载 还是 加载下一页
					if (isNew)
						owner.pageInfo.getVideoBaseInfo().clear();
	
					owner.pageInfo = pageInfo;
				} else {
					owner.pageInfo = pageInfo;
				}
				// totalRecords is updated only on a fresh load, from the page just stored.
				if (isNew)
					owner.totalRecords = owner.pageInfo.getTotalrecords();
	
				if (owner.pageInfo != null
						&& owner.pageInfo.getVideoBaseInfo() != null
						&& owner.pageInfo.getVideoBaseInfo().size() > 0) {
					
					// Items accumulate across pages, and the whole list is regrouped each time.
					owner.videoItems.addAll(owner.pageInfo.getVideoBaseInfo());
					owner.groupByDate(isNew,owner.videoItems);
					owner.emptyView.setVisibility(View.GONE);
				} else {
					if (isNew){
						owner.groupMap.clear();
						owner.groupTitles.clear();
						owner.adapter.setData(owner.groupMap, owner.groupTitles);
						owner.editButton.setText("编辑");
						owner.editMode=!owner.editMode ;
						owner.bottomBar.setVisibility(View.GONE);
					}
					owner.emptyView.setVisibility(View.VISIBLE);
					AppUiUtil.ToastTextShort("没有数据");
				}
			}else{
				owner.emptyView.setVisibility(View.VISIBLE);
				AppUiUtil.ToastTextShort("没有数据");
			}
		}
	}

	final HistoryPanel owner;
	private final boolean isNew;
}
