/*
 * Classifies a URL with UrlChecker and posts the result to ObvivexDownLoadSaveService through its
 * handler as a CHECKURL message. The Bundle carries info as a Serializable, the VideoType as its
 * string form and the URL. Because String.valueOf is used, a null URL is sent as the text "null".
 */
package com.download.kanke.download.service;

import android.os.Bundle;
import android.os.Message;

import com.download.kanke.common.download.util.UrlChecker;
import com.download.kanke.common.download.util.VideoType;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;

class UrlCheckTask implements Runnable {

    private final VideoDetailResourceInfo info;

    private final String url;
    final ObvivexDownLoadSaveService service;

    UrlCheckTask(ObvivexDownLoadSaveService service, String url, VideoDetailResourceInfo info) {
        this.service = service;
        this.url = url;
        this.info = info;
    }

    @Override
    public void run() {
        VideoType type = UrlChecker.UrlCheck(this.url);
        Message m = Message.obtain();
        m.what = ObvivexDownLoadSaveService.CHECKURL;
        Bundle b = new Bundle();
        b.putSerializable("info", this.info);
        b.putString("type", "" + type);
        b.putString("url", new StringBuilder(String.valueOf(this.url)).toString());
        m.setData(b);
        service.handler.sendMessage(m);
    }
}
