/*
 * Once the refresh layout's parent is laid out, writes a value derived from the parent's height
 * into SwipeRefreshLayout's declared float field o by reflection, then unregisters itself.
 */
package com.obvivex.video.fragment;

import android.annotation.TargetApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.reflect.Field;

class RefreshHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    final HomePagePresenter owner;

    RefreshHeightAdjuster(HomePagePresenter owner) {
        this.owner = owner;
    }

    @TargetApi(16)
    @Override
    public void onGlobalLayout() {
        DisplayMetrics dm = owner.context.getResources().getDisplayMetrics();
        View v = (View) owner.refreshLayout.getParent();
        // Takes the smaller of 60% of the parent height and 180 dp: a 1000 px parent at density 2
        // gives min(600, 360) = 360.
        Float oValue = Math.min((float) v.getHeight() * 0.6f, (float) 180 * dm.density);
        try {
            Field oField;
            oField = SwipeRefreshLayout.class.getDeclaredField("o");
            oField.setAccessible(true);
            oField.setFloat(owner.refreshLayout, oValue);

            // Removal sits after the write inside the try, so if the write throws, the listener
            // stays registered and runs again on the next layout pass.
            owner.refreshLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
