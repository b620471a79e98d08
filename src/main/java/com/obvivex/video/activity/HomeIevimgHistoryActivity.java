/*
 * Viewing-history screen. onCreate immediately opens FriendRecActivity with the title "我的历史" and
 * closes itself, so the history list is shown there under the "history" list type. Its init,
 * setupHistoryAdapter and bindClickListeners bind an expandable list driven by HistoryPanel, with
 * edit, delete and back controls.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dialog.DeleteFriendDialog;

public class HomeIevimgHistoryActivity extends BaseMainActivity {
	
	private RelativeLayout backLayout,noDataLayout;
	private ExpandableListView historyList;
	private TextView compileText,deleteAllText,deleteText;
	private LinearLayout friendGridLayout;
	private HistoryPanel historyAdapter;
	private ProgressBar loadProgressBar;
	private DeleteFriendDialog loadingDialog;
	

	@Override
	public void init() {
		// Must run before setupHistoryAdapter and bindClickListeners, which use the views bound
		// here.
		super.init();
		backLayout=(RelativeLayout)findViewById(R.id.historyBackLayout);
		historyList=(ExpandableListView)findViewById(R.id.homeExpandHistoryLv);
		compileText=(TextView)findViewById(R.id.historyCompile);
		friendGridLayout=(LinearLayout)findViewById(R.id.myHistoryFriendGView);
		deleteAllText=(TextView) findViewById(R.id.historyAllDelete);
		deleteText=(TextView) findViewById(R.id.histroryDelete);
		loadProgressBar=(ProgressBar) findViewById(R.id.video_home_hository_pd_load);
		noDataLayout=(RelativeLayout)findViewById(R.id.hostoryNoLayout);
		
		// The friend grid starts hidden, as the collect grid does in FriendRecActivity.
		friendGridLayout.setVisibility(View.GONE);
		loadingDialog=new DeleteFriendDialog(this, 
					R.style.CustomDialogStyle);
	}
	
	
	private void setupHistoryAdapter() {
		// Passes "history" as the list type, together with the edit and delete views, the loading
		// dialog and the no-data layout.
		historyAdapter=new HistoryPanel(this,loadProgressBar,historyList,"history",compileText,
				friendGridLayout,deleteAllText, deleteText,loadingDialog,noDataLayout);
	}
	private void bindClickListeners() {
		// One listener handles both the back layout and the edit text.
		HistoryBackClickListener listener=new HistoryBackClickListener(this);
		backLayout.setOnClickListener(listener);
		compileText.setOnClickListener(listener);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_iewing_history);
		
		// The title contains "历史", so FriendRecActivity picks tabIndex 2; finish() then removes
		// this activity, so Back does not return to it.
		Intent intent=new Intent(this, FriendRecActivity.class);
		intent.putExtra("MytitleName", "我的历史");
		startActivity(intent);
		finish();
	}

}
