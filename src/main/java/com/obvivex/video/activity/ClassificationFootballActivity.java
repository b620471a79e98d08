/*
 * Shows a sports sub-category as tabbed pages of SportsListFragment, one per third-level tag of
 * the sports channel. The MusicInfo passed under "ClassificationName" supplies the title. init
 * must run before bindClickListeners, because init sets videoType. When the shared ChannelData
 * feature map already has entries, the pager is built at once. Otherwise a ChannelFeatureTask
 * loads every channel and hands the result to FootballBackCallback.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.entities.FeatureSecondTag;
import com.obvivex.video.entities.FeatureThirdTag;
import com.obvivex.video.entities.MusicInfo;
import com.obvivex.video.fragment.SportsListFragment;
import com.obvivex.video.task.ChannelFeatureTask;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.VideoTypeName;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 体育--足球
 */
public class ClassificationFootballActivity extends BaseTitleBarActivity{

	private FootballFragmentAdapter pagerAdapter;
	/**
	 * Classification name, used as the prefix of the first page's data key; for example, a title
	 * "A" and a tag name "B" give "A-B".
	 */
	String title = "";
	/**
	 * Second-level feature entries of the sports channel; setupPager reads only the entry at index
	 * 1.
	 */
	private ArrayList<FeatureSecondTag> channelContents = new ArrayList<FeatureSecondTag>();
	/**
	 * One list fragment per entry of secondaryContents, in the same order as the tabs.
	 */
	List<SportsListFragment> fragments = new ArrayList<SportsListFragment>();
	ArrayList<FeatureThirdTag> secondaryContents = new ArrayList<FeatureThirdTag>();
	private TextView titleView;
	private RelativeLayout noWifiLayout;
	private RelativeLayout noContentLayout;
	private MusicInfo classification;
	/**
	 * Fixed to "体育" in init; VideoTypeName maps it to the key used in channelFeatureHashMap.
	 */
	private String videoType;
	
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_football_layout);
		init();
		bindClickListeners();
	}


	final void bindClickListeners()
	{
		// A non-empty shared map is taken to mean channel data is already loaded, so no request is
		// made and the sports entry is read directly.
		if(ChannelData.channelFeatureHashMap.size()>0){
			channelContents.clear();
			channelContents.addAll(ChannelData.channelFeatureHashMap.get(VideoTypeName.getVideoType(this.videoType).trim()).featureContents);
			setupPager();
		}else{
			// Requests all channels; the callback keeps a reference to this activity so it can
			// continue once data arrives.
			ChannelFeatureTask task= new ChannelFeatureTask(this, "all", new FootballBackCallback(this));
			task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}
	



	private void setupPager(){
		secondaryContents.clear();
		// The tabs are the third-level tags of the second feature entry (index 1).
		secondaryContents.addAll(channelContents.get(1).featureSecContents);
		//初始化
		if(fragments.size()<=0){
			// This block runs only while fragments is empty, so a second call refreshes
			// secondaryContents but keeps the existing pages and adapter.
			for (int i = 0; i < secondaryContents.size(); i++) {
				SportsListFragment listFragment = new  SportsListFragment();
				fragments.add(listFragment);
			}
			pagerAdapter = new FootballFragmentAdapter(this, getSupportFragmentManager(), fragments);
			ViewPager pager = (ViewPager) findViewById(R.id.pager);
			pager.setAdapter(pagerAdapter);
			TabPageIndicator indicator = (TabPageIndicator)findViewById(R.id.indicator);
			indicator.setViewPager(pager);
			pagerAdapter.setFragments(fragments);
			indicator.setCurrentItem(0);
			// Only the first fragment is asked for data here, keyed by title, "-", and the first
			// tag's Chinese name.
			fragments.get(0).getData(title+"-"+secondaryContents.get(0).name_zh);
			indicator.setOnPageChangeListener(new FootballPageChangeListener(this));
		}
	}


	@Override
	public void init() {
		super.init();
		loadingDialog=new LoadingDialog(this, R.style.dialog2);
		RelativeLayout screeningLayout = (RelativeLayout)findViewById(R.id.allScreeningLayout);
		screeningLayout.setVisibility(View.GONE);
		noWifiLayout = (RelativeLayout)findViewById(R.id.WifiNoLayout);
		noContentLayout = (RelativeLayout)findViewById(R.id.contentNoLayout);
		// The intent must carry a serializable MusicInfo under this key; its name becomes both the
		// visible title and the title field.
		classification=(MusicInfo) getIntent().getSerializableExtra("ClassificationName");
		titleView = (TextView)findViewById(R.id.AllTitleName);
		titleView.setText(classification.name);
		title = classification.name;
		this.videoType = "体育";
	}
}
