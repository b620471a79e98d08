/*
 * Shared click handler for BaseTitleBarActivity's title bar. The back button finishes the
 * activity, and the download, history, search and remote buttons each start their own screen.
 * Clicks from views with any other id do nothing.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.dlna.remote.RemoteDlnaControlActivity;
import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppPreferences;

final class TitleBarClickListener implements android.view.View.OnClickListener {

	TitleBarClickListener(BaseTitleBarActivity activity) {
		owner = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.allBackBtn:
			owner.finish();
			break;
		case R.id.homeDownLoadBtn:
			Intent downloadIntent=new Intent(owner,SetDownLoadActivity.class);
			owner.startActivity(downloadIntent);
			break;
		case R.id.homeHistoryBtn:
			Intent historyIntent=new Intent(owner,HomeIevimgHistoryActivity.class);
			owner.startActivity(historyIntent);
			break;
		case R.id.homeSearchBtn:
			Intent homeSearchintent=new Intent(owner,HomeSearchActivity.class);
			owner.startActivity(homeSearchintent);
			break;
		case R.id.homeDphdBtn:
			// isRemoteFlag is set to "false" before the start, so the flag holds that value when
			// RemoteDlnaControlActivity opens.
			AppPreferences.isRemoteFlag="false";
			Intent remoteDlnaIntent = new Intent(owner, RemoteDlnaControlActivity.class);
			owner.startActivity(remoteDlnaIntent);
			break;
		}
	}

	final BaseTitleBarActivity owner;
}
