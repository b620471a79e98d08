/*
 * Shows the home background on a view by handing the URL cached in preferences and a bundled
 * drawable to BitmapManager. Only for MenuActivity instances does it also ask VideoDataManager for
 * a background, through a BackgroundCallback tied to the same view.
 */
package com.obvivex.bitmap;

import android.os.Bundle;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.menu.MenuActivity;

/**
 * 所有频道要使用背景图片的Activity都要实现本类
 */
public class KeepBackgroundActivity extends BitmapActivity {
	
	/**
	 * 获取背景 .子类可以控制是否采用这种方案
	 * @param homeBgView
	 */
	protected void applyBackground(View homeBgView) {
		String url = getDefaultHomeBg();
		homeBgView.setTag(this);
		BitmapManager.getInstance().setAutoBackGround(homeBgView, url, R.drawable.gmain_bg, BackgroundType.HOME, false);
		
		// Other subclasses show only the cached URL and never request a new one here.
		if (this instanceof MenuActivity) {
			//请求背景图片。
			VideoDataManager.getInstance().getBackground(new BackgroundCallback(this, homeBgView));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
