/*
 * Receives results for a home tab and sub-tab with an action code: a raw List through update, or
 * MindInfo entries through updateMind.
 */
package com.obvivex.video.interfaces;

import com.obvivex.video.home.HomeSubTab;
import com.obvivex.video.home.HomeTab;
import com.obvivex.video.meta.MindInfo;

import java.util.ArrayList;
import java.util.List;

public interface HomeUICallback {
	void update(HomeTab tab, HomeSubTab subTab, int action, List rst);
	void updateMind(HomeTab tab, HomeSubTab subTab, int action, ArrayList<MindInfo> mindList);
}
