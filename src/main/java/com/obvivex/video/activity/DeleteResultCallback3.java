/*
 * Reacts to the server's reply to a history delete. A null reply means a network error, code
 * "SCC_002" means success, and any other code shows the server's message. On success the type set
 * by HistoryPanel.delBehavior chooses between wiping the local store and all groups, or removing
 * one record and reloading page one. Both success paths leave edit mode and hide the bottom bar.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.database.HistoryDao;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;

final class DeleteResultCallback3 implements PlayerCollectionListener {

	DeleteResultCallback3(HistoryPanel historyPanel,String type,String selectId) {
		owner = historyPanel;
		this.selectId=selectId;
		this.type=type;
	}

	@Override
	public void back(ResponseStatus responseStatus) {

		if (null == responseStatus) {
			AppUiUtil.ToastTextShort("网络错误");
		} else {
			if (responseStatus.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("删除成功");
				// type holds delBehavior's last argument, so "1" is the delete-all path and
				// anything else, such as the empty string, is a single delete.
				if (type.equals("1")){
					HistoryDao.getIntance(owner.context).clearAllData();
					owner.groupMap.clear();
					owner.groupTitles.clear();
					owner.adapter.setData(owner.groupMap, owner.groupTitles);
					owner.adapter.hideDelete();
					owner.editButton.setText("编辑");
					// Flipping editMode here matches the cancel branch of EditToggleListener2.
					owner.editMode=!owner.editMode ;
					owner.bottomBar.setVisibility(View.GONE);
					// groupTitles was emptied just above, so the empty view is always shown here.
					if (owner.groupTitles.size()<=0)
						owner.emptyView.setVisibility(View.VISIBLE);

				}else{
					owner.adapter.hideDelete();
					owner.editButton.setText("编辑");
					owner.editMode=!owner.editMode ;
					owner.bottomBar.setVisibility(View.GONE);
					// selectId here holds the class id that delBehavior passed; the reload with
					// isNew true then fetches page one again from the server.
					HistoryDao.getIntance(owner.context).delectBySelectId(selectId);
					owner.loadData(true);
				}
					
			}else{
				AppUiUtil.ToastTextShort(responseStatus.getMsg());
			}
			
		}
	
	}

	final HistoryPanel owner;
	private final String selectId;
	private final String type;
}
