/*
 * Music home screen: one highlighted top item, a grid of music videos, and navigation buttons that
 * all share one MusicNavClickListener. onCreate calls init, then bindClickListeners, then
 * loadPremiereData. loadPremiereData first shows any list cached under "Premiere", then always
 * starts an MvIndexTask for page 1 with 50 items, handled by MusicDataCallback. lastRequestTime is
 * stamped just before the request and passed to the task.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.VideoListAdapter;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.parse.MusicListParser;
import com.obvivex.video.task.MvIndexTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.view.lib.MyGridView;
import obvivex.android.common.otherapk.CacheStore;

import java.util.ArrayList;

/**
 * 音乐
 */
public class ClassificationMusicActivity extends BaseMainActivity {
	/**
	 * Made visible at the start of loadPremiereData, before the cache read and the network
	 * request.
	 */
	ProgressBar loadProgress;
	private ImageButton searchButton;
	private ImageButton screeningButton;
	private RelativeLayout collectButton;
	private RelativeLayout backButton;
	private ImageView topImage;
	private RelativeLayout radioButton;
	private RelativeLayout concertButton;
	private RelativeLayout premiereButton;
	private RelativeLayout listButton;
	private MyGridView topGrid;
	/**
	 * Time of the latest request; 0 until loadPremiereData runs.
	 */
	long lastRequestTime = 0;
	/**
	 * Holds the list shown in the grid; the cache path replaces its contents and passes it to the
	 * adapter.
	 */
	protected ArrayList<VideoItem2> musicList = new ArrayList<VideoItem2>();
	private TextView topName;
	VideoListAdapter adapter;
	boolean initialLoad = true;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_music_layout);
		init();
		bindClickListeners();
		loadPremiereData();
	}

	/**
	 * 音乐首页下拉视频列表
	 */
	private void loadPremiereData(){
		loadProgress.setVisibility(View.VISIBLE);

		this.lastRequestTime = System.currentTimeMillis();

		//先获取缓存
		String datas = CacheStore.read(this, "Premiere");
		// An empty or missing cache skips straight to the network request.
		if (!TextUtils.isEmpty(datas)) {
			try {
				// Parse errors are caught and printed, so a bad cache entry never stops the
				// network request below.
				VideoBasePageInfo baseInfo = MusicListParser.parseData(datas);
				// Only a non-empty parsed list replaces musicList, so an empty cache leaves the
				// grid and top image unchanged.
				if (baseInfo!=null&&baseInfo.getMusicsInfo()!=null&&baseInfo.getMusicsInfo().size()>0) {
					musicList.clear();
					musicList.addAll(baseInfo.getMusicsInfo());
					showTopMusic(musicList);
					// The grid is labelled with the "MV首页" title when filled from cache.
					adapter.setData1("MV首页",musicList);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}  
		}

		//请求网络
		MvIndexTask task =  new MvIndexTask(this,1,50,lastRequestTime, new MusicDataCallback(this));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}


	/**
	 * Uses the first element, so callers must pass a non-empty list; the cache path checks size
	 * above 0 before calling.
	 */
	void showTopMusic(ArrayList<VideoItem2> list) {
		// 醒目图
		VideoItem2 bean = list.get(0);
		// Shows the default top background until the item's mpic image loads.
		ImageLoader2.setDisplayImager(R.drawable.title_top_default_bg, topImage, bean.mpic, true);
		topName.setText(bean.title);
		// Touch handling for the top image is bound to this item, and is replaced each time a new
		// list is shown.
		topImage.setOnTouchListener(new MusicItemTouchListener(this, bean));
	}

	/**
	 * One listener serves all nine views.
	 */
	private void bindClickListeners() {
		MusicNavClickListener listener = new MusicNavClickListener(this);
		searchButton.setOnClickListener(listener);
		collectButton.setOnClickListener(listener);
		backButton.setOnClickListener(listener);
		topImage.setOnClickListener(listener);
		premiereButton.setOnClickListener(listener);
		radioButton.setOnClickListener(listener);
		concertButton.setOnClickListener(listener);
		listButton.setOnClickListener(listener);
		screeningButton.setOnClickListener(listener);
	}

	@Override
	public void init() {
		super.init();
		searchButton = (ImageButton)findViewById(R.id.mscSearchBtn);
		collectButton = (RelativeLayout)findViewById(R.id.mscColBtn);
		backButton = (RelativeLayout)findViewById(R.id.musicBackBtn);
		topImage = (ImageView)findViewById(R.id.musicTopImg);
		topName = (TextView)findViewById(R.id.musicTopName);
		premiereButton = (RelativeLayout)findViewById(R.id.mscPremiereBtn);
		radioButton = (RelativeLayout)findViewById(R.id.mscRadioBtn);
		concertButton = (RelativeLayout)findViewById(R.id.mscConcertBtn);
		listButton = (RelativeLayout)findViewById(R.id.mscListBtn);
		topGrid = (MyGridView)findViewById(R.id.mscTopGv);
		screeningButton = (ImageButton)findViewById(R.id.mscScreeningBtn);
		loadProgress = (ProgressBar)findViewById(R.id.musicload);

		// The adapter is created here, so it exists before loadPremiereData may fill it from
		// cache.
		adapter = new VideoListAdapter(this);
		topGrid.setAdapter(adapter);
	}
}
