/*
 * A mode-switch screen with a header carrying back and help buttons, a preview image, a status
 * area and a device list. onCreate wires the views, starts a HandlerThread whose looper backs
 * backgroundHandler, and runs LengeeLoadRunnable on a separate thread. A release inside the
 * top-right region of the preview raises a Miracast confirmation dialog, whose buttons go to
 * MiracastConfirmListener and MiracastCancelListener. loadDeviceList turns each MiraUser into one
 * list row of brand, id and model.
 */
package com.obvivex.video.wifi.lengee;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LengeeModelSwitchActivity extends LengeeBaseActivity implements View.OnClickListener, View.OnTouchListener
{
  private static final int MODE_DLNA = 1001;
  private static final int MODE_MIRACAST = 1002;
  private static final int MSG_REFRESH = 257;
  LengeeHeadView headView;
  ListView deviceList;
  LinearLayout statusLayout;
  TextView statusText;
  ImageView previewImage;

  Handler handler = new ModelSwitchHandler(this);
  /**
   * Starts at the literal 1001, the same value as MODE_DLNA.
   */
  int mode = 1001;
  /**
   * Null until assigned elsewhere; loadDeviceList throws NullPointerException unless it has been
   * set.
   */
  List<MiraUser> users = null;

  int touchX, touchY;
  int previewWidth, previewHeight;

  private void loadDeviceList(){
      List<Map<String, String>> list = new ArrayList<Map<String,String>>();
      
      // Each map's keys must match the from array below, or SimpleAdapter leaves that text view
      // blank.
      for(int i = 0; i < users.size(); i++){
          Map<String, String> map = new HashMap<String, String>();
          map.put("mira_name", ((MiraUser)users.get(i)).getmBrand());
          map.put("mira_id", ((MiraUser)users.get(i)).getmId());
          map.put("mira_type", ((MiraUser)users.get(i)).getmModel());
          list.add(map);
      }
      
      // The from and to arrays pair by position, so mira_name goes to R.id.mira_name, and so on.
      SimpleAdapter adapter = new SimpleAdapter(this, list, 
              R.layout.lengee_mirascreen_item, 
              new String[]{"mira_name", "mira_id", "mira_type"}, 
              new int[]{R.id.mira_name, R.id.mira_id, R.id.mira_type});
      deviceList.setAdapter(adapter);
  }

  /**
   * getWidth is 0 until the view has been laid out, and the height is a fixed 80 pixels rather
   * than a measured value.
   */
  private void measurePreview(){
      previewWidth = previewImage.getWidth();
      previewHeight = 80;
  }
  
  private void showMiracastDialog(){
      AlertDialog dialog = new AlertDialog.Builder
              (LengeeModelSwitchActivity.this).setTitle("Miracast提示").
                  setMessage("切换到Miracast模式后，切回DLNA/Airplay模式请按星投盒侧面的物理按键!").
                  setPositiveButton("确认", new MiracastConfirmListener(this)).
                  setNegativeButton("取消", new MiracastCancelListener(this)).
                  create();
          dialog.show();
  }
  
  /**
   * The search thread is started before the status text changes, so it runs while the status row
   * is being shown.
   */
  private void showSearchStatus(){
      new LengeeSearchThread(this).start();
      statusText.setText(getResources().getString(R.string.MODE_SWITCH_SEARCH_LENGEES));
      statusLayout.setVisibility(View.VISIBLE);
  }
  
  public void onClick(View paramView) {
    // Unknown ids return at default; the help case needs no break because it is the last case.
    switch (paramView.getId()) {
    default:
      return;
    case R.id.lengee_head_back:
      finish();
      return;
    case R.id.lengee_head_right:
      startActivity(new Intent(this, LengeeHelpActivity.class));
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.lengee_mode_switch_activity);
    headView = ((LengeeHeadView)findViewById(R.id.lengee_switch_head));
    headView.rightButton.setVisibility(View.VISIBLE);
    headView.backButton.setOnClickListener(this);
    headView.rightButton.setOnClickListener(this);
    previewImage = (ImageView)findViewById(R.id.lengee_switch_preview);
    previewImage.setOnTouchListener(this);
    statusText = (TextView)findViewById(R.id.lengee_switch_status_text);
    statusText.setText(getResources().getString(R.string.MODE_SWITCH_IS_SEARCHING));
    this.handlerThread = new HandlerThread("HandlerThread");
    this.handlerThread.start();
    // Work posted to backgroundHandler runs on the new thread's looper, not on the main thread.
    this.backgroundHandler = new Handler(this.handlerThread.getLooper());
    statusLayout = (LinearLayout)findViewById(R.id.lengee_switch_status);
    deviceList = (ListView)findViewById(R.id.lengee_switch_device_list);

    new Thread(new LengeeLoadRunnable(this)).start();
  }

  protected void onDestroy()
  {
    super.onDestroy();
  }

  protected void onResume()
  {
    super.onResume();
  }

  public boolean onTouch(View v, MotionEvent event) {
      touchX = (int)event.getX();
      touchY = (int)event.getY();
    switch(v.getId()){
        case R.id.lengee_switch_preview:
            // The region test uses integer arithmetic from left to right: with a width of 900 the
            // left bound is 900*2/3 = 600, so a touch at x 700, y 40 is inside, while y 80 or x
            // 900 is not.
            previewWidth = previewImage.getWidth();
            previewHeight = 80;
            // only the right third of the top strip opens the Miracast prompt
            if(touchX > previewWidth * 2/3 && touchX < previewWidth && touchY > 0 && touchY < previewHeight){
                // ACTION_DOWN does nothing here, but because onTouch returns true it is still
                // consumed, and that lets the later ACTION_UP reach this listener.
                if(event.getAction() != MotionEvent.ACTION_DOWN){
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        AlertDialog dialog = new AlertDialog.Builder
                                (LengeeModelSwitchActivity.this).setTitle("Miracast提示").
                                    setMessage("切换到Miracast模式后，切回DLNA/Airplay模式请按星投盒侧面的物理按键!").
                                    setPositiveButton("确认", new MiracastConfirmListener(this)).
                                    setNegativeButton("取消", new MiracastCancelListener(this)).
                                    create();
                            dialog.show();
                    }
                }
            }
        break;
    }
      // Every event is consumed, so the preview gets no default touch handling.
      return true;
  }
}
