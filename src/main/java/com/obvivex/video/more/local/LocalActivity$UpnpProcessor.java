/*
 * Single-method interface that takes the UDN of a device to select.
 */
package com.obvivex.video.more.local;

import org.teleal.cling.model.types.UDN;

public interface LocalActivity$UpnpProcessor {
	void setCurrentDMS(UDN udn);
}
