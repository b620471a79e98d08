package com.obvivex.video.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.Timer;

/**
 * 顶部栏：左侧返回（关闭当前 Activity）、标题、右侧文字/图标、中间页签或搜索栏，以及加载进度。
 */
public class TopBar extends RelativeLayout {
	/** 每次加载检查的间隔（毫秒） */
	private static final long CHECK_PERIOD = 500L;
	/** 加载超时（毫秒） */
	private static final long LOADING_TIME_OUT = 30000L;

	final Context context;
	public LinearLayout llLeft;
	public ImageView ivLeft;
	public TextView tvLeft;
	public TextView tvTitle;
	public RelativeLayout rlPB;
	public ImageView ivPB;
	public ProgressBar pb;
	public TextView tvRight;
	public ImageView ivRight;
	public LinearLayout llTab;
	public TextView tvTabLeft;
	public TextView tvTabRight;
	public SearchBar searchBar;

	final Handler handler = new TopBarHandler(this);
	/** 所有加载任务是否都已完成 */
	boolean isfinish;
	/** 本次检查是否通过 */
	boolean taskFinished;
	long checkCount;
	private Timer timer;

	public TopBar(Context context) {
		this(context, null);
	}

	public TopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.top_bar, this, true);
		llLeft = (LinearLayout) findViewById(R.id.llLeft);
		ivLeft = (ImageView) findViewById(R.id.ivLeft);
		tvLeft = (TextView) findViewById(R.id.tvLeft);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		rlPB = (RelativeLayout) findViewById(R.id.rlPB);
		ivPB = (ImageView) findViewById(R.id.ivPB);
		pb = (ProgressBar) findViewById(R.id.pb);
		tvRight = (TextView) findViewById(R.id.tvRight);
		ivRight = (ImageView) findViewById(R.id.ivRight);
		llTab = (LinearLayout) findViewById(R.id.llTab);
		tvTabLeft = (TextView) findViewById(R.id.tvTabLeft);
		tvTabRight = (TextView) findViewById(R.id.tvTabRight);
		searchBar = (SearchBar) findViewById(R.id.searchBar);
		llLeft.setOnClickListener(new FinishClickListener(this));
		rlPB.setOnClickListener(new NoOpClickListener(this));
	}

	/**
	 * 显示加载进度，直到给定任务全部完成（或取消）或超时。
	 */
	public void setLoading(AsyncTask... tasks) {
		stopChecking();
		isfinish = true;
		checkCount = 0L;
		pb.setVisibility(View.VISIBLE);
		ivPB.setVisibility(View.GONE);
		timer = new Timer();
		timer.schedule(new LoadingCheckTask(this, tasks), CHECK_PERIOD, CHECK_PERIOD);
	}

	/** 检查次数超过超时时长即停止加载显示 */
	boolean isTimeOutStopLoading() {
		if (checkCount * CHECK_PERIOD >= LOADING_TIME_OUT) {
			setLoadingOK();
			return true;
		}
		return false;
	}

	void setLoadingOK() {
		stopChecking();
		pb.setVisibility(View.GONE);
		ivPB.setVisibility(View.VISIBLE);
	}

	private void stopChecking() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
