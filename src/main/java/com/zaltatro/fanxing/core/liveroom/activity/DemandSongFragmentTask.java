/*
 * Runnable that opens the song-request fragment in the anchor layout with slide-in and slide-out
 * animations, unless a fragment under that class-name tag is already present.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;

final class DemandSongFragmentTask implements Runnable
{
	private LiveRoomActivity activity;

	// 构造方法

	DemandSongFragmentTask(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		try
		{
			// The class name is the lookup tag, so a repeated run adds nothing while a fragment
			// under this tag exists.
			String tag = LiveRoomDemandSongFragment.class.getName();

			boolean check = AppUtils.hasFragment(activity.fragmentManager, tag);

			// 点歌页面还未添加时才添加
			if (!check)
			{
				LiveRoomDemandSongFragment demandSongFragment = new LiveRoomDemandSongFragment();

				AppUtils.addFragmentWithAnimation(activity.fragmentManager, demandSongFragment, R.id.anchor_layout, R.anim.fanxing_in_from_right, R.anim.fanxing_out_to_left, R.anim.fanxing_in_from_left,
						R.anim.fanxing_out_to_right);
			}
		} catch (IllegalStateException e)
		{
			// 忽略Fragment事务的状态异常
		}

		return;
	}

}
