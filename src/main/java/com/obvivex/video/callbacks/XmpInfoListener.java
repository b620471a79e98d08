/*
 * Single-method callback that delivers an XmpInfo object to the implementer.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.XmpInfo;

public interface XmpInfoListener {
	void back(XmpInfo response);
}
