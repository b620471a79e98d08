/*
 * Single-method callback whose back method receives a ClassificationPage object.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.ClassificationPage;

public interface NoticeListener {
	void back(ClassificationPage page);
}
