/*
 * Handles the result of one page request for VideoClassificationFragment. A response whose
 * loadTime differs from the fragment's latest requestTime is dropped, so an older request that
 * finishes late cannot overwrite newer data. A non-null page replaces pageInfo, and its items are
 * appended to videoList and passed to the adapter. An empty page, or a null result, shows a toast
 * and reveals the empty or no-network layout only when nothing is listed yet.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LogUtil;

class PageLoadCallback implements PageInfoLongListener {
    final VideoClassificationFragment fragment;

    /**
     * True when the request came from loadData(true), that is, a reset to page 1.
     */
    private final boolean refresh;

    PageLoadCallback(VideoClassificationFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void back(VideoBasePageInfo pageInfo, long loadTime) {
        if (loadTime == fragment.requestTime) {
            fragment.progressBar.setVisibility(View.GONE);
            if (pageInfo != null) {
                if (fragment.pageInfo != null) {
                    if(refresh){
                        // On refresh, the old page's item list is cleared before pageInfo is
                        // replaced; loadData has already emptied videoList.
                        fragment.pageInfo.getHotVideoInfo().clear();
                    }
                    fragment.pageInfo = pageInfo;
                } else {
                    fragment.pageInfo = pageInfo;
                }

                if(refresh){
                    fragment.totalRecords = fragment.pageInfo.getTotalrecords();
                }
                if(fragment.pageInfo != null && fragment.pageInfo.getHotVideoInfo() != null
                        && fragment.pageInfo.getHotVideoInfo().size()>0){
                    fragment.videoList.addAll(fragment.pageInfo.getHotVideoInfo());
                    fragment.adapter.setData(fragment.videoList);
                    fragment.needLoad = false;
                    fragment.wifiNoLayout.setVisibility(View.GONE);
                    fragment.noContentLayout.setVisibility(View.GONE);
                }else{
                    AppUiUtil.ToastTextShort("没有数据");
                    if (fragment.videoList.size() <= 0)
                        fragment.noContentLayout.setVisibility(View.VISIBLE);
                }

            } else {
                AppUiUtil.ToastTextShort("网络错误");
                LogUtil.out("tags=" + fragment.tags+"  dataListLenght"+fragment.videoList.size());
                if (fragment.videoList.size() <= 0)
                    fragment.wifiNoLayout.setVisibility(View.VISIBLE);

            }
        }
    }
}
