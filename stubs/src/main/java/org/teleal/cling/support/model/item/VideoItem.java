package org.teleal.cling.support.model.item;

import org.teleal.cling.support.model.Res;

/** Stand-in for Cling's VideoItem (upnp:class object.item.videoItem). */
public class VideoItem extends Item {
    public static final Class CLASS = new Class("object.item.videoItem");

    public VideoItem() {
        setClazz(CLASS);
    }

    public VideoItem(String id, String parentID, String title, String creator, Res... resource) {
        super(id, parentID, title, creator, CLASS, resource);
    }
}
