/*
 * Toggles one finished download's key in the adapter's selected map and redraws the list.
 */
package com.obvivex.video.adapter;

import android.view.View;

import java.util.Set;

class DownloadCompleteDeleteListener implements View.OnClickListener {
	private final int position;
	final DownloadCompleteAdapter adapter;
	DownloadCompleteDeleteListener(DownloadCompleteAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		//videoId + classId + source（电影）或 subTitleId
		String ids = ""; 
		// Builds the same key as getView. For example, videoId 42, classId T and subTitleId 3 give
		// 42T3; a movie uses its source in place of subTitleId.
		if(adapter.items.get(position).classId.equals("M")){
			ids = adapter.items.get(position).videoId + "" + adapter.items.get(position).classId + "" + adapter.items.get(position).source;
		}else{
			ids = adapter.items.get(position).videoId + "" + adapter.items.get(position).classId + "" + adapter.items.get(position).subTitleId;
		}
		// deleteSelected starts true and drops to false if the key is already selected, so a tap
		// adds an unselected row and removes a selected one.
		adapter.deleteSelected = true;
		Set<String> selectedIds = adapter.selected.keySet();
		for(String delSecondId : selectedIds){
			if(ids.equals(delSecondId)){
				adapter.deleteSelected = false;
				break;
			}
		}
		if(adapter.deleteSelected){
			adapter.selected.put(ids,adapter.items.get(position));
		}else{
			adapter.selected.remove(ids);
		}
		adapter.notifyDataSetChanged();
	}
}
