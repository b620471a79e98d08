/*
 * Builds the row's selection key exactly as DownloadCompleteAdapter2.getView does, adds the row to
 * selectedItems when the key is absent or removes it when present, then redraws so the row's icon
 * follows.
 */
package com.obvivex.video.adapter;

import android.view.View;

/**
 * Toggles the row's selection for deletion.
 */
class DeleteSelectClickListener implements View.OnClickListener{
	final DownloadCompleteAdapter2 adapter;
	private final int position;
	DeleteSelectClickListener(DownloadCompleteAdapter2 adapter, int posi) {
		
		this.adapter=adapter;
		position=posi;
	}
	@Override
	public void onClick(View v) {
		String key ="";
		if(adapter.items.get(position).classId.equals("M")){
			key = adapter.items.get(position).videoId+""+adapter.items.get(position).classId+""+adapter.items.get(position).source;
		}else{
			key = adapter.items.get(position).videoId+""+adapter.items.get(position).classId+""+adapter.items.get(position).subTitleId;
		}

		// selectFlag is a shared adapter field used here as scratch; it stays true only when no
		// stored key matches, e.g. key "123Mabc" not yet selected.
		adapter.selectFlag = true;
		for(String checkedKey:adapter.selectedItems.keySet()){
			if(key.equals(checkedKey)){
				adapter.selectFlag = false;
				break;
			}
		}
		if(adapter.selectFlag){
			adapter.selectedItems.put(key, adapter.items.get(position));
		}else{
			adapter.selectedItems.remove(key);
		}
		adapter.notifyDataSetChanged();
	}

}
