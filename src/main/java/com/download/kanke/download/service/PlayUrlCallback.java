/*
 * Takes the play-data result for a VideoDetailResourceInfo, parses it, and passes a chosen URL to
 * the service for checking. A null, "error" or "[]" result shows a short toast and stops.
 * Otherwise the parsed resource and its preferred index are stored on the service, and the URL at
 * that index is read from the first non-empty of four lists. A URL that is found is kept as
 * lastUrl and handed, with info, to checkDownUrl.
 */
package com.download.kanke.download.service;

import android.widget.Toast;

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.VideoUtil;

import java.util.ArrayList;

import obvivex.android.common.otherapk.LoadCallback;

class PlayUrlCallback implements LoadCallback {

    private final VideoDetailResourceInfo info;

    final ObvivexDownLoadSaveService service;

    PlayUrlCallback(ObvivexDownLoadSaveService service, VideoDetailResourceInfo info) {
        this.service = service;
        this.info = info;
    }

    @Override
    public void end(String result, boolean success, String extra) {
        String url = null;
        if (result == null || result.equals("error") || result.equals("[]")) {
            Toast.makeText(service.context, "\u8be5\u7247\u65e0\u6cd5\u4e0b\u8f7d!\u6362\u4e2a\u6e90\u8bd5\u8bd5", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            service.resourceInfo = PlayDataParser.parseLocalAPKDataPlay(result);
            if (service.resourceInfo != null) {
                service.selectedIndex = service.findPreferredIndex(service.resourceInfo);
                service.resourceInfo = VideoUtil.setPlayUrl(service.resourceInfo);
            }
            if (service.resourceInfo != null) {
                if (!service.resourceInfo.getmIphone().isEmpty()) {
                    url = service.resourceInfo.getmIphone().get(service.selectedIndex);
                } else if (!service.resourceInfo.getmLink().isEmpty()) {
                    url = service.resourceInfo.getmLink().get(service.selectedIndex);
                } else if (!service.resourceInfo.getmLinksList().isEmpty()) {
                    // mLinksList holds lists, so the first entry of the list at selectedIndex is
                    // used.
                    url = (String) ((ArrayList) service.resourceInfo.getmLinksList().get(service.selectedIndex)).get(0);
                } else if (!service.resourceInfo.getmClientUrl().isEmpty()) {
                    url = service.resourceInfo.getmClientUrl().get(service.selectedIndex);
                }
                if (url != null) {
                    service.lastUrl = url;
                    service.checkDownUrl(url, this.info);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
