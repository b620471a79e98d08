package com.obvivex.WifiConnect;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.List;

/**
* 引导Activity
*
*/
public class HelpfulHintsActivity extends Activity {    
  	ViewPager viewPager;               //滑动切换的引导界面
  	Button startButton;                //立即体验的按钮
  	View firstPage;
  	View secondPage;
	Intent intent;
	
  	// 用来存放两张切换的引导页面
  	List<View> pages = new ArrayList<View>();
  	boolean firstLaunch = false;
  	@Override
  	protected void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		setContentView(R.layout.activity_helpfulhints);
  		Log.i("TAG", "----------HelpfulHintsActivity--------");
      
        viewPager = (ViewPager) findViewById(R.id.guideViewPager);
        
        // 记录已经不是第一次进入
        SharedPreferences.Editor editor = getSharedPreferences("first_pref",  MODE_PRIVATE).edit();
        editor.putBoolean("isFirstIn", false);
		editor.commit();
         
        LayoutInflater inflater = getLayoutInflater(); //得到简单布局管理器
        
        firstPage = inflater.inflate(R.layout.feiping_show_page1, null);
        secondPage = inflater.inflate(R.layout.feiping_show_page2, null);
        
        startButton = (Button)secondPage.findViewById(R.id.guidFinishButton);
        startButton.setOnClickListener(new SkipClickListener(this));
        
        // 将引导页面存入列表中
		pages.add(firstPage);
		pages.add(secondPage);

  		viewPager.setAdapter(new GuidePagerAdapter(this));
  	}
}
