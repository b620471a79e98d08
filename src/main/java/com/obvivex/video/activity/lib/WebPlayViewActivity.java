/*
 * Shows a web page for the url passed in the videoUrl extra, together with its title, and can
 * fetch a playable stream url for that page. onCreate finishes at once when no videoUrl is given;
 * otherwise it fills the title and url labels and starts a WebVideoLoader on the WebView.
 * fetchStreamUrl downloads the page, reads its aid value, builds an encoded query for a remote
 * show2 endpoint and keeps the m400Url found in the reply. fetchInBackground starts
 * WebPlayFinishRunnable on a new thread. The back key returns the url and key_en to the caller
 * with RESULTCODE.
 */
package com.obvivex.video.activity.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.message.BasicHeader;

import com.download.kanke.common.base.util.HtmlUtils;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;

public class WebPlayViewActivity
  extends Activity
{
  public static final String KEY_EN = "key_en";
  /**
   * Result code set when the back key closes the page; the returned intent carries videoUrl, other
   * and key_en.
   */
  public static final int RESULTCODE = 562;
  public static final String TITLE = "title";
  public static final String VIDEOURL = "videoUrl";
  /**
   * keyEn and playUrl come from the launch extras, and pageHtml holds the latest download; these
   * are shared by onCreate, fetchStreamUrl and onKeyDown.
   */
  String keyEn;
  String m400Url = "";
  String pageHtml;
  String playUrl;
  Timer timer = new Timer();
  private ImageView adImage;
  private Handler handler = new WebPlayHandler(this);
  private TextView titleText;
  private TextView urlText;
  RelativeLayout webViewLayout;
  private WebView webView;
  
  /**
   * Returns capture group 1 of the first match of regex in input, or null when input is null or
   * empty or nothing matches; for example, text containing aid = "x1"; with the aid pattern yields
   * x1.
   */
  static String matchFirstGroup(String input, String regex)
  {
    String str = null;
    if (!TextUtils.isEmpty(input))
    {
      Matcher matcher = Pattern.compile(regex).matcher(input);
      if (matcher.find()) {
        str = matcher.group(1);
      }
    }
    return str;
  }
  
  final void fetchInBackground()
  {
    new Thread(new WebPlayFinishRunnable(this)).start();
  }
  
  final void fetchStreamUrl()
  {
    // Both requests send the same mobile browser User-Agent header.
    BasicHeader header = new BasicHeader("User-Agent", "Mozilla/5.0 (Linux; Android 4.4.4; Nexus 5 Build/KTU84P) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/38.0.2125.114 Mobile Safari/537.36");
    try
    {
      // A failed download only prints the stack trace, so pageHtml keeps its earlier value and the
      // following steps still run.
      this.pageHtml = HtmlUtils.getHtml(this.playUrl.toString(), header);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // A fresh random UUID with its dashes removed, 32 hex characters, is sent as the u parameter.
    String uuid = UUID.randomUUID().toString().replaceAll("-", "");
    String aid = matchFirstGroup(this.pageHtml, "aid = \"(.+?)\";");
    // The aid taken from the page fills both the b and l parameters.
    String query = "b=" + aid + "&l=" + aid + "&q=ct:0;ct:1&v=0&d=151&r=www.iqiyi.com&po=1&gt=1";
    // the request parameters are XOR-ed with the app id and then Base64 encoded
    List chars = new ArrayList();
    // Each query character is paired with the key character at the same index modulo the key
    // length, so the key repeats across the whole query.
    for (int i = 0; i < query.length(); i++) {
      chars.add(Character.valueOf((char)(query.charAt(i) ^ "YOUR_APP_ID".charAt(i % "YOUR_APP_ID".length()))));
    }
    byte[] arrayOfByte = new byte[chars.size()];
    // Each char is narrowed to a byte, keeping only its low 8 bits, before Base64 encoding with
    // default flags and then URL encoding.
    for (int j = 0; j < arrayOfByte.length; j++) {
      arrayOfByte[j] = ((byte)((Character)chars.get(j)).charValue());
    }
    String showUrl = "http://api.cupid.iqiyi.com/show2?a=YOUR_APP_ID&u=" + uuid + "&e=" + URLEncoder.encode(new String(Base64.encode(arrayOfByte, 0)));
    try
    {
      this.pageHtml = HtmlUtils.getHtml(showUrl, header);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The quoted m400Url value is pulled out of the reply text and ?pv=0.2 is appended.
    this.m400Url = (matchFirstGroup(this.pageHtml, "\"m400Url\":\"(.+?)\"") + "?pv=0.2");
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(LayoutIds.activity_play_webvew);
    this.playUrl = getIntent().getStringExtra("videoUrl");
    String str = getIntent().getStringExtra("title");
    this.keyEn = getIntent().getStringExtra("key_en");
    // Without a videoUrl extra the activity closes before any view lookups.
    if (this.playUrl == null)
    {
      finish();
    }
    else
    {
      this.webView = ((WebView) findViewById(ViewIds.webView1));
      this.titleText = ((TextView) findViewById(ViewIds.webadTitle));
      this.urlText = ((TextView) findViewById(ViewIds.webadurl));
      if (!TextUtils.isEmpty(this.playUrl))
      {
        this.urlText.setText(this.playUrl);
        this.urlText.setFocusable(true);
      }
      if (!TextUtils.isEmpty(str)) {
        this.titleText.setText(str);
      }
      this.webViewLayout = ((RelativeLayout) findViewById(ViewIds.webViewRelative));
      // The loader receives the WebView, the page url and a listener bound to this activity; no
      // reference to it is kept.
      new WebVideoLoader(this.webView, this.playUrl.toString(), new WebPlayStringListener(this));
      findViewById(ViewIds.webViewbtn).setOnClickListener(new WebPlayReturnClickListener(this));
      findViewById(ViewIds.setwebBackBtn).setOnClickListener(new WebPlayBackClickListener(this));
    }
  }
  
  @Override
  protected void onDestroy()
  {
    // webView is still null when onCreate finished early, which is why this and onPause and
    // onResume check it.
    if (this.webView != null)
    {
      this.webView.stopLoading();
      this.webView.destroy();
    }
    super.onDestroy();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean bool;
    // Key code 4 is the back key, and a repeat count of 0 limits this to the first press rather
    // than auto-repeats.
    if ((keyCode == 4) && (event.getRepeatCount() == 0))
    {
      Intent intent = new Intent(this, VideoDetailActivity.class);
      intent.putExtra("videoUrl", this.playUrl);
      intent.putExtra("other", "isonKeyDown");
      intent.putExtra("key_en", this.keyEn);
      System.out.println("当前的播放信息：playurl=" + this.playUrl + " key_en=" + this.keyEn);
      // The result is set before finish so the caller receives it.
      setResult(RESULTCODE, intent);
      finish();
      bool = true;
    }
    else
    {
      bool = super.onKeyDown(keyCode, event);
    }
    return bool;
  }
  
  @Override
  protected void onPause()
  {
    if (this.webView != null)
    {
      // pauseTimers acts on all WebViews in the process, not just this one.
      this.webView.pauseTimers();
      this.webView.onPause();
    }
    super.onPause();
  }
  
  @Override
  protected void onResume()
  {
    if (this.webView != null)
    {
      this.webView.resumeTimers();
      this.webView.onResume();
    }
    super.onResume();
  }
}
