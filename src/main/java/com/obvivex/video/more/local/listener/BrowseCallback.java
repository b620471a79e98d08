package com.obvivex.video.more.local.listener;

import org.teleal.cling.support.model.DIDLContent;

/**
 * What one browse of a media server's folder brought back.
 */
interface BrowseCallback {
	void browsed(DIDLContent didl);
}
