package com.obvivex.video.search;

import com.obvivex.video.R;
import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * First page of a search: replaces the results (or shows the empty panel) and takes the page
 * count; later pages are added to what is shown. For the lettered search screen the answer comes
 * from VideoDataManager and goes to SRFResults.
 */
class SearchResultCallback implements ResponseCallbackHandler, DataCallBack<VideoInfo> {

	SearchResultActivity activity;

	SRFnameStrsActivity letters;

	private final boolean append;

	private boolean isSave;

	SearchResultCallback(SearchResultActivity activity) {
		this(activity, false);
	}

	SearchResultCallback(SearchResultActivity activity, boolean append) {
		this.activity = activity;
		this.append = append;
	}

	SearchResultCallback(SRFnameStrsActivity letters, boolean isSave) {
		this(letters, isSave, false);
	}

	SearchResultCallback(SRFnameStrsActivity letters, boolean isSave, boolean append) {
		this.letters = letters;
		this.isSave = isSave;
		this.append = append;
	}

	@Override
	public void onDataCallBack(boolean success, List<VideoInfo> list) {
		if (append) {
			SRFResults.page(letters, success ? list : null);
		} else {
			SRFResults.first(letters, success ? list : null, isSave);
		}
	}

	@Override
	public void onSuccess(Object response) {
		List list = (List) response;
		if (!append) {
			activity.resultList.clear();
			activity.currentPage = 1;
			String pages = GetInfoFromServer.getPage();
			activity.totalPages = pages == null ? 0 : Integer.parseInt(pages);
		}
		if (list != null) {
			activity.resultList.addAll(list);
		}
		activity.searchAdapter.notifyDataSetChanged();
		SearchResultActivity.access$1400(activity);
		if (activity.resultList.isEmpty()) {
			activity.emptyText.setText(R.string.search_resu_result_empty);
			activity.showClearHistoryButton();
		} else {
			SearchResultActivity.access$1500(activity);
		}
	}

	@Override
	public void onException(Object reason) {
		SearchResultActivity.access$1400(activity);
		if (activity.resultList.isEmpty()) {
			activity.emptyText.setText(R.string.search_resu_result_empty);
			activity.showClearHistoryButton();
		} else {
			SearchResultActivity.access$1500(activity);
		}
	}
}
