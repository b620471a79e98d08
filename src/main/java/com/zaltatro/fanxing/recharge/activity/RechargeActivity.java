/*
 * Shows the recharge screen. onCreate inflates the layout, then reuses the fragment that the
 * FragmentManager restored into the container, or else creates a RechargeEnterFragment, and then
 * binds the title. A positive STAR_COIN intent extra is passed on to a new fragment as its
 * argument. A RechargeEvent delivered on the main thread refreshes the shared room status, and the
 * background-thread handler does nothing.
 */
package com.zaltatro.fanxing.recharge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.recharge.activity.RechargeEnterFragment;
import com.zaltatro.fanxing.core.recharge.activity.entity.RechargeEvent;

/**
 * 充值页面
 */
public class RechargeActivity extends BaseTitleActivity {
    /**
     * 用于显示内容
     */
    private Fragment contentFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanxing_recharge_activity);
        // A fragment restored from saved state is reused; otherwise a fresh
        // RechargeEnterFragment is built and added.
        if (savedInstanceState != null) {
            contentFragment = fragmentManager.findFragmentById(R.id.fanxing_recharge_container);
        }
        if (contentFragment == null) {
            contentFragment = new RechargeEnterFragment();
            Intent intent = getIntent();
            if (intent != null) {
                // A missing extra reads as 0, so only positive amounts are forwarded. For example,
                // STAR_COIN=50 gives the fragment the argument 50, while 0 or a negative value
                // leaves it with no arguments.
                int defStarGoAmount = intent.getIntExtra("STAR_COIN", 0);
                if (defStarGoAmount > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("STAR_COIN", defStarGoAmount);
                    contentFragment.setArguments(bundle);
                }
            }
            // Adding only when nothing was restored keeps a second fragment from being stacked
            // into the container after recreation.
            AppUtils.addFragment(fragmentManager, contentFragment, R.id.fanxing_recharge_container);
        }
        CommonTitleEntity entity = new CommonTitleEntity();
        entity.title = getString(R.string.fanxing_recharge_title);
        bindTitle(entity);
    }

    public void onEventBackgroundThread(RechargeEvent event) {
    }

    public void onEventMainThread(RechargeEvent event) {
        // Uses the activity reference held by the base class to refresh room status through the
        // singleton.
        RoomStatusManager.getInstance().refresh(activity);
    }
}
