package com.obvivex.video.dlna.ap;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.dlna.ap.model.ApInfo;
import com.obvivex.video.utils.AttriExtractor;

/**
 * Rows of access points, one SSID each, on alternating backgrounds as ApListAdapter draws them.
 */
class ApInfoAdapter extends MyAdapter<ApInfo> {
	final ApActivity activity;
	final Context context;

	ApInfoAdapter(ApActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	/**
	 * One row as ApListAdapter draws it: the text on the odd or even background by position.
	 */
	static View ssidRow(Context context, int position, View convertView, String ssid) {
		if (convertView == null)
			convertView = new TextView(context);
		TextView tv = (TextView) convertView;
		tv.setFocusable(false);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_SP, 18, context));
		int padding = (int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 10, context);
		tv.setPadding(padding, padding, padding, padding);
		tv.setGravity(Gravity.LEFT);
		if (position % 2 == 0)
			tv.setBackgroundResource(R.drawable.mylistview_selector_odd);
		else
			tv.setBackgroundResource(R.drawable.mylistview_selector_even);
		tv.setText(ssid);
		return tv;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return ssidRow(context, position, convertView, getItem(position).getSsid());
	}
}
