/*
 * Runs on the thread started by checkDownUrl. It classifies the URL with UrlChecker and posts the
 * type as text to the fragment's handler as a CHECKURL message, so the cache save happens on the
 * handler's thread.
 */
package com.obvivex.video.fragment.detail;

import android.os.Message;

import com.download.kanke.common.download.util.UrlChecker;
import com.download.kanke.common.download.util.VideoType;

//后台线程检查下载地址
 class UrlCheckTask implements Runnable{
    final OnDemandFragment outer;
    private final String url;
    UrlCheckTask(OnDemandFragment onDemandFragment,String url) {
        outer = onDemandFragment;
        this.url=url;
    }
    @Override
    public void run() {
        VideoType videoType = UrlChecker.UrlCheck(url);
        Message obtain = Message.obtain();
        obtain.what=OnDemandFragment.CHECKURL;
        // Concatenation gives the text "null" for a null type, so obj is never null.
        obtain.obj=""+videoType;
        outer.handler.sendMessage(obtain);
    }
}
