/*
 * Opens FriendsDetailsActivity for a tapped row and passes the matching entry of the loader's
 * friends list as the Serializable extra "info".
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class FriendDetailsOpenListener implements AdapterView.OnItemClickListener {
	final FriendListLoader owner;
	FriendDetailsOpenListener(FriendListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(owner.context, FriendsDetailsActivity.class);
		// position indexes friends directly, so list rows must stay in the same order as friends.
		intent.putExtra("info", (Serializable) owner.friends.get(position));
		owner.context.startActivity(intent);
	}
}
