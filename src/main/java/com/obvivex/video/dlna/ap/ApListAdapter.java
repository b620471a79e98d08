/*
 * Renders a list of ScanResults as plain text rows showing each SSID. Rows get fixed text size and
 * padding, with backgrounds alternating by position.
 */
package com.obvivex.video.dlna.ap;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.utils.AttriExtractor;

public class ApListAdapter extends MyAdapter<ScanResult> {
	
	private Context context;
	
	public ApListAdapter(Context context){
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as TextViews. A new one is created only when there is none to
		// recycle.
		if(convertView == null)
			convertView = new TextView(context);
		TextView tv = (TextView)convertView;
		tv.setFocusable(false);
		// Converts 18sp to raw pixels and sets the size in pixel units, so it is not scaled a
		// second time.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_SP, 18, context));
		int padding = (int)AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 10, context);
		tv.setPadding(padding, padding, padding, padding);
		tv.setGravity(Gravity.LEFT);
		// Position 0, the first row, gets the odd selector, and position 1 gets the even one.
		if(position % 2 == 0)
			tv.setBackgroundResource(R.drawable.mylistview_selector_odd);
		else
			tv.setBackgroundResource(R.drawable.mylistview_selector_even);
		ScanResult scanResult = getItem(position);
		tv.setText(scanResult.SSID);
		return tv;
	}

}
