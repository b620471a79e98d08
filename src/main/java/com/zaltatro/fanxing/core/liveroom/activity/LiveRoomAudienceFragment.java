/*
 * Shows the live room's audience in a list that is rebuilt whenever a viewer-list event arrives.
 * The view is set up in onViewCreated: optional arguments decide whether rows respond to clicks
 * and whether state icons are hidden. An image loader is created for this fragment and shared with
 * the adapter.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.liveroom.adapter.AudienceListAdapter;
import com.zaltatro.fanxing.core.liveroom.entity.ViewerListEvent;

/**
 * 直播间观众列表界面
 * 
 */
public class LiveRoomAudienceFragment extends BaseFragment {

    /**
     * 是否禁用列表项点击
     */
    private boolean cancelClick;

    /**
     * Read from the hideState argument and passed to the adapter as the hide-state-icon flag.
     */
    private boolean hideState;

    /**
     * Created once per view in onViewCreated and handed to the adapter for row images.
     */
    ImageDispatcher imageLoader = null;

    private ListView listView = null;

    private AudienceListAdapter adapter = null;

    /*
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater , android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, so the fragment framework adds it to the
        // container.
        return inflater.inflate(R.layout.fanxing_liveroom_audience_fragment, container, false);
    }

    /**
     * 收到房间观众列表更新的消息
     */
    public void onEventMainThread(final ViewerListEvent event) {
        // The adapter only exists after onViewCreated, so events that arrive before the activity
        // is created, or that carry no viewer info, are dropped.
        if (event == null || event.viewerInfo == null || !isActivityCreated()) {
            return;
        }
        // Both the viewer list and the admin data go to the adapter together.
        this.adapter.updateData(event.viewerInfo.list, event.viewerInfo.admin);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, or with a missing key, both flags stay false, so rows are clickable
        // and state icons are shown.
        if (getArguments() != null) {
            this.cancelClick = getArguments().getBoolean("cancelclick");
            this.hideState = getArguments().getBoolean("hideState");
        }

        this.imageLoader = new ImageDispatcher(this.activity);

        this.listView = (ListView) view.findViewById(R.id.audience_list);
        this.adapter = new AudienceListAdapter(this.activity, this.imageLoader);
        // cancelClick is inverted, because the adapter takes an enabled flag.
        this.adapter.setClickEnabled(!this.cancelClick);
        this.adapter.setHideStateIcon(this.hideState);
        this.listView.setAdapter(this.adapter);
        // The scroll listener receives this fragment.
        this.listView.setOnScrollListener(new AudienceScrollListener(this));
    }
}
