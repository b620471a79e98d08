/*
 * Fills StarShowFragment's list from a star lookup, hiding the progress bar first. A non-empty
 * starDetailInfos replaces starList and goes to the adapter. A null result or an empty detail list
 * shows a "no star show" toast instead.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;

import com.obvivex.video.callbacks.player.StarInfoListener;
import com.obvivex.video.entities.lib.StarInfo;
import com.obvivex.video.util.lib.UiUtils;

class StarLoadCallback implements StarInfoListener {
	StarLoadCallback(com.obvivex.video.fragment.detail.StarShowFragment fragment) {
		owner=fragment;
		
	}
	final StarShowFragment owner;
	@Override
	public void back(StarInfo starInfo) {
		owner.loadingBar.setVisibility(View.GONE);
		if(starInfo!=null){
			if(starInfo.starDetailInfos.size()>0){
				// Clearing first keeps a repeated lookup from duplicating rows; item clicks index
				// into this same list.
				owner.starList.clear();
				owner.starList.addAll(starInfo.starDetailInfos);
				owner.starAdapter.setData(owner.starList);
				if(owner.starList.size()>0){
					owner.loadingBar.setVisibility(View.GONE);
				}else{
					UiUtils.ToastTextShort(owner.getActivity(), owner.toast, "暂无明星推荐");
					owner.loadingBar.setVisibility(View.GONE);
				}
			}else{
				UiUtils.ToastTextShort(owner.getActivity(), owner.toast, "暂无明星秀");
			}
		}else{
			UiUtils.ToastTextShort(owner.getActivity(), owner.toast, "暂无明星秀");
		}
	}
}
