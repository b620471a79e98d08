/*
 * Shows the HDMI input picture in a picture-in-picture window and stacks three overlay panels over
 * it, which the remote's BACK, MENU and ENTER keys toggle. onCreate initializes the native
 * hdmi_in_api before the layout is built. onResume then starts a 20 ms timer, enables HDMI audio,
 * sets a system property flag and calls display_pip(0, 0, 1280, 720). onPause cancels the timer,
 * and onStop disables audio and clears the flag. Each key handler closes the first visible panel
 * in its own order, and only when none is showing does it open its own panel and start that
 * panel's loading.
 */
package com.obvivex.video.onlive;

import aml.hdmi_in.hdmi_in_api;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemProperties;
import android.view.KeyEvent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.meta.OnliveInfo;

import java.util.Timer;

public class Hdmiin_LiveActivity extends Activity
{
  private Hdmiin_menu_epg menuEpg;
  private Hdmiin_back_epg backEpg;
  private Hdmiin_left_epg leftEpg;
  public static OnliveInfo onliveInfo;
  private View ottView;
  private Timer timer;
  hdmi_in_api hdmiInApi=null;
  static
  {
    // Runs once when the class is first used, before onCreate makes any hdmi_in_api call.
    System.loadLibrary("aml_hdmi_in_hdmi_in_api");
  }
  // Runs the timer task every 20 ms, handing it the handler.
  private void startTimer()
  {
    OnliveHandler handler = new OnliveHandler(this);
    this.timer = new Timer();
    this.timer.schedule(new OnliveTimerTask(this, handler), 0L, 20L);
  }

  /**
   * BACK closes the left panel first, then the menu panel, then the back panel, so pressing BACK
   * while the back panel is open hides it instead of leaving the screen.
   */
  private void handleBackKey()
  {
    if (this.leftEpg.isShow())
    {
    	this.leftEpg.hideView();
    	return;
    }
    if (this.menuEpg.isShow())
    {
    	this.menuEpg.hideView();
    	return;
    }
    if(this.backEpg.isShow())
    {
    	this.backEpg.hideView();
    	return;
    }
    this.backEpg.showView();
    this.backEpg.loading_recommend_list();
  }

  /**
   * MENU checks the back panel before the left and menu panels, then opens the menu panel with the
   * shared onliveInfo.
   */
  private void handleMenuKey()
  {
    if (this.backEpg.isShow())
    {
      this.backEpg.hideView();
      return;
    }
    if (this.leftEpg.isShow())
    {
    	this.leftEpg.hideView();
    	return;
    }
    if (this.menuEpg.isShow())
    {
    	this.menuEpg.hideView();
    	return;
    }
    this.menuEpg.showView();
    this.menuEpg.loading_info(onliveInfo);
  }

  /**
   * ENTER uses the same close-first pattern, ending by opening the channel panel on the left.
   */
  private void handleOkKey()
  {
    if (this.backEpg.isShow())
    {
      this.backEpg.hideView();
      return;
    }
    if(this.menuEpg.isShow())
    {
    	this.menuEpg.hideView();
    	return;
    }
    if (this.leftEpg.isShow())
    {
    	this.leftEpg.hideView();
    	return;
    }
    this.leftEpg.showView();
    this.leftEpg.loading_epg(onliveInfo);
  }

  protected void onCreate(Bundle savedInstanceState)
  {
	  // The API object is created here and used unguarded in onResume and onStop, so this must run
	  // first.
	  hdmiInApi  = new hdmi_in_api();
	  hdmiInApi.init();
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.activity_hdmiin_live);
	  this.ottView = findViewById(R.id.ott_view);
	  // bringToFront changes only the z-order among siblings, drawing this view above the other
	  // children of its parent.
	  this.ottView.bringToFront();
	  this.backEpg = ((Hdmiin_back_epg)findViewById(R.id.hdmiin_back_epg));
	  this.leftEpg = ((Hdmiin_left_epg)findViewById(R.id.hdmiin_left_epg));
	  this.menuEpg = ((Hdmiin_menu_epg)findViewById(R.id.hdmiin_menu_epg));
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean flag = true;
    // The three handled keys return true without reaching super, so BACK never finishes the
    // activity through the default handling.
    switch (event.getKeyCode())
    {
    default:
      flag = super.onKeyDown(keyCode, event);
      break;
    case KeyEvent.KEYCODE_BACK:
      handleBackKey();
      break;
    case KeyEvent.KEYCODE_MENU:
      handleMenuKey();
      break;
    case KeyEvent.KEYCODE_ENTER:
      handleOkKey();
    }
    return flag;
  }

  protected void onResume()
  {
    super.onResume();
	// A new Timer is made on every resume, and onPause cancels and nulls it, so repeated resumes
	// do not stack timers.
	startTimer();
	hdmiInApi.enable_audio(1);
	SystemProperties.set("mbx.hdmiin.audio", "true");
	hdmiInApi.display_pip(0, 0, 1280, 720);
  }

  protected void onPause()
  {
    super.onPause();
    // Guards against a pause that arrives before any timer was started.
    if (this.timer != null)
    {
      this.timer.cancel();
      this.timer = null;
    }
  }

  protected void onStop()
  {
    super.onStop();
    // Audio is switched off in onStop rather than onPause, so sound keeps playing while the
    // activity is paused but still visible.
    hdmiInApi.enable_audio(0);
    SystemProperties.set("mbx.hdmiin.audio", "false");
  }
}
