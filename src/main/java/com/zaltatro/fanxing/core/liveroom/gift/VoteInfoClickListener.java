/*
 * Click handler on VoteDialog's info view; it opens the vote-info dialog with a null listener for
 * that dialog's button.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.view.View;

final class VoteInfoClickListener implements View.OnClickListener {
	private Context context;

	VoteInfoClickListener(VoteDialog voteDialog, Context pContext) {
		this.context = pContext;
	}

	@Override
	public final void onClick(View view) {
		RoomDialogs.showVoteInfoDialog(this.context, null);
	}

}
