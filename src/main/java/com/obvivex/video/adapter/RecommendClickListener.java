/*
 * Handles a click on the first channel slot of a recommended item: with no network it shows a
 * short toast, otherwise it parses the item's epgs again, maps the item's channel type to a link
 * type and starts PlayOnliveVideoActivity for entry 0.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.parse.OnlineEpgParser;
import com.obvivex.video.util.AppUiUtil;

/**
 * 点击频道logo跳转
 *
 */
class RecommendClickListener implements View.OnClickListener {
	
	private final OnlineVideoInfo recommendItem;
	final RecommendAdapter adapter;
	
	RecommendClickListener(RecommendAdapter recommendAdapter,OnlineVideoInfo item) {
		this.adapter=recommendAdapter;
		recommendItem = item;
	}
	@Override
	public void onClick(View arg0) {
		if (!AppUiUtil.isNetworkAvailable(adapter.context)) {
			AppUiUtil.ToastTextShort("没有网络");
		} else {
			
			OnlineEpgPageInfo bvi = null;
			try {
				bvi = OnlineEpgParser.parseData(recommendItem.epgs);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Nothing is launched when parsing threw or returned null.
			if (bvi == null) {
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
			// The link type reaches the player as onliveinfotype, together with entry 0's
			// englishName as the channel id and a fixed childID of "1".
			Intent intent = new Intent(adapter.context ,PlayOnliveVideoActivity.class);
			intent.putExtra("childChannelID", bvi.onlineEpgInfo.get(0).englishName);
			intent.putExtra("childID","1");
			intent.putExtra("onliveinfotype",linktype);
			adapter.context.startActivity(intent);
		}
	}
	
}
