/*
 * Caches a row's text view so AllHorizontalAdapter can reuse inflated rows without looking the
 * view up again.
 */
package com.obvivex.video.adapter;

import android.widget.TextView;

class AllHorizontalHolder {
	final  AllHorizontalAdapter adapter;
	TextView textView;
	
	AllHorizontalHolder(AllHorizontalAdapter adapter){
		this.adapter = adapter;
	}
}
