/*
 * Channel activity that, once created, calls switchChannelTab with the kids and channel menu tabs.
 */
package com.obvivex.video.kids;

import android.os.Bundle;

import com.obvivex.video.ActivityTab;
import com.obvivex.video.ChannelActivity;

public class KidsActivity extends ChannelActivity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		switchChannelTab(ActivityTab.MENU_TAB_KIDS, ActivityTab.MENU_TAB_CHANNEL);
	}
}
