/*
 * Hosts the main hall screen. It places a FanxingMainFragment in R.id.container on first creation
 * only, checks the player files on each create, and reports pause and resume to UmsAgent.
 */
package com.zaltatro.fanxing.mainframe;

import android.os.Bundle;

import com.zaltatro.stats.agent.UmsAgent;
import com.zaltatro.fanxing.core.FanxingManager;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;

public class FanxingActivity extends BaseTitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fanxing_activity_main);
		// 检测相关播放器的so文件
		FanxingManager.checkPlayerSoFile(this);

		// After recreation the fragment manager restores the earlier fragment, so adding one again
		// would stack a duplicate.
		if (savedInstanceState == null) {
			FanxingMainFragment fragment = new FanxingMainFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The UmsAgent pause and resume calls are kept paired with the activity's own lifecycle.
		UmsAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		UmsAgent.onResume(this);
	}
}
