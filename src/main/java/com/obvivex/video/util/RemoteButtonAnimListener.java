/*
 * Swaps a remote-control button's icon to its pressed drawable when its animation starts and back
 * to its normal drawable when it ends, choosing by view id. AppUiUtil.AnimationTO attaches it to
 * the button being animated. The touch_ and remote_ variants of the home, back and menu buttons
 * map to the same drawables. A view whose id is not listed keeps its image unchanged.
 */
package com.obvivex.video.util;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.obvivex.video.R;

public class RemoteButtonAnimListener implements Animation.AnimationListener{
	private final ImageView imageView;

	public RemoteButtonAnimListener(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Pressed images for the start of the press animation.
		switch (imageView.getId()) {
		case R.id.touch_iv_home:
			imageView.setImageResource(R.drawable.remote_home_press);
			break;
		case R.id.touch_iv_back:
			imageView.setImageResource(R.drawable.remote_back2_press);
			break;
		case R.id.touch_iv_menu:
			imageView.setImageResource(R.drawable.remote_menu_press);
			break;
		case R.id.remote_iv_volumdown:
			imageView.setImageResource(R.drawable.remote_voice_down_press);
			break;
		case R.id.remote_iv_volumno:
			imageView.setImageResource(R.drawable.remote_voicex_press);
			break;
		case R.id.remote_iv_volumup:
			imageView.setImageResource(R.drawable.remote_voice_up_press);
			break;
		case R.id.remote_control_ok:
			imageView.setImageResource(R.drawable.remote_ok_press);
			break;
		case R.id.remote_iv_home:
			imageView.setImageResource(R.drawable.remote_home_press);
			break;
		case R.id.remote_iv_back:
			imageView.setImageResource(R.drawable.remote_back2_press);
			break;
		case R.id.remote_iv_menu:
			imageView.setImageResource(R.drawable.remote_menu_press);
			break;
		}
	}
	/**
	 * Nothing to do, since the press animation does not repeat.
	 */
	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}
	@Override
	public void onAnimationEnd(Animation arg0) {
		// Restores the resting images; this must mirror the ids in onAnimationStart, or a button
		// stays in its pressed look.
		switch (imageView.getId()) {
		case R.id.touch_iv_home:
			imageView.setImageResource(R.drawable.image_remote_home);
			break;
		case R.id.touch_iv_back:
			imageView.setImageResource(R.drawable.image_remote_back);
			break;
		case R.id.touch_iv_menu:
			imageView.setImageResource(R.drawable.image_remote_menu);
			break;
		case R.id.remote_iv_volumdown:
			imageView.setImageResource(R.drawable.image_voice_down);
			break;
		case R.id.remote_iv_volumno:
			imageView.setImageResource(R.drawable.image_voice_no);
			break;
		case R.id.remote_iv_volumup:
			imageView.setImageResource(R.drawable.image_voice_up);
			break;
		case R.id.remote_control_ok:
			imageView.setImageResource(R.drawable.remote_ok_normal);
			break;
		case R.id.remote_iv_home:
			imageView.setImageResource(R.drawable.image_remote_home);
			break;
		case R.id.remote_iv_back:
			imageView.setImageResource(R.drawable.image_remote_back);
			break;
		case R.id.remote_iv_menu:
			imageView.setImageResource(R.drawable.image_remote_menu);
			break;
		}
	}
}
