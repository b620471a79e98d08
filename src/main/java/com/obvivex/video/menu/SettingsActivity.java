/*
 * Settings screen. Init looks up the rows, labels and two check boxes, seeds the boxes from stored
 * preferences and attaches click and check listeners. onCreate then builds a Handler and gets the
 * shared UpdateClass instance bound to it. Messages on that handler either show the update dialog
 * or show a centered toast with the tip_current_version_newest string. A single-thread executor is
 * also created.
 */
package com.obvivex.video.menu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.R;
import com.obvivex.video.utils.PrefConfig;
import com.obvivex.video.utils.UIController;
import com.obvivex.video.utils.UpdateClass;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SettingsActivity extends Activity {
	LinearLayout firstRow;
	private LinearLayout updateRow;

	private LinearLayout switchRow;
	private TextView switchLabel;
	private CheckBox toggleCheckBox;
	private Button backButton;

	private LinearLayout feedbackRow;
	private TextView feedbackLabel;
	private CheckBox secondCheckBox;
	
    ThreadPoolExecutor executor;

	boolean isUpdating = false;
	UpdateClass updateManager = null;
	 Toast toast=null; 

	protected Handler messageHandler;
	public void Init() {
		firstRow = (LinearLayout) findViewById(R.id.setting_update_row_);
		updateRow = (LinearLayout) findViewById(R.id.setting_update_row);
		// text_Update is static, so each new instance overwrites it with its own view.
		text_Update = (TextView) findViewById(R.id.setting_text_update);
		
		switchRow = (LinearLayout) findViewById(R.id.setting_auto_row);
		switchLabel = (TextView) findViewById(R.id.setting_auto_label);
		toggleCheckBox = (CheckBox) findViewById(R.id.ckb_toggle);
		backButton = (Button) findViewById(R.id.btn_back);
		
		feedbackRow = (LinearLayout) findViewById(R.id.setting_feedback_row);
		feedbackLabel = (TextView) findViewById(R.id.setting_feedback_label);
		secondCheckBox = (CheckBox) findViewById(R.id.ckb_toggle_second);
		
		feedbackRow.setOnClickListener(new FeedbackClickListener(this));
		feedbackLabel.setOnClickListener(new FeedbackClickListener(this));
		
		
		
		// The first box counts as checked when the preference was never saved. The second box
		// relies on the default of the one-argument lookup.
		if (PrefConfig.getBooleanPreferences(getString(R.string.auth_wifi_mode), true)) {
			toggleCheckBox.setChecked(true);
		}else{
			toggleCheckBox.setChecked(false);
		}
		
		if (PrefConfig.getBooleanPreferences(getString(R.string.auth_auto_loop)) ) {
			secondCheckBox.setChecked(true);
		}else{
			secondCheckBox.setChecked(false);
		}
		 
		toggleCheckBox.setOnCheckedChangeListener(new BrowseServiceAction(this));
		secondCheckBox.setOnCheckedChangeListener(new BrowseServiceAction(this));
		
		updateRow.setOnClickListener(new DeviceSettingsClickListener(this));
		text_Update.setOnClickListener(new DeviceSettingsClickListener(this));
 
		switchRow.setOnClickListener(new InvokeActionTask(this)); 
		switchLabel.setOnClickListener(new InvokeActionTask(this));
		
		backButton.setOnClickListener(new InvokeActionWithArgsTask(this));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fetch_settings);
		toast = new Toast(this.getApplicationContext());
		
		// Init needs only the inflated layout. The handler and the update manager are created
		// after it.
		Init();
		
		// The Handler is built in onCreate, so it binds to the main thread's looper, and
		// handleMessage runs there whoever posts to it.
		messageHandler = new MessageHandler(this);
		updateManager = UpdateClass.getInstance(this, messageHandler);
		// One core thread and at most one thread, so the 3 s keep-alive never applies. Because the
		// LinkedBlockingQueue is unbounded, extra tasks wait in order and the discard-oldest
		// policy is not triggered while the pool is running.
		executor = new ThreadPoolExecutor(1, 1, 3, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),new ThreadPoolExecutor.DiscardOldestPolicy());
	}
	
	private void showUpdateDialog() {
		if(updateManager != null){
			updateManager.showUpdateDialog();
		}
	}
	
	public static final int LIstBase_UI_STOP_NOTIFIER = 263;
	public static final int UI_UPDATE_DAILOG = 273;
	 

	/**
	 * Static nested handler that holds a direct reference to its activity and dispatches on
	 * msg.what. Codes other than the two constants are ignored.
	 */
	public static class MessageHandler extends Handler {
		private SettingsActivity activity;

		public MessageHandler(SettingsActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg); 
			 switch (msg.what) {
			 case UI_UPDATE_DAILOG:
				 activity.showUpdateDialog();
					break;
			 case LIstBase_UI_STOP_NOTIFIER:
				 // A new Toast is built only if the field was cleared; otherwise the same Toast
				 // object is reused across messages.
				 if (activity.toast == null){
				        activity.toast = new Toast(activity.getApplicationContext());
				 }  
				 UIController.centerToast(activity.toast, activity,R.string.tip_current_version_newest);	 
				 break; 	
			 }
		}
	}

	public static TextView text_Update;

}
