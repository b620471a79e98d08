/*
 * Shows test_layout and, on each click of the btn_pinyin_2 layout, shows one PopupWindow anchored
 * below that layout. The popup is created in onCreate with no content view set here.
 */
package com.obvivex.video.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.obvivex.video.R;

public class TestActivity extends Activity
{
	
	PopupWindow popupWindow;
	RelativeLayout pinyinLayout;
	
	Button button1, button2, button3, button4, button5;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_layout);
		// Created once and reused for every click.
		popupWindow = new PopupWindow(this);
		pinyinLayout = (RelativeLayout) findViewById(R.id.btn_pinyin_2);
		pinyinLayout.setOnClickListener(new OnClickListener()
		{
			
			
			@Override
			public void onClick(View v)
			{
				
				// Zero offsets place the popup directly under the anchor's lower-left corner.
				popupWindow.showAsDropDown(pinyinLayout, 0, 0);
				
			}
		});
		
	}
	
	
	
	
	
	
}
