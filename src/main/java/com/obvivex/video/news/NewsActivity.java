/*
 * Shows the news channel screen: on creation it selects the news tab, binds a loading layout, two
 * grids and a message view, and starts loading the "hotnews" list on a background thread. The
 * private show* helpers each make one view visible and hide the rest. access$100 chooses between
 * the news grid and the message view from a found flag. access$000 runs loadHtml5Info, which fills
 * html5Data and html5Info from one news item's URL. The static handler is rebuilt around this
 * activity on each onCreate.
 */
package com.obvivex.video.news;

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
import com.obvivex.video.meta.Html5Info;
import com.obvivex.video.meta.NewsInfo;
import com.obvivex.video.pe.BitmapFunManager;
import com.obvivex.video.player.VTKWebAnalyzer;
import com.obvivex.video.utils.Html5Util;

import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

public class NewsActivity extends ChannelActivity {

    TextView messageView;
    LinearLayout loadingLayout;

    ProgressDialog progressDialog;

     ImageFetcher imageFetcher;
    NewsinfoUtil newsInfoUtil = new NewsinfoUtil();
    ArrayList<NewsInfo> newsList = null;
      BaseAdapter newsAdapter;
      VTKWebAnalyzer webAnalyzer = null;
      String  html5Data = null;
      Html5Info html5Info = null;
      public GridView mGridView,newsGridView;
      /**
       * Static, so it is reached through the class rather than an instance; each onCreate replaces
       * the previous handler with one bound to the new activity.
       */
      public static Handler handler;

      public  int position;

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          switchChannelTab(ActivityTab.MENU_TAB_NEWS, ActivityTab.MENU_TAB_CHANNEL);
          imageFetcher = BitmapFunManager.initImageFetch(
          		this, R.drawable.ic_default);
          messageView = (TextView) findViewById(R.id.uniTv);
          loadingLayout = (LinearLayout) findViewById(R.id.uniLayoutLoading);
          mGridView = (GridView) findViewById(R.id.other_news_griview);
          newsGridView = (GridView) findViewById(R.id.hot_news_griview);
          progressDialog = new ProgressDialog(this, R.style.dialogCustom);
          progressDialog.setMessage("正在加载...");
          // Created before getNewsData starts the loader thread, so the static handler is already
          // set when that thread runs.
          handler = new Handler(new NewsHandlerCallback(this));
          getNewsData("hotnews");

          // Only the hot-news grid gets a click listener; mGridView has none here.
          newsGridView.setOnItemClickListener(new NewsItemClickListener(this));

      }


    @Override
    protected void onResume() {
        super.onResume();
        // newsAdapter stays null until some code assigns it, so this check keeps onResume from
        // failing before any data is bound; afterwards it makes the grid redraw from its current
        // list.
        if(newsAdapter!=null){
            newsAdapter.notifyDataSetChanged();
        }
    }

      /**
       * 获取HTML5的json
       * @param newsInfo 要解析的新闻
       */
      private void loadHtml5Info(NewsInfo newsInfo) {
              // The analyzer is built from the item's URL, and the result replaces the shared
              // webAnalyzer field.
              webAnalyzer = new VTKWebAnalyzer("", "0",
                      newsInfo.getUrl(), "play", "html5");
              // Both results are cleared first so a failed fetch leaves null rather than the
              // previous item's data.
              html5Data = null;
              html5Info = null;
              // Only timeout and malformed-URL exceptions are caught here; any other exception
              // from parseData1 propagates to the caller.
              try {
                  html5Data =  webAnalyzer.parseData1();
              } catch (SocketTimeoutException e) {
                  e.printStackTrace();
              } catch (MalformedURLException e) {
                  e.printStackTrace();
              }
              // html5Info is parsed only when data arrived, so callers must check it for null.
              if (html5Data != null) {
                  html5Info = Html5Util.setHtml5Json(html5Data);
              }
      }

    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        newsGridView.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
    }

    private void showNewsGrid() {
        loadingLayout.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);
        newsGridView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
    }

    private void showMessage() {
        loadingLayout.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);
        newsGridView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the screen in its loading state and returns at once; the type string, such as "hotnews"
     * from onCreate, is handed to a NewsLoadRunnable on a new thread.
     */
    public void getNewsData(String type){
        loadingLayout.setVisibility(View.VISIBLE);
        newsGridView.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);

        new Thread(new NewsLoadRunnable(this,type)).start();
    }

	/**
	 * Gives static, package-level access to the private loadHtml5Info.
	 */
	static void access$000(NewsActivity activity, NewsInfo info) {
		activity.loadHtml5Info(info);
	}

	/**
	 * true shows the news grid; false hides the grids and shows the message text instead.
	 */
	static void access$100(NewsActivity activity, boolean found) {
		if (found) {
			activity.showNewsGrid();
		} else {
			activity.showMessage();
		}
	}
}
