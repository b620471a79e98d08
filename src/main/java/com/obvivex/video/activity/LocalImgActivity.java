/*
 * Shows the pictures of one local folder in a swipeable gallery, opened at the position given by
 * the intent. It can push a picture through RemotePlayer to the DLNA device stored in
 * AppPreferences. onCreate builds the RemotePlayer before initViews, and the push and back
 * controls share LocalImgClickListener. doRemote starts a push and marks the player running,
 * doStopRemote stops it, and onDestroy always calls doStopRemote(true).
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.syvorix.remote.RemotePlayer;
import com.syvorix.media.model.DlnaPictureItem;
import com.obvivex.video.R;
import com.obvivex.video.adapter.LocalGalleryAdapter;
import com.obvivex.video.dialog.extra.DlnaDeviceDialog;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LocalMediaLoader;
import com.obvivex.video.view.DetialGallery;

import java.util.List;

public class LocalImgActivity extends BaseMainActivity {

	private RelativeLayout backLayout; 
	private DetialGallery gallery;
	private LocalGalleryAdapter adapter;
	private GestureDetector gestureDetector;
	List<DlnaPictureItem> pictures;
	String folderName;
	
	public static final String IMAGE_CACHE_DIR = "thum"; 
	
	ImageButton pushButton;
	RemotePlayer remoteProcessor;
	private String category = "";
	private String resourceName;
	DlnaPictureItem pictureItem;
	int initialPosition;
	int selectedIndex;
	int currentPosition;
	DlnaDeviceDialog dialog;
	private ImageButton backButton;
	boolean isRemoteRunning = false;
	@SuppressWarnings("deprecation")
	private void initViews(){
		Intent intent = getIntent();
		pictureItem  =(DlnaPictureItem) getIntent().getSerializableExtra("picuteItem");
		category = intent.getStringExtra("category");
		resourceName = intent.getStringExtra("Resource");
		folderName = getIntent().getStringExtra("folderName1");
		// Defaults to -1 when no position extra is present; both initialPosition and
		// currentPosition start from it.
		initialPosition = getIntent().getIntExtra("position", -1);
		currentPosition = initialPosition;
		// The list comes from LocalMediaLoader instance 0, looked up by folder name, the same
		// source LocalImgsActivity uses.
		pictures = LocalMediaLoader.getInstance(0).getPictures(folderName);
		backLayout = (RelativeLayout) findViewById(R.id.localImgBackBtn);
		pushButton = (ImageButton) findViewById(R.id.localImgTuisong);
		gallery = (DetialGallery) findViewById(R.id.localImgGallery);
		gallery = (DetialGallery) findViewById(R.id.localImgGallery);
		pushButton.setOnClickListener(new LocalImgClickListener(this));
		
		backLayout.setOnClickListener(new LocalImgClickListener(this));
		adapter = new LocalGalleryAdapter(pictures,this);
		gallery.setAdapter(adapter);
		// Opens the gallery on the picture the caller chose.
		gallery.setSelection(initialPosition);
		gallery.setOnItemSelectedListener(new LocalImgItemSelectedListener(this));
	}
	
	/**
	 * 中转到remoteProcessor类;
	 * */
	public void doRemote(DlnaPictureItem pictureItem){
		// Sends the picture to AppPreferences.dlnaDevice, then sets the running flag and the
		// callback listener on the same player.
		remoteProcessor.remoteImageProcesser(AppPreferences.dlnaDevice, pictureItem,true);
		remoteProcessor.setRunning(true);
		remoteProcessor.setRemoteBackListener(new LocalImgPlayerListener(this));
	}
	/**
	 * 调用stopRemote方法停止远程传输;
	 * */
	public void doStopRemote(boolean isFinish) {
		// isFinish is passed straight to stopRemote; onDestroy uses true.
		remoteProcessor.stopRemote(isFinish);
		remoteProcessor.setRunning(false);		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_img_view);
		// Created before initViews, so that doRemote and doStopRemote, including the call in
		// onDestroy, always have a player.
		remoteProcessor = new RemotePlayer(this);
		initViews();
    }

	private boolean isFullscreen = false;
    boolean isFirstLoad = true;
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if(keyCode == KeyEvent.KEYCODE_BACK){
    		finish();
    	}
    	// Returns true for every key, so no key press, back included, reaches the default
    	// handling; back closes the screen through finish instead.
    	return true;
    }
    
	@Override
	protected void onResume() {
		super.onResume();
	}    

	Handler handler = new LocalImgHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		doStopRemote(true);
	}
	
}
