/*
 * Shows the topic list for one classification, with the filter strip hidden. onCreate sets the
 * layout, then init reads the "ClassificationName" extra, looks up the views, hides the screening
 * layout and puts the name in the title. initTopicLoader then hands those views and the name to a
 * SpecialTopicLoader.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.view.HorizontalListView;

/**
 * 专题列表二级界面
 *
 */
public class ClassificationSpecialTopicsActivity extends BaseTitleBarActivity {
	
	
	private ListView topicListView; 
	private ProgressBar loadProgress;
	private SpecialTopicLoader topicLoader;
	
	/*
	 * 隐藏二级界面筛选条件
	 */
	private HorizontalListView gridView;
	private RelativeLayout screeningLayout;
	private TextView titleText;
	private String className;
	
	
	private void initTopicLoader(){
		// The loader gets the exact view references and name that init assigned, so it must be
		// created only after init has run; before that they are null.
		topicLoader = new SpecialTopicLoader(this, loadProgress, gridView, topicListView, className);
	}

	@Override
	public void init() {
		super.init();
		
		// The name doubles as the title text below and as the loader's argument.
		className = getIntent().getStringExtra("ClassificationName");
		
		/*
		 * 隐藏二级界面筛选条件
		 */
		gridView = (HorizontalListView) this.findViewById(R.id.allGridView);
		topicListView = (ListView)findViewById(R.id.classificationTopicLst);
		loadProgress = (ProgressBar) findViewById(R.id.video_specialtopic_pd_load);
		/*
		 * 隐藏二级界面筛选条件
		 */
		screeningLayout = (RelativeLayout) this.findViewById(R.id.allScreeningReLayout);
		// GONE, not INVISIBLE, so the filter area takes no space and the topic list fills it.
		screeningLayout.setVisibility(View.GONE); 
		titleText = (TextView) findViewById(R.id.AllTitleName);
		titleText.setText(className);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classification_special_layout);
		// Order matters: init fills the fields that initTopicLoader passes on.
		init();
		initTopicLoader();
	}
}
