/*
 * Applies the server result of a collect or recommend deletion. On success it reloads the grid
 * from page one, leaves edit mode, and removes the same entries from the matching local store:
 * CollectAllStore for collect and CommentStore for recommend.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.database.CommentStore;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

// CollectListController：删除结果回调
class DeleteResultCallback2 implements PlayerCollectionListener {

	final CollectListController controller;
	private final String deleteAllFlag;
	private final String type;
	/**
	 * Auto id of the deleted entry, used only for single deletes.
	 */
	private final String selectedId;

	DeleteResultCallback2(CollectListController controller, String deleteAllFlag,String type,String selectedId) {
		super();
		this.controller = controller;
		this.deleteAllFlag = deleteAllFlag;
		this.type = type;
		this.selectedId = selectedId;
	}

	@Override
	public void back(ResponseStatus result) {
		if (result != null) {
			if (result.getCode().equals("SCC_002")) {
				AppUiUtil.ToastTextShort("删除成功");
				// The reload empties videoList synchronously, so the size check below is met and
				// edit mode is left after each successful delete.
				controller.loadData(true);
				controller.adapter.hashMapFlag1.clear();
				LogUtil.out("videoId:" + controller.videoList.size());
				if(controller.videoList.size() == 0 || controller.videoList == null || deleteAllFlag.equals("1"))
				{
                    controller.deleteLayout.setVisibility(View.GONE);
					controller.editMode = true;
					controller.editButton.setText("编辑");
					controller.adapter.hideDelete();
				}

                CommentStore commentStore = CommentStore.getIntance(controller.context);
                CollectAllStore collectStore = CollectAllStore.getIntance(controller.context);
				// Flag "1" wipes the whole local store for the type; otherwise only the row
				// matching selectedId is removed.
				if(deleteAllFlag.equals("1")){
					if(type.equals("collect")){
						collectStore.clearAllData();
					}else if(type.equals("recommend")){
						commentStore.clearAllData();
					}
				}else{
					if(type.equals("collect")){
						collectStore.delectBySelectId(selectedId);
					}else if(type.equals("recommend")){
						commentStore.delectBySelectId(selectedId);
					}
				}
			}else{
				// Any code other than SCC_002 gets this toast.
				AppUiUtil.ToastTextShort("亲，您没有选择删除的影片");
			}
		} else {
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
