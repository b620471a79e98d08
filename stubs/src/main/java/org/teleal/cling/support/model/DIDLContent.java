package org.teleal.cling.support.model;

import java.util.ArrayList;
import java.util.List;

import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

/** Stand-in for Cling's DIDLContent: the containers and items of one DIDL-Lite document. */
public class DIDLContent {
    protected List<Container> containers = new ArrayList<Container>();
    protected List<Item> items = new ArrayList<Item>();

    public DIDLContent addContainer(Container container) {
        containers.add(container);
        return this;
    }

    public List<Container> getContainers() {
        return containers;
    }

    public DIDLContent addItem(Item item) {
        items.add(item);
        return this;
    }

    public List<Item> getItems() {
        return items;
    }

    public long getCount() {
        return containers.size() + items.size();
    }
}
