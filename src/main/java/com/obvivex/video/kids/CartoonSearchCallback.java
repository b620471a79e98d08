package com.obvivex.video.kids;

import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.List;

/**
 * First page of a cartoon search: replaces the results, takes the page count and tells how many
 * were found, or shows the empty panel. Later pages are added to what is shown.
 */
class CartoonSearchCallback implements ResponseCallbackHandler {

	final SearchCartoonResultActivity activity;

	private final boolean append;

	CartoonSearchCallback(SearchCartoonResultActivity activity) {
		this(activity, false);
	}

	CartoonSearchCallback(SearchCartoonResultActivity activity, boolean append) {
		this.activity = activity;
		this.append = append;
	}

	@Override
	public void onSuccess(Object response) {
		List list = (List) response;
		if (!append) {
			activity.videoList.clear();
			activity.pageNumber = 1;
			String pages = GetInfoFromServer.getPage();
			activity.lastPage = pages == null ? 0 : Integer.parseInt(pages);
		}
		if (list != null) {
			activity.videoList.addAll(list);
		}
		activity.resultCount = activity.videoList.size();
		activity.tipView.setText(String.valueOf(activity.resultCount)
				+ activity.getString(R.string.number_result));
		activity.adapter.notifyDataSetChanged();
		showResult();
	}

	@Override
	public void onException(Object reason) {
		showResult();
	}

	private void showResult() {
		if (activity.videoList.isEmpty()) {
			activity.emptyTextView.setText(R.string.search_content_empty);
			activity.showEmpty();
		} else {
			SearchCartoonResultActivity.access$000(activity);
		}
	}
}
