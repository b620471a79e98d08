/*
 * Runs one ContentDirectory Browse through Cling's Browse callback and hands the returned
 * containers and items to a BrowseCallback. The request asked for limit + 1 entries, so received
 * drops one entry when the reply exceeds limit, then calls complete. failure and updateStatus are
 * empty, so an error reply reaches no callback.
 */
package com.syvorix.browse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.syvorix.discovery.callback.BrowseCallback;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.contentdirectory.callback.Browse;
import org.teleal.cling.support.model.BrowseFlag;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.SortCriterion;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

class BrowseTask extends Browse {

	final BrowseController browseController;

	/**
	 * The page size the caller wants; the request itself asked for limit + 1.
	 */
	private final int limit;
	private final BrowseCallback callback;

	BrowseTask(BrowseController browseController, Service service,
			String containerID, BrowseFlag flag, String string,
			long first, Long count, SortCriterion[] arrays,
			int limit, BrowseCallback callback) {
		super(service, containerID, flag, string, first, count, arrays);
		this.browseController = browseController;
		this.limit = limit;
		this.callback = callback;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation,
			String defaultMsg) {
	}

	@Override
	public void received(ActionInvocation actionInvocation,
			DIDLContent didl) {

		try {

			Map<String, Object> browseResult = new HashMap<String, Object>();
			// Containers
			List<Container> folders = didl.getContainers();
			List<Item> items = didl.getItems();
			// 请求时多取了一条，结果超过limit时删除最后一条
			if (folders.size() > limit) {
				folders.remove(folders.size()-1);
			} else if (items.size() > limit
					|| items.size() + folders.size() > limit) {
				items.remove(items.size() - 1);
			}
			browseResult.put("Containers", folders);
			browseResult.put("Items", items);
			callback.complete(folders, items);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void updateStatus(Status status) {
	}


}
