package com.obvivex.video.search;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.obvivex.video.R;

/**
 * The keyword search screen's type buttons (film, series, variety, documentary, cartoon): that
 * type's hot words.
 */
class TypeButtonClickListener implements View.OnClickListener {

	final SearchReultActivity activity;

	TypeButtonClickListener(SearchReultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String type;
		switch (v.getId()) {
		case R.id.btnSearchRTV:
			type = "T";
			break;
		case R.id.btnSearchRZ:
			type = "A";
			break;
		case R.id.btnSearchRD:
			type = "D";
			break;
		case R.id.btnSearchRCOM:
			type = "C";
			break;
		default:
			type = "F";
			break;
		}
		SearchReultActivity.access$2300(activity, v.getId());
		((Button) v).setTextColor(Color.GREEN);
		activity.getSRtypeStr(type);
	}
}
