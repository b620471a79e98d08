/*
 * Lazily created shared instance returned by getSington; its setCurrentDMS accepts a UDN and does
 * nothing with it.
 */
package com.obvivex.video.more.local;

import org.teleal.cling.model.types.UDN;

public class LocalActivity$UpnpProcessorImpl implements
		LocalActivity$UpnpProcessor {

	static LocalActivity$UpnpProcessor processor;

	public static LocalActivity$UpnpProcessor getSington() {
		if (null == processor) {
			processor = new LocalActivity$UpnpProcessorImpl();
		}
		return processor;
	}

	@Override
	public void setCurrentDMS(UDN udn) {

	}

}
