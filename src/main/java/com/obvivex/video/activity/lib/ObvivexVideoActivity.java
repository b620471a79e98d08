/*
 * Base activity for the video playback screens. init binds the shared controls, loads the show and
 * hide animations, starts a delayed hide of the playing-time label, and only then calls the
 * parent's init. softwareFlag picks the player in the opening, play/pause and gesture code: true
 * uses the Vitamio VideoView in vlc_videoview, false uses the MediaPlayerView the caller passes
 * in. Scroll events reach initGesture, which picks seek, volume or brightness on the first scroll
 * of a touch and keeps that choice until firstScroll is set again. The class also sizes the video
 * for four aspect modes, builds the share, star and device popups, and runs a DLNA device search
 * driven by broadcasts and a handler that retries.
 */
package com.obvivex.video.activity.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter2.DetailDeviceAdapter;
import com.obvivex.video.adapter2.DeviceAdapter;
import com.obvivex.video.adapter2.EpisodeAdapter;
import com.obvivex.video.adapter2.HomeMovieAdapter;
import com.obvivex.video.adapter2.PlayDeviceAdapter;
import com.obvivex.video.adapter2.ShareAdapter;
import com.obvivex.video.adapter2.SourceNameAdapter;
import com.obvivex.video.adapter2.TvSourceAdapter;
import com.obvivex.video.cache.lib.ChnPrgCache;
import com.obvivex.video.entities.lib.StarInfo2;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.asynctask.RecommendPeopleTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.util.lib.HomePressWatcher;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.view.lib.HorizontalListView;
import com.obvivex.video.view.lib.MediaPlayerView;

import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频播放界面
 *
 */
@SuppressWarnings("static-access")
public class ObvivexVideoActivity extends BaseMainLibActivity{
    /**
     * playVideo changes the visibility of whichever of playBtnImg and playFeatureBtnImg is set
     * while the other is null. When both are set, playVideo touches neither of them.
     */
    protected ImageButton playBtnImg;
    protected ImageButton playFeatureBtnImg;
	protected ImageView landSettingIcon, landPlayIcon, forwardIcon, landBackPlayIcon, playRecommendIcon, playCollectionIcon;
	protected ImageButton starCancelButton;

	protected ProgressBar starLoadingBar;
	
	/**播放参数设置布局**/
	protected RelativeLayout settingSourceLayout, settingDefinitionLayout;
	/**
	 * The four size labels act as a radio group. clearSettingVideoSize turns all of them white,
	 * and the caller then colours the chosen one, as initSettingView does for the original-size
	 * label.
	 */
	protected TextView sizeOriginalText, size16Text, size4Text, sizeDefaultText, landPlayNameText, landPlayKeyText;
	protected View myView;
	protected HorizontalListView definitionListView;
	public GridView sharePopwinGv;
	public Spinner spinnerDefinition;
	
	public RelativeLayout videoPlaySettingLayout;//顶部按钮栏
	public  HorizontalListView playVideoSetSourceListView;
	public SourceNameAdapter videoSourceAdapter;
	public TvSourceAdapter videoDefualtSourceAdapter;
	public EpisodeAdapter videoEpisodesCountNumberAdapter;
	
	/**竖屏录播的播放布局**/
	protected ImageButton playPortraitButton;
	protected TextView portraitTimeText1, portraitTimeText;
	protected Button softPlayButton, softPlayThirdButton;
	protected RelativeLayout landPortraitLayout, portraitBottomLayout, landVolumeLayout, landBrightnessLayout;
	protected SeekBar portraitSeekBar, landVolumeSeekBar, landBrightnessSeekBar;
	
	
	/**竖屏直播的播放布局**/
	public static RelativeLayout videoOnliveDetailsLayout;
	
	/**横屏录播的播放布局**/
	public static RelativeLayout videoDetailsLayout;
	
	/**推荐窗口布局**/
	public PopupWindow popupWindow;
	
	/**下载窗口布局**/
	public PopupWindow downLoadPopupWindow;
	public PopupWindow downLoadMPopupWindow;
    
    /**分享窗口布局 **/
	public PopupWindow sharePopupWindow;
	/**
	 * Content view of sharePopupWindow, inflated in initSharePopupWindow. showShareWindow starts
	 * popDownloadAnim on it 200 ms after the window appears.
	 */
	public View ShareView;
    public TextView shareCancelText;
    private ImageButton shareCancelImage;
    
    /**
     * Hidden by messageHandler about 3.5 s after init queues message 8888, and only if it is still
     * visible then.
     */
    protected TextView playTimeChText;
    
    /**手势提示布局**/
	protected RelativeLayout gestureVolumeLayout, gestureProgressLayout, gestureBrightnessLayout;
	protected ImageView gestureProgressIcon, gestureVolumeIcon;
	protected TextView gestureProgressTimeText, gestureVolumeText, gestureBrightnessText;
	
	//明星介绍
	public PopupWindow downLoadStarShowPopupWindow;
	public View starShowView;
	protected ImageView starPosterView;
	protected ImageButton starContentButton;
	protected TextView starPlotText;
	protected GridView starRelatedGrid;
	protected TextView starNameText;
	protected HomeMovieAdapter starAdapter;
	/**
	 * Read by the starContentButton click handler: while false, expanding the profile requests the
	 * star's related videos again.
	 */
	boolean isStarLoaded;
	String starName;

	/**
	 * All of these are loaded once in init. Calling any method that starts one of them before init
	 * leaves it null.
	 */
	protected Animation popDownloadAnim, bottomHiddenAnim, topAnim, topHiddenAnim, 
	leftAnim, leftHiddenAnim, rightAnim, rightHiddenAnim;
	protected Animation.AnimationListener topAnimationListener, bottomAnimationListener;
	
	/**PopupWindow布局高度**/
	int starPopupNormalHeight, starPopupWideHeight, starPopupOffset;
	
    View containerView;
    public MediaPlayerView mediaPlayerView;
    private ChnPrgCache cache;
    VideoBasePageInfo pageInfo;
    
    /**
     * Selects the player used by startOpenFile, playVideo and initGesture: true means
     * vlc_videoview, false means the MediaPlayerView argument. Both must be ready for the chosen
     * side.
     */
    public boolean softwareFlag = false;
	protected boolean isSwitchingSource = false;
	/**
	 * Set to true by initGesture whenever a drag is handled as seeking. Nothing in this class sets
	 * it back to false.
	 */
	public boolean isGestureDetectorProgress = false;
	/**
	 * playVideo sets this to false when it pauses and to true when it starts playback.
	 */
	public boolean isDownCutFlag = true;
	/**
	 * Guard for startLoadingVideo: PLAY_VIDEO is sent only while this is false, and sending it
	 * sets this to true. Further calls send nothing until the flag is set back to false.
	 */
	public boolean mbPrepareingVideo = false;
	public boolean mbPrepareingVideoFlag = false;
	
	/**
	 * Message codes for the handler the caller passes in. playVideo sends PLAY_STRART 500 ms later
	 * when mCurrSourceFlag is 1, and startLoadingVideo sends PLAY_VIDEO.
	 */
	public final int PLAY_STRART = 0x333;
	public final int PLAY_VIDEO = 0x111;
	/** 1.滑动改变进度 2.滑动改变音量 3.滑动改变亮度**/
	public final int GESTURE_MODIFY_PROGRESS = 1;
	public final int GESTURE_MODIFY_VOLUME = 2;
	public final int GESTURE_MODIFY_BRIGHTNESS = 3;
	/**
	 * initGesture converts STEP_PROGRESS with DeviceInfo.dipToPx and uses it as the minimum scroll
	 * distance for seeking, for volume and for brightness alike.
	 */
	public final float STEP_PROGRESS = 2f;// 设定进度滑动时的步长，避免每次滑动都改变，导致改变过快
	public final float STEP_VOLUME = 2f;// 协调音量滑动时的步长，避免每次滑动都改变，导致改变过快
	public final float STEP_BRIGHTNESS = 2f;// 协调亮度滑动时的步长，避免每次滑动都改变，导致改变过快

	/**
	 * Resume position in milliseconds. startOpenFile stores it and seeks to it unless isIqiyiFlag
	 * is set.
	 */
	public long lastStartTime;
	/**
	 * initGesture chooses a gesture only while this is true and clears it at the end of every
	 * call. The touch handler must set it to true again at the start of each new touch.
	 */
	public boolean firstScroll = false;// 每次触摸屏幕后，第一次scroll的标志
	/**
	 * Holds 0 or one of the GESTURE_MODIFY_* values. It is set only on the first scroll of a
	 * touch, so a vertical first scroll in the middle band of the screen keeps whatever value the
	 * previous touch left.
	 */
	public int GESTURE_FLAG = 0;// 手势判断
	
	/**
	 * Target position in milliseconds that the seek gesture moves in 5000 ms steps. initGesture
	 * updates only this value and the label; it never seeks the player itself.
	 */
	public int currentDragProgress;
	/**
	 * Re-read from landBrightnessSeekBar on every brightness scroll, so the seek bar, not this
	 * field, holds the lasting value.
	 */
	public int currentDragBrightness;
	public int maxDragBrightness;
	
	public Timer timer;
	public TimerTask task;
	/**
	 * Refreshed from the active player at the start of every initGesture call. The seek bounds use
	 * it.
	 */
	public long playerDuration;
	public String fragmentSource = "";
	
	/**播放准备**/
	protected int prepareState = 0;
	
	/**
	 * Call counter for getVideoTraceMax. It only grows during the life of the activity.
	 */
	private int videoTraceCount = 0;
	
	/**推荐分页**/
	private int pageNumber = 0;
	private int pageSize = 10;
	/**
	 * Results of the star-related video search. loadVideos clears this list on a new search and
	 * hands the same list to starAdapter.
	 */
	ArrayList<VideoBaseInfo> videoItems = new ArrayList<VideoBaseInfo>();
	
	/**videoView**/
	public VideoView vlc_videoview;
	public long effectivePlay = 0;
	
	/**
	 * Two-step timer: message 8888, sent once from init, schedules 8889 after 3500 ms, and 8889
	 * hides playTimeChText if it is still visible.
	 */
	Handler messageHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 8888:
				messageHandler.sendEmptyMessageDelayed(8889, 3500);
				break;
			case 8889:
				if(playTimeChText != null && playTimeChText.getVisibility() == View.VISIBLE){
					playTimeChText.setVisibility(View.GONE);
				}
				break;
			}
		};
	};
	
	protected HomePressWatcher homePressWatcher;
	/**
	 * Home, long Home and lock presses go to HomeKeyListener2, which pauses the player on Home and
	 * lock. The parameter shadows the field of the same name.
	 */
	public void initHomeKeyListener(final MediaPlayerView mediaPlayerView) {
		homePressWatcher = new HomePressWatcher(this);
		homePressWatcher.setOnHomePressedListener(new HomeKeyListener2(this, mediaPlayerView));
	}
	
	/**
	 * Formats milliseconds as "mm:ss", or as "hh:mm:ss" once there is at least one hour, with each
	 * field padded to two digits. For example, 65000 gives "01:05" and 3723000 gives 1 h 2 m 3 s,
	 * so "01:02:03". Hours have no upper bound, so 360000000 gives "100:00:00".
	 */
	public String converLongTimeToStr(long time) {

		long second = time / 1000;
		long hours = second / 3600;
		long minutes = (second - hours * 3600) / 60;
		long seconds = (second - hours * 3600 - minutes * 60);
		String hoursStr = null;
		String minutesStr = null;
		String secondsStr = null;
		if (hours < 10) {
			hoursStr = "0" + hours;
		} else {
			hoursStr = hours + "";
		}
		if (minutes < 10) {
			minutesStr = "0" + minutes;
		} else {
			minutesStr = minutes + "";
		}
		if (seconds < 10) {
			secondsStr = "0" + seconds;
		} else {
			secondsStr = seconds + "";
		}
		if (hours > 0) {
			return hoursStr + ":" + minutesStr + ":" + secondsStr;
		} else {
			return minutesStr + ":" + secondsStr;
		}
	}
	
	/**
	 * Maps a music-stream volume index onto a 0–100 seek-bar scale using integer division. For
	 * example, index 7 with a maximum of 15 gives 700 / 15 = 46.
	 */
	public int volumnIndexToProgress(int index,AudioManager mAudioManager) {
		return (index * 100 / mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
	}
	
	/**
	 * Binds the views shared by every playback screen before super.init runs. The play-device
	 * views are bound here too, because initDlnaAdapter later fills playDeviceListView and hides
	 * playDeviceLoadingBar.
	 */
	@Override
	public void init() {
		bottomHiddenAnim = AnimationUtils.loadAnimation(this, R.anim.video_bottom_hidden_anim);
		popDownloadAnim = AnimationUtils.loadAnimation(this, R.anim.popdownload_anim);
		topAnim = AnimationUtils.loadAnimation(this, R.anim.video_top_anim);
		topHiddenAnim = AnimationUtils.loadAnimation(this, R.anim.video_top_hidden_anim);
		leftAnim = AnimationUtils.loadAnimation(this, R.anim.video_left_anim);
		leftHiddenAnim = AnimationUtils.loadAnimation(this, R.anim.video_left_hidden_anim);
		rightAnim = AnimationUtils.loadAnimation(this, R.anim.video_right_anim);
		rightHiddenAnim = AnimationUtils.loadAnimation(this, R.anim.video_right_hidden_anim);
		
		myView = findViewById(R.id.myView);
		/** 竖屏我的底部 **/
		landPortraitLayout = (RelativeLayout) findViewById(R.id.landPortraitvideo);
		
		
		portraitBottomLayout = (RelativeLayout) findViewById(R.id.reMorePortraitVideoBLayout);
		playPortraitButton = (ImageButton) findViewById(R.id.playPortraitVideo);
		portraitTimeText1 = (TextView) findViewById(R.id.VideoPortraitTime1);
		portraitTimeText = (TextView) findViewById(R.id.videoPortraitTime);
		portraitSeekBar = (SeekBar) findViewById(R.id.playVideoPortraitSeekBar);
		landSettingIcon = (ImageView) findViewById(R.id.videoLandSetting);
		landPlayIcon = (ImageView) findViewById(R.id.playVideoLand);
		forwardIcon = (ImageView) findViewById(R.id.video_forward);
		softPlayButton = (Button) findViewById(R.id.SoftPlayBtn);
		videoPlaySettingLayout = (RelativeLayout) findViewById(R.id.videoPlaySettingLayout);
		softPlayThirdButton = (Button) findViewById(R.id.SoftPlayBtn_thrid);
		
		landVolumeLayout = (RelativeLayout) findViewById(R.id.reMoreVideoLandVol);
		landVolumeSeekBar = (SeekBar) findViewById(R.id.videoLandVolSeekBar);
		landBrightnessLayout = (RelativeLayout) findViewById(R.id.reMoreVideoLandBrightness);
		landBrightnessSeekBar = (SeekBar) findViewById(R.id.videoLandBrightnessSeekBar);
		landBackPlayIcon = (ImageView) findViewById(R.id.videoLandBackPlay);
		landPlayNameText = (TextView) findViewById(R.id.videoLandPlayName);
		landPlayKeyText = (TextView) findViewById(R.id.videoLandPlayKey);
		playTimeChText = (TextView) findViewById(R.id.videoPlayTimeCh);
		playRecommendIcon = (ImageView) findViewById(R.id.videoPlayRecommendBtn);
		playCollectionIcon = (ImageView) findViewById(R.id.videoPlayCollectionBtn);
		
		playDeviceLoadingBar = (ProgressBar) findViewById(R.id.video_play_device_pd_load);
		playDeviceLayout = (RelativeLayout) findViewById(R.id.videoPlayDeviceRelative);
		playDeviceListView = (ListView) findViewById(R.id.videoPlayDeviceLst);
		
		/**手势提示**/
		gestureVolumeLayout = (RelativeLayout) findViewById(R.id.gestureVolumeLayout);
		gestureProgressLayout = (RelativeLayout) findViewById(R.id.gestureProgressLayout);
		gestureBrightnessLayout = (RelativeLayout) findViewById(R.id.gestureBrightnessLayout);
		gestureProgressIcon = (ImageView) findViewById(R.id.gestureIvProgress);
		gestureProgressTimeText = (TextView) findViewById(R.id.getureTvProgress_time);
		
		// This field is static, so it holds the view from whichever playback activity ran init
		// last.
		videoOnliveDetailsLayout = (RelativeLayout) findViewById(R.id.videoOnliveDetailsLayout);

		
		/** 手势操作布局 **/
		
		gestureVolumeIcon = (ImageView) findViewById(R.id.gesturIvPlayerVolume);
		gestureVolumeText = (TextView) findViewById(R.id.getureTvVolumePercentage);
		gestureBrightnessText = (TextView) findViewById(R.id.getureTvBrightnessPercentage);
		
	    playBtnImg = (ImageButton)findViewById(R.id.playVideoBtnImg);
	    playFeatureBtnImg = (ImageButton)findViewById(R.id.playVideoFeatureBtnImg);
	    // Starts the delayed hide of playTimeChText; see messageHandler.
	    messageHandler.sendEmptyMessage(8888);
		super.init();
	}
	
	/**
	 * Must run before showShareWindow or setSharePopupWindowBg, because both dereference
	 * sharePopupWindow. The window is focusable and dismisses on outside touches, and the cancel
	 * image also dismisses it.
	 */
	public void initSharePopupWindow() {
		LayoutInflater mLayoutInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ShareView = mLayoutInflater.inflate(R.layout.share_popwin_layout, null);  
		sharePopupWindow = new PopupWindow(ShareView,LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT) {
		};
		sharePopupWindow.setFocusable(true);
		sharePopupWindow.setOutsideTouchable(true);
		sharePopupWindow.setAnimationStyle(R.style.popwin_download_anim_style);
		setSharePopupWindowBg();
        shareCancelText = (TextView)ShareView.findViewById(R.id.shareCancelText);
        shareCancelImage = (ImageButton)ShareView.findViewById(R.id.shareCancelImage);
        sharePopwinGv = (GridView)ShareView.findViewById(R.id.sharePopwinGv);
        ShareAdapter adapter = new ShareAdapter(this);
        sharePopwinGv.setAdapter(adapter);
        shareCancelImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sharePopupWindow.dismiss();
			}
		});
	}
	
	/**
	 * Only the text colours change, so the caller must colour the selected size afterwards.
	 */
	public void clearSettingVideoSize() {
		sizeOriginalText.setTextColor(Color.parseColor("#ffffff"));
		size16Text.setTextColor(Color.parseColor("#ffffff"));
		size4Text.setTextColor(Color.parseColor("#ffffff"));
		sizeDefaultText.setTextColor(Color.parseColor("#ffffff"));
	}
	
	/**
	 * Sizes the player for the aspect mode in defaultSize: 3 is 4:3, 2 is 16:9, 0 fits the video,
	 * 1 fills by aspect ratio. When isInfoLand is false the surface width and height are swapped
	 * to form the layout box. The source size comes from the player, or from the surface while the
	 * video size is still unknown (0). The resulting params are applied to mediaPlayerView, and
	 * values other than 0–3 leave their width and height unchanged.
	 */
	public void setVideoViewLayout(int defaultSize, int surface_width,int surface_height, 
			boolean isInfoLand, final MediaPlayerView mediaPlayerView,boolean mIsLand) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mediaPlayerView.getSurfaceView().getLayoutParams();
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		int width= mediaPlayerView.getVideoWidth();
		int height = mediaPlayerView.getVideoHeight();
		int layoutWidth, layoutHeight;
		if (isInfoLand) {// 竖屏
			layoutHeight = surface_height;
			layoutWidth = surface_width;
		}else{ //横屏
			layoutHeight = surface_width;
			layoutWidth = surface_height;
		}
		int sourceWidth, sourceHeight;
		if ((width > 0) && (height > 0)){
			sourceHeight = height;
			sourceWidth = width;
		}else{
			sourceHeight = surface_height;
			sourceWidth = surface_width;
		}
        
		/**比例缩放**/
		int scaledWidth, scaledHeight, fitWidth, fitHeight;
		// Scales a source that exceeds the box down to fit while keeping its aspect ratio. For
		// example, 2000x2000 in a 1920x1080 box gives 1920*2000/2000 = 1920 > 1080, so the width
		// becomes 1080*2000/2000 = 1080 and the result is 1080x1080. A source of 3840x2160 gives
		// 1080, not over 1080, so the result is 1920x1080.
		if ((sourceWidth != 0) && (sourceHeight != 0) && ((sourceWidth > layoutWidth) || (sourceHeight > layoutHeight))) {
			if ((layoutWidth * sourceHeight / sourceWidth) > layoutHeight) {
				scaledWidth = layoutHeight * sourceWidth / sourceHeight;
				if (scaledWidth > layoutWidth) {
					scaledHeight = sourceHeight * layoutWidth / sourceWidth;
					scaledWidth = layoutWidth;
				} else {
					scaledHeight = layoutHeight;
				}
			} else {
				scaledHeight = layoutWidth * sourceHeight / sourceWidth;
				if (scaledHeight > layoutHeight) {
					scaledWidth = sourceWidth * layoutHeight / sourceHeight;
					scaledHeight = layoutHeight;
				} else {
					scaledWidth = layoutWidth;
				}
			}
			fitWidth = scaledWidth;
			fitHeight = scaledHeight;
		} else {
			// scaledWidth and scaledHeight stay 0 when no downscaling was needed, and the mode 0
			// fallback below reads them as they are.
			scaledHeight = 0;
			scaledWidth = 0;
			fitWidth = sourceWidth;
			fitHeight = sourceHeight;
		}
		// Mode 3 ignores the video size and uses the largest 4:3 box that fits inside the layout.
		if (defaultSize == 3){
			LogUtil.out("k1--" + layoutWidth + "-l1--" + layoutHeight + "-- k2--" + sourceWidth + "-- l2--" + sourceHeight + "--k3--"
					+ scaledWidth + "--l3--" + fitHeight + "--i4--" + fitWidth);
			// This compares the ratios by cross-multiplying. For 1920x1080, 1920*3 = 5760 is over
			// 1080*4 = 4320, so the width shrinks to 1080*4/3 = 1440 and the box is 1440x1080.
			if (layoutWidth * 3 > layoutHeight * 4){
				layoutWidth = layoutHeight * 4 / 3;
			}else{
				layoutHeight = layoutWidth * 3 / 4;
			}
			layoutParams.height = layoutHeight;
			layoutParams.width = layoutWidth;
		}else if(defaultSize == 2) {
			if (layoutWidth * 9 / layoutHeight > 16){
				layoutWidth = layoutHeight * 16 / 9;
			}else{
				layoutHeight = layoutWidth * 9 / 16;
			}
			layoutParams.height = layoutHeight;
			layoutParams.width = layoutWidth;
		}else if(defaultSize == 0) {
			 double ety = width * 1.0 / height;
			 if(isInfoLand){
				 layoutParams.width=surface_width;  
				 layoutParams.height=DeviceInfo.getScreenHeight(this)/3;  
				 LogUtil.out("setVideoViewLayout2:"+surface_height+"---"+(int)(layoutParams.width/ety));
			 }else{
				if(mIsLand){
		        	layoutParams.height = DeviceInfo.getScreenHeight(this);
		        	layoutParams.width = fitWidth;
				}else{
					if ((fitHeight != 0) && (fitWidth != 0)){
				        // Fits keeping the aspect ratio. For example, a 720x720 fit in a 1920x1080
				        // box gives 1920 > 1080, candidate = 1080, which is not over 1920, so the
				        // box becomes 1080x1080. A 1280x720 fit gives 1080, not over 1080, so the
				        // box stays 1920x1080.
				        if (layoutWidth * fitHeight / fitWidth > layoutHeight){
				        	int candidate = layoutHeight * fitWidth / fitHeight;
				        	if (candidate > layoutWidth) {
				        		layoutHeight = layoutWidth * fitHeight / fitWidth;
				        	}else{
				        		layoutWidth = candidate;
				        	}
				        }else{
				        	int candidate = layoutWidth * fitHeight / fitWidth;
			                if (candidate > layoutHeight) {
			                	layoutWidth = layoutHeight * fitWidth / fitHeight;
			                }else{
			                	layoutHeight = candidate;
			                }
				        }
				    }else{
				    	// Only reached when the fitted size has a zero side; the scaled values are
				    	// then 0 as well, so the layout gets zero size.
				    	layoutWidth = scaledWidth;
				    	layoutHeight = scaledHeight;
				    }
				    layoutParams.height = layoutHeight;
				    layoutParams.width = layoutWidth;
				}
			  }	
		}else if(defaultSize == 1){
			double ety=width*1.0/height;
			if(surface_width*1.0/surface_height> ety){
				layoutParams.height = surface_height;  
				LogUtil.out("setVideoViewLayout1:"+surface_height+"---"+(int)(layoutParams.height*ety));
				layoutParams.width = (int) (layoutParams.height*ety); 
			}else if(isInfoLand){
				 layoutParams.width=surface_width;  
				 layoutParams.height=DeviceInfo.getScreenHeight(this)/3;  
				 LogUtil.out("setVideoViewLayout2:"+surface_height+"---"+(int)(layoutParams.width/ety));
			}else{
				layoutParams.width = DeviceInfo.getScreenWidth(this);
				layoutParams.height = DeviceInfo.getScreenHeight(this);
			}
			LogUtil.out("setVideoViewLayout:"+surface_height+"---"+surface_width);
		}
		mediaPlayerView.setLayoutParams(layoutParams);
	}
	
	public void initOri(Handler mDialogShowHandler) {
		new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
				}
		},300);
	}
	
	/**
	 * Handles one scroll event, where distanceX and distanceY are that event's scroll deltas and
	 * touchGetX is where the touch started. The first scroll of a touch fixes the gesture; later
	 * calls only adjust the value for that gesture.
	 */
	public void initGesture(MediaPlayerView mediaPlayerView, float distanceX,
			float distanceY,int touchGetX, int surfaceViewWidth, AudioManager audioManager,int maxVolume) {
		if(softwareFlag){
			playerDuration = vlc_videoview.getDuration();
		}else{
			playerDuration = mediaPlayerView.getDuration();
		}
		LogUtil.out("Come to the initGesture touchGetX="+touchGetX);
		LogUtil.out("Come to the initGesture DeviceInfo.getScreenWidth="+(DeviceInfo.getScreenWidth(this)*4.0)/6.0);
		LogUtil.out("Come to the initGesture DeviceInfo.getScreenWidth="+(DeviceInfo.getScreenWidth(this)/4.0));
		LogUtil.out("Come to the initGesture DeviceInfo.getScreenWidth="+(DeviceInfo.getScreenWidth(this)));
		if (firstScroll) {// 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
			// A mostly horizontal first scroll seeks. A vertical one controls volume right of 4/7
			// of the screen width and brightness left of width/2.3. For a 1080 px wide screen that
			// means x > 617 for volume and x < 469 for brightness, and the band between changes
			// nothing.
			if (Math.abs(distanceX) >= Math.abs(distanceY)) {
				// 进度
				gestureVolumeLayout.setVisibility(View.INVISIBLE);
				gestureProgressLayout.setVisibility(View.VISIBLE);
				gestureBrightnessLayout.setVisibility(View.INVISIBLE);
				GESTURE_FLAG = GESTURE_MODIFY_PROGRESS;
			} else {
				if (touchGetX > DeviceInfo.getScreenWidth(this)*4.0/7.0) { // 音量
					gestureVolumeLayout.setVisibility(View.VISIBLE);
					gestureProgressLayout.setVisibility(View.INVISIBLE);
					gestureBrightnessLayout.setVisibility(View.INVISIBLE);
					GESTURE_FLAG = GESTURE_MODIFY_VOLUME;
				} else if (touchGetX < DeviceInfo.getScreenWidth(this)/2.3) { // 亮度
					gestureBrightnessLayout.setVisibility(View.VISIBLE);
					gestureVolumeLayout.setVisibility(View.INVISIBLE);
					gestureProgressLayout.setVisibility(View.INVISIBLE);
					GESTURE_FLAG = GESTURE_MODIFY_BRIGHTNESS;
				}
			}
		}
		// 如果每次触摸屏幕后第一次scroll是调节进度，那之后的scroll事件都处理音量进度，直到离开屏幕执行下一次操作
		if (GESTURE_FLAG == GESTURE_MODIFY_PROGRESS) {
			if (Math.abs(distanceX) > Math.abs(distanceY)) {// 横向移动大于纵向移动
				// A positive distanceX rewinds and a negative one fast-forwards. Each scroll past
				// the step threshold moves the target by one 5000 ms step.
				if (distanceX >= DeviceInfo.dipToPx(this, STEP_PROGRESS)) {// 快退，用步长控制改变速度，可微调// 
					gestureProgressIcon.setImageResource(R.drawable.player_backward);
					// Positions of 3000 ms or less jump to 5000 instead of subtracting. For
					// example, 3000 becomes 5000.
					if (currentDragProgress > 3000) {
						currentDragProgress = currentDragProgress - 5000; // 设置当前进度减少5秒
					} else {
						currentDragProgress = 5000;

					}
				} else if (distanceX <= -DeviceInfo.dipToPx(this, STEP_PROGRESS)) {// 快进// 向左滑动
					gestureProgressIcon.setImageResource(R.drawable.player_forward);
					// Forward steps stop 16 s before the end, and beyond that the target is set to
					// 10 s before the end. With a 600000 ms duration, 580000 becomes 585000, while
					// 590000 becomes 590000.
					if (currentDragProgress < (playerDuration - 16000)) {
						currentDragProgress = currentDragProgress + 5000; // 设置当前进度增加5秒
					} else {
						currentDragProgress = (int) (playerDuration - 10000);

					}
				}
			}
			LogUtil.out("ScrollCurrentDragProgress:"+currentDragProgress);
			isGestureDetectorProgress = true;
			// The label shows the target against the duration, for example "01:05/10:00".
			gestureProgressTimeText.setText(converLongTimeToStr(currentDragProgress)+ "/"+ converLongTimeToStr(playerDuration));

			// When the software player is active, these subclasses hide their large play button
			// during a seek drag.
			if(this instanceof PlayVideoFeatureActivity){
				if(softwareFlag){
					playFeatureBtnImg.setVisibility(View.GONE);
				}
			}
			if(this instanceof PlayVideoActivity){
				if(softwareFlag){
					playBtnImg.setVisibility(View.GONE);
				}
			}
			if(this instanceof PlayVideoActivity_Local){
				if(softwareFlag){
					playBtnImg.setVisibility(View.GONE);
				}
			}
			// Every screen except LocalVideoActivity switches both play buttons to the pause icon
			// while dragging.
			if(!(this instanceof LocalVideoActivity)){
				playPortraitButton.setBackgroundResource(R.drawable.zanting_normal);
				landPlayIcon.setImageResource(R.drawable.zanting_normal);
			}
		}else if (GESTURE_FLAG == GESTURE_MODIFY_VOLUME) { // 音量
			// 当前音量
			int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Changes the volume by one index per qualifying scroll, kept within 0 and maxVolume.
			// Upward scrolls give a positive distanceY and raise the volume. The silence icon is
			// set only when the volume steps down to 0.
			if (Math.abs(distanceY) > Math.abs(distanceX)) {// 纵向移动大于横向移动
				if (distanceY >= DeviceInfo.dipToPx(this, STEP_PROGRESS)) {// 音量调大,注意横屏时的坐标体系,尽管左上角是原点，但横向向上滑动为正	
					if(streamVolume < maxVolume)
						streamVolume =streamVolume+ 1;
					gestureVolumeIcon.setImageResource(R.drawable.player_volume);
				} else if (distanceY <= -DeviceInfo.dipToPx(this, STEP_PROGRESS)) {// 音量调小
					if(streamVolume > 0){
						streamVolume = streamVolume - 1;
						if(streamVolume == 0){
							gestureVolumeIcon.setImageResource(R.drawable.player_silence);
						}
					}
				}
				// 显示 百分比 音量
				int percentage = (streamVolume * 100) / maxVolume;
				gestureVolumeText.setText(percentage + "%");
				// 音量调整
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,streamVolume, 0);
				// Mirrors the new index onto landVolumeSeekBar on its 0–100 scale. For example, 8
				// of 15 gives 53.
				int index = volumnIndexToProgress(streamVolume,audioManager);
				landVolumeSeekBar.setProgress(index);
			}
		} else if (GESTURE_FLAG == GESTURE_MODIFY_BRIGHTNESS) { // 亮度
			// Brightness moves in steps of 2 around the seek-bar value, with maxDragBrightness
			// fixed at 100, so the percentage equals the value. The result goes to
			// landBrightnessSeekBar and is stored as a string under "Brightness"; the window
			// brightness is not changed here.
			currentDragBrightness = landBrightnessSeekBar.getProgress();
			maxDragBrightness = 100;
			if (Math.abs(distanceY) > Math.abs(distanceX)) {// 纵向移动大于横向移动
				if (distanceY >= DeviceInfo.dipToPx(this, STEP_PROGRESS)) {// 亮度调大,注意横屏时的坐标体系,尽管左上角是原点，但横向向上滑动为正
					if (currentDragBrightness < maxDragBrightness)
						currentDragBrightness = currentDragBrightness + 2;
				} else if (distanceY <= -DeviceInfo.dipToPx(this, STEP_PROGRESS)) {// 亮度调小
					if (currentDragBrightness > 0)
						currentDragBrightness = currentDragBrightness - 2;
				}
				// 当前百分比 亮度
				int percentage = (currentDragBrightness * 100)/ maxDragBrightness;
				gestureBrightnessText.setText(percentage + "%");
				landBrightnessSeekBar.setProgress(percentage);
				// 亮度调整
				AppPreferences.setSharedPreferences(this, "Brightness",currentDragBrightness + "");
			}
		}
		// Clearing this keeps the gesture chosen above for the rest of the touch.
		firstScroll = false;
	}
	
	public void setDownLoadPopupWindowBg(){
		downLoadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}
	
	/**
	 * downLoadPopupWindow is not created in this class, so it must be set before this is called.
	 * The window is anchored to the bottom of the screen.
	 */
	public void showDownLoadWindow(View parent){
		downLoadPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		downLoadPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}
	
	public void setPopupWindowBg(){
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
	}
	
	/**
	 * Shows popupWindow centred horizontally and raised by the common_measure_20dp dimension.
	 * popupWindow must already exist.
	 */
	public void showWindow(View parent){
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		parent.getLocationOnScreen(new int[2]);
		popupWindow.showAtLocation(parent, Gravity.CENTER_HORIZONTAL, 0,
				-(int) getResources().getDimension(R.dimen.common_measure_20dp));
	}
	
	public void setSharePopupWindowBg(){
		sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}
	
	/**
	 * Requires initSharePopupWindow to have run first. The content animation is delayed by 200 ms
	 * after the window is shown.
	 */
	public void showShareWindow(View parent){
		sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
		sharePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		Handler handler = new Handler();
		handler.postDelayed(new Runnable(){
		      public void run() {
		       ShareView.startAnimation(popDownloadAnim);
		      }
		}, 200);
	}
	
	/**
	 * Value 1 binds the source list and creates its SourceNameAdapter without attaching it. Value
	 * 0 hides the source section, and other values do neither. The definition list always gets a
	 * new TvSourceAdapter, and the original size starts highlighted.
	 */
	public void initSettingView(int obvivexVideoAndroidVersion) {
		settingSourceLayout = (RelativeLayout) findViewById(R.id.playVideoSetSourceLayout);
		settingDefinitionLayout = (RelativeLayout) findViewById(R.id.playVideoSetDefinitionLayout);
		sizeOriginalText = (TextView) findViewById(R.id.playVideoSetSizeOriginal);
		size16Text = (TextView) findViewById(R.id.playVideoSetSize16);
		size4Text = (TextView) findViewById(R.id.playVideoSetSize4);
		sizeDefaultText = (TextView) findViewById(R.id.playVideoSetSizeDefualt);
		definitionListView = (HorizontalListView) findViewById(R.id.playVideoSetDefinitionListView);
		
		if(obvivexVideoAndroidVersion == 1){
			playVideoSetSourceListView = (HorizontalListView) findViewById(R.id.playVideoSetSourceListView);
			videoSourceAdapter = new SourceNameAdapter(ObvivexVideoActivity.this);
		}
		if(obvivexVideoAndroidVersion == 0){
			settingSourceLayout.setVisibility(View.GONE);
		}
		
		videoDefualtSourceAdapter = new TvSourceAdapter(this);
		definitionListView.setAdapter(videoDefualtSourceAdapter);
		clearSettingVideoSize();
		sizeOriginalText.setTextColor(Color.parseColor(AppPreferences.colorString));
	}
	
	/**
     * 播放设备
     */
    protected void initPlayDeviceAdapter() {
		// The detail adapter is attached only if showPlayDevicePopup has already created
		// videoDetail_playdevice, so call that first. The adapter is handed dlnaDeviceName
		// directly.
		deviceListAdapter = new DeviceAdapter(this);
		playDeviceAdapter = new DetailDeviceAdapter(this);
		if (videoDetail_playdevice != null) {
			videoDetail_playdevice.setAdapter(playDeviceAdapter);
		}
		playDeviceAdapter.setData(dlnaDeviceName);
	}
    
    /**
     * Each call inflates a new popup and replaces both videoDetail_playdevice and
     * playDevicePopupWindow. destoryPlayDevicePopupWindow therefore dismisses only the most recent
     * popup.
     */
    protected void showPlayDevicePopup(){
		View view = LayoutInflater.from(this).inflate(R.layout.playdevice_popupwindow, null);
		videoDetail_playdevice = (ListView)view.findViewById(R.id.videoDetail_playdevice);
		playDevicePopupWindow = new PopupWindow(view,LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		// 设置设备
		playDevicePopupWindow.setTouchable(true);
		playDevicePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		playDevicePopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		playDevicePopupWindow.setAnimationStyle(R.style.popwin_download_anim_style);
	}
	
	public void destoryPlayDevicePopupWindow(){
		if(playDevicePopupWindow != null){
			playDevicePopupWindow.dismiss();
		}
	}
	
	/**
	 * Counts calls and returns true only on the 50th, 1500th and 3000th call. Every other call
	 * returns false.
	 */
	public boolean getVideoTraceMax(){
		videoTraceCount++;
		LogUtil.out("videotrack  "+videoTraceCount);
		if(videoTraceCount == 50 || videoTraceCount == 1500 || 
		   videoTraceCount == 3000){
			return true;
		}
		return false;
	}
	
	/**获取请求出的最大的值**/
	public int getMaxValue(int a, int b, int c) {
		// Returns a value only when it is strictly larger than both others; when the top value is
		// shared, as in (5, 5, 3), it returns 0. For example, (-1, -2, -3) gives -1.
		int iMax = 0;
        if (a > b && a > c) {
            iMax = a;
        } else if (b > a && b > c) {
            iMax = b;
        } else if (c > a && c > b) {
            iMax = c;
        }
        return iMax;
	}
	
	/**
	 * A number of 0 selects starPopupWideHeight, and any other value selects
	 * starPopupNormalHeight. The popup is filled from starInfo, and a fresh search for the star's
	 * name starts at once. The cancel button dismisses the popup and nulls the field, so
	 * showStarShowWindow needs a new call to this method first.
	 */
	public void initStarShowPopupWindow(final StarInfo2 starInfo,int number) {
		LayoutInflater mLayoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		starShowView = mLayoutInflater.inflate(R.layout.star_popwin_layout, null);  
		if(number == 0){
			downLoadStarShowPopupWindow = new PopupWindow(starShowView,LayoutParams.FILL_PARENT, starPopupWideHeight);
		}else{
			downLoadStarShowPopupWindow = new PopupWindow(starShowView,LayoutParams.FILL_PARENT, starPopupNormalHeight);
		}
	    downLoadStarShowPopupWindow.setFocusable(true);
	    downLoadStarShowPopupWindow.setOutsideTouchable(true);
	    downLoadStarShowPopupWindow.setAnimationStyle(R.style.popwin_download_anim_style);
	    setStarShowWindowBg();
	    
	    starPosterView = (ImageView) starShowView.findViewById(R.id.videoDetailStarPoster);
	    starContentButton = (ImageButton) starShowView.findViewById(R.id.starContentBtn);
	    starCancelButton = (ImageButton) starShowView.findViewById(R.id.playShowStarCancel);
	    starPlotText = (TextView) starShowView.findViewById(R.id.videoStarPlotIntroduced);
	    starRelatedGrid = (GridView) starShowView.findViewById(R.id.videoStarRelatedGv);
	    starNameText = (TextView) starShowView.findViewById(R.id.starDetailName);
	    starLoadingBar = (ProgressBar)starShowView.findViewById(R.id.video_star_pp_show_pd_load);
	    
	    ImageLoader2.setRouteDisplayImager(R.drawable.movie_default_bg, starPosterView, 
	    			starInfo.getImageLink(),true);
	    starPlotText.setText(starInfo.getProfile());
	    starNameText.setText(starInfo.getName());
	    starAdapter = new HomeMovieAdapter(this, 1);
	    starRelatedGrid.setAdapter(starAdapter);
	    starAdapter.setFlag(true);
	    loadVideos(true,starInfo.getName());
	    
	    starContentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				starPlotText.setMaxLines(100);
				starContentButton.setVisibility(View.GONE);
				if(!isStarLoaded){
					loadVideos(true,starInfo.getName());
				}
			}
		});
	    
	    starCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(downLoadStarShowPopupWindow != null){
					downLoadStarShowPopupWindow.dismiss();
					downLoadStarShowPopupWindow = null;
				}
			}
		});
	}
	
	long requestTime;
	
	private void loadVideos(final boolean isRList,String keyWord) {
		// A new search (isRList true) resets paging and empties the grid. pageNumber is
		// incremented before the request, so the first request asks for page 1. The request asks
		// for 200 items.
		if(isRList) {
			pageNumber = 0;
			videoItems.clear();
			starAdapter.setData(videoItems);
		}
		// Stamped on each request and passed to the task; VideoPageInfoCallback drops replies to older ones.
		requestTime = System.currentTimeMillis();
		starLoadingBar.setVisibility(View.VISIBLE);
		pageNumber++;
		RecommendPeopleTask task = new RecommendPeopleTask(this,"all",String.valueOf(pageNumber),
				String.valueOf(200),keyWord, requestTime,new VideoPageInfoCallback(this, isRList));
		// Runs on AppPreferences.FULL_TASK_EXECUTOR. Results arrive through VideoPageInfoCallback.
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	public void setStarShowWindowBg() {
		downLoadStarShowPopupWindow.setBackgroundDrawable(new BitmapDrawable());
	}

	/**
	 * downLoadStarShowPopupWindow is nulled by the cancel button, so initStarShowPopupWindow must
	 * run again before each later call.
	 */
	public void showStarShowWindow(View parent) {
		downLoadStarShowPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		downLoadStarShowPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
	}
	
	@Override
	protected void onDestroy() {
		LogUtil.out("生命周期：" + "onDestroy");
		super.onDestroy();
		// Unregisters only when initSearchDlna has set both global flags and the receiver is still
		// registered. Clearing isReceiverRegistered prevents a second unregisterReceiver, which
		// Android rejects with an IllegalArgumentException.
		if(AppPreferences.onDestroy && DlnaManager.isSendBroad == 1)
			if (isReceiverRegistered) {
				LogUtil.d("brocast", "注销broadcastReceiver");
				this.unregisterReceiver(broadcastReceiver);
				isReceiverRegistered = false;
			}
		
		// Drops pending messageHandler messages so they do not run after the activity is
		// destroyed.
		messageHandler.removeMessages(8858);
		messageHandler.removeMessages(8888);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStart() {
		LogUtil.out("生命周期：" + "onStart");
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		LogUtil.out("生命周期：" + "onStop");
		super.onStop();
	}

	/**
	 * Tells the receiver for "com.obvivex.video.xmpp.AdvertReceiver" that playback has started,
	 * with isVideoPlaying set to 1.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		Intent intent = new Intent("com.obvivex.video.xmpp.AdvertReceiver");
		intent.putExtra("isVideoPlaying", 1);
		sendBroadcast(intent);
		System.out.println("ObvivexVideoActivityL:"+AppPreferences.isVideoPlay);
		
		// Network screens close themselves at once when there is no network. Setting
		// AppPreferences.onDestroy to false makes onDestroy skip unregistering the receiver.
		if(!UiUtils.isNetworkAvailable(this) && !(this instanceof PlayVideoActivity_Local) && !(this instanceof LocalVideoActivity)){
			UiUtils.ToastTextShort(this, toast, "没有网络");
			AppPreferences.onDestroy = false;
			finish();
		}
	}
	
	/**是否是爱奇艺**/
	public boolean isIqiyiFlag = false;
	
	/**
	 * Stores lastStartTime even when filePath is null, then returns before touching either player.
	 * The software path sets the URI and seeks; the native path also calls openMediaFile before
	 * seeking. The (int) casts wrap positions above Integer.MAX_VALUE milliseconds.
	 */
	public void startOpenFile(String filePath,long lastStartTime,MediaPlayerView mediaPlayerView) {
		this.lastStartTime = lastStartTime;
		System.out.println("startOpenFile----url:"+filePath);
		LogUtil.d("url", filePath);
		if(softwareFlag){
			if (vlc_videoview != null) {
				if(filePath == null){
					return;
				}
				Uri uri = Uri.parse(filePath);
				vlc_videoview.setVideoURI(uri);
				/**爱奇艺源不在这里跳转到上次播放位置**/
				if(!isIqiyiFlag){
					vlc_videoview.seekTo((int)lastStartTime);
				}
			}
		}else{
			if (mediaPlayerView != null) {
				if(filePath == null){
					return;
				}
				mediaPlayerView.setVideoURI(Uri.parse(filePath));
				mediaPlayerView.openMediaFile();
				if(!isIqiyiFlag){
					mediaPlayerView.seekTo((int)lastStartTime);
				}
			}
		}
	}
	
	/**
	 * Clears mbPrepareingVideoFlag on every call, but sends PLAY_VIDEO only on the first call
	 * while mbPrepareingVideo is false.
	 */
	public void startLoadingVideo(Handler mHandlerPlayVideo) {
		mbPrepareingVideoFlag = false;
		if (!mbPrepareingVideo) {
			mbPrepareingVideo = true;
			if (mHandlerPlayVideo != null) {
				mHandlerPlayVideo.sendEmptyMessage(PLAY_VIDEO);
			}
		}
	}
	
	/**
	 * Toggles the active player. If it is playing, it pauses and shows the play icons. Otherwise
	 * it starts playback unless playState is 1, which leaves it paused. On the native path a
	 * stopped player is reloaded through startLoadingVideo; with mCurrSourceFlag 1 start is
	 * deferred 500 ms through PLAY_STRART; otherwise play is called directly. playTime is not
	 * read.
	 */
	@SuppressWarnings("static-access")
	public void playVideo(final MediaPlayerView mediaPlayerView,final int mCurrSourceFlag,Handler mHandlerPlayVideo, final int playState, int playTime) {
		if(softwareFlag){
			if(vlc_videoview.isPlaying()){
				isDownCutFlag = false;
				playPortraitButton.setBackgroundResource(R.drawable.bofang1_normal);
				landPlayIcon.setImageResource(R.drawable.bofang1_normal);
				if(playFeatureBtnImg == null){
					playBtnImg.setVisibility(View.VISIBLE);
				}else if(playBtnImg == null){
					playFeatureBtnImg.setVisibility(View.VISIBLE);
				}
				vlc_videoview.pause();
				isPlaying = false;
			}else{
				if(playState != 1){
					isDownCutFlag = true;
					playPortraitButton.setBackgroundResource(R.drawable.zanting_normal);
					landPlayIcon.setImageResource(R.drawable.zanting_normal);
					if(playFeatureBtnImg == null){
						playBtnImg.setVisibility(View.GONE);
					}else if(playBtnImg == null){
						playFeatureBtnImg.setVisibility(View.GONE);
					}
					vlc_videoview.start();
					isPlaying = true;
				}
			}
		}else{
			if(mediaPlayerView.isPlaying()){
				isDownCutFlag = false;
				playPortraitButton.setBackgroundResource(R.drawable.bofang1_normal);
				landPlayIcon.setImageResource(R.drawable.bofang1_normal);
				if(playFeatureBtnImg == null){
					playBtnImg.setVisibility(View.VISIBLE);
				}else if(playBtnImg == null){
					playFeatureBtnImg.setVisibility(View.VISIBLE);
				}
				mediaPlayerView.pause();
				isPlaying = false;
			}else{
				if(playState != 1){
					isDownCutFlag = true;
					playPortraitButton.setBackgroundResource(R.drawable.zanting_normal);
					landPlayIcon.setImageResource(R.drawable.zanting_normal);
					if(playFeatureBtnImg == null){
						playBtnImg.setVisibility(View.GONE);
					}else if(playBtnImg == null){
						playFeatureBtnImg.setVisibility(View.GONE);
					}
					if(mediaPlayerView.isStopped()){
						startLoadingVideo(mHandlerPlayVideo);
					}else{
						if(mCurrSourceFlag == 1){
							mHandlerPlayVideo.sendEmptyMessageDelayed(PLAY_STRART,500);
						}else{
							mediaPlayerView.play();
						}
					}
					isPlaying = true;
				}
			}
		}
	}
	
	String currentUrl = "";
	
	/**
	 * Counts refresh broadcasts sent by dlnaHandler, which stops rescheduling at 5. Nothing here
	 * resets the count, so the limit applies across every search round of this activity.
	 */
	int searchCount = 0;
	int retryCount = 0;
	
	/**
	 * Sets the global flags that onDestroy checks, registers the receiver, and broadcasts a device
	 * refresh request. Call it once per activity, because each call registers the receiver again.
	 */
	public void initSearchDlna(final Handler mHandlerSearch) {
		LogUtil.out("生命周期：" + "initSearchDlna");
		AppPreferences.onDestroy = true;
		DlnaManager.isSendBroad = 1;
		
		registerBoradcastReceiver();
		
		/** 发全局广播 通知刷新设备 */
		Intent intent = new Intent("com.syvorix.refreshdevice");
		intent.putExtra("refresh", "refresh");
		sendBroadcast(intent);
	}
	/**
     * 播放设备
     */
    private void initDlnaAdapter() {
		// Runs from dlnaHandler 1 s after the last scheduleDlnaRefresh call. It hides the loading
		// bar and binds new adapters to the shared dlnaDeviceName list.
		playDeviceLoadingBar.setVisibility(View.GONE);
		deviceListAdapter = new DeviceAdapter(this);
		dlnaDeviceAdapter = new PlayDeviceAdapter(this);
		if (playDeviceListView != null) {
			playDeviceListView.setAdapter(dlnaDeviceAdapter);
		}
		dlnaDeviceAdapter.setData(dlnaDeviceName);
	}
	
    /**
     * Message 111 rebuilds the device list. Message 222 resends the refresh broadcast and, while
     * searchCount is below 5, schedules itself again after 3000 ms. Starting from a search count
     * of 0, that means five broadcasts: the first 200 ms after the trigger, then one every 3 s.
     * removeMessages keeps only one 222 pending.
     */
    private Handler dlnaHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 111:
				initDlnaAdapter();
				break;
			case 222:
				searchCount++;
				retryCount++;
				Intent intent = new Intent("com.syvorix.refreshdevice");
				intent.putExtra("refresh", "refresh");
				sendBroadcast(intent);
				if(searchCount < 5){
					isDlnaSearching = true;
					dlnaHandler.removeMessages(222);
					dlnaHandler.sendEmptyMessageDelayed(222, 3000);
				}else{
					isDlnaSearching = false;
				}
				break;
			}
		};
	};
	
	/**
	 * 刷新数据
	 */
	private boolean needRefreshFlag = true;
	/**
	 * Removing any pending 111 first means a burst of calls produces a single list rebuild, 1 s
	 * after the last call.
	 */
	private void scheduleDlnaRefresh() {
		LogUtil.out("aaa-----"+"aaa--");
		// 延时1秒刷新播放设备界面
		dlnaHandler.removeMessages(111);
		dlnaHandler.sendEmptyMessageDelayed(111, 1000);
	}
	
	/**
	 * Sets the flag that onDestroy checks before unregistering.
	 */
	public void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(DlnaManager.ACTION_NAME);
		// 注册广播
		registerReceiver(broadcastReceiver, myIntentFilter);
		isReceiverRegistered = true;
	}
	
	boolean isReceiverRegistered = false;
	boolean isDlnaSearching = false;
	/**
	 * Acts on the "url" extra only. The "com.search.dlna.fialed" value clears the names, starts
	 * the retry loop after 200 ms and schedules a list rebuild. The
	 * "com.search.dlna.nofound.server" value only clears the names. Any other value is ignored.
	 */
	public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) { // 如果接收到了上面发出的广播
			String msgStrData = intent.getStringExtra("url");
			LogUtil.d("brocast", "ac:" + msgStrData);
			
			if ("com.search.dlna.fialed".equals(msgStrData)) {
				LogUtil.d("brocast", "begin");
				dlnaDeviceName.clear();
				isDlnaSearching = true;
				dlnaHandler.removeMessages(222);
				dlnaHandler.sendEmptyMessageDelayed(222, 200);
				needRefreshFlag = true;
				scheduleDlnaRefresh();
			} else if ("com.search.dlna.nofound.server".equals(msgStrData)) {
				dlnaDeviceName.clear();
				needRefreshFlag = true;
			}
		}
	};
	
	public boolean isRemoteDevice = true;
	protected RelativeLayout playDeviceLayout;
	protected ProgressBar playDeviceLoadingBar;
	protected ListView playDeviceListView;
	protected DeviceAdapter deviceListAdapter;
	protected PlayDeviceAdapter dlnaDeviceAdapter;
	private DetailDeviceAdapter playDeviceAdapter;
	public ListView videoDetail_playdevice;
	
	public boolean isPlaying = true;
	private PopupWindow playDevicePopupWindow;
	/**
	 * Device names shared by both device adapters through setData. The receiver clears this list
	 * when a search restarts or finds no server.
	 */
	public ArrayList<String> dlnaDeviceName = new ArrayList<String>();
}
