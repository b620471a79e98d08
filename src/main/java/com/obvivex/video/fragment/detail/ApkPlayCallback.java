/*
 * Handles the reply to one play-address request made for an episode of the series fragment. A
 * reply whose token no longer matches fragment.loadTimestamp is dropped. A failed load goes to
 * dowlondApk. A usable result is parsed into fragment.urlInfo and newPlayUrl; if the first
 * resource carries an error text, an error dialog opens. Otherwise a play URL is chosen by the
 * definition index, stored on the activity, and setMstMet is called. A null, "error" or "[]"
 * result shows a cannot-play toast.
 */
package com.obvivex.video.fragment.detail;

import android.text.TextUtils;
import android.widget.Toast;

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import obvivex.android.common.otherapk.LoadCallback;

class ApkPlayCallback implements LoadCallback {
	final VideoSeriesFragment fragment;
	/**
	 * The episode whose address was requested; it is only used to label the error dialog with its
	 * deTitle, key and link.
	 */
	private final VideoDetailResourceInfo resourceInfo;

	ApkPlayCallback(VideoSeriesFragment fragment, VideoDetailResourceInfo resourceInfo) {
		super();
		this.fragment = fragment;
		this.resourceInfo = resourceInfo;
	}

	@Override
	public void end(String result, boolean isOk, String timeMetis) {
		// 只处理最近一次请求的结果
		if (!timeMetis.equals(fragment.loadTimestamp)) {
			return;
		}

		if (!isOk) {
			// isOk is always false on this branch.
			fragment.dowlondApk(isOk);
		} else if (result != null && !result.equals("error") && !result.equals("[]")) {

			try {

				// A parse failure is caught at the end of the method, so a malformed result only
				// prints a stack trace and shows no toast.
				fragment.urlInfo = PlayDataParser.parseLocalAPKDataPlay(result);
				fragment.setNewPlayUrl(fragment.urlInfo);
				if (fragment.urlInfo.videoResourceInfos != null && fragment.urlInfo.videoResourceInfos.size() > 0) {
					VideoPlayResourceInfo resource = fragment.urlInfo.videoResourceInfos.get(0);
					if (!TextUtils.isEmpty(resource.error)) {
						UiUtils.showSoftErrorDialog(fragment.toast, fragment.activity, fragment.videoDetailInfo.title + resourceInfo.deTitle, resourceInfo.key, resource.error,
								resourceInfo.link);
						// Returning here skips URL selection, so activity.uri_Url keeps whatever
						// value it had before.
						return;
					}
				}

				if (fragment.urlInfo != null) {
					// sourceId is then used as an index into whichever URL list is chosen below;
					// an index past that list's end throws, and the catch below swallows it.
					fragment.sourceId = fragment.findDefinitionIndex(fragment.urlInfo);
					fragment.urlInfo = VideoUtil.setPlayUrl(fragment.urlInfo);
					// mst and met are read after setPlayUrl returns, so newPlayUrl gets the values
					// of the processed object.
					fragment.newPlayUrl.setMst(fragment.urlInfo.getMst());
					fragment.newPlayUrl.setMet(fragment.urlInfo.getMet());
				}

				if (fragment.urlInfo != null) {
					String uri_Url = null;
					// URL lists are tried in fixed order: iPhone, link, links list (first entry),
					// then client URL. The index from findDefinitionIndex is applied to whichever list is
					// chosen.
					if (!fragment.urlInfo.getmIphone().isEmpty()) {
						uri_Url = fragment.urlInfo.getmIphone().get(fragment.sourceId);
					} else if (!fragment.urlInfo.getmLink().isEmpty()) {
						uri_Url = fragment.urlInfo.getmLink().get(fragment.sourceId);
					} else if (!fragment.urlInfo.getmLinksList().isEmpty()) {
						// Each entry of the links list is itself a list; sourceId picks the
						// definition and element 0 is taken from it.
						uri_Url = fragment.urlInfo.getmLinksList().get(fragment.sourceId).get(0);
					} else if (!fragment.urlInfo.getmClientUrl().isEmpty()) {
						uri_Url = fragment.urlInfo.getmClientUrl().get(fragment.sourceId);
					}
					if (uri_Url != null) {
						fragment.activity.uri_Url = uri_Url;
						LogUtil.out("activity.uri_Url3==" + fragment.activity.uri_Url);

						if (fragment.activity.uri_Url == null) {
							return;
						}

						// Only reached when some list produced a URL; with all four lists empty
						// nothing is played.
						fragment.setMstMet(true, true);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			Toast.makeText(fragment.context, "该片无法播放!", Toast.LENGTH_SHORT).show();
		}
	}
}
