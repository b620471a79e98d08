/*
 * Reads the root listing and starts one browse per media kind. For each top container whose title
 * matches the image, music or video word list, it clears that kind's visited ids, stores the id in
 * folderIds and requests its children. Root items and other containers are ignored.
 */
package com.syvorix.browse;

import java.util.List;

import com.syvorix.discovery.callback.BrowseCallback;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

class RootBrowseListener implements BrowseCallback {
	final BrowseController browseController;

	RootBrowseListener(BrowseController browseController) {
		this.browseController = browseController;
	}

	@Override
	public void complete(List<Container> containerList, List<Item> itemList) {
		// If several containers match one kind, each is browsed and folderIds keeps the last id.
		for (Container container : containerList) {
			String title = container.getTitle();
			String id = container.getId();
			if (MediaUtil.isImage(title)) {// 图片
				browseController.imageFolderIds.clear();
				browseController.folderIds.put("IMAGE", id);
				browseController.browseImages(id);// 图片
				// Only the image branch marks the top folder as visited, and it does so after
				// sending the request.
				browseController.imageFolderIds.add(id);
			} else if (MediaUtil.isMusic(title)) {// 音乐
				browseController.musicFolderIds.clear();
				browseController.folderIds.put("MUSIC", id);
				browseController.browseMusic(id);// 音乐
			} else if (MediaUtil.isVideo(title)) {// 视频
				browseController.videoFolderIds.clear();
				browseController.folderIds.put("VIDEO", id);
				browseController.browseVideo(id);// 视频
			}
		}
	}

	@Override
	public void failure() {
		
	}
}
