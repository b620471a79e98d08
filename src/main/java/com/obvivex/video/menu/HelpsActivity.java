/*
 * Full-screen screen with no title bar that shows a fixed online help page in a WebView and
 * attaches a listener to the back button.
 */
package com.obvivex.video.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import com.obvivex.video.R;

public class HelpsActivity extends Activity {
	
	public static int helpCounter = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The no-title feature is requested before setContentView, because Android does not accept
		// window features requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_layout);
		Init();
	}
	
	private WebView helpView;
	private Button backButton;

	public void Init() {
		helpView = (WebView) findViewById(R.id.helps_webview);
		helpView.loadUrl("http://www.video-help.example/help.htm");

		backButton = (Button) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new ApAdapter(this));
	}
}
