package com.obvivex.video.data;

import java.util.List;

/** Hands a list fetched by VideoDataManager to its screen; success is false when the fetch failed. */
public interface DataCallBack<T> {
	void onDataCallBack(boolean success, List<T> list);
}
