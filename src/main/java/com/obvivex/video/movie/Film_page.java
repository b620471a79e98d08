/*
 * Fetches film pages and shows them in a grid that switches between films and a no-data message.
 * loadPage chooses the children's list request for the cartoon category and the general list
 * otherwise, passing the shared filters and a zero-based page. The reply comes back through one of
 * two callbacks, which hide the progress view and pass the result to applyFilms. category, films
 * and the filters are static, so every instance shares them. Subclasses must call initAdapterViews
 * before loading, because the callbacks change those views.
 */
package com.obvivex.video.movie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.GridItemClickListener;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.meta.VideoBriefInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen for a paged film grid. Pages are fetched through GetInfoFromServer and collected into films.
 */
public class Film_page extends TitleActivity {
	protected GridView gridView;
	protected FilmImageAdapter adapter = new FilmImageAdapter(this);
	private RelativeLayout contentLayout;
	private RelativeLayout progressLayout;
	protected static String category;
	private static String defaultCategory = "cartoon";
	private Integer[] pageNumbers;
	/**
	 * One-based; loadPage sends pageIndex - 1, so page 1 asks the server for index 0.
	 */
	protected int pageIndex = 1;
	/**
	 * Static and shared by every instance; applyFilms appends each new page to it unless asked to
	 * clear.
	 */
	public static List films = new ArrayList<>();
	private LoadPageTask loadTask;
	/**
	 * Stays 0 until applyFilms parses the page count that GetInfoFromServer reports.
	 */
	public int totalPages = 0;
	private TextView noDataText;
	private String searchWords;
	private Activity activity;
	private static final int pageSize = 6;
	protected int sortIndex;
	/**
	 * Static filters passed unchanged into both request kinds in loadPage.
	 */
	protected static int genre = 0;
	protected static int region = 0;
	protected static int year = 0;
	protected static FilterMeta filmMeta = null;
	private static VideoBriefInfo itemMeta = null;


	private void setPage(int pages) {
		totalPages = pages;
	}
	
	
	private void setActivity(Activity a) {
		this.activity=a;
	}

	private static void clearCache() {
	}

	protected static void resetFilters() {
	}
	
	protected static void clearSelection() {
	}

	int counter = 0;


	private void initViews() {
		gridView = (GridView) findViewById(R.id.film_gridview);
		contentLayout = (RelativeLayout) findViewById(R.id.S_R_Cl);
		progressLayout = (RelativeLayout) findViewById(R.id.S_R_P);
		noDataText = (TextView) findViewById(R.id.gridview_nodata_text);

		gridView.setAdapter(adapter);
	}

	private void showGrid() {
		gridView.setVisibility(View.VISIBLE);
	}

	/**
	 * Used for non-cartoon categories. On failure it hides progress and shows the no-data text,
	 * but leaves films and the grid as they were.
	 */
	private class VideoSearchCallback extends VideoCallback<VideoBriefInfo> {
		/**
		 * When true, applyFilms empties films before adding the result; loadNextPage passes false
		 * so the new page is appended.
		 */
		private boolean clear;
		public VideoSearchCallback(Context context, boolean clear) {
			super(context);
			this.clear = clear;
		}

		@Override
		protected void onStart() {

		}

		@Override
		protected void onLoaded(List<VideoBriefInfo> result) {
			hideProgress();
			applyFilms(result, clear);

		}

		@Override
		protected void onFailed() {
			hideProgress();
			showNoData();
		}
	}

	private class VideoListCallback extends VideoCallback<VideoBriefInfo> {
		private boolean clear;

		public VideoListCallback(Context context, boolean clear) {
			super(context);
			this.clear = clear;
		}

		@Override
		protected void onStart() {
		}

		@Override
		protected void onLoaded(List<VideoBriefInfo> result) {
			hideProgress();
			applyFilms(result, clear);
		}

		@Override
		protected void onFailed() {
			hideProgress();
			showNoData();
		}
	}
	
	/**
	 * clear empties the list and scrolls back to the first cell. A null result adds nothing. The
	 * grid is shown only when GetInfoFromServer reports a page and films is non-empty. The page count then
	 * comes from parsing that value, and parseInt throws on non-numeric text.
	 */
	private void applyFilms(List<VideoBriefInfo> result, boolean clear) {
		if (clear) {
			films.clear();
			gridView.setSelection(0);
		}
		if (result != null)
			films.addAll(result);
		String page = GetInfoFromServer.getPage();
		if (page != null && films != null && !films.isEmpty()) {
			refreshAdapter(films);
			hideContent();
			showGrid();
			hideNoData();
			setPage(Integer.parseInt(page));
		} else {
			hideContent();
			hideGrid();
			showNoData();
		}
	}


	/**
	 * Bitmaps are treated as 160 dpi and scaled to the screen, so a 320 dpi display doubles them.
	 * activity must be set first through initCategory or setActivity.
	 */
	private BitmapFactory.Options createDecodeOptions() {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inScaled = true;

		opt.inDensity = 160;
		opt.inTargetDensity = activity.getResources()
				.getDisplayMetrics().densityDpi;

		return opt;

	}


	private void loadNextPage() {// 注意跳页
		// With totalPages 3, pageIndex 2 moves to 3 and loads; at 3 the last-page toast shows
		// instead.
		if (pageIndex < totalPages) {
			pageIndex++;
			loadPage(false);
		} else {
			Toast toast = Toast.makeText(this, R.string.islastpage_str, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}
	
	/**
	 * The parameter hides the static field, so the class name is needed to write the shared
	 * category.
	 */
	protected final void initCategory(String category,int totalPages,Activity act) {
		Film_page.category = category;
		pageIndex = 1; // 默认该category的pageIndex是1
		this.totalPages = totalPages;
		this.activity=act;
	}
	/**
	 * Only starts the request; films change later, when a callback runs applyFilms. Exceptions
	 * from the general request are printed and otherwise ignored.
	 */
	protected final void loadPage(boolean clear) {
		if ("cartoon".equals(category)) { 
			GetInfoFromServer.getInstance().getChildrenVideoList(1,
					region, year, 0, 0, genre,
					pageIndex - 1, new VideoListCallback(
						Film_page.this, clear));
		} else {
			try {
				GetInfoFromServer.getInstance().getVideoList(2, category, 1,
						region, year, 0, genre, pageIndex - 1, new VideoSearchCallback(
								Film_page.this, clear));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	// 供同包中的监听器访问本类的私有成员
	static void access$000(Film_page page) {
		page.loadNextPage();
	}

	/**
	 * Only the index is reset; films are kept until the next loadPage(true) clears them.
	 */
	protected final void resetPage() {
		pageIndex = 1;
	}

	/**
	 * Hands the list to the adapter first, so the notify that follows redraws the grid from the
	 * new data.
	 */
	public final void refreshAdapter(List films) {
		adapter.FilmImageAdapterInit(films);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Finds the same views as the private initViews, then also attaches the grid's click, key and
	 * selection listeners.
	 */
	protected final void initAdapterViews() {
		gridView = (GridView) findViewById(R.id.film_gridview);
		contentLayout = (RelativeLayout) findViewById(R.id.S_R_Cl);
		progressLayout = (RelativeLayout) findViewById(R.id.S_R_P);
		noDataText = (TextView) findViewById(R.id.gridview_nodata_text);
		gridView.setAdapter(adapter);
		bindGridListeners();
	}

	protected final void bindGridListeners() {
		gridView.setOnItemClickListener(new GridItemClickListener(this));
		gridView.setOnKeyListener(new GridKeyListener(this));
		gridView.setOnItemSelectedListener(new FilmItemSelectedListener(this));
	}

	protected final void showContent() {
		contentLayout.setVisibility(View.VISIBLE);
	}

	public final void hideContent() {
		contentLayout.setVisibility(View.GONE);
	}
	
	public final void hideProgress() {
		progressLayout.setVisibility(View.GONE);
	}


	public final void showNoData() {
		noDataText.setVisibility(View.VISIBLE);
	}

	protected final void hideNoData() {
		noDataText.setVisibility(View.GONE);
	}

	public final void hideGrid() {
		gridView.setVisibility(View.GONE);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back on a focused grid whose selected item id is not 0 jumps to the first cell and
			// consumes the key; otherwise the default back handling runs.
			if (gridView.isFocused() && gridView.getSelectedItemId() != 0) {
				gridView.setSelection(0);
			} else {
				result = super.onKeyDown(keyCode, event);
			}
			break;

		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	/**
	 * A returned intent must carry extras; its searchwords string is copied into movieDialog's
	 * edit field.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        if (data != null){
			Bundle bundle = data.getExtras();
			String words = bundle.getString("searchwords");
			movieDialog.edCommtent.setText(words);}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
