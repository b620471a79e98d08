/*
 * Handles the result of loading play addresses for the activity. A failed load goes to dowlondApk.
 * An empty or error result shows a toast, resets loading and stops the current player. Otherwise
 * the result is parsed, definitions are collected and a default definition index is picked. The
 * address at that index is taken from the first non-empty address list, the old player is stopped
 * and loading restarts through the activity's handler.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.text.TextUtils;

import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import java.util.ArrayList;

import obvivex.android.common.otherapk.LoadCallback;

/**
 * 播放地址加载完成后回调类.
 */
class ApkRunCallback implements LoadCallback {
	final PlayVideoActivity activity;

	ApkRunCallback(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void end(String result, boolean success, String cacheKey) {

		// A response whose cacheKey differs from the activity's current requestStamp comes from an
		// earlier request and is ignored, so only the latest request acts.
		if (cacheKey.equals(activity.requestStamp)) {
			if (!success) {
				activity.dowlondApk(success);
			} else {
				// Three results count as no playable data: null, the literal "error" and an empty
				// array "[]".
				if (result == null || result.equals("error") || result.equals("[]")) {
					UiUtils.ToastTextShort(activity.getApplicationContext(), activity.toast, "该片无法播放!");
					activity.setLoadingInited();

					// softwareFlag picks the live player: the vlc view when set, the media player
					// view otherwise; only that one is released or stopped.
					if (activity.softwareFlag) {
						if (activity.vlc_videoview != null) {
							activity.vlc_videoview.setBackgroundColor(Color.BLACK);
							activity.vlc_videoview.release(true);
						}
					} else {
						activity.mediaPlayerView.setBackgroundColor(Color.BLACK);
						if (activity.mediaPlayerView != null) {
							activity.mediaPlayerView.stopPlayback();
						}
					}

				} else {
					try {

						activity.videoPlayUrl = PlayDataParser.parseLocalAPKDataPlay(result);

						// If the first resource entry carries a non-empty error text, the callback
						// returns without touching the player or the loading state.
						if (activity.videoPlayUrl.videoResourceInfos != null && activity.videoPlayUrl.videoResourceInfos.size() > 0) {
							VideoPlayResourceInfo vv = activity.videoPlayUrl.videoResourceInfos.get(0);
							LogUtil.i("max", vv.toString());
							if (!TextUtils.isEmpty(vv.error)) {
								return;
							}
						}

						if (activity.videoPlayUrl != null) {

							activity.collectDefinitions(activity.videoPlayUrl);

							// sourceIndex indexes whichever address list is chosen below, so an
							// index beyond that list's size throws and ends in the catch block.
							activity.sourceIndex = activity.getDefinitionIndex(activity.videoPlayUrl); // 获取默认清晰度
							LogUtil.i("max", "mPlayUrl---" + activity.videoPlayUrl.toString() + "---sourceId---" + activity.sourceIndex);

							activity.setDefualtSource(activity.videoPlayUrl, activity.sourceIndex);
							activity.videoPlayUrl = VideoUtil.setPlayUrl(activity.videoPlayUrl); // 设置播放地址
						}
						String uri = null;

						if (activity.videoPlayUrl != null) {

							// Lists are tried in a fixed order: mIphone, mLink, mLinksList (first
							// entry of the nested list at the index), then mClientUrl; if all are
							// empty, uri stays null and nothing is loaded.
							if (!activity.videoPlayUrl.getmIphone().isEmpty()) {
								uri = activity.videoPlayUrl.getmIphone().get(activity.sourceIndex);
							} else if (!activity.videoPlayUrl.getmLink().isEmpty()) {
								uri = activity.videoPlayUrl.getmLink().get(activity.sourceIndex);
							} else if (!activity.videoPlayUrl.getmLinksList().isEmpty()) {
								uri = (String) ((ArrayList) activity.videoPlayUrl.getmLinksList().get(activity.sourceIndex)).get(0);
							} else if (!activity.videoPlayUrl.getmClientUrl().isEmpty()) {
								uri = activity.videoPlayUrl.getmClientUrl().get(activity.sourceIndex);
							}

							if (uri != null) {
								activity.uri_Url = uri;
								LogUtil.i("max", "activity.uri_Url3==" + activity.uri_Url);
								if (activity.uri_Url != null) {

									// The current player is stopped or released before
									// startLoadingVideo is called with the new uri_Url.
									activity.setMstMet(true, true);
									activity.mbPrepareingVideo = false;
									if (activity.softwareFlag) {
										if (activity.vlc_videoview != null) {
											activity.vlc_videoview.setBackgroundColor(Color.BLACK);
											activity.vlc_videoview.release(true);
										}
									} else {
										activity.mediaPlayerView.setBackgroundColor(Color.BLACK);
										if (activity.mediaPlayerView != null) {
											activity.mediaPlayerView.stopPlayback();
										}
									}

									activity.startLoadingVideo(activity.mHandler);
								}
							}
						}
					} catch (Exception e) {
						// Parse and index errors are printed, the user is told and the loading
						// state is reset.
						e.printStackTrace();
						UiUtils.ToastTextShort(activity.getApplicationContext(), activity.toast, "该片无法播放!");
						activity.setLoadingInited();
					}
				}
			}
		}
	}
}
