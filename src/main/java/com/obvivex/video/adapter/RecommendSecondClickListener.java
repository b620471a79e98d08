/*
 * Same launch flow as RecommendClickListener, but for the second channel slot: it opens entry 1 of
 * the item's parsed epgs. A parse exception is logged and ends the click without launching
 * anything.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.parse.OnlineEpgParser;
import com.obvivex.video.util.AppUiUtil;

class RecommendSecondClickListener implements View.OnClickListener {
	
	private final OnlineVideoInfo recommendItem;
	final RecommendAdapter adapter;

	RecommendSecondClickListener(RecommendAdapter recommendAdapter,OnlineVideoInfo item) {
		this.adapter=recommendAdapter;
		recommendItem = item;
	}
	@Override
	public void onClick(View arg0) {
		// Checks connectivity through the adapter's context before any parsing.
		if (!AppUiUtil.isNetworkAvailable(adapter.context)) {
			AppUiUtil.ToastTextShort("没有网络");
		} else {
			
			OnlineEpgPageInfo bvi = null;
			try {
				bvi = OnlineEpgParser.parseData(recommendItem.epgs);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			String c = recommendItem.channelType;
			String linktype = "";
			if(c.equals("34")){
				linktype = "SATELLITE";
			} else if(c.equals("28")){
				linktype = "CCTV";
			} else {
				linktype = "PLACE";
			}
			Intent intent = new Intent(adapter.context ,PlayOnliveVideoActivity.class);
			// getView shows the second slot only when parsing yields at least two entries, and
			// this click reparses the same epgs value, so entry 1 is the one that slot displayed.
			intent.putExtra("childChannelID", bvi.onlineEpgInfo.get(1).englishName);
			intent.putExtra("childID","1");
			intent.putExtra("onliveinfotype",linktype);
			adapter.context.startActivity(intent);
		}
	}
	
}
