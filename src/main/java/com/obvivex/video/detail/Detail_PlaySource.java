/*
 * Fills the detail screen's play-source list with an adapter and a matching click listener,
 * choosing between two modes. When no HD list is given, the adapter gets the video's source names,
 * flags and status. Otherwise it gets the HD entries, and the listener is built with that same
 * list. reloadList repeats this setup from a fresh view lookup, and indexOfFlag finds the next
 * flag equal to 1 with wraparound.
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

/**
 * 播放源列表
 */
public class Detail_PlaySource {
	DetailActivity activity;
	VideoBasicInfo videoInfo;
	Map<String, List<VideoExpendInfo>> sourceMap = null;

	private ListView listView;

	private ArrayList<HDVideo> hdVideos;

	public Detail_PlaySource(DetailActivity activity,VideoBasicInfo videoInfo,ArrayList<HDVideo> hdVideos) {
		this.activity = activity;
		this.videoInfo = videoInfo;
		this.hdVideos = hdVideos;
		listView = (ListView) this.activity.findViewById(R.id.detail_lvsource);
		
		// A null hdVideos selects the plain source-name mode; any non-null list, even an empty
		// one, selects the HD mode.
		if(hdVideos==null){
			List<String> sourceNameList = this.videoInfo.getSourceNameList();
			MovListAdapter adapter = new MovListAdapter(activity,videoInfo.getClassId());
			adapter.addItems(sourceNameList,videoInfo.getFlags(),videoInfo.getmStatus());
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new PlaySourceClickListener(this));
		}else{
			MovListAdapter adapter = new MovListAdapter(activity,videoInfo.getClassId());
			adapter.addHDItems(hdVideos);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new PlaySourceClickListener(this,hdVideos));
		}
		
	}

	// Searches for the next flag equal to 1, starting at startIndex and wrapping around to the beginning
	private static int indexOfFlag(int startIndex, List<Integer> flags) {
		if (flags != null) {
			int size = flags.size();

			// First pass scans from startIndex to the end; with flags [0,1,0,1] and startIndex 2
			// it checks index 2 (0) then returns 3.
			for (int j = startIndex; j < size; j++)
				if (flags.get(j).intValue() == 1)
					return j;

			// Second pass wraps to the front, so with flags [0,1,0,0] and startIndex 2 it returns
			// 1; startIndex must not exceed size or this loop reads past the end.
			for (int k = 0; k < startIndex; k++)
				if (flags.get(k).intValue() == 1)
					return k;

			// -1 means no flag equals 1, which includes an empty list.
			return -1;
		}
		return -1;
	}
	
	/**
	 * Looks the list view up again and installs a new adapter and listener, so it reads the source
	 * names, flags and status from videoInfo afresh.
	 */
	private void reloadList() {
		listView = (ListView) activity.findViewById(R.id.detail_lvsource);
		if(hdVideos==null){
			List<String> sourceNameList = videoInfo.getSourceNameList();
			MovListAdapter adapter = new MovListAdapter(activity,videoInfo.getClassId());
			adapter.addItems(sourceNameList,videoInfo.getFlags(),videoInfo.getmStatus());
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new PlaySourceClickListener(this));
		}else{
			MovListAdapter adapter = new MovListAdapter(activity,videoInfo.getClassId());
			adapter.addHDItems(hdVideos);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new PlaySourceClickListener(this,hdVideos));
		}
	}
	
	
}
