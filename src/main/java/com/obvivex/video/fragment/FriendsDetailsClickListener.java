/*
 * Opens FriendsDetailsActivity for a tapped user row. The UserInfo at the same position in the
 * loader's items is passed as the serialized extra "info", using the click position as a direct
 * index.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.FriendsDetailsActivity;

import java.io.Serializable;

class FriendsDetailsClickListener implements AdapterView.OnItemClickListener {
	
	final ListDataLoader loader;
	
	FriendsDetailsClickListener(ListDataLoader loader) {
		this.loader = loader;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		
		Intent intent = new Intent(loader.context,FriendsDetailsActivity.class);
		
		intent.putExtra("info",(Serializable) loader.items.get(position));
		
		loader.context.startActivity(intent);
		
	}
}
