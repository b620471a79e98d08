/*
 * Single-method callback that hands a PrivatePersonPage to the implementer.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.PrivatePersonPage;

public interface PrivatePersonPageListener {
	void back(PrivatePersonPage privatePersonPage);
}
