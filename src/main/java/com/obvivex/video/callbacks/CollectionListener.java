/*
 * Single-method callback that hands a BeautyGirlRoomList result to the implementer.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.BeautyGirlRoomList;

public interface CollectionListener {
	void back(BeautyGirlRoomList result);
}
