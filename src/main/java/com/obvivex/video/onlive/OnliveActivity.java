/*
 * A screen listing live channels in a grid. initViews finds the views, shows the progress layout
 * in place of the grid, installs the item click listener, sets the title, and asks
 * VideoDataManager for "online" info through a callback built on this activity. setVisible(true)
 * means loading, with progress shown and the grid hidden; false shows the grid.
 */
package com.obvivex.video.onlive;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.TitleActivity;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.OnliveInfo;

import java.util.List;

public class OnliveActivity extends TitleActivity {
	TextView noDataText2;
	GridView gridView;
	List<OnliveInfo> channelList;
	private LinearLayout progressLayout;

	private void initViews() {
		gridView = (GridView) findViewById(R.id.onlive_gridview);
		progressLayout = (LinearLayout) findViewById(R.id.LL_progressBar);
		noDataText2 = (TextView) findViewById(R.id.txtNodateInfo);
		noDataText2.setVisibility(View.GONE);
		// Progress is shown before the request is made, so the wait is visible.
		setVisible(true);
		gridView.setOnItemClickListener(new OldVideoCallback(this));
		PSetText(getString(R.string.onlive));
		VideoDataManager.getInstance().getOnliveInfo("online", new HdFilmsCallback(this));
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onlive);
		// Must follow setContentView, since initViews looks views up in that layout.
		initViews();
		PSetText();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	protected void onStop() {
		super.onStop();
	}

	public void setVisible(boolean visible) {
		if (visible) {
			this.progressLayout.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
		}else{
			this.progressLayout.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
		}	
	}

}
