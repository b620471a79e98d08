/*
 * Reloads the super, thirty-day and current-room fans lists, then reposts itself on the fragment's
 * handler every 30 seconds.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

final class FansRefreshTask implements Runnable {

	private LiveRoomFansFragment fansFragment;

	FansRefreshTask(LiveRoomFansFragment fragment) {
		fansFragment = fragment;
	}

	@Override
	public final void run() {
		// 捕获Fragment已被释放的异常
		if (!fansFragment.isDetached() && fansFragment.getActivity() != null) {
			fansFragment.loadSuperFans();
			fansFragment.loadThirtyFans();
			fansFragment.loadLiveFans();
			// The repost happens only inside the attachment check, so the loop ends once the
			// fragment is detached or has no activity.
			fansFragment.handler.postDelayed(this, 30000L);
		}
	}

}
