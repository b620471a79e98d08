package org.teleal.cling.support.contentdirectory.ui;

import android.app.Activity;
import android.os.Handler;

import java.util.List;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.contentdirectory.callback.Browse;
import org.teleal.cling.support.model.BrowseFlag;
import org.teleal.cling.support.model.ContentItem;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

/**
 * Stand-in for the browse callback of Cling's Android examples: browses the children of a
 * container and, on the handler's thread, puts them into the given list as ContentItems
 * (containers first), then sends the handler MSG_CONTENT_UPDATED.
 */
public class ContentBrowseActionCallbackImpl extends Browse {
    public static final int MSG_CONTENT_UPDATED = 3;

    private final Activity activity;
    private final Service service;
    private final List<ContentItem> list;
    private final Handler handler;

    public ContentBrowseActionCallbackImpl(Activity activity, Service service, Container container,
            List<ContentItem> list, Handler handler) {
        super(service, container.getId(), BrowseFlag.DIRECT_CHILDREN, "*", 0, null);
        this.activity = activity;
        this.service = service;
        this.list = list;
        this.handler = handler;
    }

    @Override
    public void received(ActionInvocation actionInvocation, final DIDLContent didl) {
        handler.post(new Runnable() {
            public void run() {
                list.clear();
                for (Container c : didl.getContainers()) {
                    list.add(new ContentItem(c, service));
                }
                for (Item i : didl.getItems()) {
                    list.add(new ContentItem(i, service));
                }
                handler.sendEmptyMessage(MSG_CONTENT_UPDATED);
            }
        });
    }

    @Override
    public void updateStatus(Status status) {
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        handler.post(new Runnable() {
            public void run() {
                list.clear();
                handler.sendEmptyMessage(MSG_CONTENT_UPDATED);
            }
        });
    }

    public Activity getActivity() {
        return activity;
    }
}
