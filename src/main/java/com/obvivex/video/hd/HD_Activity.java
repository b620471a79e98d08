/*
 * Shows a grid of HD films fetched from the server by type and page, and opens a detail screen for
 * the tapped film. onCreate sets the layout, restores the shared thumbnail generator, builds the
 * views and listeners in init, then requests the first page. The server callback fills the adapter
 * and swaps the loading view for the grid or the empty message. Touches and flings lock the
 * thumbnail generator, an idle scroll unlocks it and fetches images, and loadImage limits loading
 * to the visible cells.
 */
package com.obvivex.video.hd;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.ActivityTab;
import com.obvivex.video.ChannelActivity;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ConfigurationPreferenceHelper;
import com.obvivex.video.utils.ConstantSet;
import com.obvivex.video.utils.ResponseCallbackHandler;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class HD_Activity extends ChannelActivity {

	private String tag = "HD_Activity";

	ThumbnailGenerator thumbnailGenerator2;
	List films = new ArrayList<String>();

	HdAdapter adapter;
	int lastPage;
	LinearLayout loadingLayout2;
	TextView emptyTextView;

	/**
	 * Page last requested, starting at 1; pageCount is the upper bound initAdapters checks before
	 * asking for another page.
	 */
	int currentPage2 = 1;
	int pageCount = 1;
	String filmType = "M";

	@SuppressWarnings("unchecked")
	private void loadFilms(String p_Type, int page) {
		GetInfoFromServer.getInstance().getHDFilm(p_Type, page,
				new ResponseCallbackHandler() {

					@Override
					public void onSuccess(Object response) {
						// With pageCount at 1 the adapter is reattached to the grid, otherwise the
						// grid is only told the data changed; both branches replace the items
						// rather than append, so each page shows alone.
						if (pageCount == 1) {
							if (response != null) {
								List<VideoBriefInfo> videos = (List<VideoBriefInfo>) response;
								// Because the adapter keeps the previous response list by
								// reference, clear empties that list in place.
								adapter.clear();
								adapter.addItems(videos);
								mGridView.setAdapter(adapter);

							}
						} else {
							if (response != null) {
								List<VideoBriefInfo> videos = (List<VideoBriefInfo>) response;
								adapter.clear();
								adapter.addItems(videos);
								adapter.notifyDataSetChanged();
							}
						}

						// Hides the loading layout and shows the grid; the empty message appears
						// only afterwards when no items arrived, including after a null response.
						setVisible(false);
						if (adapter.getCount() == 0)
							emptyTextView.setVisibility(View.VISIBLE);
					}

					@Override
					public void onException(Object reason) {
						// On failure the loading view is still removed, so the grid shows without
						// the empty message.
						setVisible(false);
					}

				});
	}

	private void initAdapters() {
		// Requests the next page only while below pageCount; e.g. with both at 1 no request is
		// made and the last-page toast appears.
		if (currentPage2 < pageCount) {
			currentPage2++;
			loadingLayout2.setVisibility(View.VISIBLE);
			loadFilms(filmType, currentPage2);
		} else {
			Toast.makeText(this, R.string.lastPage,
					Toast.LENGTH_SHORT).show();
		}
	}

	public void init() {

		mGridView = (GridView) findViewById(R.id.tvHDVideo);
		loadingLayout2 = (LinearLayout) findViewById(R.id.loadingLayout2);
		emptyTextView = (TextView) findViewById(R.id.emptyTextView);

		// Starts in the loading state until loadFilms answers.
		setVisible(true);

		adapter = new HdAdapter(this);
		mGridView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parentView,
					android.view.View childView, int position, long id) {
				VideoBriefInfo briefInfo = (VideoBriefInfo) adapter
						.getItem(position);
				if (briefInfo != null) {

					// Unless images are set to be disabled during scroll, the shared generator is
					// locked and its bitmaps released before the detail screen opens.
					if (getLoadImagePosition() != ConfigurationPreferenceHelper.CONFIG_LOAD_IMAGE_DISABLE_ON_SCROLL) {
						thumbnailGenerator2.lock();
						thumbnailGenerator2.recycle();
					}

					Intent i = new Intent(HD_Activity.this,
							HdVideoDetailActivity.class);
					i.putExtra("linkName", briefInfo.getTitle());
					i.putExtra("htmlLink", briefInfo.getLink());
					i.putExtra(ConstantSet.KEY_IMG_LINK,
							briefInfo.getImagLink());
					startActivity(i);
				}

			}
		});

		mGridView.setAdapter(adapter);

		mGridView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch (action) {
				case MotionEvent.ACTION_DOWN:
					thumbnailGenerator2.lock();
					break;
				}
				// Returning false leaves the event to the grid, so the lock on ACTION_DOWN does
				// not block scrolling or item clicks.
				return false;
			}
		});

		mGridView.setOnScrollListener(new ScrollListener(GET_MORE_HANDLE_ID) {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// A fling pauses thumbnail loading and idle resumes it for the cells now shown;
				// touch scrolling changes nothing here.
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_FLING:
					thumbnailGenerator2.lock();
					setSCrollPosition(SCROLL_STATE_FLING);
					break;
				case OnScrollListener.SCROLL_STATE_IDLE:
					thumbnailGenerator2.unlock();
					thumbnailGenerator2.getImages();
					setSCrollPosition(SCROLL_STATE_IDLE);
					break;

			
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				super.onScroll(view, firstVisibleItem, visibleItemCount,
						totalItemCount);
			}
		});
	}

	@Override
	public void loadImage() {
		if (mGridView != null && adapter != null) {
			int start = mGridView.getFirstVisiblePosition();
			int end = mGridView.getLastVisiblePosition();
			// Clamps the last visible position to the last item; e.g. positions 0..11 with 10
			// items give 0..9, and an empty adapter gives end -1.
			if (end >= adapter.getCount()) {
				end = adapter.getCount() - 1;
			}
			thumbnailGenerator2.setLoadLimit(start, end);
		}
		// Unlocks even when the grid or adapter is not set, in which case the previous load limit
		// stays.
		thumbnailGenerator2.unlock();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hd_document);

		// Obtained before init because the listeners set up there call it.
		thumbnailGenerator2 = ThumbnailGenerator.getInstance();
		thumbnailGenerator2.restore();

		switchChannelTab(ActivityTab.MENU_TAB_HD, ActivityTab.MENU_TAB_CHANNEL);

		init();

		// Runs after init so the callback finds the adapter and views.
		loadFilms(filmType, currentPage2);

	}

	@Override
	protected void onResume() {
		super.onResume();
		

		// Restores the load range and unlocks thumbnails, which an item click may have locked,
		// then redraws the cells.
		loadImage();

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setVisible(boolean bb) {

		// true shows the loading layout and hides the grid and empty text; false shows the grid
		// and leaves the empty text to the caller.
		if (bb) {

			loadingLayout2.setVisibility(View.VISIBLE);
			mGridView.setVisibility(View.GONE);
			emptyTextView.setVisibility(View.GONE);

		} else {

			loadingLayout2.setVisibility(View.GONE);
			mGridView.setVisibility(View.VISIBLE);

		}
	}

}
