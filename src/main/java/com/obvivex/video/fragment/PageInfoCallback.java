/*
 * Receives a sports page result and applies it to SportsListFragment only if the reply belongs to
 * the fragment's current request. Every matching reply hides the loading bar. A null page shows a
 * network-error toast. A page with no sections shows a no-data toast. Otherwise the adapter gets
 * the page and every group is expanded.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoStringListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

class PageInfoCallback implements PageInfoStringListener {
    final SportsListFragment fragment;

    PageInfoCallback(SportsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo, String requestId) {
        // This is a reference comparison. The reply passes only if requestId is the same String
        // object as fragment.requestId, which getData replaces on each call. A different object
        // with the same text is rejected too.
        if (requestId == fragment.requestId) {
            fragment.loadingBar.setVisibility(View.GONE);
            if (pageInfo != null) {
                if (fragment.pageInfo != null) {
                    fragment.pageInfo = pageInfo;
                } else {
                    fragment.pageInfo = pageInfo;
                }
                if (fragment.pageInfo != null && fragment.pageInfo.getVideoBase() != null && fragment.pageInfo.getVideoBase().size() > 0) {
                    fragment.adapter.setData(fragment.pageInfo);
                    fragment.listView.setSelector(android.R.color.white);
                    int groupCount = fragment.pageInfo.getVideoBase().size();
                    // Expands every section. For example, three sections expand groups 0, 1 and 2.
                    for (int i = 0; i < groupCount; i++) {
                        fragment.listView.expandGroup(i);
                    }

                } else {
                    AppUiUtil.ToastTextShort("没有数据");
                }
            } else {
                AppUiUtil.ToastTextShort("网络错误");
            }
        }
    }
}
