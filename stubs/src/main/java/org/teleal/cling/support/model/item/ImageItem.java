package org.teleal.cling.support.model.item;

import org.teleal.cling.support.model.Res;

/** Stand-in for Cling's ImageItem (upnp:class object.item.imageItem). */
public class ImageItem extends Item {
    public static final Class CLASS = new Class("object.item.imageItem");

    public ImageItem() {
        setClazz(CLASS);
    }

    public ImageItem(String id, String parentID, String title, String creator, Res... resource) {
        super(id, parentID, title, creator, CLASS, resource);
    }
}
