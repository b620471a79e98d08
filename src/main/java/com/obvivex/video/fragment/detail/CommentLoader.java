/*
 * Pages comments for one video into a list adapter driven by a pull-to-refresh view. Each request
 * goes through CommentTask with a CommentLoadCallback that appends the returned page. A reset
 * clears the list and restarts from page one. The dialog constructor also wires reply and
 * posted-comment callbacks and hides the header view, and both constructors request the first page
 * at once.
 */
package com.obvivex.video.fragment.detail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.obvivex.video.adapter2.CommentListAdapter;
import com.obvivex.video.asynctask.CommentTask;
import com.obvivex.video.dialog.extra.PostCommentDialog;
import com.obvivex.video.entities.lib.CommentInfo;
import com.obvivex.video.entities.lib.CommentPageInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoTypeCode;
import com.obvivex.video.view.lib.OnFooterRefreshListener;
import com.obvivex.video.view.lib.OnHeaderRefreshListener;
import com.obvivex.video.view.lib.PullToRefreshView;
import com.obvivex.video.view.lib.StretchedListView;

import java.util.ArrayList;

public class CommentLoader implements OnHeaderRefreshListener,
		OnFooterRefreshListener {
	/**
	 * Last page requested; it is incremented before each request, so the first request asks for
	 * page 1.
	 */
	private int pageIndex = 0;
	private int pageSize = 10;
	protected ArrayList<CommentInfo> commentList = new ArrayList<CommentInfo>();

	private boolean commentDataLoaded = false;

	Toast toast;
	Context context;
	private PostCommentDialog commentInterface;
	CommentListAdapter adapter;
	PullToRefreshView refreshView;
	private VideoBaseInfo videoInfo;
	
	private StretchedListView listView;
	boolean loadingMore;
	String totalRecords;
	CommentPageInfo pageInfo;
	/**
	 * Set false by both init paths; while false, a header pull only closes its indicator and a
	 * null page shows no toast.
	 */
	boolean canRefresh;

	public CommentLoader(Context context, VideoBaseInfo videoInfo,
			StretchedListView commentListView,
			PullToRefreshView aRefreshView) {
		this.context = context;
		this.toast=new Toast(context);
		this.videoInfo = videoInfo;
		this.listView = commentListView;
		refreshView = aRefreshView;
		initAdapter();
	}

	public CommentLoader(Context context, VideoBaseInfo videoInfo,
			StretchedListView commentListView,
			PullToRefreshView aRefreshView,  PostCommentDialog commentDialog) {
		this.context = context;
		this.toast=new Toast(context);
		this.videoInfo = videoInfo;
		this.listView = commentListView;
		refreshView = aRefreshView;
		this.commentInterface = commentDialog;
		initAdapterWithReply();
	}

	private void initAdapter() {
		adapter = new CommentListAdapter(context, true);
		canRefresh = false;
		listView.setAdapter(adapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		getVideoDetailsInfo(true);
	}

	private void initAdapterWithReply() {
		adapter = new CommentListAdapter(context, false);
		adapter.setDialog(videoInfo);
		adapter.setReplyInterface(new CommentReplyCallback(this));
		canRefresh = false;
		listView.setAdapter(adapter);
		refreshView.setGONEHeaderRefreshView();
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		getVideoDetailsInfo(true);
		initListeners();
	}

	/**
	 * Recomputed on each call, so it reports whether any comment is held right now.
	 */
	public boolean getCommentDataLoad() {
		if (commentList.size() > 0) {
			commentDataLoaded = true;
		} else {
			commentDataLoaded = false;
		}
		return commentDataLoaded;
	}

	public void getVideoDetailsInfo(boolean swape) {
		// A reset empties the adapter at once, so the list stays blank until the new page arrives.
		if (swape) {
			pageIndex = 0;
			commentList.clear();
			adapter.setData(commentList);
		} 

		String id;
		// Uses videoInfo.id, falling back to videoId when id is null or empty.
		if (!TextUtils.isEmpty(videoInfo.id)) {
			id = videoInfo.id;
		} else {
			id = videoInfo.videoId;
		}
		// Example: after a reset, ++pageIndex sends page "1" with size "10", and the next nextPage
		// sends "2".
		new CommentTask(context, String.valueOf(++pageIndex), String.valueOf(pageSize), "obvivex",
				id, VideoTypeCode.getVideoType(videoInfo.classId),
				new CommentLoadCallback(this,swape))
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

	}

	/**
	 * Needs the dialog constructor, since commentInterface is only assigned there.
	 */
	public void initListeners() {
		commentInterface
				.setAddCommentInterToAddData(new CommentAddedCallback(this));

	}

	// 下一页
	public void nextPage() {
		if (pageInfo!=null) {
			// These locals shadow the fields and hold the server's current and total page, e.g.
			// current "3" of total "3" stops paging.
			int pageIndex = Integer.parseInt(pageInfo.currentPage);
			int pageSize = Integer.parseInt(pageInfo.totalPage);
			if (pageIndex >= pageSize) {
				// A total of 0 means there are no comments, so the "all loaded" toast is skipped
				// but the indicators still close.
				if (pageSize > 0)
					UiUtils.ToastTextShort(context, toast, "评论数据已加载完成");
				refreshView.onFooterRefreshComplete();
				refreshView.onHeaderRefreshComplete();
				return;
			}
		}
		// With pageInfo still null there is no known total, so the next page is requested anyway.
		loadingMore = true;
		getVideoDetailsInfo(false);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		nextPage();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if (canRefresh) {
			getVideoDetailsInfo(true);
		} else {
			refreshView.onHeaderRefreshComplete();
		}
	}
}
