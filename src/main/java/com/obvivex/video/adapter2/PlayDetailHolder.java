/*
 * Holds the label view of one playable-resource row, kept as the row's tag so recycled rows skip
 * the lookup.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

import java.io.Serializable;

class PlayDetailHolder implements Serializable {
	private static final long serialVersionUID = 5320314984995164189L;
	TextView nameView; 
	final PlayDetailAdapter owner ;
	PlayDetailHolder(PlayDetailAdapter owner) {
		this.owner = owner;
	}

}
