/*
 * Gift activity screen for the live room. It shows a title bar and a gift list, and switches
 * between loading, empty and list views. onActivityCreated sends one gift list request keyed by
 * the room's session key, with a callback built around this fragment, and only when that key is
 * non-empty; with no key the loading view stays up. The back key and the title's left button both
 * pop the back stack.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleFragment;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.liveroom.adapter.GiftListAdapter;
import com.zaltatro.fanxing.core.protocol.gift.LiveGiftListProtocol;

//礼物动态Fragment
public class LiveRoomGiftDynamicFragment extends BaseTitleFragment {
    /**
     * Only one of these two layouts or the list is visible at a time, as chosen by showState.
     */
    private View loadingLayout;
    private View emptyLayout;

    private ListView giftList;
    /**
     * Package-visible so the gift callback built with this fragment can reach it.
     */
    GiftListAdapter giftAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fanxing_liveroom_gift_dynamic_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonTitleEntity entity = new CommonTitleEntity();
        entity.title = getString(R.string.fanxing_liveroom_gift_dynamic_title);
        bindTitle(view, entity);

        loadingLayout = view.findViewById(R.id.loading_layout);
        emptyLayout = view.findViewById(R.id.nodata_layout);
        giftList = (ListView) view.findViewById(R.id.gift_dynamic_list);

        // Starts in the loading state before any request is made.
        showState(1);

        // 要覆写点击事件
        view.findViewById(R.id.root_layout).setOnClickListener(null);
        // The adapter gets its own image loader.
        giftAdapter = new GiftListAdapter(activity, new ImageDispatcher(activity));
        giftList.setAdapter(giftAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With an empty session key no request is sent and the loading view stays.
        if (!TextUtils.isEmpty(RoomInfoHolder.sessionKey)) {
            showState(1);
            new LiveGiftListProtocol(activity).requestLiveGiftList(RoomInfoHolder.sessionKey, new GiftDynamicCallback(this));
        }
    }

    // 状态：1 加载中，2 无数据，3 显示列表
    final void showState(int state) {
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        giftList.setVisibility(View.GONE);

        switch (state) {
            case 1:
                loadingLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                emptyLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                giftList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Back pops the back stack and returns true; other keys go to the base class.
     */
    @Override
    public final boolean handleKeyDown(int keyCode, KeyEvent event) {
        boolean keyDown;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getFragmentManager().popBackStack();
            keyDown = true;
        } else {
            keyDown = super.handleKeyDown(keyCode, event);
        }
        return keyDown;
    }

    /**
     * The title's left button pops the back stack just like the back key.
     */
    @Override
    protected final void onLeftClick() {
        getFragmentManager().popBackStack();
    }
}
