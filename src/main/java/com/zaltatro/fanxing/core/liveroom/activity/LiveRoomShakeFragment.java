/*
 * Holds a hidden overlay whose image runs a shake animation on demand. onCreateView keeps the
 * inflated root in shakeView, and onViewCreated looks up the image and hides the root. playShake
 * shows the overlay, starts the animation and attaches a ShakeAnimationListener; it needs
 * onViewCreated to have run first.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseFragment;

public class LiveRoomShakeFragment extends BaseFragment {
	
	private ImageView shakeImage;
	/**
	 * The root returned by onCreateView, kept so playShake can show it.
	 */
	View shakeView;

	public final void playShake() {
		shakeView.setVisibility(View.VISIBLE);
		// A new Animation is loaded on each call, with its own listener.
		Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.fanxing_liveroom_shake);
		shakeAnimation.setAnimationListener(new ShakeAnimationListener(this));
		shakeImage.startAnimation(shakeAnimation);
	}
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// With a null parent, the layout_ attributes on the XML root are not applied when the view
    	// is inflated.
    	shakeView = inflater.inflate(R.layout.fanxing_liveroom_shake_frag, null);
        return shakeView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	shakeImage = (ImageView)shakeView.findViewById(R.id.shake_iv);
    	// Stays hidden until playShake makes it visible.
    	shakeView.setVisibility(View.GONE);
    	
    }
}
