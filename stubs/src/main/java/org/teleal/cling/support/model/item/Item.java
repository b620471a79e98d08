package org.teleal.cling.support.model.item;

import java.util.Arrays;

import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.WriteStatus;

/** Stand-in for Cling's Item: a DIDL item (a playable thing) with its resources. */
public class Item extends DIDLObject {
    protected String refID;

    public Item() {
    }

    public Item(String id, String parentID, String title, String creator, Class clazz) {
        super(id, parentID, title, creator, true, WriteStatus.UNKNOWN, clazz, null);
    }

    protected Item(String id, String parentID, String title, String creator, Class clazz, Res... resources) {
        super(id, parentID, title, creator, true, WriteStatus.UNKNOWN, clazz,
                new java.util.ArrayList<Res>(Arrays.asList(resources)));
    }

    public String getRefID() {
        return refID;
    }

    public Item setRefID(String refID) {
        this.refID = refID;
        return this;
    }
}
