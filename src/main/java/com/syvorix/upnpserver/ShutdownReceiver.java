/*
 * Broadcast receiver that shuts down the owning DlnaUpnpService on the AIRSHARE_EXIT action and,
 * for any other action it receives, empties the content container of node "10" in ContentTree.
 */
package com.syvorix.upnpserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.teleal.cling.support.model.container.Container;

import com.obvivex.video.dlna.mediaserver.ContentNode;
import com.obvivex.video.dlna.mediaserver.ContentTree;

class ShutdownReceiver extends BroadcastReceiver{
    final DlnaUpnpService service;

    ShutdownReceiver(DlnaUpnpService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction().equals("AIRSHARE_EXIT")){
            service.onDestroy();
        }else{
            ContentNode node = ContentTree.getNode("10");
            if(node != null){
                Container c = node.getContainer();
                // The child lists and the child count are reset together so the container's
                // reported count matches its emptied contents; a missing node leaves nothing to
                // clear.
                c.getContainers().clear();
                c.getItems().clear();
                c.setChildCount(0);
            }
        }
    }
}
