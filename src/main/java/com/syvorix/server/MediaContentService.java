package com.syvorix.server;

import com.obvivex.video.dlna.mediaserver.ContentNode;
import com.obvivex.video.dlna.mediaserver.ContentTree;

import org.teleal.cling.support.contentdirectory.AbstractContentDirectoryService;
import org.teleal.cling.support.contentdirectory.BrowseResult;
import org.teleal.cling.support.contentdirectory.ContentDirectoryErrorCode;
import org.teleal.cling.support.contentdirectory.ContentDirectoryException;
import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.BrowseFlag;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.SortCriterion;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

/**
 * The media server's ContentDirectory: answers Browse from the nodes of ContentTree, as DIDL-Lite.
 */
public class MediaContentService extends AbstractContentDirectoryService {

	@Override
	public BrowseResult browse(String objectID, BrowseFlag browseFlag, String filter, long firstResult,
			long maxResults, SortCriterion[] orderby) throws ContentDirectoryException {
		ContentNode contentNode = ContentTree.getNode(objectID);
		if (contentNode == null) {
			throw new ContentDirectoryException(ContentDirectoryErrorCode.NO_SUCH_OBJECT, objectID);
		}
		try {
			DIDLContent didl = new DIDLContent();
			if (contentNode.isItem()) {
				didl.addItem(contentNode.getItem());
				return new BrowseResult(new DIDLParser().generate(didl), 1, 1);
			}
			Container container = contentNode.getContainer();
			if (browseFlag == BrowseFlag.METADATA) {
				didl.addContainer(container);
				return new BrowseResult(new DIDLParser().generate(didl), 1, 1);
			}
			long total = container.getContainers().size() + container.getItems().size();
			long index = 0;
			for (Container c : container.getContainers()) {
				if (index >= firstResult && (maxResults == 0 || didl.getCount() < maxResults)) {
					didl.addContainer(c);
				}
				index++;
			}
			for (Item i : container.getItems()) {
				if (index >= firstResult && (maxResults == 0 || didl.getCount() < maxResults)) {
					didl.addItem(i);
				}
				index++;
			}
			return new BrowseResult(new DIDLParser().generate(didl), didl.getCount(), total);
		} catch (Exception ex) {
			throw new ContentDirectoryException(ContentDirectoryErrorCode.CANNOT_PROCESS, ex.toString());
		}
	}
}
