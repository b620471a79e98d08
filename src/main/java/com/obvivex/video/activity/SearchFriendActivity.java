/*
 * Friend search screen. The input box can be prefilled from the "key" intent extra, and the search
 * button's listener gets this activity. startSearch hands the keyword, result list and loading bar
 * to a new FriendListLoader.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.R;

public class SearchFriendActivity extends BaseMainActivity  {
	
	private ImageView backButton;
	EditText searchInput;
	private ImageButton searchButton;
	private ListView resultList;
	private RelativeLayout backLayout;
	private ProgressBar loadingBar;
	private FriendListLoader searchTask;

	void startSearch(String keyword)
	{
		// Each call replaces the stored loader with a new one; the earlier loader is not stopped
		// here.
		searchTask = new FriendListLoader(SearchFriendActivity.this,loadingBar,resultList,keyword);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_friend_layout);

		searchInput=(EditText)findViewById(R.id.searchFriendInputBox);
		searchButton=(ImageButton)findViewById(R.id.searchFriendBtn);
		backButton=(ImageView)findViewById(R.id.searchFriendBackBtn);
		backLayout=(RelativeLayout)findViewById(R.id.searchFriendBackLayout);
		loadingBar=(ProgressBar)findViewById(R.id.video_search_friends_pd_load);
		resultList=(ListView)findViewById(R.id.searchListView);

		String key=this.getIntent().getStringExtra("key");
		// Only a non-empty extra is copied into the input box.
		if(!TextUtils.isEmpty(key)){
			searchInput.setText(key);
		}

		searchButton.setOnClickListener(new SearchClickListener(this));
		backLayout.setOnClickListener(new FinishClickListener2(this));
	}
	
}
