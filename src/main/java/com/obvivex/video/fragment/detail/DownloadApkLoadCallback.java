/*
 * Handles the asynchronous result of a local APK play-data lookup for an OnDemandFragment. A
 * result is ignored if its timestamp no longer matches the fragment's current request. Otherwise
 * the payload is parsed into the fragment's playInfo, a definition index is chosen, and the first
 * non-empty URL list supplies the URL handed to checkDownUrl. A null, "error" or "[]" payload
 * shows a cannot-download toast instead.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import obvivex.android.common.otherapk.LoadCallback;

class DownloadApkLoadCallback implements LoadCallback {
	private final OnDemandFragment outer;

	DownloadApkLoadCallback(OnDemandFragment onDemandFragment) {
		this.outer = onDemandFragment;
	}

	@Override
	public void end(String downLoadUrl, boolean isShow, String timestamp) {

		// Only the callback whose timestamp matches outer.apkTimestamp is acted on, so results
		// from superseded requests are dropped; a null timestamp would throw here.
		if (timestamp.equals(outer.apkTimestamp)) {

			if (downLoadUrl != null && !downLoadUrl.equals("error") && !downLoadUrl.equals("[]")) {
				try {
					outer.playInfo = PlayDataParser.parseLocalAPKDataPlay(downLoadUrl);
					String url = null;
					if (outer.playInfo != null) {
						outer.selectedIndex = outer.findPreferredDefinition(outer.playInfo);
						outer.playInfo = VideoUtil.setPlayUrl(outer.playInfo);
					}
					if (outer.playInfo != null) {

						// URL lists are tried in fixed priority: mIphone, then mLink, then the
						// first entry of the selected mLinksList group, then mClientUrl.
						// selectedIndex must be valid in whichever list wins; an out-of-range
						// index throws, is caught below, and nothing is checked.
						if (!outer.playInfo.getmIphone().isEmpty()) {
							url = outer.playInfo.getmIphone().get(outer.selectedIndex);
						} else if (!outer.playInfo.getmLink().isEmpty()) {
							url = outer.playInfo.getmLink().get(outer.selectedIndex);
						} else if (!outer.playInfo.getmLinksList().isEmpty()) {
							url = outer.playInfo.getmLinksList().get(outer.selectedIndex).get(0);
						} else if (!outer.playInfo.getmClientUrl().isEmpty()) {
							url = outer.playInfo.getmClientUrl().get(outer.selectedIndex);
						}
						if (url != null) {
							outer.checkDownUrl(url);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				UiUtils.ToastTextShort(outer.getActivity(), outer.toast, "该片无法下载!换个源试试");
			}
		}
	}
}
