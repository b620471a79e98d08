/*
 * Shows a four-page guide in a ViewPager while the private tag list loads in the background.
 * onCreate sets guide_layout, initView reads the "help" extra and finds the pager, and init
 * inflates the pages and hands them to ViewPagerAdapter. The tag result goes through
 * PrivatePersonLoadListener into the shared maps of ObvivexTVApp.
 */
package com.obvivex.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.obvivex.video.activity.BaseMainActivity;
import com.obvivex.video.adapter.ViewPagerAdapter;
import com.obvivex.video.task.PrivatePersonTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页之后的帮助页面
 */
public class GuideActivity extends BaseMainActivity implements ViewPager.OnPageChangeListener
{
	private ViewPager viewPager;
	private List<View> views = new ArrayList<View>();
	private ViewPagerAdapter adapter;
	private LayoutInflater inflater;
	/**
	 * Set to -1 when the intent has no "help" extra. Only the value 1 makes guide_help_layout the
	 * last page; for example, -1 and 2 both give guidehelp_fourth.
	 */
	private int helpType;
	private int defaultHelpType = 1;	//使用帮助布局的帮助类型
	private PrivatePersonTask loadTask;//私有标签
	
	@Override
	public void init()
	{
		super.init();
		View firstPage = inflater.inflate(R.layout.guide_fisrt_layout, null);
		View secondPage = inflater.inflate(R.layout.guidehelp_second, null);
		View thirdPage = inflater.inflate(R.layout.guidehelp_third, null);
		View fourthPage = null;
		if (helpType == defaultHelpType)
		{
			fourthPage = inflater.inflate(R.layout.guide_help_layout, null);
		}else
		{
			fourthPage = inflater.inflate(R.layout.guidehelp_fourth, null);
		}
		
		// Pages are appended in display order. views is never cleared, so a second init call would
		// add four more.
		views.add(firstPage);
		views.add(secondPage);
		views.add(thirdPage);
		views.add(fourthPage);
		adapter = new ViewPagerAdapter(this, this, views,screenWidth,screenHeight,helpType);
		viewPager.setAdapter(adapter);//设置Adapter
		//请求私有标签
		loadTask = new PrivatePersonTask(this, new PrivatePersonLoadListener(this));
		loadTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	public void initView() {
		Intent getIntent = getIntent();
		helpType = getIntent.getIntExtra("help", -1);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		viewPager = (ViewPager) findViewById(R.id.GuiViewPager);
		// init reads helpType, inflater and viewPager, so all three must be set before it runs.
		init();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_layout);
		initView();
	}
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}
	@Override
	public void onPageSelected(int arg0) {
		
	}
}
