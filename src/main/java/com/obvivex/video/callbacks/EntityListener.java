/*
 * Single-method callback that hands a BehavioralVideoPage to the implementer.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.BehavioralVideoPage;

public interface EntityListener {
	void back(BehavioralVideoPage situationEntity);
}
