/*
 * Receives the ad entries loaded by AdsInfoTask, or null when loading failed.
 */
package com.obvivex.video.task;

import com.obvivex.video.entities.NamedUrl;

import java.util.ArrayList;

public interface AdsInfoCallback {
	void onBack(ArrayList<NamedUrl> adsList);
}
