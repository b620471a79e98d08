/*
 * Shows a sports channel screen that switches between a loading layout, a news grid and a message
 * text. onCreate finds these views and starts an AsyncPes load for the "hotsports" class, handing
 * its result to a PeDataCallback. It also installs a static handler around PeHandlerCallback and
 * an item click listener on the news grid. The static helpers access$000 and access$100 give code
 * outside the class a way to reach loadHtml5Info and the choice between news and message.
 */
package com.obvivex.video.pe;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android.bitmapfun.util.ImageFetcher;
import com.obvivex.video.ActivityTab;
import com.obvivex.video.ChannelActivity;
import com.obvivex.video.R;
import com.obvivex.video.data.AsyncPes;
import com.obvivex.video.meta.Html5Info;
import com.obvivex.video.meta.PeInfo;
import com.obvivex.video.news.NewsinfoUtil;
import com.obvivex.video.player.VTKWebAnalyzer;
import com.obvivex.video.utils.Html5Util;

import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class PeActivity extends ChannelActivity {
	TextView messageText;

	LinearLayout loadingLayout;

	public GridView mGridView;
	public GridView newsGridView;

	public int position;

	BaseAdapter newsAdapter;

	ImageFetcher imageFetcher;

	ProgressDialog progressDialog;
	
	/**
	 * Being static, this handler is shared by all instances and replaced each time an instance
	 * runs onCreate.
	 */
	public static Handler handler;
	private NewsinfoUtil newsinfoUtil = new NewsinfoUtil();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This uses the old-library fetcher directly, whatever the value of
		// BitmapFunManager.OLD_VERSION.
		imageFetcher = BitmapFunManager.initImageFetch(this, R.drawable.ic_default);
		switchChannelTab(ActivityTab.MENU_TAB_PE, ActivityTab.MENU_TAB_CHANNEL);

		messageText = (TextView) findViewById(R.id.message);

		loadingLayout = (LinearLayout) findViewById(R.id.loading);

		mGridView = (GridView) findViewById(R.id.GridView);
		newsGridView = (GridView)findViewById(R.id.newsGridView);
		
		// This must follow the findViewById calls, because getPeData sets the visibility of all
		// four views.
		getPeData("hotsports");
		progressDialog=new ProgressDialog(this,R.style.MyDialog);
		progressDialog.setMessage("正在加载...");
		
		handler=new Handler(new PeHandlerCallback(this));
		
		newsGridView.setOnItemClickListener(new PeItemClickListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	ArrayList<PeInfo> peInfos = null;

	private void showLoading() {
		loadingLayout.setVisibility(View.VISIBLE);
		newsGridView.setVisibility(View.GONE);
		mGridView.setVisibility(View.GONE);
		messageText.setVisibility(View.GONE);
	}

	private void showNews() {
		loadingLayout.setVisibility(View.GONE);
		mGridView.setVisibility(View.GONE);
		newsGridView.setVisibility(View.VISIBLE);
		messageText.setVisibility(View.GONE);
	}

	private void showMessage() {
		loadingLayout.setVisibility(View.GONE);
		mGridView.setVisibility(View.GONE);
		newsGridView.setVisibility(View.GONE);
		messageText.setVisibility(View.VISIBLE);
	}

	/**
	 * These hold the last analyzer, raw text and parsed result from loadHtml5Info.
	 */
	VTKWebAnalyzer vtkAna = null;
	String html = null;
	Html5Info html5Info = null;

	/**
	 * 获取html5
	 */
	private void loadHtml5Info(PeInfo peInfo) {
		vtkAna = new VTKWebAnalyzer("", "0", peInfo.getUrl(), "play", "html5");
		// Clearing these first means a failed load leaves nulls rather than the previous item's
		// data.
		html = null;
		html5Info = null;
		try {
			// If parseData1 throws or gives null, html5Info stays null and nothing plays.
			html = vtkAna.parseData1();
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		if (html != null)
			html5Info = Html5Util.setHtml5Json(html);
	}

	/**
	 * 拉回数据，显示至GridView中
	 * @param classfiles
	 */
	public void getPeData(String classfiles) {
		// While the request runs, only the loading layout is visible.
		loadingLayout.setVisibility(View.VISIBLE);
		newsGridView.setVisibility(View.GONE);
		mGridView.setVisibility(View.GONE);
		messageText.setVisibility(View.GONE);
		// The task gets a single empty string argument. The class name passed to its constructor
		// selects what is fetched.
		new AsyncPes(new PeDataCallback(this),classfiles).execute(new String[]{""});
	}
	

	static void access$000(PeActivity activity, PeInfo info) {
		activity.loadHtml5Info(info);
	}

	static void access$100(PeActivity activity, boolean found) {
		// True shows the news grid, false shows the message text. Either way the loading layout is
		// hidden.
		if (found) {
			activity.showNews();
		} else {
			activity.showMessage();
		}
	}
}
