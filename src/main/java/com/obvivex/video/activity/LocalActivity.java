/*
 * Shows local media in three tabs, album, music and video. Each tab is a fragment placed in
 * R.id.content and switched by showTab, driven by one LocalClickListener that also serves the back
 * button. Fragments are added lazily with fixed tags; on recreation onCreate looks them up by
 * those tags, so showTab hides and reuses them instead of adding second copies. onDestroy drops
 * the view and fragment references and swaps in an empty layout.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.fragment.LocalImgFragment;
import com.obvivex.video.fragment.LocalMscFragment;
import com.obvivex.video.fragment.LocalVideoFragment;
import com.obvivex.video.util.lib.LogUtil;

/**
 * 本地媒体
 */
public class LocalActivity extends BaseMainActivity {

	private ImageView photoTab,musicTab,videoTab;
	private RelativeLayout backLayout;

	private LocalMscFragment musicFragment;
	private LocalImgFragment albumFragment ;
	private LocalVideoFragment videoFragment;
	private TextView titleText;
	private void bindClickListeners(){
		LocalClickListener listener = new LocalClickListener(this);
		photoTab.setOnClickListener(listener);
		musicTab.setOnClickListener(listener);
		videoTab.setOnClickListener(listener);
		backLayout.setOnClickListener(listener);
	}
	
	/**
	 * Hides whichever fragments exist, so only the one showTab picks stays visible.
	 */
	private void hideFragments(FragmentTransaction fT){
		if (albumFragment != null)
			fT.hide(albumFragment);
		if(musicFragment != null)
			fT.hide(musicFragment);
		if(videoFragment != null)
			fT.hide(videoFragment);
 	}
	
	/**
	 * Restores each tab's normal drawable; showTab then sets the pressed image on the chosen one.
	 */
	private void resetTabBackgrounds(){
		photoTab.setBackgroundResource(R.drawable.local_img);
		musicTab.setBackgroundResource(R.drawable.local_msc);
		videoTab.setBackgroundResource(R.drawable.local_video);
	}
	final void showTab(int index) {
		resetTabBackgrounds();
		FragmentTransaction transation = getSupportFragmentManager().beginTransaction();
		hideFragments(transation);
		// Index 0 is the album, 1 is music, and any other value is video; for example, showTab(2)
		// and showTab(5) both open video.
		switch (index) {
			case 0:
				photoTab.setBackgroundResource(R.drawable.press_10);
				titleText.setText("相册");
				if (albumFragment == null) {
					albumFragment = new LocalImgFragment();
					// The tag must match the findFragmentByTag lookup in onCreate.
					transation.add(R.id.content, albumFragment, "album");
				}else{
					transation.show(albumFragment);
				}
				break;
			case 1:
				musicTab.setBackgroundResource(R.drawable.press_11);
				titleText.setText("音乐");
				if(musicFragment == null){
					musicFragment = new LocalMscFragment();
					transation.add(R.id.content, musicFragment, "music");
				}else{
					transation.show(musicFragment);
				}
				break;
			default:
				titleText.setText("视频");
				videoTab.setBackgroundResource(R.drawable.press_12);
				if(videoFragment == null){
					videoFragment = new LocalVideoFragment();
					transation.add(R.id.content, videoFragment, "video");
				}else{
					transation.show(videoFragment);
				}
		}
		transation.commit();
	}
	
	@Override
	public void init() {
		super.init();
		photoTab = (ImageView) findViewById(R.id.localImg);
		musicTab = (ImageView) findViewById(R.id.localMsc);
		videoTab = (ImageView) findViewById(R.id.localVideo);
		backLayout = (RelativeLayout) findViewById(R.id.localMediaBackLayout);
		titleText = (TextView) findViewById(R.id.localTitleName);
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_media_layout);
		init();
		bindClickListeners();
		// On recreation the fragment manager has already restored the fragments; without these
		// lookups the fields would be null and showTab would add duplicates.
		if (savedInstanceState != null) {
			albumFragment = (LocalImgFragment) getSupportFragmentManager().findFragmentByTag("album");
			musicFragment = (LocalMscFragment) getSupportFragmentManager().findFragmentByTag("music");
			videoFragment = (LocalVideoFragment) getSupportFragmentManager().findFragmentByTag("video");
		}
		// Album is the default tab.
		showTab(0);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		musicFragment = null;
		albumFragment = null;
		videoFragment = null;
		backLayout = null;
		photoTab = null;
		musicTab = null;
		videoTab = null;
		// Swaps in an empty layout after the references are cleared; System.gc below is only a
		// request to the runtime.
		setContentView(R.layout.viewnull);
		System.gc();
		LogUtil.out("LocalActivity:OnDestroy");
	}
}
