/*
 * Receives the star details fetched for the current video, fills StarShowFragment's star list and
 * builds the pager pages from it. Stars are grouped three per VideoStarFragment page, and each
 * page gets a StarNameHandler so that picking a star reloads its videos. After the pager adapter
 * is fed, the first star's name and profile are shown and its videos are requested as a refresh. A
 * null or empty result hides the show layout and shows a toast instead.
 */
package com.obvivex.video.fragment;

import android.text.TextUtils;
import android.view.View;

import com.obvivex.video.callbacks.player.StarInfoResultListener;
import com.obvivex.video.entities.lib.StarInfo;
import com.obvivex.video.util.AppUiUtil;

class StarListHandler implements StarInfoResultListener {

	final StarShowFragment owner;

	StarListHandler(StarShowFragment owner) {
		this.owner = owner;
	}

	@Override
	public void back(StarInfo detailInfo) {
		owner.loadingView.setVisibility(View.GONE);
		if (detailInfo != null) {

			if (detailInfo.starDetailInfos.size() > 0) {
				// Appends rather than replaces, so the list keeps any stars it already held.
				owner.starDetailInfos.addAll(detailInfo.starDetailInfos);
				if (owner.starDetailInfos.size() > 0) {
					owner.showLayout.setVisibility(View.VISIBLE);
					owner.loadingView.setVisibility(View.GONE);
					owner.starNameView.setText(owner.starDetailInfos.get(0)
							.getName());
					// Falls back to a placeholder text when the first star has no profile.
					owner.starContentView
							.setText(TextUtils.isEmpty(owner.starDetailInfos
									.get(0).getProfile()) ? "暂无"
									: owner.starDetailInfos.get(0).getProfile());

					// pageCount is the ceiling of size / 3; with 7 stars it is 7 / 3 + 1 = 3.
					if (owner.starDetailInfos.size() % 3 == 0)
						owner.pageCount = owner.starDetailInfos.size() / 3;
					else
						owner.pageCount = owner.starDetailInfos.size() / 3 + 1;

					// Old pages are dropped before the rebuilt ones are added.
					owner.pageFragments.clear();
					for (int i = 0; i < owner.pageCount; i++) {
						// End of this page's slice, clipped to the list size: for 7 stars the
						// slices are [0,3), [3,6) and [6,7).
						int count = (i + 1) * 3 > owner.starDetailInfos.size() ? owner.starDetailInfos
								.size() : (i + 1) * 3;
						VideoStarFragment fragment = new VideoStarFragment(
								owner.labelOne, owner.labelTwo,
								owner.labelThree, owner.starNameView,
								owner.starContentView, owner.starGridView);

						if (!owner.starDetailInfos.isEmpty()) {
							// subList gives a view backed by starDetailInfos, so each page reads
							// its stars through that list.
							fragment.setDatas(owner.starDetailInfos.subList(i
									* 3, count));
						}

						fragment.setOnPlayStarDetailInter(new StarNameHandler(
								this));
						owner.pageFragments.add(fragment);
					}

					owner.pagerAdapter.setData(owner.pageFragments);

					owner.currentStarName = owner.starDetailInfos.get(0)
							.getName();
					owner.loadVideos(true, owner.starDetailInfos.get(0)
							.getName());

				} else {
					AppUiUtil.ToastTextShort("暂无明星推荐");
					owner.loadingView.setVisibility(View.GONE);
					owner.showLayout.setVisibility(View.GONE);
				}
			} else {
				AppUiUtil.ToastTextShort("暂无明星秀");
				owner.showLayout.setVisibility(View.GONE);
			}
		} else {
			AppUiUtil.ToastTextShort("暂无明星秀");
			owner.showLayout.setVisibility(View.GONE);
		}

	}
}
