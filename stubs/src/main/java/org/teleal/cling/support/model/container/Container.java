package org.teleal.cling.support.model.container;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.WriteStatus;
import org.teleal.cling.support.model.item.Item;

/** Stand-in for Cling's Container: a DIDL container with its child containers and items. */
public class Container extends DIDLObject {
    public static final Class CLASS = new Class("object.container");

    protected Integer childCount;
    protected boolean searchable;
    protected List<Container> containers = new ArrayList<Container>();
    protected List<Item> items = new ArrayList<Item>();

    public Container() {
        setClazz(CLASS);
    }

    public Container(String id, String parentID, String title, String creator, Class clazz, Integer childCount) {
        super(id, parentID, title, creator, true, WriteStatus.UNKNOWN, clazz, null);
        this.childCount = childCount;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public Container setChildCount(Integer childCount) {
        this.childCount = childCount;
        return this;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public Container setSearchable(boolean searchable) {
        this.searchable = searchable;
        return this;
    }

    public List<Container> getContainers() {
        return containers;
    }

    public Container addContainer(Container container) {
        containers.add(container);
        return this;
    }

    public List<Item> getItems() {
        return items;
    }

    public Container addItem(Item item) {
        items.add(item);
        return this;
    }
}
