package com.obvivex.video.detail;

import com.obvivex.video.interfaces.ItemDeleteCallback;

/**
 * Hooks of the detail screen's star and introduction sections.
 */
public class Stars {
	/** Opens the screen the detail was reached from; a deleted item opens it too. */
	public static abstract class OpenSpace implements ItemDeleteCallback {
		public abstract void openSpace();

		@Override
		public void itemDeleted() {
			openSpace();
		}
	}
}
