/*
 * Updates a status panel's text and button from message codes. For each message it looks up the
 * status text and the change button in detailView, and the status image in imagePanel. Codes 1 and
 * 5 set a text and enable the button; codes 3, 4 and 6 only set the text; any other code leaves
 * the views unchanged.
 */
package com.obvivex.video.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;

class StatusHandler extends Handler
{
  final StatusPanel owner;

  /**
   * The no-argument Handler constructor binds to the Looper of the creating thread, so this
   * handler must be built on a thread that has one. Its view updates then run on that thread.
   */
  StatusHandler(StatusPanel paramStatusPanel)
  {
    super();
    this.owner = paramStatusPanel;
  }

  public void handleMessage(Message paramMessage)
  {
    TextView localTextView = (TextView)this.owner.detailView.findViewById(R.id.tv_curr_stat);
    Button localButton = (Button)this.owner.detailView.findViewById(R.id.btn_chg_stat);
    ImageView localImageView = (ImageView)this.owner.imagePanel.findViewById(R.id.img_stat);
    switch (paramMessage.what)
    {
    case 1:
      localTextView.setText(this.owner.context.getString(R.string.stat_gen));
      localButton.setEnabled(true);
      break;
    case 5:
      localTextView.setText(this.owner.context.getString(R.string.stat_sec));
      localButton.setEnabled(true);
      break;
    case 3:
      localTextView.setText(this.owner.context.getString(R.string.stat_build));
      break;
    case 4:
      // Passing the resource id to setText(int) shows the same string that getString would return.
      localTextView.setText(R.string.stat_chk_auth);
      break;
    case 6:
      localTextView.setText(this.owner.context.getString(R.string.stat_des));
      break;
    default:
      break;
    }
  }
}
