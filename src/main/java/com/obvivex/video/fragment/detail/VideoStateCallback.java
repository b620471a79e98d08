/*
 * Applies the video's like state to VideoDetailFragment. The like icon and subId follow isBeLiked,
 * and the shown count adds isBeLiked to beLike.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.callbacks.player.VideoStateListener;
import com.obvivex.video.entities.lib.VideoInteractionInfo;
import com.obvivex.video.resources.DrawableResources;

class VideoStateCallback implements VideoStateListener {
	VideoStateCallback(com.obvivex.video.fragment.detail.VideoDetailFragment fragment) {
		owner=fragment;
		
	}
	final VideoDetailFragment owner;
	@Override
	public void back(VideoInteractionInfo info) {
		if (info != null) {
			if (info.getIsBeLiked().equals("0")) {
				
					owner.likeImage.setImageResource(DrawableResources.dislike);
					// Not yet liked, so subId "1" makes the next tap a like; "-1" below makes it a
					// cancel.
					owner.subId = "1";
				
			} else if (info.getIsBeLiked().equals("1")) {
				
					owner.likeImage.setImageResource(DrawableResources.like);
					owner.subId = "-1";
				
			}else {
				// When isBeLiked is neither "0" nor "1", subId follows isDisLiked and the icon
				// stays unchanged.
				if(info.getIsDisLiked().equals("0")){
					owner.subId = "1";
				}else if(info.getIsDisLiked().equals("1")){
					owner.subId = "-1";
				}
			}
			String beLike = info.getBeLike();
			String isBeLiked = info.getIsBeLiked();
			// Example: beLike "12" with isBeLiked "1" shows 13, and with "0" it shows 12.
			int likeNum = Integer.parseInt(beLike)
					+ Integer.parseInt(isBeLiked);
			owner.likeNumText.setText(String.valueOf(likeNum));
		}
	}
}
