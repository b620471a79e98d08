package com.syvorix.discovery.callback;

import java.util.List;

import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

/**
 * Gets one browse result: either complete with folders and files, or failure.
 */
public interface BrowseCallback {
	/**
	 * 浏览成功
	 * List<Container> containers 容器列表List(文件夹)
	 * List<Item> items 资源列表 （文件）
	 */
	public void complete(List<Container> containers,List<Item> items);
	/**
	 * 浏览失败
	 */
	public void failure();
}
