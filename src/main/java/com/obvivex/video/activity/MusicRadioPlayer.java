/*
 * Drives an inline MV radio in a ListView, where one row at a time plays video in its own
 * MVVideoView. Playing a row resolves its stream URL through ApkLoader and ApkPlayUrlCallback,
 * while RadioPageCallback fills AppPreferences.radioMusicInfo with paged item lists per tag.
 * playNext walks that queue with queueIndex and swaps the next item into the playing row. The
 * handler, progressTicker, videoView and the flagonclick markers in musicList are shared with the
 * listener classes, which stop playback by removing the ticker and then calling release.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.obvivex.video.R;
import com.obvivex.video.asynctask.MVCollectAddTask;
import com.obvivex.video.asynctask.MVRadioTask;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoPagedList;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.parse.MusicListParser;
import com.obvivex.video.task.MvRadioIndexTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.BaseListAdapter;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.ViewHolder;
import com.obvivex.video.view.MVVideoView;
import obvivex.android.common.otherapk.ApkLoader;
import obvivex.android.common.otherapk.CacheStore;

import io.vov.vitamio.widget.Global;
import io.vov.vitamio.widget.IPlayerCallback;

import java.util.ArrayList;

public class MusicRadioPlayer implements IPlayerCallback{
	/**
	 * Milliseconds between progress ticks, so the bars refresh about once a second.
	 */
	private static final int PROGRESS_INTERVAL = 1000;

	// UI bindings for current item
	private ProgressBar progressBar;
	private ProgressBar loadingBar;
	private ImageView playButton;
	private ImageView coverImage;
	private SeekBar seekBar;
	private ImageView nextButton;

	// Data + state
	BaseListAdapter<VideoItem2> adapter;
	/**
	 * Kept current by RadioScrollListener to judge whether the playing row is still on screen.
	 */
	int visibleCount;
	/**
	 * Index into the play URL lists, set by pickQualityIndex before a URL is chosen.
	 */
	int qualityIndex;
	String currentUrl;

	// Shared resources
	Runnable progressTicker = new ProgressTicker(this);
	/**
	 * Null until the first item plays, which is how callers tell whether anything was started;
	 * replaced on every play.
	 */
	Handler handler;
	MVVideoView videoView;
	private ViewHolder itemHolder; // holder of the currently playing item

	// Configuration / state
	private int clickedIndex = 0;
	/**
	 * Time of the latest list or page request; callbacks whose requestTime differs are dropped, so
	 * only the newest reply applies.
	 */
	long lastRequestTime;
	/**
	 * Set by loadPage once no page is left; playNext then reads from totalList instead of
	 * currentList.
	 */
	boolean reachedEnd = false;
	/**
	 * Position of the next item to take from the tag's queue; RadioPageCallback resets it when a
	 * page arrives.
	 */
	int queueIndex = 0;
	ArrayList<VideoItem2> musicList;
	private String currentTag = "";
	private Context context;
	ListView listView;
	ProgressBar loadingView;

	/** 歌曲跳转  */
	public long mlSeekToTime = 0;
	 
	public MusicRadioPlayer(Context context, ListView listView,
			ProgressBar loadingView) {
		this.context = context;
		this.listView = listView;
		this.loadingView = loadingView;
		// Drops per-tag lists that an earlier player left in AppPreferences.
		AppPreferences.radioMusicInfo.clear();
		// Must run before loadRadioList, which writes cached rows into musicList and adapter.
		setupList();
		loadRadioList();
	}

	/**
	 * Tries the labels in preference order and returns the index of the first resource whose high
	 * label equals one. For example, resources labelled 高清 and 标清 give 1, because 标清 is tried
	 * first. It returns 0 when nothing matches.
	 */
	int pickQualityIndex(VideoPlayUrl videoUrl) {
		ArrayList<VideoPlayResourceInfo> videoResourceInfos = videoUrl.videoResourceInfos;
		ArrayList<String> preferredTags = new ArrayList<String>();
		preferredTags.add("标清");
		preferredTags.add("流畅");
		preferredTags.add("高清");
		preferredTags.add("超清");
		preferredTags.add("720P");
		preferredTags.add("1080P");

		for (int i = 0; i < preferredTags.size(); i++) {
			for (int j = 0; j < videoResourceInfos.size(); j++) {
				if (videoResourceInfos.get(j).high.equals(preferredTags.get(i))
						|| videoResourceInfos.get(j).high.equals(preferredTags.get(i))
						|| videoResourceInfos.get(j).high.equals(preferredTags.get(i))
						|| videoResourceInfos.get(j).high.equals(preferredTags.get(i))
						|| videoResourceInfos.get(j).high.equals(preferredTags.get(i))
						|| videoResourceInfos.get(j).high.equals(preferredTags.get(i))) {
					return j;
				}
			}
		}
		return 0;
	}

	 

	/**
	 * Returns 0 both for a match at the head and for no match.
	 */
	int indexOfUrl(VideoItem2 item) {
		for (int i = 0; i < musicList.size(); i++) {
			if (musicList.get(i).webUrl.equals(item.webUrl)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Returns the last index whose mpic equals the item's, or 0 if none does.
	 */
	private int indexOfPic(ArrayList<VideoItem2> array, VideoItem2 item) {
		int pos = 0;
		for (int i = 0; i < array.size(); i++) {
			if (array.get(i).mpic.equals(item.mpic)) {
				pos = i;
			}
		}
		return pos;
	}

	private void loadRadioList() {
		loadingView.setVisibility(View.VISIBLE);
		lastRequestTime = System.currentTimeMillis();
		// A cached page is shown at once; the network request below still runs and replaces it on
		// success.
		String cached = CacheStore.read(context, "diantai");
		if (!TextUtils.isEmpty(cached)) {
			try {
				VideoBasePageInfo page = MusicListParser.parseData(cached);
				if (page != null && page.getMusicsInfo() != null && page.getMusicsInfo().size() > 0) {
					musicList.clear();
					musicList.addAll(page.getMusicsInfo());
					adapter.setData(musicList);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Page 1 with 50 items; PlaylistLoadCallback applies it only if lastRequestTime has not
		// changed since.
		MvRadioIndexTask task = new MvRadioIndexTask(context, 1, 50,
				lastRequestTime, new PlaylistLoadCallback(this));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	void loadTagMusic(Context context, String musicid) {
		MVCollectAddTask task = new MVCollectAddTask(context, musicid,
				0L, new FavoriteCallback(this));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * Points the shared widget fields at the given row and registers this player for video
	 * callbacks, so later state changes affect only that row.
	 */
	private void bindViews(ViewHolder holder) {
		videoView = (MVVideoView) holder
				.getView(R.id.music_radio_vlc_videoview);
		videoView.setOnActivityCallBack(this);
		progressBar = (ProgressBar) holder.getView(R.id.music_radio_item_pb);
		loadingBar = (ProgressBar) holder
				.getView(R.id.music_radio_item_pb_load);
		playButton = (ImageView) holder.getView(R.id.music_radio_item_btn);
		coverImage = (ImageView) holder.getView(R.id.music_radio_item_iv);
		nextButton = (ImageView) holder
				.getView(R.id.music_radio_item_next_iv);
		seekBar = (SeekBar) holder.getView(R.id.music_radio_item_seek_bar);
		seekBar.setOnSeekBarChangeListener(new PlayerSeekListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));
	}

	/**
	 * Stops current playback, binds the row, shows loading and starts URL resolution. It then sets
	 * up the tag's queue, either by requesting its first page or by placing queueIndex just after
	 * this item in the current page.
	 */
	void playItem(ViewHolder holder, VideoItem2 item) {
		if (handler != null) {
			handler.removeCallbacks(progressTicker);
			release();
		}
		currentTag = item.tags;
		itemHolder = holder;
		bindViews(holder);
		showLoadingState();
		handler = new Handler();
		loadAPKUrl(item);

		VideoPagedList pagedList = AppPreferences.radioMusicInfo
				.get(item.tags);
		if (pagedList == null) {
			// pagedList is null in this branch, so nextPage is always 1.
			int nextPage = AppPreferences.radioMusicInfo.get(item.tags) == null ? 1
					: AppPreferences.radioMusicInfo
							.get(item.tags).currentPage + 1;
			loadPage(item.tags, nextPage);
		} else {
			// Example: if the item's mpic matches index 2 of currentList, queueIndex becomes 3 and
			// playNext takes index 3.
			queueIndex = indexOfPic(
					AppPreferences.radioMusicInfo
							.get(item.tags).currentList,
					item);
			queueIndex++;
		}
	}

	void playUrl(String url) {
		videoView.setVideoURI(Uri.parse(url));
		startPlayback();
		restartProgress();
	}

	/**
	 * Requests the page when the tag has no list yet or page is within totalPage. Otherwise it
	 * marks the end so playNext cycles through totalList from the start; for example, with
	 * totalPage 3, page 4 sets reachedEnd and resets queueIndex to 0.
	 */
	void loadPage(String tag, int page) {
		VideoPagedList pagedList = AppPreferences.radioMusicInfo.get(tag);
		if (pagedList == null || page <= pagedList.totalPage) {
			lastRequestTime = System.currentTimeMillis();
			MVRadioTask task = new MVRadioTask(context, tag, page,
					10, lastRequestTime, new RadioPageCallback(this,
							tag));
			task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
			return;
		}
		reachedEnd = true;
		queueIndex = 0;
	}

	private void setupList() {
		musicList = new ArrayList<VideoItem2>();
		adapter = new RadioItemAdapter(this, context,
				R.layout.music_radio_item);
		adapter.setData(musicList);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new RadioScrollListener(this));
	}

	/**
	 * Like playItem but leaves queueIndex and paging alone, because playNext manages the queue
	 * itself.
	 */
	private void playItemKeepQueue(ViewHolder holder, VideoItem2 item) {
		if (handler != null) {
			handler.removeCallbacks(progressTicker);
			release();
		}
		currentTag = item.tags;
		itemHolder = holder;
		bindViews(holder);
		showLoadingState();
		handler = new Handler();
		loadAPKUrl(item);
	}

	final void clearClickedFlags() {
		for (int i = 0; i < musicList.size(); i++) {
			musicList.get(i).flagonclick = false;
		}
	}

	/**
	 * Returns the last flagged index, or 0 when no entry is flagged.
	 */
	final int findClickedIndex() {
		int idx = 0;
		for (int i = 0; i < musicList.size(); i++) {
			if (musicList.get(i).flagonclick) {
				idx = i;
			}
		}
		return idx;
	}

	/**
	 * With no list for the tag it only shows a toast and playback continues. With the queue used
	 * up, it stops playback first and then shows the same toast.
	 */
	final void playNext() {
		VideoPagedList pagedList = AppPreferences.radioMusicInfo
				.get(currentTag);
		ArrayList<VideoItem2> currentList = pagedList != null ? pagedList.currentList
				: null;
		if (currentList == null) {
			AppUiUtil.ToastTextShort("等待数据初始化...");
			return;
		}
		if (handler != null) {
			handler.removeCallbacks(progressTicker);
			release();
		}
		int queueSize = reachedEnd ? pagedList.totalList.size() : currentList.size();
		if (queueIndex >= queueSize) {
			AppUiUtil.ToastTextShort("等待数据初始化...");
			return;
		}

		VideoItem2 next = null;
		if (reachedEnd) {
			next = AppPreferences.radioMusicInfo.get(currentTag).totalList
					.get(queueIndex++);
		} else {
			next = AppPreferences.radioMusicInfo.get(currentTag).currentList
					.get(queueIndex++);
		}
		// The next item takes the flagged row's slot in musicList, so playback stays in the same
		// row and holder.
		clickedIndex = findClickedIndex();
		musicList.remove(clickedIndex);
		next.flagonclick = true;
		next.tags = currentTag;
		musicList.add(clickedIndex, next);
		adapter.setData(musicList);
		playItemKeepQueue(itemHolder, next);
		LogUtil.out("currentPosition=" + queueIndex + "  size="
				+ AppPreferences.radioMusicInfo.get(currentTag).currentList
						.size());
		// Once the current page is used up the following page is requested, and RadioPageCallback
		// then resets queueIndex to 0.
		if (!reachedEnd
				&& queueIndex >= AppPreferences.radioMusicInfo.get(currentTag).currentList
						.size()) {
			// next.tags was just set to currentTag, so this is currentPage + 1 of the same list.
			int nextPage = AppPreferences.radioMusicInfo.get(next.tags) == null ? 1
					: AppPreferences.radioMusicInfo
							.get(next.tags).currentPage + 1;
			loadPage(currentTag, nextPage);
		}
	}

	/**
	 * Removing first leaves only one pending tick, so repeated calls never stack loops.
	 */
	private void restartProgress() {
		handler.removeCallbacks(progressTicker);
		scheduleProgress();
	}

	final void scheduleProgress() {
		handler.postDelayed(progressTicker, PROGRESS_INTERVAL);
	}

	final void updateSeekBar() {
		seekBar.setMax((int) getPlayDuration());
		seekBar.setProgress((int) getPlayPosition());
	}

	final void showPlayingState() {
		progressBar.setVisibility(View.VISIBLE);
		nextButton.setVisibility(View.VISIBLE);
		coverImage.setVisibility(View.GONE);
		loadingBar.setVisibility(View.GONE);
		playButton.setVisibility(View.GONE);
	}

	/**
	 * Null checks cover the first play, before any row has been bound.
	 */
	private void showLoadingState() {
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
		if (nextButton != null) {
			nextButton.setVisibility(View.GONE);
		}
		if (coverImage != null) {
			coverImage.setVisibility(View.VISIBLE);
		}
		if (loadingBar != null) {
			loadingBar.setVisibility(View.VISIBLE);
		}
		if (playButton != null) {
			playButton.setVisibility(View.GONE);
		}
	}

	final void updateProgressBar() {
		progressBar.setMax((int) getPlayDuration());
		progressBar.setProgress((int) getPlayPosition());
	}

	private long getPlayPosition() {
		return videoView != null ? videoView.getCurrentPosition() : 0;
	}

	private long getPlayDuration() {
		return videoView != null ? videoView.getDuration() : 0;
	}

	final void startPlayback() {
		if (videoView != null) {
			videoView.start();
		}
	}

	/**
	 * The current time serves as the request tag that ApkPlayUrlCallback compares with the reply's
	 * tag.
	 */
	public void loadAPKUrl(VideoItem2 item) {
		String loadCallbackTag = String.valueOf(System.currentTimeMillis());
		ApkLoader loader = new ApkLoader(context);
		loader.loadingApkRunMethodNew(item.webUrl, "", "0", "play", "html5",
				loadCallbackTag, new ApkPlayUrlCallback(this, loadCallbackTag));
	}

	@Override
	public void onBufferingEnd() {
	}

	@Override
	public void onBufferingStart() {
	}

	@Override
	public void onBufferingback(int arg0) {
	}

	@Override
	public void onCompleteError() {
	}

	@Override
	public void onCompletePlayback() {
		playNext();
	}

	public void onDestroy() {
		if (handler != null) {
			handler.removeCallbacks(progressTicker);
			release();
		}
	}

	@Override
	public void onErrorAppeared(Global.VideoPlayerError arg0) {
	}

	/**
	 * PlayerTaskRunnable runs 500 ms after prepare, on a new Handler rather than the shared one.
	 */
	@Override
	public void onPreparedPlayback() {
		if (videoView != null) {
			videoView.start();
		}
		new Handler().postDelayed(new PlayerTaskRunnable(this), 500);
	}

	@Override
	public void onSetVideoViewLayout() {
	}

	@Override
	public void onSurfaceCreated(boolean arg0) {
	}

	@Override
	public void onVideoTarckBack() {
	}

	/**
	 * Clearing every marker makes all rows show their play button again.
	 */
	public void pause() {
		if (handler != null) {
			handler.removeCallbacks(progressTicker);
			release();
		}
		clearClickedFlags();
		adapter.setData(musicList);
	}

	/**
	 * After this, videoView stays null until bindViews binds a row again.
	 */
	public void release() {
		stop();
		if (videoView != null) {
			videoView = null;
		}
	}

	public void stop() {
		if (videoView != null) {
			videoView.stopPlayback();
		}
	}
}
