/*
 * Opens the profile screen for a tapped row in the fans list: it reads the row's entity from the
 * activity's adapter and passes its user id as the "user_id" extra.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zaltatro.fanxing.core.protocol.user.entity.FansInfoEntity;

final class FansItemClickListener implements AdapterView.OnItemClickListener {
	private InformationFansActivity activity;
	FansItemClickListener(InformationFansActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		// The click position is used as the adapter index without any change.
		FansInfoEntity fans = activity.adapter.getItem(position);			
		Intent intent = new Intent(activity.activityContext, InformationTaInfoActivity.class);
		intent.putExtra("user_id", fans.userId);
		activity.startActivity(intent);
	}
}
