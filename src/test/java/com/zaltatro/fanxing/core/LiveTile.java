package com.zaltatro.fanxing.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.GridView;

import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.entities.ChildrenMenusEntity;
import com.obvivex.video.task.CoreBackend;
import com.zaltatro.fanxing.mainframe.FanxingActivity;
import com.zaltatro.fanxing.mainframe.FanxingMainFragment;

import java.time.Duration;

/** Test helper: the live module's home screen as the program reaches it, from the channel grid's live tile. */
public final class LiveTile {

	private LiveTile() {
	}

	/** Home screen -> channels tab -> the live tile ("美女直播") -> the module's home screen. */
	public static FanxingActivity openModule() throws Exception {
		CoreBackend.start();
		LiveBackend.start();
		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(com.obvivex.video.R.id.classification_layout).performClick();
		Screens.until(() -> tiles(home) != null && tiles(home).getAdapter() != null && tiles(home).getAdapter().getCount() > 0);
		GridView grid = tiles(home);
		int tile = -1;
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			if ("美女直播".equals(((ChildrenMenusEntity) grid.getAdapter().getItem(i)).getName())) {
				tile = i;
			}
		}
		grid.measure(0, 0);
		grid.layout(0, 0, 1080, 1920);
		grid.performItemClick(grid.getChildAt(tile), tile, tile);
		// the tile's click animation plays out before the module opens
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		return Screens.start(FanxingActivity.class, Screens.started(home, FanxingActivity.class));
	}

	/** The module's home screen's title button: "my info" (the user logged in). */
	public static Intent myInfo(FanxingActivity module) {
		for (Fragment f : module.getSupportFragmentManager().getFragments()) {
			if (f instanceof FanxingMainFragment) {
				f.getView().findViewById(R.id.common_title_right_image).performClick();
			}
		}
		return shadowOf(module).getNextStartedActivity();
	}

	private static GridView tiles(HomeActivity home) {
		return home.findViewById(com.obvivex.video.R.id.tesechannelGv);
	}
}
