/*
 * Receives the CHECKURL result from UrlCheckTask on the handler's thread. It passes the detected
 * video type text to saveToDownloadCache, then calls BroadcastSender.startSeriver with the
 * activity. Returning false lets the Handler's own handleMessage run as well.
 */
package com.obvivex.video.fragment.detail;

import android.os.Handler;
import android.os.Message;

import com.download.kanke.common.download.util.BroadcastSender;

//检查下载地址后的回调方法
class UrlCheckCallback implements Handler.Callback{
    final OnDemandFragment outer;
    UrlCheckCallback(OnDemandFragment onDemandFragment){
        outer = onDemandFragment;
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case OnDemandFragment.CHECKURL:
                // UrlCheckTask always puts a string here, so toString does not meet a null.
                String videoType = msg.obj.toString();
                outer.saveToDownloadCache(videoType);
                BroadcastSender.startSeriver(outer.activity);

                break;

            default:
                break;
        }
        return false;
    }
}
