/*
 * Fills the detail screen's source list with a video's playback sources and attaches a click
 * listener. When hdVideos is null, the rows come from the video's source names, flags and status;
 * otherwise they come from the HD video list, and that list is also passed to the listener.
 * bindAdapter repeats the same binding after looking the list view up again.
 */
package com.obvivex.video.detail;

import android.widget.ListView;

import com.obvivex.video.MovListAdapter;
import com.obvivex.video.R;
import com.obvivex.video.meta.HDVideo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoExpendInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaySource {	 
	DetailActivity detailActivity;
	VideoBasicInfo videoInfo;
	private ListView sourceList;
	Map<String, List<VideoExpendInfo>> sourceMap=null;
 	private ArrayList<HDVideo> hdVideos;
	public PlaySource(DetailActivity activity,VideoBasicInfo videoInfo,ArrayList<HDVideo> hdVideos){
		this.detailActivity=activity; 
		this.videoInfo=videoInfo;
		this.hdVideos=hdVideos;
 		sourceList=(ListView)detailActivity.findViewById(R.id.venuelist);
		if(this.hdVideos==null){
			List<String>flagsList=videoInfo.getSourceNameList();
			MovListAdapter movListAdapter=new MovListAdapter(detailActivity,videoInfo.getClassId());
 			movListAdapter.addItems(flagsList,videoInfo.getFlags(),videoInfo.getmStatus());
  			sourceList.setAdapter(movListAdapter);
  			sourceList.setOnItemClickListener(new SourceItemClickListener(this));
		}else{
 			MovListAdapter movListAdapter=new MovListAdapter(detailActivity,videoInfo.getClassId());
 			movListAdapter.addHDItems(this.hdVideos);
   			sourceList.setAdapter(movListAdapter);
   			sourceList.setOnItemClickListener(new SourceItemClickListener(this,hdVideos)); 
		}
	}
	/**
	 * Searches the flags in a circle for the first entry equal to 1, first from start to the end
	 * and then from 0 up to start, and returns -1 when the list is null or no entry is set. For
	 * [1,0,0] with start 1 it checks positions 1 and 2 and then returns 0. start must not exceed
	 * the list size, because the second loop reads every index below start.
	 */
	private static int findFlaggedIndex(int start, List<Integer> flags) {
		if (flags != null) {
			final int size = flags.size();
			int index;
			for (index = start; index < size; ++index) {
				if (flags.get(index) == 1)
					return index;
			}
			for (index = 0; index < start; ++index) {
				if (flags.get(index) == 1)
					return index;
			}
		}
		return -1;
	}
	
	private void bindAdapter(){
		sourceList=(ListView)detailActivity.findViewById(R.id.venuelist);
		if(hdVideos==null){
			List<String>flagsList=videoInfo.getSourceNameList();
			MovListAdapter movListAdapter=new MovListAdapter(detailActivity,videoInfo.getClassId());
 			movListAdapter.addItems(flagsList,videoInfo.getFlags(),videoInfo.getmStatus());
  			sourceList.setAdapter(movListAdapter);
  			sourceList.setOnItemClickListener(new SourceItemClickListener(this));
		}else{
			MovListAdapter movListAdapter=new MovListAdapter(detailActivity,videoInfo.getClassId());
 			movListAdapter.addHDItems(hdVideos);
  			sourceList.setAdapter(movListAdapter);
  			sourceList.setOnItemClickListener(new SourceItemClickListener(this,hdVideos)); 
		}
	}
}
