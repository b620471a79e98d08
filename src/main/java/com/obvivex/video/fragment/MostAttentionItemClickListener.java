/*
 * Opens FriendsDetailsActivity for a tapped user, passing the controller's UserInfo at that
 * position as the extra "info". The cast throws ClassCastException at runtime unless UserInfo is
 * Serializable.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.FriendsDetailsActivity;

import java.io.Serializable;

class MostAttentionItemClickListener implements AdapterView.OnItemClickListener {

	private final MostAttentionController controller;

	MostAttentionItemClickListener(MostAttentionController controller) {
		super();
		this.controller = controller;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent in = new Intent(controller.context,FriendsDetailsActivity.class);
		in.putExtra("info", (Serializable) controller.items.get(position));
		controller.context.startActivity(in);
	}
}
