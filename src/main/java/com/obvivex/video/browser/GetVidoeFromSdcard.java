/*
 * Lists local video, audio or picture files found by walking the tree under rootPath, and opens a
 * picked file in the app's VideoPlayer or through a system ACTION_VIEW intent. initViews wires the
 * views, builds a one-thread executor and the parallel lists fileNames and filePaths, and queues
 * the first ScanTask. The static access$000, access$100 and access$200 helpers refill the lists,
 * switch from the loading panel to the grid, and queue a new scan. onItemClick maps a grid
 * position into filePaths, and playerFlag picks the player. mediaReceiver is registered in
 * onResume and unregistered in onStop.
 */
package com.obvivex.video.browser;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GetVidoeFromSdcard extends TitleActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * Equals VIDEO_FLAG, so the first scan looks for video files.
	 */
	private static final int DEFAULT_FLAG = 1;

	public static final int VIDEO_FLAG = 1;

	public static final int AUDIO_FLAG = 2;

	public static final int PICTURE_FLAG = 3;

	/** 本地视频，音乐预览区模块。 */
	private RelativeLayout localPanel;
	private TextView refreshButton;
	TextView playerSwitchText;
	TextView videoTab;
	TextView audioTab;
	TextView pictureTab;

	GridView localGridView;

	private LinearLayout topLayout;
	private Button backButton;

	TextView emptyView;

	/**
	 * Kept index-aligned with fileNames: scanDirectory appends to both together, and onItemClick
	 * uses a grid position as an index here.
	 */
	ArrayList<String> filePaths; 

	/**
	 * Root of the recursive scan; every subdirectory below it is walked except those named asec,
	 * obb or secure.
	 */
	String rootPath = "/mnt/";
	FileAdapter fileAdapter;
	ArrayList<String> fileNames; 
	/**
	 * true opens files in VideoPlayer, false hands them to the system through ACTION_VIEW.
	 */
	boolean playerFlag = true;
	int fileType = DEFAULT_FLAG; // 1-videos;2-audios;3-pictures

	private MediaReceiver mediaReceiver;

	ThreadPoolExecutor scanExecutor;

	Handler uiHandler = new ScanHandler(this);

	GetVidoeFromSdcard activityRef;

	/**
	 * @Descp 加载本地文件浏览界面
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content gets ToastUtils' dialog size and padding scaled by screen ratio; with a
		// width ratio of 1.5 the left and right padding is 40 * 1.5 = 60 px.
		RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(ToastUtils.getTargetScreenDialogWidth(), ToastUtils.getTargetScreenDialogHeight());
	    LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.file_browser, null);  
        view.setPadding((int)(ToastUtils.getScreenWidthRatio()*40.0), (int)(ToastUtils.getScreenHeightRatio()*30.0), (int)(ToastUtils.getScreenWidthRatio()*40.0), (int)(ToastUtils.getScreenHeightRatio()*30.0)); 
        setContentView(view, params);
		initViews();
	}

	/**
	 * @Descp 监听函数
	 * 
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back:

			finish();

			break;

		case R.id.tv_localrefresh:

			// The loading panel is shown and the grid and empty text hidden before the rescan of
			// the current fileType is queued.
			setListVisible(false);

			emptyView.setVisibility(View.GONE);

			scanExecutor.execute(new ScanTask(this, fileType));

			break;

		case R.id.tv_changevideoplayer:

			// Each click flips playerFlag, and the label is switched to the string for the new
			// state.
			if (playerFlag) {
				playerFlag = false;
				playerSwitchText.setText(getResources().getText(
						R.string.str_local_kankeplayer));
			} else {
				playerFlag = true;
				playerSwitchText.setText(getResources().getText(
						R.string.str_local_otherplayer));
			}

		}

	}

	/**
	 * @Descp 根据文件后缀名获取MIME类型
	 */
	private String getMimeType(File file) {
		String type = "*";
		String fName = file.getName();

		// 获取后缀名前的分隔符"."在fName中的位置。
		int dotIndex = fName.lastIndexOf(".");

		/* 获取文件的后缀名 */
		String end = fName.substring(dotIndex + 1, fName.length()).toLowerCase();

		if (end.equals("m4a") || end.equals("mp3") || end.equals("mid")
				|| end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
			type = "audio";
		} else if (end.equals("3gp") || end.equals("mp4")) {
			type = "video";
		} else if (end.equals("jpg") || end.equals("gif") || end.equals("png")
				|| end.equals("jpeg") || end.equals("bmp")) {
			type = "image";
		}
		type += "/*";
		return type;
	}

	/**
	 * A null file does nothing. With flag true the file URI and MIME type go to VideoPlayer;
	 * otherwise an ACTION_VIEW intent is sent with FLAG_ACTIVITY_NEW_TASK.
	 */
	private void openFile(File file, boolean flag) {
		Intent intent = null;
		if (null != file) {
			String type = getMimeType(file);
			if (flag) {
				intent = new Intent(this, VideoPlayer.class);
				intent.setDataAndType(Uri.fromFile(file), type);
				startActivity(intent);
			} else {
				intent = new Intent();
				/* 设置intent的FLAG_ACTIVITY_NEW_TASK属性 */
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				/* 设置intent的Action属性 */
				intent.setAction(Intent.ACTION_VIEW);
				/* 设置intent的data和Type属性。 */
				intent.setDataAndType(Uri.fromFile(file), type);
				/* 跳转 */
				startActivity(intent);
			}
		}
	}

	/**
	 * Depth-first recursion that appends matching files to fileNames and filePaths in one step,
	 * keeping them aligned. A null listFiles result, as for an unreadable path or a plain file,
	 * adds nothing. Suffix checks use case-sensitive endsWith, so only the spellings listed in the
	 * is*File methods match.
	 */
	private void scanDirectory(String path, int filetype) {
		File sdcard = new File(path);
		File fileList[] = sdcard.listFiles();
		if (fileList != null) {
			File file;
			for (int i = 0; i < fileList.length; i++) {
				file = fileList[i];
				if (file != null
						&& (!"asec".equals(file.getName()) && !"obb"
								.equals(file.getName()))
						&& (!"secure".equals(file.getName()))) {
					if (file.isDirectory()) {
						scanDirectory(file.getPath(), filetype);
					} else {
						switch (filetype) {
						case VIDEO_FLAG:
							if (isVideoFile(file.getName())) {
								fileNames.add(file.getName());
								filePaths.add(file.getPath());
								// continue and the break below both end handling of this entry and
								// move to the next one.
								continue;
							}
							break;
						case AUDIO_FLAG:
							if (isAudioFile(file.getName())) {
								fileNames.add(file.getName());
								filePaths.add(file.getPath());
								continue;
							}
							break;
						case PICTURE_FLAG:
							if (isImageFile(file.getName())) {
								fileNames.add(file.getName());
								filePaths.add(file.getPath());
								continue;
							}
						}
					}
				}
			}
		}
	}

	private void clearList(ArrayList<String> list) {
		if (list != null) {
			list.clear();
		}
	}

	/**
	 * Only ever shows the empty text and never hides it; callers hide it before a rescan.
	 */
	private void checkEmpty(ArrayList<String> list, Activity activity) {
		if (list == null || list.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * true shows the grid and hides the loading panel; false does the reverse.
	 */
	private void setListVisible(boolean flag) {
		if (flag) {
			localPanel.setVisibility(View.GONE);
			localGridView.setVisibility(View.VISIBLE);
		} else {
			localPanel.setVisibility(View.VISIBLE);
			localGridView.setVisibility(View.GONE);
		}
	}

	/**
	 * 是否视频文件。
	 * 
	 * @param filename 文件名
	 * @return
	 */
	private boolean isVideoFile(String filename) {

		if (filename.endsWith(".3gp") || filename.endsWith(".amv")
				|| filename.endsWith(".ape") || filename.endsWith(".asf")
				|| filename.endsWith(".avi") || filename.endsWith(".flac")
				|| filename.endsWith(".flv") || filename.endsWith(".hlv")
				|| filename.endsWith(".mkv") || filename.endsWith(".mov")
				|| filename.endsWith(".rm") || filename.endsWith(".mp4")
				|| filename.endsWith(".mpeg") || filename.endsWith(".rmvb")
				|| filename.endsWith(".tta") || filename.endsWith(".wav")
				|| filename.endsWith(".wmv") || filename.endsWith(".m3u8")
				|| filename.endsWith(".f4v") || filename.endsWith(".vob")
				|| filename.endsWith(".VOB") || filename.endsWith(".ts")
				|| filename.endsWith(".mpg") || filename.endsWith(".MPG")
				|| filename.endsWith(".TS") || filename.endsWith(".TP")
				|| filename.endsWith(".tp") || filename.endsWith(".m2ts"))
			return true;
		else
			return false;
	}

	/**
	 * 是否音频文件。
	 * 
	 * @param filename 文件名
	 * @return
	 */
	private boolean isAudioFile(String filename) {
		if (filename.endsWith(".mp3"))
			return true;
		else
			return false;
	}

	private boolean isImageFile(String filename) {

		if (filename.endsWith(".jpg") || filename.endsWith(".gif")
				|| filename.endsWith(".png") || filename.endsWith(".jpeg")
				|| filename.endsWith(".bmp"))
			return true;
		else
			return false;
	}

	private IntentFilter createMediaFilter() {

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		intentFilter.addAction(Intent.ACTION_MEDIA_SHARED);
		intentFilter.addAction(Intent.ACTION_UMS_CONNECTED);
		intentFilter.addAction(Intent.ACTION_UMS_DISCONNECTED);
		intentFilter.addAction(Intent.ACTION_MEDIA_REMOVED);
		intentFilter.addAction(Intent.ACTION_MEDIA_EJECT);
		intentFilter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
		intentFilter.addAction(Intent.ACTION_UMS_DISCONNECTED);
		// Media broadcasts carry a file: URI, and a filter with actions but no data scheme would
		// not match intents that carry data, so this scheme is needed.
		intentFilter.addDataScheme("file");

		return intentFilter;
	}

	private void initViews() {
		// With one core and one maximum thread, queued scans run one at a time in order, so two
		// scans never fill the shared lists at once.
		scanExecutor = new ThreadPoolExecutor(1, 1, 1l, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(),
				new ThreadPoolExecutor.DiscardOldestPolicy());

		PSetText(getResources().getString(R.string.str_local_title)); // 本地视频

		localGridView = (GridView) findViewById(R.id.gv_localvideo);
		localPanel = (RelativeLayout) findViewById(R.id.rl_local);
		refreshButton = (TextView) findViewById(R.id.tv_localrefresh);

		playerSwitchText = (TextView) findViewById(R.id.tv_changevideoplayer);
		playerSwitchText.setText(getResources().getText(
				R.string.str_local_otherplayer)); // 设置默认播放器
		videoTab = (TextView) findViewById(R.id.tv_local_video);
		audioTab = (TextView) findViewById(R.id.tv_local_audio);
		pictureTab = (TextView) findViewById(R.id.tv_local_picture);

		videoTab.setFocusableInTouchMode(true);
		audioTab.setFocusableInTouchMode(true);
		pictureTab.setFocusableInTouchMode(true);

		topLayout = (LinearLayout) findViewById(R.id.layout_local_top);

		backButton = (Button) findViewById(R.id.back);
		emptyView = (TextView) findViewById(R.id.txt_no_data);

		videoTab.setOnClickListener(this);
		audioTab.setOnClickListener(this);
		pictureTab.setOnClickListener(this);
		backButton.setOnClickListener(this);

		videoTab.setFocusable(true);
		audioTab.setFocusable(true);
		pictureTab.setFocusable(true);
		topLayout.setFocusable(true);
		refreshButton.setFocusable(true);
		playerSwitchText.setFocusable(true);

		// The refresh button takes the first focus for key navigation.
		refreshButton.requestFocus();

		videoTab.setOnFocusChangeListener(new FocusListener(this));
		audioTab.setOnFocusChangeListener(new FocusListener(this));
		pictureTab.setOnFocusChangeListener(new FocusListener(this));
		refreshButton.setOnFocusChangeListener(new FocusListener(this));
		playerSwitchText.setOnFocusChangeListener(new FocusListener(this));
		refreshButton.setOnClickListener(this);
		playerSwitchText.setOnClickListener(this);

		localGridView.setOnItemClickListener(this);

		// The lists must exist before the first ScanTask is queued below, since the scan appends
		// to them.
		fileNames = new ArrayList<String>();
		filePaths = new ArrayList<String>();

		// The receiver is only built here; it is registered in onResume.
		mediaReceiver = new MediaReceiver(this);
		activityRef = this;

		setListVisible(false);
		fileType = DEFAULT_FLAG;
		emptyView.setVisibility(View.GONE);

		scanExecutor.execute(new ScanTask(this, fileType));
	}


	/**
	 * Both lists are cleared before the rescan, so results from an earlier scan or another file
	 * type are dropped, not mixed in.
	 */
	static void access$000(GetVidoeFromSdcard activity, int fileType) {
		activity.clearList(activity.fileNames);
		activity.clearList(activity.filePaths);
		activity.scanDirectory(activity.rootPath, fileType);
	}

	/**
	 * Shows the grid, then shows the empty text if the scan found nothing.
	 */
	static void access$100(GetVidoeFromSdcard activity) {
		activity.setListVisible(true);
		activity.checkEmpty(activity.fileNames, activity);
	}

	/**
	 * Same steps as the refresh click: show the loading panel, hide the empty text and queue a
	 * scan of the current fileType.
	 */
	static void access$200(GetVidoeFromSdcard activity) {
		activity.setListVisible(false);
		activity.emptyView.setVisibility(View.GONE);
		activity.scanExecutor.execute(new ScanTask(activity, activity.fileType));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// A click with no scanned files does nothing.
		if (null == filePaths || filePaths.isEmpty()) {
			return;
		}

		String fileurl = null;
		try {
			fileurl = filePaths.get(position);
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();

		}

		// position indexes filePaths, which matches the order of fileNames.
		openFile(new File(fileurl), playerFlag);
	}

	@Override
	protected void onResume() { 
		super.onResume();

		// Registered here and unregistered in onStop, so the receiver only gets media events while
		// the screen is in use.
		registerReceiver(mediaReceiver, createMediaFilter());
	}

	@Override
	protected void onStop() {
		super.onStop();

		unregisterReceiver(mediaReceiver);
	} 
}
