package com.obvivex.video.data;

/** The page count of the last list read, as a number (0 while none was read). */
public class PageManager {
	private static PageManager instance;

	private PageManager() {
	}

	public static PageManager getInstance() {
		if (instance == null)
			instance = new PageManager();
		return instance;
	}

	public int getPages() {
		try {
			return Integer.parseInt(GetInfoFromServer.getPage());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
