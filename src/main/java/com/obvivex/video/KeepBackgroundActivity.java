/*
 * Adds a helper that tags a root view with this activity and passes it, with the default home
 * background URL and a drawable, to background setup; only MenuActivity instances also request one
 * through a callback.
 */
package com.obvivex.video;

import android.os.Bundle;
import android.view.View;

import com.obvivex.bitmap.c;
import com.obvivex.bitmap.h;
import com.obvivex.video.a.bs;
import com.obvivex.video.menu.MenuActivity;

public class KeepBackgroundActivity extends LoginActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	protected final void applyBackground(View root) {
		String url = getDefaultHomeBg();
		root.setTag(this);
		c.getInstance().setAutoBackGround(root, url,R.drawable.gmain_bg, h.HOME,false);
		if (this instanceof MenuActivity){
			bs.getInstance().getBackground(new ap(this,root));
		}
	}
}
