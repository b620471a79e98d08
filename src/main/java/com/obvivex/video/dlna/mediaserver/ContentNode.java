/*
 * Wraps one node of a content tree. A node is either a container with no path, or a media item
 * paired with the path of its underlying file. The constructor used fixes itemFlag, and the other
 * handle stays null, so isItem tells which getter returns a value.
 */
package com.obvivex.video.dlna.mediaserver;

import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

/**
 * 内容树上的一个节点
 */
public class ContentNode {

	private String nodeId;

	// 如果本节点为文件夹，使holder持有container作为文件夹句柄；否则持有item作为媒体对象句柄
	private Container container;
	private Item item;
	private boolean itemFlag;
	// 对于媒体对象，还包含指向真实对象的路径
	private String fullPath;

	public ContentNode(String nodeId, Container container) {
		this.nodeId = nodeId;
		this.container = container;
		fullPath = null;
		this.itemFlag = false;
	}

	public ContentNode(String nodeId, Item item, String fullPath) {
		this.nodeId = nodeId;
		this.item = item;
		this.fullPath = fullPath;
		this.itemFlag = true;
	}

	public Container getContainer() {
		return container;
	}

	public String getFullPath() {
		// Container nodes always yield null here.
		return (itemFlag && fullPath != null) ? fullPath : null;
	}

	public String getId() {
		return nodeId;
	}

	public Item getItem() {
		return item;
	}

	public boolean isItem() {
		return itemFlag;
	}
}
