/*
 * Holds the looked-up views of one ad row, created fresh by MyBookAdAdapter for each row it
 * builds.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MyBookAdHolder {
	final  MyBookAdAdapter adapter;
	ImageView logo;
	TextView titleView;
	ImageView deleteIcon;
	ImageView deleteView;
	LinearLayout layout;
	
	MyBookAdHolder(MyBookAdAdapter adapter){
		this.adapter = adapter;
	}
}
