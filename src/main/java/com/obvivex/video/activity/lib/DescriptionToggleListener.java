/*
 * Toggles the plot text between a full view and a four-line view ending in an ellipsis; collapsed
 * starts true and flips on every click.
 */
package com.obvivex.video.activity.lib;

import android.text.TextUtils;
import android.view.View;

class DescriptionToggleListener implements View.OnClickListener {
	
	DescriptionToggleListener(ObvivexVideoActivity act){
		activity=act;
		collapsed=true;
		}

	public void onClick(View v) {
		
		if(collapsed){
			activity.starPlotText.setEllipsize(null);
			collapsed=false;
			// collapsed is false at this point, so this turns single-line mode off and lets the
			// text run to its full length.
			activity.starPlotText.setSingleLine(collapsed);
			}else{
				collapsed=true;
	    	   activity.starPlotText.setEllipsize(TextUtils.TruncateAt.END);//设置省略号
	           activity.starPlotText.setLines(4);//设置只可以显示的最多行数
			}
	}
	
	final ObvivexVideoActivity activity;
	
	boolean collapsed ;
}
