/*
 * Caches the image and title views of a topic row, stored in the row's tag for reuse by
 * ClassificationTopicAdapter.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ClassificationTopicHolder {
	final  ClassificationTopicAdapter adapter;

	ImageView imageView;
	TextView textView;
	
	ClassificationTopicHolder(ClassificationTopicAdapter adapter){
		this.adapter = adapter;
	}
}
