package org.teleal.cling.support.model;

import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

/** Stand-in for the browse-list entry of Cling's Android examples: a container or an item, with its service. */
public class ContentItem {
    private final Service service;
    private final DIDLObject content;
    private final String id;

    public ContentItem(Container container, Service service) {
        this.service = service;
        this.content = container;
        this.id = container.getId();
    }

    public ContentItem(Item item, Service service) {
        this.service = service;
        this.content = item;
        this.id = item.getId();
    }

    public Container getContainer() {
        return isContainer() ? (Container) content : null;
    }

    public Item getItem() {
        return isContainer() ? null : (Item) content;
    }

    public Service getService() {
        return service;
    }

    public boolean isContainer() {
        return content instanceof Container;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContentItem && id != null && id.equals(((ContentItem) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return content.getTitle();
    }
}
