package com.zaltatro.fanxing.core.information.activity;

import android.widget.ListView;

import com.obvivex.video.activity.Screens;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.information.activity.InformationMyInfoActivity;
import com.zaltatro.fanxing.mainframe.FanxingActivity;

/** Test helper: from the module's home screen, my info -> my follows -> a followed user's page, loaded. */
public final class FollowedPage {

	private FollowedPage() {
	}

	public static InformationTaInfoActivity open(FanxingActivity module, String userId) throws InterruptedException {
		InformationMyInfoActivity info = Screens.start(InformationMyInfoActivity.class, LiveTile.myInfo(module));
		info.findViewById(R.id.my_followed).performClick();
		InformationFollowActivity follows = Screens.start(InformationFollowActivity.class, Screens.started(info, InformationFollowActivity.class));
		LiveBackend.await(() -> follows.adapter.getCount() > 0);
		int row = 0;
		while (!userId.equals(follows.adapter.getItem(row).followUserId)) {
			row++;
		}
		((ListView) follows.findViewById(android.R.id.list)).performItemClick(null, row, row);
		InformationTaInfoActivity page = Screens.start(InformationTaInfoActivity.class, Screens.started(follows, InformationTaInfoActivity.class));
		LiveBackend.await(() -> page.userInfo != null);
		return page;
	}
}
