package com.obvivex.video;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.meta.VideoBriefInfo;

/**
 * Channel grid (and movie/Film_page's): a picked video's detail is fetched and opened.
 */
public class GridItemClickListener implements AdapterView.OnItemClickListener {

	final Activity activity;

	public GridItemClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VideoBriefInfo info = (VideoBriefInfo) parent.getItemAtPosition(position);
		if (info != null) {
			GetInfoFromServer.getInstance().getVideoInfo(info, new DetailOpenCallback(activity));
		}
	}
}
