package org.teleal.cling.support.model.item;

import org.teleal.cling.support.model.Res;

/** Stand-in for Cling's AudioItem (upnp:class object.item.audioItem). */
public class AudioItem extends Item {
    public static final Class CLASS = new Class("object.item.audioItem");

    public AudioItem() {
        setClazz(CLASS);
    }

    public AudioItem(String id, String parentID, String title, String creator, Res... resource) {
        super(id, parentID, title, creator, CLASS, resource);
    }
}
