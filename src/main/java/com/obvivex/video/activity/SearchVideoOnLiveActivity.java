/*
 * Live-channel search screen. Text in the input box switches the controls: with text, the clear
 * button shows and the action label reads "搜索"; with empty input, the voice button shows and the
 * label reads "取消". onClick reads that label to choose between finishing and searching through
 * ChannelSearcher. Four shortcut layouts open fixed satellite channels after a network check, and
 * the voice button opens an iFlytek RecognizerDialog whose results go to VoiceResultListener.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.obvivex.video.R;
import com.obvivex.video.common.ChannelEpg;
import com.obvivex.video.common.ChannelSearcher;
import com.obvivex.video.common.Constants;
import com.obvivex.video.common.PlayerNavigator;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.view.PullToRefreshListView;

import java.util.ArrayList;

public class SearchVideoOnLiveActivity extends BaseMainActivity implements TextWatcher,View.OnClickListener{
	/**
	 * Holds the text as it was just before the latest edit.
	 */
	private CharSequence temp;
	String keyword;
	ImageView searchIcon,voiceIcon,closeIcon,backIcon;
	LinearLayout channelHunanLayout,channelJiangsuLayout,channelDongfangLayout,channelAnhuiLayout;
	Context context;
	private TextView searchActionText;
	SearchChannelTask searchTask;
	EditText inputEdit;
	private RelativeLayout voiceLayout,clearLayout;
	private SpeechRecognizer mIat;
	PullToRefreshListView resultListView;
	ArrayList<ChannelEpg> resultItems;
	// 讯飞语音+动画部分
	// 语音听写UI
	private RecognizerDialog mIatDialog;
	private InitListener mInitListener = new VoiceInitListener(this);
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		temp=s;
	}

	

	@Override
	public void afterTextChanged(Editable s) {
		 // toString never returns null, so only the empty test decides the branch.
		 if(inputEdit.getText().toString()!=null && !inputEdit.getText().toString().equals("")){
			 searchActionText.setText("搜索");
			 clearLayout.setVisibility(View.VISIBLE);
			 voiceLayout.setVisibility(View.GONE);
		 }else{
			 clearLayout.setVisibility(View.GONE);
			 voiceLayout.setVisibility(View.VISIBLE);
			 searchActionText.setText("取消");
		 }
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
	private void initViews(){
		channelHunanLayout=(LinearLayout)findViewById(R.id.ll1);
		channelJiangsuLayout=(LinearLayout)findViewById(R.id.ll2);
		channelDongfangLayout=(LinearLayout)findViewById(R.id.ll3);
		channelAnhuiLayout=(LinearLayout)findViewById(R.id.ll4);
		clearLayout=(RelativeLayout)findViewById(R.id.clearLiveSearchBtn);
		searchActionText=(TextView)findViewById(R.id.homeLiveSearchBtn);
		voiceLayout=(RelativeLayout)findViewById(R.id.voiceLiveSearch);
		inputEdit=(EditText)findViewById(R.id.homeLiveSearchInputBox);
		channelHunanLayout.setOnClickListener(this);
		clearLayout.setOnClickListener(this);
		inputEdit.addTextChangedListener(this);
		channelJiangsuLayout.setOnClickListener(this);
		voiceLayout.setOnClickListener(this);
		searchActionText.setOnClickListener(this);
		channelDongfangLayout.setOnClickListener(this);
		channelAnhuiLayout.setOnClickListener(this);
		inputEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		resultListView=(PullToRefreshListView)findViewById(R.id.pulltorefreshlistview);
		new HotPlayController(this,resultListView);
		
		
	}
	
	/**
	 * Both branches leave a new SearchChannelTask executing. A previous task is first cancelled
	 * with interruption, so it reports through onCancelled rather than onPostExecute.
	 */
	public void doTask0() {
		if (searchTask != null) {
			searchTask.cancel(true);
			searchTask = null;
			searchTask = new SearchChannelTask(this);
			searchTask.execute();
		} else {
			searchTask = new SearchChannelTask(this);
			searchTask.execute();
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_video_on_live);
		context = this;
		// The recognizer and dialog are created before initViews, so the voice button can use them
		// from its first click.
		mIat = SpeechRecognizer.createRecognizer(this, null);
		mIatDialog = new RecognizerDialog(this, mInitListener);
		
		initViews();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.voiceLiveSearch:
			// A new buffer for each dictation keeps text from earlier sessions from being
			// appended.
			buffer = new StringBuffer();
			// Dictation is set to the iat domain with Mandarin Chinese.
			mIat.setParameter("domain", "iat");
			mIat.setParameter("language", "zh_cn");
			mIat.setParameter("accent", "mandarin");
			mIatDialog.setListener(mRecognizerDialogListener);
			mIatDialog.show();
			break;
		
		case R.id.clearLiveSearchBtn:
			inputEdit.setText("");
			break;
		
		case R.id.homeLiveSearchBtn:
			// Compares against the label set in afterTextChanged: empty input means this button
			// closes the screen.
			if(searchActionText.getText().equals("取消")){
				finish();
			}else{
			keyword = inputEdit.getText().toString().trim();
			keyword = ClickUtil.trimBlank(keyword);
			keyword = ClickUtil.filter(keyword);
			// After trimming, trimBlank and filter, a keyword that ends up empty starts no search.
			if (!ClickUtil.isEmpty(keyword)) {
				new ChannelSearcher(context, keyword);
			}
			}
			break;
		
		case R.id.ll1:
		// Without a network, the toast is shown and onClick returns before the channel is opened.
		if(!AppUiUtil.isNetworkAvailable(context)){
			AppUiUtil.ToastTextShort("没有网络");
			return;
		}
		 PlayerNavigator.goPlayOnLive(context,Constants.CHANNEL_TYPE_SATELLITE_STRING, "hunan");
			break;
		
		case R.id.ll2:
			if(!AppUiUtil.isNetworkAvailable(context)){
				AppUiUtil.ToastTextShort("没有网络");
				return;
			}
		 PlayerNavigator.goPlayOnLive(context,Constants.CHANNEL_TYPE_SATELLITE_STRING, "jiangsu");
			break;
		case R.id.ll3:
			if(!AppUiUtil.isNetworkAvailable(context)){
				AppUiUtil.ToastTextShort("没有网络");
				return;
			}
		 PlayerNavigator.goPlayOnLive(context,Constants.CHANNEL_TYPE_SATELLITE_STRING, "dongfang");
			break;
		case R.id.ll4:
			if(!AppUiUtil.isNetworkAvailable(context)){
				AppUiUtil.ToastTextShort("没有网络");
				return;
			}
		 PlayerNavigator.goPlayOnLive(context,Constants.CHANNEL_TYPE_SATELLITE_STRING, "anhui");
		}

	}
	/**
	 * Field initializers run before onCreate whatever their position, so buffer is never null when
	 * the voice button is tapped.
	 */
	StringBuffer buffer = new StringBuffer();
	private RecognizerDialogListener mRecognizerDialogListener = new VoiceResultListener(this);

}
