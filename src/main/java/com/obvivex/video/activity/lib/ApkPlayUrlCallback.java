/*
 * Handles the play data that a load from another APK returns for the playlist's current item. Any
 * pending PLAY_BUFFER message is cancelled first. A result whose tag matches requestTag is then
 * parsed into mPlayUrlOld, its definitions and selected item go to sourceAdapter, and one URL is
 * picked from mPlayUrl and handed to the activity to start loading. A result with a different tag
 * is dropped without touching the loading state. Null, "error", "[]" and failing results show a
 * toast and reset that state.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import obvivex.android.common.otherapk.LoadCallback;

class ApkPlayUrlCallback implements LoadCallback {
		final VideoPlaylist playlist;

		ApkPlayUrlCallback(VideoPlaylist lrcPlayActivity) {
			playlist = lrcPlayActivity;
		}

		@Override
		public void end(String timeData, boolean logined, String tag) {
			if (playlist.activity.mHandler != null) {
				// Cancels the queued buffering message so it is not delivered after a result has
				// come back.
				playlist.activity.mHandler.removeMessages(PlayVideoFeatureActivity.PLAY_BUFFER);
			}
			if (timeData != null) {
				// "error" and "[]" mean no playable source. A toast is shown and, as for a null
				// result, the loading state is reset.
				if (timeData.equals("error") || timeData.equals("[]")) {
					UiUtils.ToastTextShort(playlist.activity, playlist.toast, "该片无法播放!");
					playlist.activity.setLoadingInited();
				} else if (playlist.requestTag.equals(tag)) {

					try {
						playlist.mPlayUrlOld = PlayDataParser.parseLocalAPKDataPlay(timeData);

						if (playlist.mPlayUrlOld != null) {
							// pageIndex indexes both videoResourceInfos and the URL list picked
							// below. A shorter list throws, and the catch below shows a message
							// and resets the loading state.
							playlist.pageIndex = playlist.findDefinitionIndex(playlist.mPlayUrlOld);
							playlist.sourceAdapter.setData(playlist.mPlayUrlOld.videoResourceInfos);
							playlist.sourceAdapter.setSelectItem(playlist.mPlayUrlOld.videoResourceInfos.get(playlist.pageIndex).high);
							playlist.mPlayUrl = VideoUtil.setPlayUrl(playlist.mPlayUrlOld);
						}

						if (playlist.mPlayUrl != null) {

							String pid_url = null;
							// URL lists are tried in a fixed order: iPhone, link, the first entry
							// of the matching links sub-list, then client URL. If all four are
							// empty, pid_url stays null and the toast below is shown.
							if (!playlist.mPlayUrl.getmIphone().isEmpty()) {
								pid_url = playlist.mPlayUrl.getmIphone().get(playlist.pageIndex);
							} else if (!playlist.mPlayUrl.getmLink().isEmpty()) {
								pid_url = playlist.mPlayUrl.getmLink().get(playlist.pageIndex);
							} else if (!playlist.mPlayUrl.getmLinksList().isEmpty()) {
								pid_url = playlist.mPlayUrl.getmLinksList().get(playlist.pageIndex).get(0);
							} else if (!playlist.mPlayUrl.getmClientUrl().isEmpty()) {
								pid_url = playlist.mPlayUrl.getmClientUrl().get(playlist.pageIndex);
							}

							if (pid_url != null) {
								playlist.activity.uri_Url = pid_url;
								if (playlist.activity.uri_Url != null) {
									// The preparing flag is cleared before startLoadingVideo runs
									// with the activity's handler.
									playlist.activity.mbPrepareingVideo = false;
									playlist.activity.startLoadingVideo(playlist.activity.mHandler);
								}
							} else {
								UiUtils.ToastTextShort(playlist.activity, playlist.toast, "该影片无法播放！");
								playlist.activity.setLoadingInited();
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						UiUtils.ToastTextShort(playlist.activity, playlist.toast, "该影片无法播放！");
						playlist.activity.setLoadingInited();
					}
				}

			} else {
				UiUtils.ToastTextShort(playlist.activity, playlist.toast, "该影片无法播放！");
				playlist.activity.setLoadingInited();
			}

		}

	}
