/*
 * Shows the details screen for one video passed in the launching intent's "videoinfo" extra.
 * onCreate reads the intent extras and then calls init, which binds the header views, builds the
 * download and share popups, wires the listeners and starts loading details through a
 * VideoActionHelper. Four tab fragments share one container. setTabSelection creates each fragment
 * lazily and then hides or shows it, but only once loadedClick is set. History rows matched by
 * title restore the last watched episode in onCreate and onResume, and onNewIntent discards the
 * fragments and reruns init for the new video.
 */
package com.obvivex.video.activity.lib;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.adapter2.HomeMovieAdapter;
import com.obvivex.video.adapter2.ShareAdapter;
import com.obvivex.video.asynctask.RecommendPeopleTask;
import com.obvivex.video.asynctask.WebViewPlayTask;
import com.obvivex.video.callbacks.player.StringListCallback;
import com.obvivex.video.database.CollectAllStore;
import com.obvivex.video.database.CommentStore;
import com.obvivex.video.database.HistoryDao;
import com.obvivex.video.dialog.extra.DlnaDeviceDialog;
import com.obvivex.video.dialog.extra.LoadingLibDialog;
import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.fragment.detail.OnDemandFragment;
import com.obvivex.video.fragment.detail.RelatedVideoController;
import com.obvivex.video.fragment.detail.RelatedVideoFragment;
import com.obvivex.video.fragment.detail.StarShowFragment;
import com.obvivex.video.fragment.detail.VideoDetailFragment;
import com.obvivex.video.fragment.detail.VideoSeriesFragment;
import com.obvivex.video.resources.ColorResources;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.StyleIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.ApkUpdater;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.WifiUtil;
import com.obvivex.video.view.lib.HorizontalListView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Timer;

/**
 * Overrides init and the popup setup and show hooks of ObvivexVideoActivity; many fields are
 * package-visible or public because the separate listener, callback and handler classes built with
 * "this" read and write them.
 */
public class VideoDetailActivity extends ObvivexVideoActivity {
	/**
	 * Static, so it is shared by every instance; init assigns it before the popup builders run,
	 * because they attach pre-draw listeners to it.
	 */
	public static RelativeLayout videoDetailsLayout;
	public boolean isIqiyiFlag = false;
	private TextView detailsText;
	private TextView seriesText;
	private TextView starShowText;
	private TextView recRelatedText;
	private ImageView backBtn;

	private RelativeLayout posterLayout;
	private ImageView posterImage;
	private TextView nameText;
	private TextView directorText;
	private TextView writersText;
	private TextView starText;
	private TextView typeText;
	private TextView yearText;
	private TextView branchText;

	ImageView recButton;
	ImageView collectionButton;
	private ImageView downloadBtn;
	private ImageView shareBtn;

	private RelativeLayout contentBtn;
	private RelativeLayout starShowBtn;
	private RelativeLayout seriesBtn;
	private RelativeLayout recRelatedBtn;

	public VideoBaseInfo videoBaseInfo;
	public VideoDetailInfo videoDetailInfo;
	/**
	 * Starts as an empty instance so it is non-null until onResume replaces it with the episode
	 * entry restored from history.
	 */
	public VideoDetailResourceInfo videoDetailResourceInfo = new VideoDetailResourceInfo();
	/**
	 * Created in init with the current videoBaseInfo; tab 1 of setTabSelection returns early while
	 * it is null.
	 */
	VideoActionHelper videoDetailLoader;

	private View recRelatedLine;
	private View starShowLine;
	private View seriesLine;
	private View detailsLine;

	VideoSeriesFragment episodesFragment;
	OnDemandFragment sourcesFragment;
	private VideoDetailFragment detailsFragment;
	private StarShowFragment starShowFragment;
	private RelatedVideoFragment relatedFragment;
	private RelatedVideoController videoRecFragment;
	public LoadingLibDialog loadingDialogLib;
	ProgressBar videoDetailProgressBar;

	DlnaDeviceDialog downloadCache;

	/**
	 * Overwritten in onCreate by getStringExtra, which gives null when the "videoPush" extra is
	 * absent.
	 */
	String pushSource = "";
	/**
	 * First dash-separated number of a history subTitle, so "3-x" gives 3; onResume turns that
	 * into the zero-based play position 2.
	 */
	int historyEpisode = 0;
	public TextView SelectAllText;

	String defaultText = "";
	private ProgressDialog progressDialog;
	public String uri_Url = "";
	
	private String keyEn;
	private ImageView pushImage;
	String fragmentSourceKey;
	public String webKey_en = "";
	public String videourl;
	int sourceIndex;
	public boolean isRegister = false;
	/**
	 * onStop unregisters this receiver only while isRegister is true, and
	 * registerdlnaBoradcastReceiver does not set that flag, so its caller must.
	 */
	public BroadcastReceiver dlnaBroadcastReceiver = new DlnaBroadcastReceiver3(this);

	/**
	 * All tab fragments live in the same container, ViewIds.detailsFragment, so every non-null one
	 * is hidden before the chosen one is added or shown.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (detailsFragment != null) {
			transaction.hide(detailsFragment);
		}
		if (episodesFragment != null) {
			transaction.hide(episodesFragment);
		}
		if (relatedFragment != null) {
			transaction.hide(relatedFragment);
		}
		if (starShowFragment != null) {
			transaction.hide(starShowFragment);
		}
		if (sourcesFragment != null) {
			transaction.hide(sourcesFragment);
		}

	}

	/**
	 * Index 0 is details, 1 is sources or episodes depending on classId, 2 is related videos, and
	 * any other value is star show. Until loadedClick is true the whole body is skipped, so
	 * nothing is hidden, added or committed.
	 */
	public void setTabSelection(int index) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		hideFragments(transaction);

		// The details tab is restyled here before the switch, and each case then calls
		// resetTabStyles and highlights its own tab.
		if (loadedClick) {
			detailsLine.setVisibility(View.GONE);
			detailsText.setTextColor(Color.parseColor("#1786ff"));

			switch (index) {
			case 0:
				resetTabStyles();
				detailsLine.setVisibility(View.VISIBLE);
				detailsText.setTextColor(Color.parseColor("#1786ff"));
				// Created on the first selection with videoBaseInfo as its argument; later
				// selections only show the existing instance.
				if (detailsFragment == null) {
					detailsFragment = new VideoDetailFragment();

					Bundle args = new Bundle();
					args.putSerializable("videoBaseInfo", videoBaseInfo);
					detailsFragment.setArguments(args);

					transaction.add(ViewIds.detailsFragment, detailsFragment);
				} else {
					transaction.show(detailsFragment);
				}

				break;
			case 1:
				// Class "M" uses the sources fragment and one tab label; every other class uses
				// the episodes fragment and the other label.
				if (videoBaseInfo.classId.equals("M")) {
					seriesText.setText("来源");
					// The first selection only adds the fragment hidden and leaves the tab styles
					// alone. Only a later call reaches the else branch that highlights the tab and
					// shows it, so a first tap adds it hidden and a second tap shows it.
					if (sourcesFragment == null) {
						if (videoDetailLoader != null) {
							sourcesFragment = new OnDemandFragment();

							Bundle args = new Bundle();
							args.putString("key_ens", videoBaseInfo.source);
							args.putSerializable("videodetailinfo", videoDetailLoader.getVideoDetailInfo());
							sourcesFragment.setArguments(args);

							transaction.add(ViewIds.detailsFragment, sourcesFragment);
							transaction.hide(sourcesFragment);
						} else {
							// Returning here skips the commit, so the hides queued by
							// hideFragments are discarded and the current tab stays visible.
							return;
						}
					} else {
						resetTabStyles();
						seriesLine.setVisibility(View.VISIBLE);
						seriesText.setTextColor(Color.parseColor("#1786ff"));
						transaction.show(sourcesFragment);
					}
				} else {
					seriesText.setText("剧集");
					if (episodesFragment == null) {
						if (videoDetailLoader != null) {
							episodesFragment = new VideoSeriesFragment();

							Bundle args = new Bundle();
							args.putString("key_ens", videoBaseInfo.source);
							// The key from the intent's "key_en" extra is forwarded only when it
							// is non-empty.
							if (!TextUtils.isEmpty(keyEn)) {
								args.putString("VideoOnDemandOnliveFragmentKey_en", keyEn);
							}
							args.putSerializable("videodetailinfo", videoDetailLoader.getVideoDetailInfo());
							episodesFragment.setArguments(args);

							transaction.add(ViewIds.detailsFragment, episodesFragment);
							transaction.hide(episodesFragment);
						} else {
							return;
						}
					} else {
						resetTabStyles();
						seriesLine.setVisibility(View.VISIBLE);
						seriesText.setTextColor(Color.parseColor("#1786ff"));
						transaction.show(episodesFragment);
					}
				}

				break;
			case 2:
				resetTabStyles();
				recRelatedLine.setVisibility(View.VISIBLE);
				recRelatedText.setTextColor(Color.parseColor("#1786ff"));
				if (relatedFragment == null) {
					relatedFragment = new RelatedVideoFragment();

					Bundle args = new Bundle();
					// This tab receives videoBaseInfo under the "videodetailinfo" key, while the
					// other tabs receive the loader's VideoDetailInfo.
					args.putSerializable("videodetailinfo", videoBaseInfo);
					relatedFragment.setArguments(args);

					transaction.add(ViewIds.detailsFragment, relatedFragment);
				} else {
					transaction.show(relatedFragment);
				}

				break;

			// Handles index 3 and any other value outside 0 to 2.
			default:
				resetTabStyles();
				starShowLine.setVisibility(View.VISIBLE);
				starShowText.setTextColor(Color.parseColor("#1786ff"));
				if (starShowFragment == null) {
					starShowFragment = new StarShowFragment();

					Bundle args = new Bundle();
					args.putSerializable("videodetailinfo", videoDetailLoader.getVideoDetailInfo());
					starShowFragment.setArguments(args);

					transaction.add(ViewIds.detailsFragment, starShowFragment);
				} else {
					transaction.show(starShowFragment);
				}
				break;
			}
			// commitAllowingStateLoss lets the commit proceed after the state has been saved; any
			// exception is swallowed, which leaves the previous tab visible.
			if (transaction != null) {
				try {
					transaction.commitAllowingStateLoss();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Puts all four tabs back to gray text, a hidden underline and a transparent background, so
	 * the caller can then highlight exactly one.
	 */
	private void resetTabStyles() {
		seriesText.setTextColor(Color.parseColor("#2b2b2b"));
		detailsText.setTextColor(Color.parseColor("#2b2b2b"));
		recRelatedText.setTextColor(Color.parseColor("#2b2b2b"));
		starShowText.setTextColor(Color.parseColor("#2b2b2b"));
		detailsLine.setVisibility(View.GONE);
		seriesLine.setVisibility(View.GONE);
		recRelatedLine.setVisibility(View.GONE);
		starShowLine.setVisibility(View.GONE);

		detailsText.setBackgroundResource(ColorResources.transparent);
		seriesText.setBackgroundResource(ColorResources.transparent);
		recRelatedText.setBackgroundResource(ColorResources.transparent);
		starShowText.setBackgroundResource(ColorResources.transparent);
	}

	/**
	 * Fills the header from videoDetailInfo, writing the fixed placeholder text for each empty
	 * field, and loads the bpic poster with the default drawable as a fallback. videoDetailInfo
	 * must be non-null.
	 */
	final void scheduleDlnaRefresh() {
		nameText.setText(TextUtils.isEmpty(videoDetailInfo.title) ? "暂无" : videoDetailInfo.title);
		directorText.setText(TextUtils.isEmpty(videoDetailInfo.director) ? "暂无" : videoDetailInfo.director);
		writersText.setText(TextUtils.isEmpty(videoDetailInfo.origion) ? "暂无" : videoDetailInfo.origion);
		// Only the actor text is trimmed; the other fields are shown as stored.
		starText.setText(TextUtils.isEmpty(videoDetailInfo.actor) ? "暂无" : videoDetailInfo.actor.toString().trim());
		typeText.setText(TextUtils.isEmpty(videoDetailInfo.type) ? "暂无" : videoDetailInfo.type);
		yearText.setText(TextUtils.isEmpty(videoDetailInfo.year) ? "暂无" : videoDetailInfo.year);
		branchText.setText(TextUtils.isEmpty(videoDetailInfo.score) ? "暂无" : videoDetailInfo.score);
		ImageLoader2.setDisplayImager(DrawableResources.movie_default_bg, posterImage, videoDetailInfo.bpic, true);
	}

	/**
	 * Builds the store key as classId followed by videoId, or by id when videoId is empty, so
	 * classId "M", an empty videoId and id "42" give "M42". If the key is present in a store, the
	 * icon is the plain one and the pressed flag is false; if it is absent, the pressed icon is
	 * used and the flag is true. A null info or an empty classId leaves the icons and flags
	 * untouched.
	 */
	private void updateActionIcons(VideoBaseInfo videoinfo) {
		if (videoinfo == null || TextUtils.isEmpty(videoinfo.classId)) {
			return;
		}
		String videoId = TextUtils.isEmpty(videoinfo.videoId) ? videoinfo.id : videoinfo.videoId;
		if (CommentStore.getIntance(this).isHasInfors(new StringBuilder(String.valueOf(videoinfo.classId)).append(videoId).toString())) {
			recButton.setImageResource(DrawableResources.video_rec);
			recPressed = false;
		} else {
			recButton.setImageResource(DrawableResources.video_rec_press);
			recPressed = true;
		}

		if (CollectAllStore.getIntance(this).isHasInfors(new StringBuilder(String.valueOf(videoinfo.classId)).append(videoId).toString())) {
			collectionButton.setImageResource(DrawableResources.collection_bg);
			collectPressed = false;
		} else {
			collectionButton.setImageResource(DrawableResources.video_collection_press);
			collectPressed = true;
		}
	}

	/**
	 * Plain flags and counters shared with the helper classes; nothing in this class reads most of
	 * them.
	 */
	boolean ready = true;
	boolean definitionListHidden = true;
	boolean isLoadingStar = false;
	int waitSeconds = 0;
	boolean recPressed = false;
	boolean collectPressed = false;

	public VideoBasePageInfo videoInfo;
	public String subTitle = "";
	public boolean isClickDemand = false;

	int retryCount = 0;
	int pageIndex;
	boolean firstLoad = true;
	boolean firstShow = true;
	public int subTitleName;
	String subTitleEpisode;
	/**
	 * Must run after initDownLoadPopupWindow and initSharePopupWindow, because sharePopwinGv and
	 * the definition views are assigned there; a null there would throw. One
	 * VideoDetailClickListener instance serves all eleven header views.
	 */
	private void setClickListeners() {
		VideoDetailClickListener clickListener = new VideoDetailClickListener(this);

		contentBtn.setOnClickListener(clickListener);
		seriesBtn.setOnClickListener(clickListener);
		starShowBtn.setOnClickListener(clickListener);
		recRelatedBtn.setOnClickListener(clickListener);
		posterLayout.setOnClickListener(clickListener);
		downloadBtn.setOnClickListener(clickListener);
		shareBtn.setOnClickListener(clickListener);
		backBtn.setOnClickListener(clickListener);
		collectionButton.setOnClickListener(clickListener);
		recButton.setOnClickListener(clickListener);
		pushImage.setOnClickListener(clickListener);

		sharePopwinGv.setOnItemClickListener(new ShareItemClickListener3(this));

		DefinitionClickListener itemClickListener = new DefinitionClickListener(this);
		downLoadDefinitionLayout.setOnClickListener(itemClickListener);
		playDownLoadCancel.setOnClickListener(itemClickListener);
		definitionLinearLayout_b.setOnClickListener(itemClickListener);
		definitionLinearLayout_g.setOnClickListener(itemClickListener);
		definitionLinearLayout_c.setOnClickListener(itemClickListener);
		definitionLinearLayout_l.setOnClickListener(itemClickListener);
		playDownLoadMCancel.setOnClickListener(new DownloadMCloseClickListener(this));
	}

	/**
	 * Sets all four definition options to the same gray.
	 */
	final void resetDefinitionTextColors() {
		definitionLinearLayout_b.setTextColor(Color.parseColor("#505050"));
		definitionLinearLayout_g.setTextColor(Color.parseColor("#505050"));
		definitionLinearLayout_c.setTextColor(Color.parseColor("#505050"));
		definitionLinearLayout_l.setTextColor(Color.parseColor("#505050"));
	}

	public PopupWindow downLoadPopupWindow;
	public PopupWindow popupWindow;
	public RelativeLayout downLoadDefinitionLayout;
	public ImageButton playDownLoadCancel;
	public ImageButton playDownLoadOk;
	public View downLoadView;
	public LinearLayout definitionLinearLayout;
	public GridView videoDownLoadSeriesGv;
	public HorizontalListView videoDownLoadSeriesList;
	public TextView definitionText;
	public TextView definitionLinearLayout_b;
	public TextView definitionLinearLayout_g;
	public TextView definitionLinearLayout_c;
	public TextView definitionLinearLayout_l;
	public RelativeLayout downLoadTopBar;

	public PopupWindow sharePopupWindow;
	public View ShareView;
	public GridView sharePopwinGv;
	public TextView shareCancelText;
	private ImageButton shareCancelImage2;
	public int sourcePlayId;
	/**
	 * Read when the download popups and the default star popup are built; it is 0 unless it has
	 * been assigned before that.
	 */
	int popupHeight;
	int popupHeightSmall;
	int starShowPopupHeight;

	/**
	 * With refresh, the page counter resets to 0 and the list and adapter are cleared. starPage is
	 * pre-incremented, so a refresh asks for page 1 and each later call asks for the next page,
	 * 200 items at a time. requestTime2 is stamped and passed to the task along with a callback
	 * that carries the refresh flag.
	 */
	private void loadStarVideos(boolean refresh, String starName) {
		if (refresh) {
			starPage = 0;
			starShowList.clear();
			starRelatedAdapter.setData(starShowList);
		}

		requestTime2 = System.currentTimeMillis();
		starLoadProgressBar.setVisibility(View.VISIBLE);
		RecommendPeopleTask task = new RecommendPeopleTask(this, "all", String.valueOf(++starPage), String.valueOf(200), starName, requestTime2,
				new VideoBaseInfoCallback(this, refresh));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * Builds a full-width, focusable, outside-touchable popup of popupHeight and binds its views
	 * into public fields for the listeners. Each call adds one more pre-draw listener to
	 * videoDetailsLayout, and init runs again on every new intent.
	 */
	public void initDownLoadPopupWindow() {
		videoDetailsLayout.getViewTreeObserver().addOnPreDrawListener(new DownloadPopupPreDrawListener(this));
		LayoutInflater layoutInflater = ((LayoutInflater) VideoDetailActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		downLoadView = layoutInflater.inflate(LayoutIds.play_download_layout, null);

		downLoadPopupWindow = new PopupWindow(downLoadView, LayoutParams.MATCH_PARENT, popupHeight);
		downLoadPopupWindow.setFocusable(true);
		downLoadPopupWindow.setOutsideTouchable(true);
		downLoadPopupWindow.setAnimationStyle(StyleIds.popwin_download_anim_style);
		// A background drawable is set because, on older Android versions, a PopupWindow dismisses
		// on outside touches only when it has one.
		setDownLoadPopupWindowBg();

		downLoadDefinitionLayout = (RelativeLayout) downLoadView.findViewById(ViewIds.downLoadDefinitionLayout);
		downLoadTopBar = (RelativeLayout) downLoadView.findViewById(ViewIds.downLoadTopBar);
		definitionLinearLayout = (LinearLayout) downLoadView.findViewById(ViewIds.definitionLinearLayout);

		playDownLoadCancel = (ImageButton) downLoadView.findViewById(ViewIds.playDownLoadCancel);
		playDownLoadOk = (ImageButton) downLoadView.findViewById(ViewIds.playDownLoadOk);
		videoDownLoadSeriesGv = (GridView) downLoadView.findViewById(ViewIds.videoDownLoadSeriesGv);
		videoDownLoadSeriesList = (HorizontalListView) downLoadView.findViewById(ViewIds.videoDownLoadSeriesList);
		definitionText = (TextView) downLoadView.findViewById(ViewIds.definitionText);
		definitionLinearLayout_b = (TextView) downLoadView.findViewById(ViewIds.definitionLinearLayout_b);
		definitionLinearLayout_g = (TextView) downLoadView.findViewById(ViewIds.definitionLinearLayout_g);
		definitionLinearLayout_c = (TextView) downLoadView.findViewById(ViewIds.definitionLinearLayout_c);
		definitionLinearLayout_l = (TextView) downLoadView.findViewById(ViewIds.definitionLinearLayout_l);
		SelectAllText = (TextView) downLoadView.findViewById(ViewIds.SelectAllText);
	}

	public PopupWindow downLoadMPopupWindow;
	public View downLoadMView;
	protected View myView2;
	public ImageButton playDownLoadMCancel;
	public ListView playDownLoadMlv;

	/**
	 * Same pattern as initDownLoadPopupWindow for the download_m layout, exposing only its cancel
	 * button and list.
	 */
	public void initDownLoadMPopupWindow() {
		videoDetailsLayout.getViewTreeObserver().addOnPreDrawListener(new DownloadMPopupPreDrawListener(this));
		LayoutInflater layoutLibInflater = (LayoutInflater) VideoDetailActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		downLoadMView = layoutLibInflater.inflate(LayoutIds.download_m_popuwindow, null);

		downLoadMPopupWindow = new PopupWindow(downLoadMView, LayoutParams.MATCH_PARENT, popupHeight);
		downLoadMPopupWindow.setFocusable(true);
		downLoadMPopupWindow.setOutsideTouchable(true);
		downLoadMPopupWindow.setAnimationStyle(StyleIds.popwin_download_anim_style);
		setDownLoadMPopupWindowBg();
		playDownLoadMCancel = (ImageButton) downLoadMView.findViewById(ViewIds.playDownLoadMCancel);
		playDownLoadMlv = (ListView) downLoadMView.findViewById(ViewIds.playDownLoadMlv);
	}

	/**
	 * A cancelled java.util.Timer can never schedule again, so a fresh Timer replaces it;
	 * scheduleTask needs this to have run first, or timer is null.
	 */
	final void resetTimer() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
	}

	final void scheduleTask() {
		task = new MessageTimerTask2(this);
		// Runs a new MessageTimerTask2 once, 3000 ms later, on the timer's own background thread.
		timer.schedule(task, 3000);
	}

	/**
	 * Being a set, it ignores a duplicate add.
	 */
	public HashSet<String> downCache = new HashSet<String>();
	private int starPage = 0;
	private int pageSize2 = 10;
	public View starShowView;
	public PopupWindow downLoadStarShowPopupWindow;

	protected ProgressBar starLoadProgressBar;
	protected HomeMovieAdapter starRelatedAdapter;

	protected TextView starPlotText2;
	protected TextView starNameText2;
	protected GridView starRelatedGridView;
	protected ImageButton starContentButton2;
	protected ImageView starPosterImage;
	protected ImageButton starCancelButton2;
	long requestTime2;
	ArrayList<VideoBaseInfo> starShowList = new ArrayList<VideoBaseInfo>();

	/**
	 * A popupHeight argument of 0 uses the download popup height; any other value uses the
	 * starShowPopupHeight field, not the argument itself. The method then binds the star's poster,
	 * profile and name and loads the star's videos from page 1.
	 */
	@Override
	public void initStarShowPopupWindow(StarInfo2 starInfo2, int popupHeight) {

		LayoutInflater layoutInflater = ((LayoutInflater) VideoDetailActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		starShowView = layoutInflater.inflate(LayoutIds.star_popwin_layout, null);

		// A flag of 0 reuses the download popup height
		if (popupHeight == 0)
			downLoadStarShowPopupWindow = new PopupWindow(starShowView, LayoutParams.MATCH_PARENT, this.popupHeight);
		else
			downLoadStarShowPopupWindow = new PopupWindow(starShowView, LayoutParams.MATCH_PARENT, starShowPopupHeight);

		downLoadStarShowPopupWindow.setFocusable(true);
		downLoadStarShowPopupWindow.setOutsideTouchable(true);
		downLoadStarShowPopupWindow.setAnimationStyle(StyleIds.popwin_download_anim_style);
		setStarShowWindowBg();

		starPosterImage = (ImageView) starShowView.findViewById(ViewIds.videoDetailStarPoster);
		starContentButton2 = (ImageButton) starShowView.findViewById(ViewIds.starContentBtn);
		starCancelButton2 = (ImageButton) starShowView.findViewById(ViewIds.playShowStarCancel);
		starPlotText2 = (TextView) starShowView.findViewById(ViewIds.videoStarPlotIntroduced);
		starRelatedGridView = (GridView) starShowView.findViewById(ViewIds.videoStarRelatedGv);
		starNameText2 = (TextView) starShowView.findViewById(ViewIds.starDetailName);
		starLoadProgressBar = (ProgressBar) starShowView.findViewById(ViewIds.video_star_pp_show_pd_load);

		ImageLoader2.setRouteDisplayImager(DrawableResources.movie_default_bg, starPosterImage, starInfo2.getImageLink(), true);
		starPlotText2.setText(starInfo2.getProfile());
		starNameText2.setText(starInfo2.getName());

		// The adapter is attached to the grid before loadStarVideos runs, so the refresh clears
		// the list it already shows.
		starRelatedAdapter = new HomeMovieAdapter(this, 1);
		starRelatedGridView.setAdapter(starRelatedAdapter);
		starRelatedAdapter.setFlag(true);
		loadStarVideos(true, starInfo2.getName());
		starContentButton2.setOnClickListener(new DescriptionToggleClickListener(this));
		starCancelButton2.setOnClickListener(new DownloadStarCloseClickListener(this));
	}

	/**
	 * Unlike the download popups, its height wraps the content; HidingPopupWindow receives this
	 * activity.
	 */
	@Override
	public void initSharePopupWindow() {
		LayoutInflater layoutInflater = (LayoutInflater) VideoDetailActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ShareView = layoutInflater.inflate(LayoutIds.share_popwin_layout, null);
		sharePopupWindow = new HidingPopupWindow(this, ShareView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		sharePopupWindow.setFocusable(true);
		sharePopupWindow.setOutsideTouchable(true);
		sharePopupWindow.setAnimationStyle(StyleIds.popwin_download_anim_style);
		setSharePopupWindowBg();

		shareCancelText = (TextView) ShareView.findViewById(ViewIds.shareCancelText);
		shareCancelImage2 = (ImageButton) ShareView.findViewById(ViewIds.shareCancelImage);

		sharePopwinGv = (GridView) ShareView.findViewById(ViewIds.sharePopwinGv);
		sharePopwinGv.setAdapter(new ShareAdapter(this));

		shareCancelImage2.setOnClickListener(new ShareCloseClickListener(this));
	}

	/**
	 * The four background setters each give their popup an empty BitmapDrawable; each popup must
	 * already exist.
	 */
	@Override
	public void setStarShowWindowBg() {
		downLoadStarShowPopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	@Override
	public void setDownLoadPopupWindowBg() {
		downLoadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	@Override
	public void setSharePopupWindowBg() {
		sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	public void setDownLoadMPopupWindowBg() {
		downLoadMPopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	/**
	 * Each show method resets the empty background and then shows the popup at the bottom of the
	 * window that v belongs to.
	 */
	public void showDownLoadMWindow(View v) {
		downLoadMPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		downLoadMPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void showDownLoadWindow(View v) {
		downLoadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		downLoadPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void showShareWindow(View v) {
		sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
		sharePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

		// new Handler() binds to the calling thread's looper, so ShowViewRunnable runs on that
		// thread 200 ms after the share popup appears.
		new Handler().postDelayed(new ShowViewRunnable(this), 200);
	}

	@Override
	public void showStarShowWindow(View v) {
		downLoadStarShowPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		downLoadStarShowPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	String playUrl;
	Timer timer;
	/**
	 * Created when the instance is constructed; init ends by sending it an empty message with what
	 * 8858.
	 */
	public Handler mHandler = new DetailMessageHandler(this);

	@Override
	public void init() {

		super.init();

		loadingDialogLib = new LoadingLibDialog(VideoDetailActivity.this, StyleIds.LoadingLibDialogStyle);
		loadingDialogLib.setCanceledOnTouchOutside(false);

		initDlnaAdapter();
		detailsText = (TextView) findViewById(ViewIds.videoDetailsText);
		videoDetailProgressBar = (ProgressBar) findViewById(ViewIds.videoDetailLoad);
		seriesText = (TextView) findViewById(ViewIds.videoSeriesText);
		starShowText = (TextView) findViewById(ViewIds.videoStarShowText);
		recRelatedText = (TextView) findViewById(ViewIds.videoRecRelatedText);

		recRelatedBtn = (RelativeLayout) findViewById(ViewIds.videoDetailsRecRelatedBtn);
		seriesBtn = (RelativeLayout) findViewById(ViewIds.videoDetailsSeriesBtn);
		starShowBtn = (RelativeLayout) findViewById(ViewIds.videoDetailsStarShowBtn);
		contentBtn = (RelativeLayout) findViewById(ViewIds.videoDetailsContentBtn);
		recRelatedLine = findViewById(ViewIds.videoRecRelatedline);
		starShowLine = findViewById(ViewIds.videoStarShowLine);
		seriesLine = findViewById(ViewIds.videoSeriesLine);
		recButton = (ImageView) findViewById(ViewIds.videoRecBtn);
		detailsLine = findViewById(ViewIds.videoDetailsLine);
		collectionButton = (ImageView) findViewById(ViewIds.videoCollectionBtn);
		videoDetailsLayout = (RelativeLayout) findViewById(ViewIds.videoDetailsLayout);
		downloadBtn = (ImageView) findViewById(ViewIds.videoDownloadBtn);
		shareBtn = (ImageView) findViewById(ViewIds.videoShareBtn);

		videoDetailLoader = new VideoActionHelper(VideoDetailActivity.this, videoBaseInfo);

		backBtn = (ImageView) findViewById(ViewIds.videoBackBtn);
		posterImage = (ImageView) findViewById(ViewIds.playVideoNameImg);
		posterLayout = (RelativeLayout) findViewById(ViewIds.playVideoNameImgLayout);
		nameText = (TextView) findViewById(ViewIds.playVideoName);
		directorText = (TextView) findViewById(ViewIds.playVideoDirectorName);
		writersText = (TextView) findViewById(ViewIds.playVideoWritersName);
		starText = (TextView) findViewById(ViewIds.playVideoStarName);
		typeText = (TextView) findViewById(ViewIds.playVideoTypeName);
		yearText = (TextView) findViewById(ViewIds.playVideoYearName);
		branchText = (TextView) findViewById(ViewIds.playVideoBranchName);
		pushImage = (ImageView) findViewById(ViewIds.image_videodetail_push);

		myView2 = findViewById(ViewIds.myView);

		initDownLoadPopupWindow();
		initDownLoadMPopupWindow();
		initSharePopupWindow();
		updateActionIcons(videoBaseInfo);
		// Paired with the unregisterReceiver call in onDestroy.
		WifiUtil.getInstance(VideoDetailActivity.this).registerReceiver();

		setClickListeners();

		videoDetailProgressBar.setVisibility(View.VISIBLE);

		videoDetailLoader.setOnVideoDetailInter(new VideoDetailInfoCallback(this));

		mHandler.sendEmptyMessage(8858);

	}

	/**
	 * handler is the PlayStartHandler; onKeyDown clears its pending what-1 messages on back.
	 */
	private void initDlnaAdapter() {
		handler = new PlayStartHandler(this);

	}

	Handler handler;
	boolean isPlaying;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null && resultCode == WebPlayViewActivity.RESULTCODE) {
			webKey_en = data.getStringExtra("key_en");
			videourl = data.getStringExtra("videoUrl");

		}
	}

	int starShowPopupHeight2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.video_detail_activity_layout);

		videoBaseInfo = (VideoBaseInfo) getIntent().getSerializableExtra("videoinfo");
		pushSource = getIntent().getStringExtra("videoPush");
		keyEn = getIntent().getStringExtra("key_en");
		if (keyEn != null && !keyEn.equals("")) {
			videoBaseInfo.source = keyEn;
		}
		fragmentSourceKey = getIntent().getStringExtra("VideoOnDemandOnliveFragment");

		init();

		// No break is used, so the last history row with the same title wins; a non-"M" row with
		// subTitle "5-x" sets historyEpisode to 5. Any exception, such as a null list or a
		// non-numeric prefix, is swallowed.
		try {
			ArrayList<VideoBaseInfo> list = HistoryDao.getIntance(this).queryALLData();
			for (int i = 0; i < list.size(); i++) {
				final VideoBaseInfo v = list.get(i);
				if (videoBaseInfo.title.equals(v.title)) {
					histroyVideoBaseInfo = v;
					if (!histroyVideoBaseInfo.classId.equals("M")) {
						historyEpisode = Integer.parseInt(histroyVideoBaseInfo.subTitle.split("-")[0]);
					}
				}
			}
		} catch (Exception e) {
		}
		// sourceNameCallback is a field initializer, so it is already set when onCreate runs.
		new WebViewPlayTask(VideoDetailActivity.this, sourceNameCallback).execute();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		WifiUtil.getInstance(VideoDetailActivity.this).unregisterReceiver();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// On back, pending what-1 messages are removed and finish is called; the event still goes
		// to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handler.removeMessages(1);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Filled through sourceNameCallback once WebViewPlayTask from onCreate returns.
	 */
	public ArrayList<String> nameList = new ArrayList<String>();
	public ArrayList<String> newNameList = new ArrayList<String>();
	public boolean webFlag = false;
	public boolean isGetNameList = false;
	StringListCallback sourceNameCallback = new SourceNameListCallback(this);
	/**
	 * Gate for setTabSelection; it stays false, so taps do nothing, until something outside this
	 * class sets it.
	 */
	public boolean loadedClick = false;
	public ArrayList<VideoDetailResourceInfo> resourceInfoList1 = new ArrayList<VideoDetailResourceInfo>();
	public ArrayList<VideoDetailResourceInfo> episodesInfoList;
	ArrayList<VideoDetailResourceInfo> resourceInfoList;
	ArrayList<String> stringList;

	/**
	 * Takes the resource list from the sources fragment and then, if it exists, from the episodes
	 * fragment, which wins when both are present. The callback is set on the ApkUpdater after the
	 * download call.
	 */
	public void dowlondApk(boolean showDialog) {
		if (sourcesFragment != null) {
			resourceInfoList1 = sourcesFragment.getResourceInfoList();
		}
		if (episodesFragment != null) {
			resourceInfoList1 = episodesFragment.getResourceInfoList();
		}
		ApkUpdater apkUpdater = new ApkUpdater(VideoDetailActivity.this);
		apkUpdater.downLoadingPlayerParsApk("http://client.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk");
		apkUpdater.setDowlondApkCallback(new ResourceInfoCallback(this));

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (detailsFragment != null) {
			transaction.remove(detailsFragment);
		}
		if (starShowFragment != null) {
			transaction.remove(starShowFragment);
		}
		if (relatedFragment != null) {
			transaction.remove(relatedFragment);
		}
		if (episodesFragment != null) {
			transaction.remove(episodesFragment);
		}
		if (sourcesFragment != null) {
			transaction.remove(sourcesFragment);
		}
		transaction.commitAllowingStateLoss();
		detailsFragment = null;
		starShowFragment = null;
		relatedFragment = null;
		episodesFragment = null;
		sourcesFragment = null;
		videoBaseInfo = (VideoBaseInfo) getIntent().getSerializableExtra("videoinfo");
		init();
	}

	@Override
	protected void onPause() {
		super.onPause();
		System.out.println("Come to the OnPause");
	}

	VideoBasePageInfo pageInfo2;
	VideoPlayUrl resourceInfo;
	/**
	 * The last history row whose title matches the current video; it stays null when none matches.
	 */
	public int indexPosition = 0;
	public VideoBaseInfo histroyVideoBaseInfo;

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("Come to the onResume");
		try {
			ArrayList<VideoBaseInfo> list = HistoryDao.getIntance(this).queryALLData();
			for (int i = 0; i < list.size(); i++) {
				final VideoBaseInfo v = list.get(i);
				if (videoBaseInfo.title.equals(v.title)) {
					histroyVideoBaseInfo = v;
					if (!histroyVideoBaseInfo.classId.equals("M")) {
						historyEpisode = Integer.parseInt(histroyVideoBaseInfo.subTitle.split("-")[0]);
						episodesFragment.setPlayPosition(historyEpisode - 1);
					}

				}
			}
			if (histroyVideoBaseInfo != null && episodesFragment != null) {
				String[] subTitles = histroyVideoBaseInfo.subTitle.split("-");
				subTitleName = Integer.parseInt(subTitles[0]);
				subTitleEpisode = subTitles[1];
				episodesFragment.videoEpisodesCountNumberAdapter.setSelectItem(subTitleEpisode);
				videoDetailResourceInfo = episodesFragment.getEpisodesInfoList().get(subTitleName - 1);
				episodesFragment.loadApkUrl(videoDetailResourceInfo);
			}

		} catch (Exception e) {
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		destoryPlayDevicePopupWindow();

		LogUtil.d("brocast", "UserData.onDestroy:" + AppPreferences.onDestroy + "DlnaFindDeviceUtil.isSendBroad----" + DlnaManager.isSendBroad);
		if (isRegister) {
			LogUtil.d("brocast", "进入VideoDetailActivity--onStop:  注销dlnaBroadcastReceiver");
			unregisterReceiver(dlnaBroadcastReceiver);
			isRegister = false;
		}
	}

	/**
	 * Listens only for DlnaManager.ACTION_NAME_.
	 */
	public void registerdlnaBoradcastReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(DlnaManager.ACTION_NAME_);
		registerReceiver(dlnaBroadcastReceiver, intentFilter);
	}

}
