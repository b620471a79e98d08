/*
 * Hosts the video detail screen. onCreate inflates the layout, and initFromIntent reads the intent
 * extras: video info, HD list, type id, position and result-activity class name. It then binds
 * views, chooses which tabs show, and builds the PlaySource, Introductions, Comments and StarShow
 * panels over the shared layout. Tab clicks recolor the chosen tab and rebuild its panel. Back
 * presses and the Introductions open-space callback relaunch a result activity named by class
 * name, passing the stored position. onNewIntent swaps in the new intent and reruns the whole
 * setup.
 */
package com.obvivex.video.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvivex.video.LoginActivity;
import com.obvivex.video.R;
import com.obvivex.video.ad.Ad;
import com.obvivex.video.meta.HDVideo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.utils.StringUtils;

import java.util.ArrayList;

@SuppressLint("ParserError")
public class DetailActivity extends Activity {
	private static final String TAG = DetailActivity.class.getSimpleName();
    private View rootView;
	/**
	 * Alias of this, so anonymous listeners can pass the activity without the DetailActivity.this
	 * qualifier.
	 */
	private Activity activity = this;
	private int position;
	private String from;
	private int typeId;
	private VideoBasicInfo videoInfo;
	private ArrayList<HDVideo> hdList;
	private String resultActivity;
	LinearLayout layoutTop;
	ScrollView scrollView;
	LinearLayout layoutBottom,layoutTabs,layoutActions;
	Button buttonOne,buttonTwo,buttonThree,buttonFour;
	private Button buttonFive;
	private LinearLayout layoutPlaySource;
	TextView emptyText;
	private TextView titleText;
	/**
	 * Holds the displayed title, or the not-found string when the video has no title.
	 */
	private String title = "";// 视频名字
	private LinearLayout adLayout;
	Comments comments;
	StarShow starShow;
	/**
	 * Calls findViewById, so it must run after setContentView; onCreate keeps that order.
	 */
	private void initFromIntent(){
		Intent intent = getIntent();
		from = intent.getStringExtra("from");
		typeId = intent.getIntExtra("typeId", -1);
		position = intent.getIntExtra("position",-1);
		// A missing extra leaves videoInfo null; the panels below still receive it.
		videoInfo = (VideoBasicInfo) intent.getSerializableExtra("VideoBasicInfo");
		hdList = (ArrayList<HDVideo>) intent.getSerializableExtra("hdList");
		resultActivity = intent.getStringExtra("ResultActivity");
		// video detail
		layoutTop = (LinearLayout) findViewById(R.id.detail_layoutTop);
		scrollView = (ScrollView) findViewById(R.id.detail_scroll_layoutBottom);
		layoutBottom = (LinearLayout)findViewById(R.id.detail_layoutBottom);
		layoutTabs = (LinearLayout) findViewById(R.id.detail_layoutTabs);// tabs
		layoutActions = (LinearLayout) findViewById(R.id.detail_layoutActions);// actions
		buttonOne = (Button)findViewById(R.id.detail_button_one);
		buttonTwo = (Button)findViewById(R.id.detail_button_two);
		buttonThree = (Button)findViewById(R.id.detail_button_three);
		buttonFour = (Button)findViewById(R.id.detail_button_four);
		buttonFive = (Button) findViewById(R.id.detail_tab_button_five);
		layoutPlaySource = (LinearLayout) findViewById(R.id.detail_playSources);
		emptyText = (TextView) findViewById(R.id.detail_empty_text);
		titleText = (TextView) findViewById(R.id.detail_text_title);
		adLayout = (LinearLayout)findViewById(R.id.detail_ad_layout);
		
		// 根据typeId选择显示的标签
		if (typeId != -1) {
			if (typeId == 2) {
				findViewById(R.id.detail_button_one_parent).setVisibility(View.VISIBLE);
				findViewById(R.id.detail_button_four_parent).setVisibility(View.VISIBLE);
				findViewById(R.id.detail_button_two_parent).setVisibility(View.GONE);
			} else {
				findViewById(R.id.detail_button_one_parent).setVisibility(View.VISIBLE);
				findViewById(R.id.detail_button_four_parent).setVisibility(View.GONE);
			}
		} else{
			findViewById(R.id.detail_button_one_parent).setVisibility(View.GONE);
			findViewById(R.id.detail_button_four_parent).setVisibility(View.VISIBLE);
		}
		
		// Hides the button itself, separately from its parent, when there is no video or no person
		// id.
		if (videoInfo == null || StringUtils.isNullOrEmpty(videoInfo.getmPersonId()))
				buttonFour.setVisibility(View.GONE);
		
		
		layoutPlaySource.setVisibility(View.VISIBLE);
		emptyText.setVisibility(View.GONE);
		Ad.getInstanceFromAd().setFloatAd(activity, adLayout);
		
		// 事件
		buttonOne.setOnClickListener(ClickLister);
		buttonTwo.setOnClickListener(ClickLister);
		buttonThree.setOnClickListener(ClickLister);
		buttonFour.setOnClickListener(ClickLister);
		buttonFive.setOnClickListener(ClickLister);
		
		
		// Without a video the empty text shows. Otherwise the title gets the class label appended
		// in parentheses, so class "M" gets the movie label from DetailUtils.
		if (videoInfo == null) {
			layoutPlaySource.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		} else {
			layoutPlaySource.setVisibility(View.GONE);
			title = videoInfo.getTitle();
			if (title == null || "".equals(title)) {
				title = getString(R.string.video_players_error_dont_have_data);// 本视频不存在！
			}
			titleText.setText(title + "(" + DetailUtils.getTypeOfCN(videoInfo.getClassId()) + ")");
		}
		
		// The panels do their work in their constructors. Only Comments and StarShow are kept in
		// fields; PlaySource and Introductions instances are discarded.
		new PlaySource(this, videoInfo, hdList);// 播放源
		new Introductions(this,videoInfo,new Stars.OpenSpace() {
			@Override
			public void openSpace() {
				launchResultActivity();
			}
		} );// 介绍视图
		comments = new Comments(this,videoInfo);// 评论
		starShow = new StarShow(this,videoInfo);// 影人秀
	}
	/**
	 * Reads the same extras as initFromIntent without touching any views.
	 */
	private void readIntent(){
		Intent intent = getIntent();
		from = intent.getStringExtra("from");
		typeId = intent.getIntExtra("typeId", -1);
		position = intent.getIntExtra("position",-1);
		videoInfo = (VideoBasicInfo) intent.getSerializableExtra("VideoBasicInfo");
		hdList = (ArrayList<HDVideo>) intent.getSerializableExtra("hdList");
		resultActivity = intent.getStringExtra("ResultActivity");
	}
	
	/**
	 * 更新详情视图
	 */
	private void updateTitle() {
		// Repeats the title and panel construction of initFromIntent without re-reading the intent
		// or rebinding views.
		if (videoInfo == null) {
			layoutPlaySource.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		} else {
			layoutPlaySource.setVisibility(View.GONE);
			title = videoInfo.getTitle();
			if (title == null || "".equals(title)) {
				title = getString(R.string.video_players_error_dont_have_data);// 本视频不存在！
			}
			titleText.setText(title + "(" + DetailUtils.getTypeOfCN(videoInfo.getClassId()) + ")");
		}
		new PlaySource(this, videoInfo, hdList);// 播放源
		new Introductions(this,videoInfo,new Stars.OpenSpace() {
			@Override
			public void openSpace() {
				launchResultActivity();
			}
		} );// 介绍视图
		comments = new Comments(this,videoInfo);// 评论
		starShow = new StarShow(this,videoInfo);// 影人秀
	}
	
    /**
     * The view-binding and tab-visibility half of initFromIntent; typeId and videoInfo must be set
     * first, for example by readIntent.
     */
    private void initViews() {
		// video detail
		layoutTop = (LinearLayout) findViewById(R.id.detail_layoutTop);
		scrollView = (ScrollView) findViewById(R.id.detail_scroll_layoutBottom);
		layoutBottom = (LinearLayout)findViewById(R.id.detail_layoutBottom);
		layoutTabs = (LinearLayout) findViewById(R.id.detail_layoutTabs);// tabs
		layoutActions = (LinearLayout) findViewById(R.id.detail_layoutActions);// actions
		buttonOne = (Button)findViewById(R.id.detail_button_one);
		buttonTwo = (Button)findViewById(R.id.detail_button_two);
		buttonThree = (Button)findViewById(R.id.detail_button_three);
		buttonFour = (Button)findViewById(R.id.detail_button_four);
		buttonFive = (Button) findViewById(R.id.detail_tab_button_five);
		layoutPlaySource = (LinearLayout) findViewById(R.id.detail_playSources);
		emptyText = (TextView) findViewById(R.id.detail_empty_text);
		titleText = (TextView) findViewById(R.id.detail_text_title);
		adLayout = (LinearLayout)findViewById(R.id.detail_ad_layout);
		
		// 根据typeId选择显示的标签
		if (typeId != -1) {
			if (typeId == 2) {
				findViewById(R.id.detail_button_one_parent).setVisibility(View.VISIBLE);
				findViewById(R.id.detail_button_four_parent).setVisibility(View.VISIBLE);
				findViewById(R.id.detail_button_two_parent).setVisibility(View.GONE);
			} else {
				findViewById(R.id.detail_button_one_parent).setVisibility(View.VISIBLE);
				findViewById(R.id.detail_button_four_parent).setVisibility(View.GONE);
			}
		} else{
			findViewById(R.id.detail_button_one_parent).setVisibility(View.GONE);
			findViewById(R.id.detail_button_four_parent).setVisibility(View.VISIBLE);
		}
		
		if (videoInfo == null || StringUtils.isNullOrEmpty(videoInfo.getmPersonId()))
				buttonFour.setVisibility(View.GONE);
		
		
		layoutPlaySource.setVisibility(View.VISIBLE);
		emptyText.setVisibility(View.GONE);
		Ad.getInstanceFromAd().setFloatAd(activity, adLayout);
		
		// 事件
		buttonOne.setOnClickListener(ClickLister);
		buttonTwo.setOnClickListener(ClickLister);
		buttonThree.setOnClickListener(ClickLister);
		buttonFour.setOnClickListener(ClickLister);
		buttonFive.setOnClickListener(ClickLister);
		
		
		
    }
    /**
     * 更新title
     */
	private void updateTitleView() {
		
		// Updates only the title and empty state; it builds no panels.
		if (videoInfo == null) {
			layoutPlaySource.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		} else {
			layoutPlaySource.setVisibility(View.GONE);
			title = videoInfo.getTitle();
			if (title == null || "".equals(title)) {
				title = getString(R.string.video_players_error_dont_have_data);// 本视频不存在！
			}
			titleText.setText(title + "(" + DetailUtils.getTypeOfCN(videoInfo.getClassId()) + ")");
		}
		
	}
	/**
	 * 返回时调用  -->  结果页
	 */
	final void launchResultActivity(){
		// resultActivity must be a fully qualified class name. A null or empty value does nothing.
		// An unknown class prints a stack trace and is otherwise ignored. The result is requested
		// with code 2012.
		if(!StringUtils.isNullOrEmpty(resultActivity)){
			try {
				Class<?> cls = Class.forName(resultActivity);
				Intent intent = new Intent(activity,cls);
				intent.putExtra("position", position);
				startActivityForResult(intent, 2012);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	
	/**
	 * Resets tabs one to four to white and paints the given button orange. Tab five is never
	 * reset, and Comments passes its like button here too.
	 */
	public void setColotToButton(Button button){
		buttonOne.setTextColor(Color.WHITE);
		buttonTwo.setTextColor(Color.WHITE);
		buttonThree.setTextColor(Color.WHITE);
		buttonFour.setTextColor(Color.WHITE);
		
		button.setTextColor(getResources().getColor(R.color.orange));
	}
	/**
	 *  禁用标签按钮的点击
	 */
	public void buttonClickFlase() {
		// Makes tabs one to four unclickable, along with the parent views of tabs one and four.
		buttonOne.setClickable(false);
		buttonTwo.setClickable(false);
		buttonThree.setClickable(false);
		buttonFour.setClickable(false);
		findViewById(R.id.detail_button_four_parent).setClickable(false);
		findViewById(R.id.detail_button_one_parent).setClickable(false);
	}
	
	OnClickListener ClickLister = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Each tab builds a fresh panel instance. The comments tab makes a new Comments and
			// loads it at once, so the comments field is left untouched. The view with id ASView
			// shows only for tab one.
			if(v.getId() == R.id.detail_button_one){
				setColotToButton(buttonOne);
				new PlaySource(DetailActivity.this, videoInfo, hdList);// 播放源
				layoutTop.setVisibility(View.VISIBLE);
				layoutPlaySource.setVisibility(View.VISIBLE);
				findViewById(R.id.detail_ASView).setVisibility(View.VISIBLE);
				
			}else if(v.getId() == R.id.detail_button_two){
				setColotToButton(buttonTwo);
				new Introductions(DetailActivity.this,videoInfo,new Stars.OpenSpace() {
					@Override
					public void openSpace() {
						launchResultActivity();
					}
				} );// 介绍视图
				findViewById(R.id.detail_ASView).setVisibility(View.GONE);
			}else if(v.getId() == R.id.detail_button_three){
				setColotToButton(buttonThree);
				new Comments(DetailActivity.this,videoInfo).loadingComments();// 评论
				findViewById(R.id.detail_ASView).setVisibility(View.GONE);
			}else if(v.getId() == R.id.detail_button_four){
				setColotToButton(buttonFour);
				layoutTop.setVisibility(View.GONE);
				new StarShow(DetailActivity.this,videoInfo).loadingStarShow();// 影人秀
				findViewById(R.id.detail_ASView).setVisibility(View.GONE);
			}else if(v.getId() == R.id.detail_tab_button_five){//添加课表
				// Tab five does not recolor tabs. Logged-in users go to the schedule-adding
				// screen, and others go to login.
				findViewById(R.id.detail_ASView).setVisibility(View.GONE);
				//判断是否登陆
				if(UserHelper.getInstatnce().isLogin){
					activity.startActivity(AddSchduleActivity.getAddScheduleIntent(activity, videoInfo, false));
				}else{
					activity.startActivity(new Intent(activity,LoginActivity.class));
				}
			}
		}
	};
	
	public String getFrom() {
		return from;
	}

	public int getTypeId() {
		return typeId;
	}
	
	@Override
	public void onBackPressed() {
		// The base call finishes this activity, and the result activity is launched afterward.
		super.onBackPressed();
		launchResultActivity();
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		// Inflated and set before initFromIntent, which needs the views present.
		rootView = View.inflate(this, R.layout.activity_video_detail2, null);
		setContentView(rootView);
		initFromIntent();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent inside initFromIntent return the new extras instead of the
		// original ones.
		setIntent(intent);
		initFromIntent();
	}
	
}
