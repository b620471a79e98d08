/*
 * Full-screen web page with a share popup. onCreate finds the views, enables JavaScript, attaches
 * custom web and chrome clients, and loads a page whose query ends with the device ID followed by
 * the day of the month. It then builds the share popup. onClick routes three view IDs: the outer
 * layout closes the screen, the share button shows the popup at the bottom, and the popup's cancel
 * text dismisses it. The popup fields are filled only by initSharePopupWindow, so showShareWindow
 * and the cancel click rely on onCreate having called it.
 */
package com.obvivex.video.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.adapter2.ShareAdapter;
import com.obvivex.video.entities.lib.PosterVideoInfo;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.DeviceInfo;

import java.util.Calendar;

public class WebViewActivity extends BaseMainActivity implements View.OnClickListener {
	
	private PosterVideoInfo adInfo;
	/**
	 * Left package-visible, like progressBar and sharePopupWindow, so classes in the same package
	 * that receive this activity can reach them.
	 */
	WebView adWebView;
	ProgressBar progressBar;
	private RelativeLayout webViewLayout;
	private ImageView shareButton;
	private TextView titleText,shareCancelText;
	
	private View sharePopupView;
	PopupWindow sharePopupWindow;
	private GridView shareGridView;

	/**
	 * Builds the share popup: full width and content height, focusable, and closable by an outside
	 * touch. Item clicks in the share grid go to LotteryShareItemClickListener.
	 */
	public void initSharePopupWindow(){
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		sharePopupView = inflater.inflate(R.layout.share_popwin_layout, null);
		int w = WindowManager.LayoutParams.MATCH_PARENT;
		int y = WindowManager.LayoutParams.WRAP_CONTENT;
		sharePopupWindow = new WebViewPopupWindow(this,sharePopupView, w, y);
		sharePopupWindow.setFocusable(true);
		sharePopupWindow.setOutsideTouchable(true);
		sharePopupWindow.setAnimationStyle(R.style.popwin_download_anim_style);
		// A non-null background is what lets the popup react to outside touches and the back key
		// on older Android releases.
		sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
		
		shareCancelText = (TextView) sharePopupView.findViewById(R.id.shareCancelText);
		
		shareGridView = (GridView) sharePopupView.findViewById(R.id.sharePopwinGv);
		shareGridView.setAdapter(new ShareAdapter(ObvivexTVApp.getContext()));
		
		shareCancelText.setOnClickListener(this);
		shareGridView.setOnItemClickListener(new LotteryShareItemClickListener(this));
	}

	@Override
	public void onClick(View view) {
		if(view.getId() == R.id.webViewLayout){
			// The close is handed to AppManager rather than calling finish() directly.
			AppManager.getAppManager().finishActivity();
		}else if(view.getId() == R.id.videowebShareBtn){
			showShareWindow(shareButton);
		}else if(view.getId() == R.id.shareCancelText){
			sharePopupWindow.dismiss();
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview_layout);
		
		adWebView = (WebView) findViewById(R.id.webview_AD);
		shareButton = (ImageView) findViewById(R.id.videowebShareBtn);
		titleText = (TextView) findViewById(R.id.setwebViewTitleName);
		webViewLayout = (RelativeLayout) findViewById(R.id.webViewLayout);
		progressBar = (ProgressBar) findViewById(R.id.progress_webView);  
		adInfo = (PosterVideoInfo) getIntent().getSerializableExtra("ad");
		
		webViewLayout.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		
		// The web and chrome clients are attached before loadUrl, so they see this first load.
		adWebView.getSettings().setJavaScriptEnabled(true);
		adWebView.setWebViewClient(new LotteryWebViewClient(this));
		adWebView.setWebChromeClient(new WebProgressChromeClient(this));
 		
		Calendar calendar = Calendar.getInstance();
		// Only the day of the month is appended to the device ID; for example, ID "abc" on the 7th
		// gives "abc7", and the same suffix comes back each month.
		int today = calendar.get(Calendar.DAY_OF_MONTH);
		String loadUrl = "http://weixin.example/index.php?g=Wap&m=Lottery&a=index&token=TOKEN_PLACEHOLDER&type=1&wecha_id="
				+ DeviceInfo.getDeviceId(this)+today+"&id=9";
		adWebView.loadUrl(loadUrl);
		
		// Runs last; the share button and cancel text depend on the popup it builds.
		initSharePopupWindow();
	}

	public void showShareWindow(View v){
		// The background is set again before showing the popup at the bottom of the window that
		// holds v.
		sharePopupWindow.setBackgroundDrawable(new BitmapDrawable());
		sharePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}
}
