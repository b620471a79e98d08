/*
 * Holds the name text and status icon of one episode row, stored as the row's tag for reuse.
 */
package com.obvivex.video.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

class EpisodesHolder implements Serializable {
	private static final long serialVersionUID = 5503121932568231130L;
	TextView nameView; 
	ImageView statusIcon;
	final EpisodesAdapter owner ;
	EpisodesHolder(EpisodesAdapter owner) {
		this.owner = owner;
	}

}
