/*
 * Wires the star and related-shows area of the detail screen. The constructor looks up the header,
 * person grid, person image, more button, name text and show grid, and attaches click listeners
 * that each receive this object and a byte 0. loadingStarShow resets the shared thumbnail
 * generator and refreshes whichever adapters already exist. It then asks GetInfoFromServer for the
 * list keyed by the video's person id, handing over a StartShowListCallback built around this
 * instance.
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

public class Detail_StarShow {
	DetailActivity activity;
	VideoBasicInfo videoInfo;
	
	LinearLayout headerLayout;
	GridView personGrid;
	ImageView personImage;
	ImageButton actionButton;
	TextView nameText;
	GridView showGrid;
	
	ArrayList<OnliveHitShowInfo> hitShowInfos;
	ArrayList<Wblink> wblinks;
	
	StartShowAdapter startShowAdapter;
	VideoByNameAdapter videoByNameAdapter;
	
	private OnliveHitShowInfo hitShowInfo;
	Wblink wblink;
	
	boolean loaded = false;
	int pageIndex = 0;

	public Detail_StarShow(DetailActivity activity,VideoBasicInfo videoInfo) {
		this.activity = activity;
		this.videoInfo = videoInfo;
		
		headerLayout = (LinearLayout )this.activity.findViewById(R.id.video_correlation_layout);
		personGrid = (GridView) this.activity.findViewById(R.id.video_actor_wbcontent);
		personGrid.setOnItemClickListener(new StarShowGridClickListener(this, (byte) 0));
		personImage = (ImageView) this.activity.findViewById(R.id.video_actor_img);
		actionButton = (ImageButton) this.activity.findViewById(R.id.video_actor_more);
		actionButton.setOnClickListener(new StarShowButtonClickListener(this, (byte) 0));
		nameText = (TextView) this.activity.findViewById(R.id.video_actor_name);
		// The name text and the more button each get their own StarShowButtonClickListener with
		// the same arguments, so tapping either one is handled the same way.
		nameText.setOnClickListener(new StarShowButtonClickListener(this, (byte) 0));
		showGrid = (GridView) this.activity.findViewById(R.id.video_correlation_content);	
		showGrid.setOnItemClickListener(new StarShowShowClickListener(this, (byte) 0));
	    
	}
	
	/**
	 * Repeats the constructor's lookups, replacing every view reference and attaching new listener
	 * instances to the views it finds.
	 */
	private void bindViews(){
		headerLayout = (LinearLayout )this.activity.findViewById(R.id.video_correlation_layout);
		personGrid = (GridView) this.activity.findViewById(R.id.video_actor_wbcontent);
		personGrid.setOnItemClickListener(new StarShowGridClickListener(this, (byte) 0));
		personImage = (ImageView) this.activity.findViewById(R.id.video_actor_img);
		actionButton = (ImageButton) this.activity.findViewById(R.id.video_actor_more);
		actionButton.setOnClickListener(new StarShowButtonClickListener(this, (byte) 0));
		nameText = (TextView) this.activity.findViewById(R.id.video_actor_name);
		nameText.setOnClickListener(new StarShowButtonClickListener(this, (byte) 0));
		showGrid = (GridView) this.activity.findViewById(R.id.video_correlation_content);	
		showGrid.setOnItemClickListener(new StarShowShowClickListener(this, (byte) 0));
	}

	public void loadingStarShow() {
		try {
			if (false) {
				throw (UnsupportedEncodingException) null;
			}
			// restore runs before unlock, and both run before the adapters are told to redraw, so
			// refreshed rows see the generator in its reset state.
			ThumbnailGenerator.getInstance().restore();
			ThumbnailGenerator.getInstance().unlock();
			// The adapters stay null until something assigns them, so on a first load these
			// refreshes are skipped and only the server request runs.
			if(startShowAdapter!=null){
				startShowAdapter.notifyDataSetChanged();
			}
			if(videoByNameAdapter!=null){
				videoByNameAdapter.notifyDataSetChanged();
			}
			// The person id comes from videoInfo, and the callback is given this instance so it
			// can reach the fields and views set up above.
			GetInfoFromServer.getInstance().getStartShowList(videoInfo.getmPersonId(), new StartShowListCallback(Detail_StarShow.this));
		} catch (UnsupportedEncodingException e) {
			// On this exception only the stack trace is printed; the thumbnail reset and adapter
			// refreshes have already happened.
			e.printStackTrace();
		}
	}
}
