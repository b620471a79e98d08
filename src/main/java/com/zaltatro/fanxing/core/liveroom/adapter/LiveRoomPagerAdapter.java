/*
 * Serves four fixed fragments to a ViewPager: public chat, private chat, audience and fans, at
 * indices 0 to 3. All four are created in the constructor, and getItem hands back those same
 * instances. The two chat getters return a fragment only after its isActivityCreated reports true,
 * and null before that, so callers must check for null.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.liveroom.activity.LiveRoomAudienceFragment;
import com.zaltatro.fanxing.core.liveroom.activity.LiveRoomFansFragment;
import com.zaltatro.fanxing.core.liveroom.activity.LiveRoomPrivateChatFragment;
import com.zaltatro.fanxing.core.liveroom.activity.LiveRoomPublicChatFragment;

public final class LiveRoomPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The instances live as long as the adapter; the index order here decides page order and what
     * the typed getters below read.
     */
    private BaseFragment[] fragments = new BaseFragment[4];

    public LiveRoomPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments[0] = new LiveRoomPublicChatFragment();
        fragments[1] = new LiveRoomPrivateChatFragment();
        fragments[2] = new LiveRoomAudienceFragment();
        fragments[3] = new LiveRoomFansFragment();
    }

    public final LiveRoomPublicChatFragment getPublicChatFragment() {
        LiveRoomPublicChatFragment fragment = null;
        // The instanceof check guards the cast if the slot's fragment type is ever changed.
        if (fragments[0] instanceof LiveRoomPublicChatFragment) {
            if (fragments[0].isActivityCreated())
                fragment = (LiveRoomPublicChatFragment) fragments[0];
        }
        return fragment;
    }

    public final LiveRoomPrivateChatFragment getPrivateChatFragment() {
        LiveRoomPrivateChatFragment fragment = null;
        if (fragments[1] instanceof LiveRoomPrivateChatFragment) {
            if (fragments[1].isActivityCreated())
                fragment = (LiveRoomPrivateChatFragment) fragments[1];
        }
        return fragment;
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions outside 0 to 3 give null instead of throwing.
        if (position < 0 || position >= fragments.length)
            return null;
        return fragments[position];
    }

    @Override
    public final int getCount() {
        // Has to stay equal to fragments.length, since getItem indexes that array.
        return 4;
    }

}
