/*
 * Shows a grid of videos fetched page by page from VideoDataManager, where the "type" intent extra
 * picks which of four queries loadPage sends. onCreate sets the layout and background, then
 * initViews wires the grid listeners and adapter and calls initData, which reads the extras, sets
 * the titles and requests page 0. Each successful callback goes to showList, which appends the
 * page to itemList and refreshes totalPages. Pressing down on the last grid row calls loadNextPage
 * for the following page.
 */
package com.obvivex.video.simplecontent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.ItemAdapter;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.utils.ActivityManager;
import com.obvivex.video.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SimpleContentActivity extends TitleActivity {

	private VideoInfo videoInfo;
	ItemAdapter adapter;
	private String type;
	private String classId;
	private String tagValue;
	private String page;
	
	ImageView homeBg;

	private GridView gridView;
	private LinearLayout progressLayout;
	private TextView errorLayout;

	/**
	 * Index of the last page requested after page 0; loadNextPage compares it with totalPages.
	 */
	private int currentPage = 0;
	int count = 0;
	private int totalPages = 0;
	/**
	 * Static, so it outlives this instance and holds the type used by the previous instance for
	 * initData to compare against.
	 */
	private static String lastType = "";
	/**
	 * Accumulates every loaded page in order; the adapter, the click handler and the selection
	 * handler all index into this one list.
	 */
	List<VideoInfo> itemList = new ArrayList<VideoInfo>();
	private Toast toast3 = null;
	Activity activity = this;

	/**
	 * Maps a one-letter class id to its label resource, for example "T" gives Series_Str; any
	 * other value, including null, gives an empty string.
	 */
	private String getTypeLabel(String classId) {
		return "M".equals(classId) ? getString(R.string.Movie_Str)
				: "T".equals(classId) ? getString(R.string.Series_Str)
						: "E".equals(classId) ? getString(R.string.Entertaiment_Str)
								: "C".equals(classId) ? getString(R.string.Cartoon_Str)
										: "D".equals(classId) ? getString(R.string.Documentary_Str)
												: "";
	}

	/**
	 * Shows the progress view, then sends one of four requests chosen by type. A type matching
	 * none of them sends no request.
	 */
	private void loadPage(int pageIndex) {
		progressLayout.setVisibility(View.VISIBLE);
		// Captured because inside the anonymous callbacks `this` is the callback, not the
		// activity.
		Context context = this;
		// The "special" query takes its class id and id from the videoInfo extra instead of the
		// classId and tagValue extras.
		if ("special".equals(type))
			VideoDataManager.getInstance().getSpecialDetailsData(0, videoInfo.getClassId(),
					videoInfo.getId(), pageIndex, new DataCallBack<VideoInfo>() {

						@Override
						public void onDataCallBack(boolean success, List<VideoInfo> list) {
							// On failure the progress view is hidden and a toast shown, while
							// items already in the grid stay as they are.
							if (success)
								showList(list);
							else {
								progressLayout.setVisibility(View.GONE);
								ToastUtils.showRoundCornerToast(context,
										R.string.dianbosiguodianbobudongliang_str);
							}
						}
					});
		else if ("netFirstPlay".equals(type))
			VideoDataManager.getInstance().getNetWorkFirstPlayData(0, classId, tagValue, pageIndex,
					new DataCallBack<VideoInfo>() {

						@Override
						public void onDataCallBack(boolean success, List<VideoInfo> list) {
							if (success)
								showList(list);
							else {
								progressLayout.setVisibility(View.GONE);
								ToastUtils.showRoundCornerToast(context,
										R.string.dianbosiguodianbobudongliang_str);
							}
						}
					});

		else if ("channelCagegory".equals(type))
			VideoDataManager.getInstance().getChannelCategoryData(0, classId, tagValue, pageIndex,
					new DataCallBack<VideoInfo>() {

						@Override
						public void onDataCallBack(boolean success, List<VideoInfo> list) {
							if (success)
								showList(list);
							else {
								progressLayout.setVisibility(View.GONE);
								ToastUtils.showRoundCornerToast(context,
										R.string.dianbosiguodianbobudongliang_str);
							}
						}
					});

		else if ("weiboAttention".equals(type))
		{
			// This query takes no tagValue, only classId and the page index.
			VideoDataManager.getInstance().getWeiboAttentionData(0, classId, pageIndex,
					new DataCallBack<VideoInfo>() {

						@Override
						public void onDataCallBack(boolean success, List<VideoInfo> list) {
							if (success)
								showList(list);
							else {
								progressLayout.setVisibility(View.GONE);
								ToastUtils.showRoundCornerToast(context,
										R.string.dianbosiguodianbobudongliang_str);
							}
						}
					});
		}
	}

	/**
	 * A null or empty page means nothing new was returned; the error text appears only if nothing
	 * was ever loaded.
	 */
	private void showList(List<VideoInfo> list) {
		if (list != null && !list.isEmpty()) {
			try {
				// The total page count is read from VideoDataManager after each non-empty page. If
				// it does not parse, the previous totalPages stays, which starts at 0.
				totalPages = Integer.parseInt(VideoDataManager.getPage());
			} catch (Exception e) {
			}
			progressLayout.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// Appending rather than replacing is what makes the grid grow as pages arrive.
			itemList.addAll(list);
			
			adapter.setItemList(itemList);
			adapter.notifyDataSetChanged();
		} else {
			if (itemList.isEmpty()) {
				progressLayout.setVisibility(View.GONE);
				gridView.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
			} else
				progressLayout.setVisibility(View.GONE);
		}
	}

	private void initViews() {
		gridView = (GridView) findViewById(R.id.gridview);
		progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
		errorLayout = (TextView) findViewById(R.id.error_layout);
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passes the whole list with the clicked position so the next screen knows the
				// item and its neighbours.
				ActivityManager.getInstance().startVideoContentInfo(activity, itemList,
						position);
			}

		});

		gridView.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only ACTION_DOWN is handled, so each key press is acted on once and the matching
				// ACTION_UP passes through.
				if (event.getAction() != KeyEvent.ACTION_DOWN)
					return false;
				switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_RIGHT:
				case KeyEvent.KEYCODE_DPAD_LEFT:
				case KeyEvent.KEYCODE_DPAD_UP:
					return false;
				case KeyEvent.KEYCODE_DPAD_DOWN:
					// Rows are five items wide: with 12 items lastPosition is 11, row 2. Selecting
					// 10 (row 2) loads the next page, while selecting 7 (row 1) returns false so
					// the grid moves focus down normally.
					int lastPosition = gridView.getCount() - 1;
					int currentPosition = gridView.getSelectedItemPosition();
					// on the last row, moving down loads the next page
					if ((lastPosition / 5) == (currentPosition / 5)) {
						loadNextPage();
						// Consuming the key keeps focus inside the grid while the next page loads.
						return true;
					}
					return false;
				default:
					return false;
				}
			}

		});

		gridView.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (parent == gridView) {
					// Assumes the adapter shows items in itemList order, so the selected position
					// indexes straight into itemList for the title.
					int pos = parent.getSelectedItemPosition();
					VideoInfo mVideoInfo = itemList.get(pos);
					SSetText(mVideoInfo.getTitle());
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		// The adapter must exist before initData runs, since showList calls it from the load
		// callbacks.
		adapter = new ItemAdapter(this);
		gridView.setAdapter(adapter);
		initData();
	}

	private void initData() {
		Intent intent = getIntent();
		videoInfo = (VideoInfo) intent.getSerializableExtra("videoInfo");
		type = intent.getStringExtra("type");
		classId = intent.getStringExtra("classId");
		tagValue = intent.getStringExtra("tagValue");
		page = intent.getStringExtra("page");
		// A null type leaves the list untouched; a changed type clears it before the first load.
		if(type != null && !type.equals(lastType))
		{
			itemList.clear();
			lastType = type;
		}
		// For "special" the primary title is fixed and no secondary title is set. Otherwise the
		// tag value, when present, is the primary title and the class label is the secondary.
		if ("special".equals(type)) {
			PSetText("专题");
		} else {
			if (tagValue != null)
				PSetText(tagValue);
			SSetText(getTypeLabel(classId));
		}

		loadPage(0);
	}

	final void loadNextPage()
	{
		// From currentPage 0 with totalPages 3, calls request pages 1, 2 and 3; the fourth call
		// sees 3 < 3 fail and shows the last-page toast.
		if(currentPage < totalPages)
		{
			currentPage++;
			loadPage(currentPage);
		}
		else
			ToastUtils.showRoundCornerToast(this, R.string.islastpage_str);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_content_layout);
		homeBg = (ImageView) findViewById(R.id.home_bg);
		// Hands the background view to TitleActivity's applyBackground.
		applyBackground(homeBg);

		toast3 = new Toast(getApplicationContext());
		// Must follow setContentView, because initViews looks up the grid, progress and error
		// views in that layout.
		initViews();
	}

}
