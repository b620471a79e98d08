/*
 * Shows a toast for the result of a like request. If the code is "SCC_002" and msg is "true", it
 * shows the message given at construction and the owner refetches the video detail. Otherwise it
 * shows the server's msg, and a null status shows nothing.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.callbacks.player.PlayerCollectionListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.lib.UiUtils;

class ActionResultCallback implements PlayerCollectionListener {
	final VideoDetailFragment owner;
	ActionResultCallback(VideoDetailFragment fragment,String string) {
		owner=fragment;
		message=string;
	}
	private final String message;

	@Override
	public void back(ResponseStatus status) {
		if (status!=null) {
			if(status.getCode().equals("SCC_002"))
			{
				if(status.getMsg().equals("true")){
					UiUtils.ToastTextShort(owner.activity, owner.toast, message);
					owner.fetchVideoDetail();
				}
				else
				{
					UiUtils.ToastTextShort(owner.activity, owner.toast, status.getMsg());
				}
			}
			else
			{
				UiUtils.ToastTextShort(owner.activity, owner.toast, status.getMsg());
			}
		}
	}
}
