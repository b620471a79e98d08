/*
 * Toggles the checked state of one ad row in the adapter's hashMapFlag1 map and redraws the list
 * so the delete icon shows the new state.
 */
package com.obvivex.video.adapter;

import android.view.View;

class AdCheckClickListener implements View.OnClickListener{
	final MyBookAdAdapter adapter;
	
	private final int position;
	 AdCheckClickListener(MyBookAdAdapter adapter,int position){
		 this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v) {
		// Relies on syncSelection having given every item an entry before the stored Boolean is
		// unboxed.
		if (adapter.hashMapFlag1.get(adapter.items.get(position))) {
			adapter.hashMapFlag1.put(adapter.items.get(position), false);
		} else {
			adapter.hashMapFlag1.put(adapter.items.get(position), true);
		}
		adapter.notifyDataSetChanged();
	}
}
