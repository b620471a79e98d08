/*
 * Builds a manage screen with two grids and a tabbed pager over the keys of
 * ObvivexTVApp.hashMapPrivatePerson. onCreate looks up the views, then reads the comma-separated
 * "colorlist" preference, and refreshAdapters rebuilds both name lists and all three adapters from
 * it. A tap in either grid snapshots the cell, adds its name to the opposite adapter and posts a
 * fly runnable 50 ms later. animateToGrid moves a snapshot across an overlay on the window's decor
 * view and hands that overlay to FlyAnimationListener. saveColors writes the user list back in the
 * format bindClickListeners parses, and taps are ignored while the animating flag is true.
 */
package com.obvivex.video.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.adapter.ChannelAdapter2;
import com.obvivex.video.adapter.DragGridAdapter;
import com.obvivex.video.callbacks.player.CustomItemListener;
import com.obvivex.video.view.DragGrid;
import com.obvivex.video.view.OtherGridView;
import com.obvivex.video.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

/**
 * Lets the user pick entries from ObvivexTVApp.hashMapPrivatePerson. Picked names fill
 * userColorNames, which drives the user grid and the pager tabs. The remaining names fill
 * otherColorNames. Tapping an item in one grid flies a snapshot of it into the other grid.
 */
public class PrivateCustomActivity extends BaseTitleBarActivity implements AdapterView.OnItemClickListener {
	
	PagerSlidingTabStrip tabStrip;
	private TextView titleText;
	private RelativeLayout screeningLayout;
	private PagedGridLoader gridLoader;
	ImageButton closeScreeningButton;
	TextView screeningNameText;
	ImageView privateBgImage;
	TextView otherTitleText;
	ScrollView scrollView;
	public static String showfalg="";
	DragGrid userGrid;
	OtherGridView otherGrid;
	private String classificationName;
	RelativeLayout privateLayout;
	DragGridAdapter userAdapter;
	ChannelAdapter2 otherAdapter;
	ViewPager pager;
	PrivateCustomPagerAdapter pagerAdapter;
	CustomItemListener selectCallback=new PrivateCustomItemListener(this);
	private LayoutInflater inflater;
	ArrayList<String> otherColorNames=new ArrayList<String>();
	/**
	 * Picked names, passed as the same list instance to the pager adapter and the user grid
	 * adapter, and returned by getUserGridList.
	 */
	ArrayList<String> userColorNames=new ArrayList<String>();
	/**
	 * Copy of the user list as it stood at the end of the last refreshAdapters.
	 */
	ArrayList<String> backupColorNames=new ArrayList<String>();
	boolean animating=false;
	boolean enabled=true;
	/**
	 * Names parsed from the preference, in stored order; refreshAdapters copies from this list but
	 * does not change it.
	 */
	List<String> savedColors=new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subscribe_activity);
		
		init();
		
		// initViews must run before bindClickListeners, because refreshAdapters uses the pager,
		// tab strip and both grids that it looks up.
		initViews();
		bindClickListeners();
	}
	
	@Override
	public void init(){
		super.init();
	}
	
	private void initViews(){
		screeningLayout=(RelativeLayout)findViewById(R.id.allScreeningReLayout);
		closeScreeningButton=(ImageButton)findViewById(R.id.allGridViewGone);
		
		screeningNameText=(TextView)findViewById(R.id.screeningName);
		screeningNameText.setText("管理");
		classificationName=getIntent().getStringExtra("ClassificationName");
		titleText=(TextView)findViewById(R.id.AllTitleName);
		titleText.setText(classificationName);
		tabStrip=(PagerSlidingTabStrip)findViewById(R.id.tabss);
		pager=(ViewPager)findViewById(R.id.pager);
		// Keeps up to 51 pages on each side of the current one attached, instead of recreating
		// them while the user swipes.
		pager.setOffscreenPageLimit(51);
		tabStrip.setTypeface(null, Typeface.NORMAL);
		userGrid = (DragGrid) findViewById(R.id.userGridView);
		otherGrid = (OtherGridView)findViewById(R.id.otherGridView);
		scrollView=(ScrollView)findViewById(R.id.scrollBy);
		
		
		privateLayout=(RelativeLayout)findViewById(R.id.privaterelative);
		privateBgImage=(ImageView)findViewById(R.id.privateBg);
		screeningLayout.setOnClickListener(new ManageModeToggleListener(this));
		
	}
	
	private void bindClickListeners(){
		String colors=com.obvivex.video.util.lib.AppPreferences.getSharedPreferences(PrivateCustomActivity.this, "colorlist");
		
		// split drops trailing empty strings and the isEmpty check drops the rest, so "a,,b,"
		// yields a and b, and an empty preference yields no names.
		String [] str=colors.split(",");
		for(int i=0;i<str.length;i++)
		{
			if(!TextUtils.isEmpty(str[i])){
				savedColors.add(str[i]);
			}
		}
		refreshAdapters();
	}
	private void refreshAdapters(){
		userColorNames.clear();
		otherColorNames.clear();
		backupColorNames.clear();
		
		userColorNames.addAll(savedColors);
		Iterator iter = ObvivexTVApp.hashMapPrivatePerson.entrySet().iterator();
		 while (iter.hasNext()) {
			 Entry entry = (Entry) iter.next();
			
			 // Map iteration order decides the order of the other grid.
			 otherColorNames.add(entry.getKey().toString());
			 }

		// remove(Object) deletes only the first equal entry: map keys A, B, C with saved B leave
		// A, C. A saved name that is no longer a key is simply not found and stays in the user
		// list.
		for(int i=0;i<savedColors.size();i++){
			otherColorNames.remove(savedColors.get(i));
		}
		backupColorNames.addAll(userColorNames);
		
		// With nothing picked, the pager, tabs and privateLayout are hidden and the background
		// image is shown instead.
		if(userColorNames.size()<=0  ){
			pager.setVisibility(View.GONE);
			tabStrip.setVisibility(View.GONE);
			privateBgImage.setVisibility(View.VISIBLE);
			privateLayout.setVisibility(View.GONE);
		}
		pagerAdapter=new PrivateCustomPagerAdapter(PrivateCustomActivity.this,this.getSupportFragmentManager(),userColorNames);
		pager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(pager);
		otherAdapter=new ChannelAdapter2(this, otherColorNames);
		otherGrid.setAdapter(otherAdapter);
		otherGrid.setOnItemClickListener(this);
		userAdapter=new DragGridAdapter(this, userColorNames);
		userGrid.setAdapter(userAdapter);
		userGrid.setOnItemClickListener(this);
		
		
	}

	/**
	 * Joins the names with commas and cuts the last one, so [A, B] builds "A,B," and stores "A,B".
	 * An empty list stores "", so the substring is never called on an empty string.
	 */
	final void saveColors(){
		String ss="";
		for(int i=0;i<userColorNames.size();i++){
			
			ss+=userColorNames.get(i)+","	;
		}
		if(userColorNames.size()<=0){
			com.obvivex.video.util.lib.AppPreferences.setSharedPreferences(PrivateCustomActivity.this, "colorlist","");	
		}else{
		com.obvivex.video.util.lib.AppPreferences.setSharedPreferences(PrivateCustomActivity.this, "colorlist",ss.substring(0, ss.length()-1));	
		}
	}
	
	/**
	 * Returns the live list rather than a copy, so callers share it with both adapters.
	 */
	public ArrayList<String> getUserGridList(){
		return userColorNames;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		if(animating){
			return;
		}
		
		final ImageView newView;
		int[] startLocation;
		switch (parent.getId()) {
		case R.id.userGridView:
			// The snapshot is taken before the item is added, so it shows the cell as it was
			// tapped.
			newView= createViewSnapshot(view);
			if(newView!=null){
				TextView newTextView = (TextView) view.findViewById(R.id.text_item);
				startLocation = new int[2];
				newTextView.getLocationInWindow(startLocation);
				final String item = ((DragGridAdapter)parent.getAdapter()).getItem(position);
				otherAdapter.setVisible(false);
		//把点击选中的频道添加到其他频道的显示界面
				otherAdapter.addItem(item);
				// 稍后再执行动画，等列表先刷新
				new Handler().postDelayed(new PrivateCustomFlyRunnable(this, newView, startLocation, item, position), 50L);
			}
		
			break;
			
		case R.id.otherGridView:
			final TextView	newTextView = (TextView) view.findViewById(R.id.text_item);
			
			com.obvivex.video.util.lib.LogUtil.out("--newTextView:"+otherColorNames.get(position).toString());
			
			 // Paints the cell with the color mapped to its name before the snapshot, so the
			 // flying copy carries that color. The map value must be a string Color.parseColor
			 // accepts, such as "#FF0000", or the call throws IllegalArgumentException.
			 newTextView.setBackgroundColor(Color.parseColor(ObvivexTVApp.hashMapPrivatePerson.get(otherColorNames.get(position).toString())));
			
			 newView= createViewSnapshot(view);
			// createViewSnapshot always returns a new ImageView, so this branch always runs.
			if(newView!=null){
				startLocation = new int[2];
				newTextView.getLocationInWindow(startLocation);
				final String item = ((ChannelAdapter2)parent.getAdapter()).getItem(position);
				userAdapter.setVisible(false);
		//把点击选中的频道添加到DragGrid界面
				userAdapter.addItem(item);
				new Handler().postDelayed(new PrivateCustomFlyRunnableAlt(this, newView, startLocation, item, position), 50L); 
			}
			
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Places startView on a new overlay at its current window position and runs a 300 ms
	 * TranslateAnimation, with x going from startLocation[0] to endLocation[0] and y from
	 * startLocation[1] to endLocation[1]. Because fillAfter is false, the view is not held at the
	 * end point; the overlay, the moving view and the target grid go to FlyAnimationListener.
	 */
	final void animateToGrid(View startView ,final int[] startLocation,
			int[] endLocation, final String item, final GridView adapter) 
	{
		int[] loc = new int[2];
		startView.getLocationInWindow(loc);
		ViewGroup viewGroup = createOverlayLayer();
		View movingView = addViewAt(viewGroup, startView, loc);
		TranslateAnimation animation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);
		
		animation.setDuration(300L);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setFillAfter(false);
		animationSet.addAnimation(animation);
		movingView.startAnimation(animationSet);
		animationSet.setAnimationListener(new FlyAnimationListener(this,viewGroup,movingView,adapter));
	}
	
	/**
	 * A full-window LinearLayout on the decor view lets the flying view draw above the grids and
	 * the scroll view rather than be clipped by them; each call adds one more layer.
	 */
	private ViewGroup createOverlayLayer() {
		ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		decorView.addView(linearLayout);
		return linearLayout;
	}
	
	private View addViewAt(ViewGroup parent, View view,
			int[] location) {
		// With a null view or location nothing is added, and the view argument is returned
		// unchanged.
		if (location != null && view != null) {
			int i = location[0];
			int j = location[1];
			parent.addView(view);
			// -2 is WRAP_CONTENT. Because the layer fills the window, these margins put the view's
			// top-left corner at the given window coordinates.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					-2, -2);
			params.leftMargin = i;
			params.topMargin = j;
			view.setLayoutParams(params);
		}
		return view;
	}
	
	private ImageView createViewSnapshot(View view) {
		// Destroying the cache first stops a stale bitmap from being reused. createBitmap makes a
		// copy, because disabling the cache on the next line can free the original.
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);
		ImageView imageView = new ImageView(this);
		imageView.setImageBitmap(bitmap);
		return imageView;
	}
}
