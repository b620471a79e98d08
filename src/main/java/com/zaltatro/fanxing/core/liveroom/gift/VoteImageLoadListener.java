/*
 * Volley image listener for VoteDialog: each response with a container puts its bitmap into the
 * dialog's vote image, while errors are ignored and the current image stays.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

final class VoteImageLoadListener implements ImageLoader.ImageListener {
	private VoteDialog holder;

	VoteImageLoadListener(VoteDialog pDialog) {
		this.holder = pDialog;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyError) {

	}

	@Override
	public final void onResponse(ImageLoader.ImageContainer imageContainer, boolean arg1) {
		if (imageContainer != null) {
			this.holder.voteImage.setImageBitmap(imageContainer.getBitmap());
		}
	}
}
