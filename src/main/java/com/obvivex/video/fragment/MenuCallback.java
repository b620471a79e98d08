/*
 * Callback that fills the three shared ChannelData lists from the first three menus of a
 * ClassificationPage and rebuilds the fragment's grid adapters on them. The lists are cleared and
 * refilled in place, so any other holder of those list objects sees the new content. Every
 * exception is swallowed. A page with fewer than three entries throws at get, which can leave the
 * lists cleared or partly filled and the adapters unchanged.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.adapter.ClassificationAdapter;
import com.obvivex.video.adapter.ClassificationTitleAdapter;
import com.obvivex.video.callbacks.NoticeListener;
import com.obvivex.video.entities.ClassificationPage;
import com.obvivex.video.util.ChannelData;

/**
 * 菜单回调
 */
class MenuCallback implements NoticeListener {
    final ClassificationFragment fragment;

    MenuCallback(ClassificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void back(ClassificationPage page) {
        try {
            // A null page changes nothing, and the previous lists and adapters stay.
            if (page != null) {
                // Clearing before addAll keeps repeated callbacks from duplicating entries.
                ChannelData.teselst.clear();
                ChannelData.jinxuanlst.clear();
                ChannelData.gengduolst.clear();
                // Index 0 feeds teselst, index 1 jinxuanlst and index 2 gengduolst. Each list
                // takes the children of that menu.
                ChannelData.teselst.addAll(page.getList().get(0).getChildrenMenus());
                ChannelData.jinxuanlst.addAll(page.getList().get(1).getChildrenMenus());
                ChannelData.gengduolst.addAll(page.getList().get(2).getChildrenMenus());
                if (ChannelData.teselst == null || ChannelData.teselst.equals("")) {
                    fragment.titleText.setVisibility(View.GONE);
                    fragment.teseGridView.setVisibility(View.GONE);
                } else {
                    fragment.teseAdapter = new ClassificationTitleAdapter(fragment.getActivity(), ChannelData.teselst);
                    fragment.teseGridView.setAdapter(fragment.teseAdapter);
                }
                // The jinxuan and gengduo adapters are rebuilt on every non-null page, whichever
                // tese branch was taken.
                fragment.jinxuanAdapter = new ClassificationAdapter(fragment.getActivity(), ChannelData.jinxuanlst);
                fragment.gengduoAdapter = new ClassificationAdapter(fragment.getActivity(), ChannelData.gengduolst);
                fragment.jinxuanGridView.setAdapter(fragment.jinxuanAdapter);
                fragment.gengduoGridView.setAdapter(fragment.gengduoAdapter);
            }
        } catch (Exception e) {

        }
    }
}
