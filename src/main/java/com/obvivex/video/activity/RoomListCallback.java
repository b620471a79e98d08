/*
 * Receives one page of the room list for a BeautyGridController and merges it into the owner.
 * hasMore is reset to false on every callback. A non-empty list is appended to owner.items and
 * passed to the adapter; an empty list or a null result shows a toast.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.CollectionListener;
import com.obvivex.video.entities.BeautyGirlRoomList;
import com.obvivex.video.util.AppUiUtil;

class RoomListCallback implements CollectionListener {

	final BeautyGridController owner;
	private final boolean refreshFlag;

	RoomListCallback(BeautyGridController owner, final boolean refreshFlag) {
		this.owner = owner;
		this.refreshFlag = refreshFlag;
	}

	@Override
	public void back(final BeautyGirlRoomList roomInfo) {
		owner.hasMore =false;
		if(roomInfo!=null){
			if(owner.roomInfo!=null){
				// On refresh, the list inside the previous roomInfo is cleared before roomInfo is
				// replaced.
				if(refreshFlag){
					owner.roomInfo.beautyGrilList.clear();
				}
				owner.roomInfo = roomInfo;
			}else{
				owner.roomInfo= roomInfo;
			}
			
			if(refreshFlag){
				// Only a refresh sets category, taking it from roomTotal.
				owner.category = owner.roomInfo.roomTotal;
			}
			if(owner.roomInfo!=null&&owner.roomInfo.beautyGrilList!=null&&owner.roomInfo.beautyGrilList.size()>0){
				owner.items.addAll(owner.roomInfo.beautyGrilList);
				owner.adapter.setData(owner.items);
			}else{
				AppUiUtil.ToastTextShort("没有数据");
			}	
		}else{
			AppUiUtil.ToastTextShort("网络错误");
		}
	}

}
