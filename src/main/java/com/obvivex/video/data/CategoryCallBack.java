package com.obvivex.video.data;

import java.util.List;

/** Hands a category's list fetched by VideoDataManager to its screen with the category it was asked for. */
public interface CategoryCallBack<T> {
	void onDataCallBack(boolean success, List<T> list, int category);
}
