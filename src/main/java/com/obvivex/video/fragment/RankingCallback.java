/*
 * Chains the three rank requests: a reply for the first type is stored and the second type is
 * requested, and the second reply requests the third. Each page is kept by type and appended as a
 * group, and every group is then expanded. Replies whose time differs from the fragment's latest
 * requestTime are ignored.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.util.AppUiUtil;

class RankingCallback implements PageInfoLongListener {
	final RankingFragment owner;
	private final String rankType;
	private final String columnType;

	RankingCallback(RankingFragment owner,final String rankType,final String columnType) {
		this.owner = owner;this.rankType=rankType;this.columnType=columnType;
	}

	@Override
	public void back(VideoBasePageInfo pageInfo, long time) {

		// The progress bar is hidden even for a stale reply, while a newer request may still be
		// running.
		owner.progressBar.setVisibility(View.GONE);
		if (owner.requestTime == time) {
			if (pageInfo != null) {

				if (rankType.equals(RankingFragment.RANK_TYPES[0])) {

					owner.itemsByType.put(RankingFragment.RANK_TYPES[0], pageInfo);
					owner.items.add(owner.itemsByType.get(RankingFragment.RANK_TYPES[0]));

					owner.loadNData(RankingFragment.RANK_TYPES[1], columnType);

				} else if (rankType
						.equals(RankingFragment.RANK_TYPES[1])) {
					owner.itemsByType.put(RankingFragment.RANK_TYPES[1], pageInfo);
					owner.items.add(owner.itemsByType.get(RankingFragment.RANK_TYPES[1]));
					owner.loadNData(RankingFragment.RANK_TYPES[2], columnType);

				} else if (rankType
						.equals(RankingFragment.RANK_TYPES[2])) {
					owner.itemsByType.put(RankingFragment.RANK_TYPES[2], pageInfo);
					owner.items.add(owner.itemsByType.get(RankingFragment.RANK_TYPES[2]));

				}

				owner.adapter
						.setData(owner.items, "网络关注度");

				int count = owner.items.size();
				// Runs after setData so the adapter's group count matches before each group is
				// expanded.
				for (int position = 0; position < count; position++) {
					owner.expandableList.expandGroup(position);
				}
				owner.emptyLayout.setVisibility(View.GONE);
			} else {
				// A null page ends the chain: the later rank types are not requested.
				AppUiUtil.ToastTextShort("没有数据");
				owner.emptyLayout.setVisibility(View.VISIBLE);
			}
		}

	}
}
