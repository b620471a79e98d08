/*
 * Shows pictures fetched from URLs sent by a media player service. Each requested URL goes onto
 * linkedList with message 2 to mHandler, which runs a DownLoadImageRunnable for only the newest
 * URL on the single-thread executor; the worker streams it to one fixed cache file, decodes it
 * downsampled, and posts to localHandler, which draws it via transformImage and deletes the file.
 * A request arriving mid-load sets stopLoading, the download aborts at its next check, and
 * LocalHandler re-posts message 2. isLoading, stopLoading and canStop are volatile because
 * background threads and the main thread share them. Keys, menu buttons and a 5-second slide show
 * timer drive rotation, zoom and navigation.
 */
package com.obvivex.video.dlna.dmr.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PictureShower extends Activity {
	public static final String TAG = "PictureShower";
	/**
	 * Message codes read by MyHandler, which matches the literal values 0, 1, 2 and 290; a change
	 * here needs the same change there.
	 */
	private static final int CLOSE_PICTURE_VIEWER = 0;
	private static final int SHOW_NEXT_IMAGE = CLOSE_PICTURE_VIEWER + 1;
	private static final int PICTURE_SHOWER_SETURL = SHOW_NEXT_IMAGE + 1;
	private static final int EVENT_FETCH_SPEED = 290;

	/**
	 * Scale modes indexed by mActiveScaleModeIndex; showImage resets the index to 0, the
	 * fit-to-screen case in transformImage.
	 */
	private final int[] mActiveScaleMode = { 0, 3 };
	/**
	 * Rotations in degrees, stepped through by mActiveRotateDegreeIndex with wraparound; the
	 * degree value, not the index, is what transformImage receives.
	 */
	private final int[] mActiveRotateDegree = { 0, 90, 180, 270 };
	 LinearLayout controlMenu;
	int mActiveRotateDegreeIndex = 0;
	private int mActiveScaleModeIndex = 0;
	/**
	 * Fit scale from the last fit-mode transform; zoom multiplies it by 1.3 and un-zoom redraws
	 * with it unchanged.
	 */
	private float mCurrentHeightScale =0f;
	private float mCurrentWidthScale = 0f;
	/**
	 * Screen size in pixels, filled from DisplayMetrics in onCreate and zero before that.
	 */
	private float mDisplayAreaHeight = 0f;
	private float mDisplayAreaWidth = 0f;

	MediaListener mListener;
	/**
	 * Transformed copy currently on screen; it is recycled before replacement unless it is the
	 * decoded original itself.
	 */
	private Bitmap mDisplayBitmap = null;
	/**
	 * True when the service had a playlist at the last onCreate or onNewIntent; gates the slide
	 * show button.
	 */
	boolean mHasList = false;

	/**
	 * Zoom is a two-state toggle: false shows the fit scale, true shows 1.3 times it.
	 */
	private boolean mHasZoomedIn = false;
	public boolean mIsSlideShowMode = false;
	private Bitmap mOriginalBitmap = null;

	private ImageButton mRotateBackButton = null;
	private ImageButton mRotateButton = null;
	private ImageButton mScaleButton = null;
	private ImageButton mSlideShowButton = null;
	private ImageView mImageView;
	private TextView mLoadingText;
	boolean menu_display=false;
	public float scaleOrg = 0f;
	/**
	 * Written by PictureProxyImpl: stop() sets it and its delayed thread reads it, while setURL
	 * clears it to cancel the pending close.
	 */
	volatile boolean canStop=true;
	/**
	 * Total received-bytes counter at the previous speed tick.
	 */
	private long mLastFetchPosition;
    private TextView mTopRightLoadingText;
    private SlideShowController mSlideShowController;
    View player_progress_loading_layout,mLoadingView;
    /**
     * URL of the picture being or about to be loaded; MyHandler sets it to the newest queued URL
     * before starting a download.
     */
    String playURI;
    private final static String tempDLNAPictureFile = "tempDLNAPictureFile";
    /**
     * isLoading marks a running download and stopLoading asks it to abort; both cross between the
     * worker and main threads.
     */
    volatile boolean isLoading=false,stopLoading=false;
    /**
     * Created in the constructor with Handler's no-arg constructor, which binds to the
     * constructing thread's looper, the main thread for an activity.
     */
    Handler localHandler;
    Handler mHandler;
    /**
     * One worker thread, so at most one download writes the shared temp file at a time; extra
     * tasks queue.
     */
    ExecutorService singleExecutor=Executors.newSingleThreadExecutor();
    /**
     * Pending URL requests; message 2 takes only the last and clears the rest.
     */
    LinkedList<String> linkedList=new LinkedList<String>();
    
    public PictureShower() {
		super();
		localHandler=new LocalHandler(this);
		mHandler=new MyHandler(this);
	}

	/**
	 * Estimates download speed as the change in the device-wide received-bytes counter since the
	 * previous tick, then reposts message 290 to run again one second later. Example: the counter
	 * moves from 10,000,000 to 10,204,800, so speed is 204,800, shown as 200 KB/S.
	 */
	final void checkNetworkSpeed(){
		long fetchSize=0L;
    	fetchSize = getRxBytesFromNetwork(this);
    	long speed=fetchSize - mLastFetchPosition;
    	// On the first call mLastFetchPosition is 0, so the difference is the whole counter;
    	// isValidSpeed rejects it once it reaches 8 MiB, and a drop in the counter gives a
    	// negative value that is also skipped.
    	if (isValidSpeed(speed)) {
    		StringBuilder sb=new StringBuilder(getString(R.string.player_loading));
    		sb.append(" ").append(getString(R.string.network_speed));
    		if(speed<=1024){
    			sb.append(speed).append("Bytes/s");
    		}else{
    			// Integer division truncates: 1,536 bytes shows as 1 KB/S.
    			speed=speed/1024;
    			sb.append(speed).append("KB/S");
    		}
    		setLoadingText(sb.toString());
    	}
    	// Saved even when the value was rejected, so a bad reading affects only one tick.
    	mLastFetchPosition = fetchSize;
    	mHandler.sendEmptyMessageDelayed(EVENT_FETCH_SPEED, 1000);
    }
	
    /**
     * Decodes the temp file in two passes: the first reads only its size, the second decodes with
     * inSampleSize set to the larger of the width/1920 and height/1080 ratios rounded up. Example:
     * 4000x3000 gives ceil(2.08)=3 and ceil(2.78)=3, so scale 3. A missing or undecodable file
     * makes decodeFile return null, leaving mOriginalBitmap null, which showImage checks.
     */
    final void decode2Bitmap(){
    	BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(getTmpPictureFilePath(), opts);
		opts.inJustDecodeBounds = false;
		opts.inDither = false;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		float width = opts.outWidth;
		float height = opts.outHeight;
		int scale = 1;

		int widthScale = (int) Math.ceil(width / 1920f);
		int heightScale = (int) Math.ceil(height / 1080f);
		// find the biggest scale.
		if (widthScale > 1 || heightScale > 1){
			scale = Math.max(widthScale, heightScale);
		}
		opts.inSampleSize = scale;

    	mOriginalBitmap = BitmapFactory.decodeFile(getTmpPictureFilePath(), opts);
    }
	
    /**
     * Asks the service's playlist for the next or previous URL and queues it like any other
     * request via linkedList and message 2; nothing happens when there is no playlist or it
     * returns null.
     */
    private void downloadNextImage(boolean next){
    	final MediaplayerService mediaplayerService = MediaplayerService.getInstance();
		final PlayList playList = mediaplayerService.getPlayList();
    	if (playList != null) {
    		String nextURL;
    		if(next){
    			nextURL = playList.getNextURL();
    		}else{
    			 nextURL = playList.getPreURL();
    		}
    		if (nextURL != null) {
    			playURI = nextURL;
    			linkedList.addLast(nextURL);
    			Message msg=new Message();
    			msg.what=PICTURE_SHOWER_SETURL;
    			mHandler.sendMessage(msg);
    		}
    	}
    
    }
    
    /**
     * One fixed file in the app cache directory, reused by every load and deleted by LocalHandler
     * after each display.
     */
    final String getTmpPictureFilePath(){
   	 StringBuilder sb=new StringBuilder(getCacheDir().getPath());
   	 sb.append("/").append(tempDLNAPictureFile);
		return sb.toString();
    }
    
    /**
     * Opens the URL and streams it to the temp file. stopLoading is checked before and after
     * connecting, and readStream checks it per chunk, so a cancel throws at the next of these
     * points and DownLoadImageRunnable skips its retry.
     */
    final void initPlayer(String mPath)throws Exception{
		if(stopLoading)throw new Exception("stopLoading this image");
    	URL urlPath;
			urlPath = new URL(mPath);
    	URLConnection conn = urlPath.openConnection();
    	conn.connect();
		if(stopLoading)throw new Exception("stopLoading this image");
    	InputStream picStream=conn.getInputStream();
    	readStream(picStream);
    }
    
    /**
     * Accepts 0 up to but not including MAX_SPEED_SIZE (8,388,608) bytes per tick.
     */
    private boolean isValidSpeed(long speed) {
        return speed >= 0 && speed < MAX_SPEED_SIZE;
      }
    
    /**
     * Stays silent when the load was cancelled for a newer request, so superseded pictures raise
     * no failure toast.
     */
    final void loadingError(){
		if(!stopLoading)Toast.makeText(getApplicationContext(),R.string.player_loading_fail, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Writes to whichever of the two loading labels exist; both are null until onCreate binds
     * them.
     */
    private void setLoadingText(String text) {
		if (mLoadingText != null) {
			mLoadingText.setText(text);
		}
		if (mTopRightLoadingText != null) {
			mTopRightLoadingText.setText(text);
		}
    }
    


	/**
	 * Calls pause() on the registered listener, then redraws the decoded picture in fit mode at
	 * the current rotation, which carries over between pictures. Returns false without drawing
	 * when decoding produced no bitmap.
	 */
	final boolean showImage() {
		if (mListener != null) {
			mListener.pause();
		}
		if (mOriginalBitmap == null) {
			Log.e("picture shower", "m original bitmap is null");
			return false;
		}

		mActiveScaleModeIndex = 0;
		return transformImage(mOriginalBitmap,	mActiveScaleMode[mActiveScaleModeIndex],
					mActiveRotateDegree[mActiveRotateDegreeIndex]);
	}

	final void showNextImage() {
		downloadNextImage(true);
	}

	private void showPreviousImage() {
			downloadNextImage(false);
		
	}

	/**
	 * Draws the bitmap with the given scales and rotation as they are, for zoom. Unlike the fit
	 * overload it leaves mCurrentHeightScale and mCurrentWidthScale alone, so un-zoom can return
	 * to them.
	 */
	private boolean transformImage(Bitmap bitmap, float heightScale,
			float widthScale, int degrees) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		Matrix matrix = new Matrix();
		matrix.postScale(widthScale, heightScale);
		matrix.postRotate(degrees);
		// The equals guard keeps the decoded original from being recycled, since it must stay
		// usable for later redraws.
		if (mDisplayBitmap != null && !mDisplayBitmap.equals(mOriginalBitmap)) {
			mDisplayBitmap.recycle();
			mDisplayBitmap = null;
		}

		mDisplayBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

		if (mDisplayBitmap != null) {
			mImageView.setImageBitmap(mDisplayBitmap);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Computes a scale for the given mode and redraws; rotateDegreeIndex receives a degree value
	 * from mActiveRotateDegree. Mode 0 fits the picture to the screen keeping aspect ratio: on a
	 * 1920x1080 screen a 1000x500 image at 0 degrees gets 1920/1000=1.92 and 1080/500=2.16, and
	 * the smaller, 1.92, is used on both axes, giving 1920x960. At 90 degrees the sides swap:
	 * 1080/1000=1.08 wins, giving an upright 540x1080.
	 */
	private boolean transformImage(Bitmap bitmap, int scaleModeIndex,
			int rotateDegreeIndex) {
		boolean result = false;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		float heightScale = 0f;
		float widthScale = 0f;
		switch (scaleModeIndex) {
		case 0:
			float heightScale1 = 1f;
			float widthScale1 = 1f;
			if (rotateDegreeIndex == 90 || rotateDegreeIndex == 270) {
				// rotated by a quarter turn: display height matches image width
				heightScale1 = mDisplayAreaHeight / (float) w;
				widthScale1 = mDisplayAreaWidth / (float) h;
			} else {
				heightScale1 = mDisplayAreaWidth / (float) w;
				widthScale1 = mDisplayAreaHeight / (float) h;
			}
			// keep the aspect ratio by using the smaller scale on both axes
			if(heightScale1<=widthScale1){
				heightScale =  widthScale = heightScale1;
			}else{
				heightScale =  widthScale = widthScale1;
			}
			break;
		
		default:
			heightScale = 0f;
			widthScale = 0f;
			break;
		}

		mCurrentHeightScale = heightScale;
		mCurrentWidthScale = widthScale;

		Matrix matrix = new Matrix();
		matrix.postScale(widthScale, heightScale);
		matrix.postRotate(rotateDegreeIndex);
		if (mDisplayBitmap != null && !mDisplayBitmap.equals(mOriginalBitmap)) {
			mDisplayBitmap.recycle();
			mDisplayBitmap = null;
		}

		mDisplayBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

		if (mDisplayBitmap != null) {
			mImageView.setImageBitmap(mDisplayBitmap);
			result = true;
		} else {
			result = false;
		}

		if (result) {
             if(mListener!=null)mListener.pause();
		}

		return result;
	}


	public static final long MAX_SPEED_SIZE = 1024L * 1024L * 8;
	  /**
	   * Returns the device-wide received-byte total from TrafficStats after checking the class can
	   * be loaded; if it cannot, returns the constant 65535, so successive ticks then compute a
	   * speed of 0.
	   */
	  public long getRxBytesFromNetwork(Context context) {
		    try {
		      context.getClassLoader().loadClass("android.net.TrafficStats");
		      return TrafficStats.getTotalRxBytes();
		    }catch (ClassNotFoundException e) {
		      Log.e("getRxBytesFromNetwork", "not surport TrafficStats");
		    }
		    return 65535L;
		  }

	/**
	 * Registers a PictureProxyImpl so the media player service's control calls reach this
	 * activity, binds views and button listeners, records the screen size for fit scaling, starts
	 * the speed ticker and queues the intent's playURI with message 2. Any exception in this
	 * sequence is only logged, leaving the activity open.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MediaplayerService.getInstance().registerPlayer(
				new PictureProxyImpl(this));
		Log.d("picture shower", "on create");
		try{
		playURI=getIntent().getStringExtra("playURI");
		final MediaplayerService mediaplayerService = MediaplayerService.getInstance();
		final PlayList playList = mediaplayerService.getPlayList();
		if (playList != null) {
			mHasList = true;
		} else {
			mHasList = false;
		}
		setContentView(R.layout.picture_viewer);
		controlMenu=(LinearLayout) findViewById(R.id.control_menu);
		mScaleButton = (ImageButton) findViewById(R.id.icon_scale);
		mRotateButton = (ImageButton) findViewById(R.id.icon_rotate);
		mRotateBackButton = (ImageButton) findViewById(R.id.icon_rotate_back);
		mSlideShowButton = (ImageButton) findViewById(R.id.icon_slideshow);
		mImageView = (ImageView) findViewById(R.id.image);
		player_progress_loading_layout=findViewById(R.id.player_progress_loading_layout);
		mLoadingView =findViewById(R.id.progress_large_layout);
        mLoadingText =(TextView) findViewById(R.id.player_center_loading_text);
        mTopRightLoadingText =(TextView) findViewById(R.id.progress_text);
		mScaleButton.setOnClickListener(new ScaleListener(this));
		mRotateButton.setOnClickListener(new RotateListener(this));
		mRotateBackButton.setOnClickListener(new RotateBackListener(this));
		mSlideShowButton.setOnClickListener(new SlideShowListener(this));
		DisplayMetrics metrics=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		mDisplayAreaHeight=metrics.heightPixels;
		mDisplayAreaWidth=metrics.widthPixels;
    	// The big progress layout is shown first; while it is visible MyHandler does not also show
    	// mLoadingView, and LocalHandler hides both after the picture loads.
    	player_progress_loading_layout.setVisibility(View.VISIBLE);
		checkNetworkSpeed();
		linkedList.addLast(playURI);
		Message msg=new Message();
		msg.what=PICTURE_SHOWER_SETURL;
		mHandler.sendMessage(msg);
		}catch(Exception e){
			Log.e("picture shower ", "there is something wrong in try block");
			e.printStackTrace();
		}
	}
	
	/**
	 * Stops the slide show timer so it stops posting next-image messages.
	 */
	@Override
	protected void onDestroy() {
		if (mIsSlideShowMode) {
			stopSlideShow();
		}
		super.onDestroy();
	}

	/**
	 * Back closes the menu if shown, otherwise ends any slide show and lets the activity handle
	 * it. Any other key during a slide show only stops the show. Otherwise up/insert zooms to 1.3x
	 * fit, down/forward returns to fit, left/right and media previous/next navigate unless the
	 * menu is open, and menu toggles the control bar; these paths return false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
			if(menu_display){
			    controlMenu.setVisibility(View.INVISIBLE);
			    menu_display=false;
			}else{
			    if (mIsSlideShowMode) {
	                stopSlideShow();
	            }
                consumed = super.onKeyDown(keyCode, event);
			}
        } else {
            if (mIsSlideShowMode) {
                stopSlideShow();
                mIsSlideShowMode = false;
            } else {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_INSERT:
		                // Zoom needs a decoded picture and applies only once until undone.
		                if (!mHasZoomedIn && mOriginalBitmap != null) {
		        			float heightScale = mCurrentHeightScale * 1.3f;
		        			float widthScale = mCurrentWidthScale * 1.3f;
		        			int rotateDegree = mActiveRotateDegree[mActiveRotateDegreeIndex];
							if (transformImage(mOriginalBitmap, heightScale,
									widthScale, rotateDegree)) {
								mHasZoomedIn = true;
							}
						}
		                consumed = false;
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_FORWARD:
		                if (mHasZoomedIn) {
		        			// Redraws at the saved fit scale, undoing the 1.3 factor.
		        			float heightScale = mCurrentHeightScale;
		        			float widthScale = mCurrentWidthScale;
		        			int rotateDegree = mActiveRotateDegree[mActiveRotateDegreeIndex];
							if (transformImage(mOriginalBitmap, heightScale,
									widthScale, rotateDegree)) {
								mHasZoomedIn = false;
							}
						}
		                consumed = false;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    	if(!menu_display){
    		            	showPreviousImage();
                    	}
                    	consumed = false;
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                    	if(!menu_display){
                        showNextImage();
                    	}
                    	consumed = false;
                        break;
                    case KeyEvent.KEYCODE_MENU:
                        if(!menu_display){
                            controlMenu.setVisibility(View.VISIBLE);
                            mScaleButton.requestFocus();
                            menu_display=true;
                            consumed = false;
                        }else{
                            controlMenu.setVisibility(View.GONE);
                			menu_display=false;
                            consumed = false;
                        }
                        break;
                    default:
                        consumed = super.onKeyDown(keyCode, event);
                        break;
                }
            }
        }
		return consumed;
	}

	/**
	 * Handles a new picture while the activity is already running: setIntent makes getIntent
	 * return the new intent, and the URL is queued with message 2, which cancels any running
	 * download in favour of it.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		playURI=getIntent().getStringExtra("playURI");
		final MediaplayerService mediaplayerService = MediaplayerService.getInstance();
		final PlayList playList = mediaplayerService.getPlayList();
		if (playList != null) {
			mHasList = true;
		} else {
			mHasList = false;
		}
		linkedList.addLast(playURI);
		Message msg=new Message();
		msg.what=PICTURE_SHOWER_SETURL;
		mHandler.sendMessage(msg);
	}

	/**
	 * Menu ids: 0 toggles zoom, 1 rotates a quarter turn forward, 2 a quarter turn back, 3 starts
	 * the slide show. Rotation recomputes the fit scale. Zoom and rotation wait for a decoded picture.
	 */
	public void onOptionsItemSelected(int menuId) {
		if (mOriginalBitmap == null && menuId != 3) {
			return;
		}
		switch (menuId) {
		case 0:
			if (!mHasZoomedIn) {
				// Zoom starts from the saved fit scale each time, so toggling alternates between
				// fit and 1.3x fit without compounding: 1.92 becomes 2.496.
				float heightScale = mCurrentHeightScale * 1.3f;
				float widthScale = mCurrentWidthScale * 1.3f;
				int rotateDegree = mActiveRotateDegree[mActiveRotateDegreeIndex];
				if (transformImage(mOriginalBitmap, heightScale,
						widthScale, rotateDegree)) {
					mHasZoomedIn = true;
				}

			} else {
				float heightScale = mCurrentHeightScale;
				float widthScale =  mCurrentWidthScale;
				int rotateDegree = mActiveRotateDegree[mActiveRotateDegreeIndex];
				if (transformImage(mOriginalBitmap, heightScale,
						widthScale, rotateDegree)) {
					mHasZoomedIn = false;
				}
			}
			break;
		case 1:
			// check array length, wrap to the head if bigger than 3.
			mActiveRotateDegreeIndex++;
			if (mActiveRotateDegreeIndex > mActiveRotateDegree.length - 1) {
				mActiveRotateDegreeIndex = 0;
			}
			transformImage(mOriginalBitmap,
					mActiveScaleMode[mActiveScaleModeIndex],
					mActiveRotateDegree[mActiveRotateDegreeIndex]);
			break;
		case 2:
			// check array length, set pointer to the end if smaller than 0.
			mActiveRotateDegreeIndex--;
			if (mActiveRotateDegreeIndex < 0) {
				mActiveRotateDegreeIndex = (mActiveRotateDegree.length - 1);
			}
			transformImage(mOriginalBitmap,
					mActiveScaleMode[mActiveScaleModeIndex],
					mActiveRotateDegree[mActiveRotateDegreeIndex]);
			break;
		case 3:
			startSlideShow();
			break;
		default:
			break;
		}
	}
	
	  /**
	   * Any finger lift hides the control menu; every touch is reported as consumed.
	   */
	  @Override
	public boolean onTouchEvent(MotionEvent event) {
		    if(event.getAction()==MotionEvent.ACTION_UP){
		        if(controlMenu.isShown()){
			        controlMenu.setVisibility(View.GONE);
		        }
		    }
		return true;
	}

    /**
     * Copy chunk of 512 KiB; stopLoading is checked once per chunk read.
     */
    private final static int BUFFER_SIZE = 524288;
    
    /**
     * Recreates the temp file and copies the stream into it. A null stream throws before the file
     * is touched. Exceptions are rethrown wrapped, Errors such as running out of memory trigger a
     * garbage collection before being rethrown wrapped, and the finally block closes the output,
     * the buffered input and the original stream in that order.
     */
    public void readStream(InputStream inputStream)throws Exception {
    	if(inputStream==null)throw new Exception("stream is null");
	        BufferedOutputStream os=null;
	        BufferedInputStream input=null; 
	        try { 
	        	input=new BufferedInputStream(inputStream); 
	            File file = new File(getTmpPictureFilePath()); 
	            if (file.exists()){ 
	                file.delete(); 
	                file.createNewFile(); 
	            }else{ 
	                file.createNewFile(); 
	            } 

	            os = new BufferedOutputStream(new FileOutputStream(file)); 
	            byte[] buffer = new byte[BUFFER_SIZE]; 
	            int readLength; 
	            while((readLength = input.read(buffer)) != -1){ 
	            	if(stopLoading)throw new Exception("stopLoading this image");
	                os.write(buffer , 0 , readLength); 
	            } 
	        } catch (Exception e) { 
	            throw new Exception(e); 
	        } 
	        catch (Error e) { 
	        	System.gc();
	            throw new Error(e); 
	        } 
	        finally { 
	            if(os != null){ 
	                os.close(); 
	            } 
	            if(input != null){ 
	            	input.close(); 
	            } 
	            if(inputStream != null){ 
	            	inputStream.close(); 
	            } 
	        } 
    }

	/**
	 * Schedules the controller to fire after 1 ms and then every 5 seconds, each tick posting
	 * message 1 for the next picture. A TimerTask can be scheduled only once, so stopSlideShow
	 * must run before another start; it discards the controller so a fresh one is built.
	 */
	public void startSlideShow() {
		mIsSlideShowMode = true;
		if(mSlideShowController==null)mSlideShowController=new SlideShowController(this);
		mSlideShowController.timer.scheduleAtFixedRate(mSlideShowController, 1, 5*1000);
	}

	/**
	 * Needs a prior startSlideShow, since it uses mSlideShowController; onDestroy and onKeyDown
	 * call it only when mIsSlideShowMode is true. cancel stops the Timer thread and purge drops
	 * the task.
	 */
	public void stopSlideShow() {
		mIsSlideShowMode = false;
		mSlideShowController.timer.cancel();
		mSlideShowController.timer.purge();
		mSlideShowController=null;
	}
    
}
