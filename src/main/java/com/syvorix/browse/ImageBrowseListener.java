/*
 * Groups image URLs by the title of their parent folder and descends into new subfolders. Holding
 * the controller's lock, it appends each image's first resource URL to picGroups under
 * folderTitles[parentId] and republishes the map through MediaStore2. It then records each unseen
 * container id in imageFolderIds and, where the id and title are both new, in folderTitles. The
 * queued folders are browsed after the lock is released.
 */
package com.syvorix.browse;

import java.util.ArrayList;
import java.util.List;

import com.syvorix.discovery.callback.BrowseCallback;
import com.syvorix.util.LogUtil;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.ImageItem;
import org.teleal.cling.support.model.item.Item;

class ImageBrowseListener implements BrowseCallback {

	final BrowseController browseController;

	ImageBrowseListener(BrowseController browseController) {
		this.browseController = browseController;
	}

	@Override
	public void complete(List<Container> containerList,
			List<Item> itemList) {
			// Filled while holding the lock but browsed after it, so no request is sent while the
			// controller is held.
			List<String> toBrowse = new ArrayList<String>();
			synchronized (browseController) {
			if (itemList != null) {
				for (Item item : itemList) {
					// Assumes every item here is an ImageItem; any other type throws, and
					// BrowseTask prints and drops the exception, ending this page.
					ImageItem imageItem = (ImageItem) item;
					String resUrl = MediaUtil.getResourceUrl(imageItem);
					
					//add image for Group
					browseController.parentId = imageItem.getParentID();// 获取图片的父ID
					// A parent id missing from folderTitles gives a null title, and HashMap then
					// groups those images under the null key.
					browseController.folderTitle = browseController.folderTitles.get(browseController.parentId);// 根据图片的父ID获取文件夹名称
					if (!browseController.picGroups.containsKey(browseController.folderTitle)) {// 该组还没有图片列表
						List<String> fileNameList = new ArrayList<String>();
						fileNameList.add(resUrl);// 标记图片的组名，并添加到ListMap集合中
						browseController.picGroups.put(browseController.folderTitle, fileNameList);
					} else {
						List<String> fileNameList = browseController.picGroups.get(browseController.folderTitle);
						fileNameList.add(resUrl);
					}
					
					LogUtil.browseDMSimage(resUrl);
					// Called once per image, so MediaStore2 rebuilds its folder list and notifies
					// its callback for every image.
					MediaStore2.setmPicGruopMap(browseController.picGroups);
				}
			}

			if (!containerList.isEmpty()) {
				for (Container container : containerList) {

					if (!browseController.imageFolderIds.contains(container.getId())) {
						browseController.imageFolderIds.add(container.getId());
						// A second folder whose title is already stored gets no entry, so its
						// images later group under null.
						if (!browseController.folderTitles.containsKey(container.getId())
								&& !browseController.folderTitles.containsValue(container.getTitle())) {
							browseController.folderTitles.put(container.getId(), container.getTitle());
						}
						toBrowse.add(container.getId());
					}
				}
			}
			}
			for (String id : toBrowse) {
				browseController.browseImages(id);
			}
	}

	@Override
	public void failure() {

	}
}
