/*
 * Turns touches on an image into opening the first video of a hot-search row. A press shades the
 * image and arms the adapter's shared clickable flag. A release unshades it and, if the flag is
 * armed, starts PlayVideoActivity once.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class SearchItemTouchListener implements View.OnTouchListener {
	final HotSearchAdapter adapter;
	private int position;

	public SearchItemTouchListener(HotSearchAdapter homeSearchAdapter,int position) {
		this.adapter = homeSearchAdapter;
		this.position = position;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A fast repeat press returns false without shading or arming.
			if(ClickUtil.isFastDoubleClick()){
				return false;
			}else{
				adapter.clickable = true;
				// v must be an ImageView; the cast fails otherwise.
				AppUiUtil.changeLight((ImageView)v, -80);
				break;
			}
		case MotionEvent.ACTION_UP:
			AppUiUtil.changeLight((ImageView)v, 0);
			if(adapter.clickable){
				Intent it = new Intent(adapter.context, PlayVideoActivity.class);
				// A fresh VideoBaseInfo carries id, videoId and classId from the row's first
				// entry, with its search word as the title.
				VideoBaseInfo info = new VideoBaseInfo();
				VideoBaseInfo oneInfo = adapter.items.get(position).getVideoBaseInfo().get(0);
				info.id = oneInfo.id;
				info.videoId = oneInfo.videoId;
				info.title = oneInfo.word;
				info.classId = oneInfo.classId;
				it.putExtra("videoinfo", info);
				adapter.context.startActivity(it);
				// Toggled from true, so this disarms: a later release opens nothing until a new
				// press arms it again.
				adapter.clickable = !adapter.clickable;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			AppUiUtil.changeLight((ImageView)v, 0);
			break;
		}
		return true;
	}
}
