/*
 * Runs the person section of the detail screen. It looks the section's views up in DetailActivity,
 * attaches click listeners to the star grid, the show grid and both "more" controls, and loads
 * that person's show list from the server. loadingStarShow resets the thumbnail generator,
 * refreshes whichever adapters already exist, and then requests the show list for the video's
 * person id through a callback bound to this instance. bindViews repeats the constructor's lookups
 * and listener wiring.
 */
package com.obvivex.video.detail;

import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.Wblink;
import com.obvivex.video.onlive.StartShowAdapter;
import com.obvivex.video.onlive.VideoByNameAdapter;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class StarShow { 
	StartShowAdapter startShowAdapter;
	VideoByNameAdapter videoByNameAdapter;
	ImageView starImage;
	GridView starGrid;
	LinearLayout starContainer;
	GridView showGrid; 
 	DetailActivity activity;
	VideoBasicInfo videoInfo;
	boolean loading=false;
 	int page=0;
 	ImageButton moreButton;
 	TextView  moreText;
 	ArrayList<OnliveHitShowInfo> hitShows;
 	private OnliveHitShowInfo hitShow;
 	Wblink selectedWblink;
 	ArrayList<Wblink> wblinks;
	/**
	 * Every id used here must be in the activity's current layout; for a missing one findViewById
	 * returns null, and the listener call on it throws NullPointerException.
	 */
	public StarShow(DetailActivity activity,VideoBasicInfo videoInfo){
		this.activity=activity;
		this.videoInfo=videoInfo;
		starContainer=(LinearLayout)this.activity.findViewById(R.id.ll_starshow);
		starGrid=(GridView)this.activity.findViewById(R.id.gv_star_in_detail);
		starGrid.setOnItemClickListener(new StarGridItemClickListener(this));
		starImage=(ImageView)this.activity.findViewById(R.id.iv_starcover);
		moreButton=(ImageButton)this.activity.findViewById(R.id.iv_more);
		moreButton.setOnClickListener(new MoreClickListener(this));
		moreText=(TextView)this.activity.findViewById(R.id.tv_more);
		moreText.setOnClickListener(new MoreClickListener(this));
		showGrid=(GridView)this.activity.findViewById(R.id.gv_star_shows);
		showGrid.setOnItemClickListener(new ShowGridItemClickListener(this));
 	}
	private void bindViews(){
 		starContainer=(LinearLayout)this.activity.findViewById(R.id.ll_starshow);
		starGrid=(GridView)this.activity.findViewById(R.id.gv_star_in_detail);
		starGrid.setOnItemClickListener(new StarGridItemClickListener(this));
		starImage=(ImageView)this.activity.findViewById(R.id.iv_starcover);
		moreButton=(ImageButton)this.activity.findViewById(R.id.iv_more);
		moreButton.setOnClickListener(new MoreClickListener(this));
		moreText=(TextView)this.activity.findViewById(R.id.tv_more);
		moreText.setOnClickListener(new MoreClickListener(this));
		showGrid=(GridView)this.activity.findViewById(R.id.gv_star_shows);
		showGrid.setOnItemClickListener(new ShowGridItemClickListener(this));
		
	}
	public void loadingStarShow() {
		try {
			ThumbnailGenerator.getInstance().restore();
			ThumbnailGenerator.getInstance().unlock();
 			// Adapters are refreshed only if they have already been created; a null one is
 			// skipped.
 			if(startShowAdapter!=null){
				startShowAdapter.notifyDataSetChanged();
			}
			if(videoByNameAdapter!=null){
				videoByNameAdapter.notifyDataSetChanged();
			} 
 			// Sends the request with the video's person id. An UnsupportedEncodingException from
 			// the calls in this block is only printed, and the method then returns without further
 			// handling.
 			GetInfoFromServer.getInstance().getStartShowList(videoInfo.getmPersonId(),new StarShowListCallback(StarShow.this));
		
 		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
 	}
}
