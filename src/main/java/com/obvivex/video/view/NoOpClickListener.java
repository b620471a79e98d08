/*
 * Click listener held by a TopBar; its onClick does nothing.
 */
package com.obvivex.video.view;

import android.view.View;

/**
 * 点击监听器
 *
 */
class NoOpClickListener implements android.view.View.OnClickListener {
	
    final TopBar bar;

    NoOpClickListener(TopBar topBar) {
    	bar = topBar;
    }

    public void onClick(View view) {
    }
    
}
