/*
 * Opens VideoDetailActivity when a source row is tapped. It builds a VideoBaseInfo from the
 * fragment's videoDetailInfo, passes the tapped resource's key_en, and then finishes
 * PlayOnliveVideoActivity through AppManager.
 */
package com.obvivex.video.fragment.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.AppManager;

class OnDemandItemClickListener implements OnItemClickListener {
	private final OnliveOnDemandFragment outer;

	OnDemandItemClickListener(OnliveOnDemandFragment onliveOnDemandFragment) {
		this.outer = onliveOnDemandFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Every row sends the same classId, videoId and title. Only key_en depends on position,
		// which indexes resourceList, the list the fragment passes to the adapter.
		VideoBaseInfo videoBaseInfo = new VideoBaseInfo();
		videoBaseInfo.classId = outer.videoDetailInfo.classId;
		videoBaseInfo.videoId = outer.videoDetailInfo.id;
		videoBaseInfo.title = outer.videoDetailInfo.title;

		Intent intent = new Intent(outer.getActivity(), VideoDetailActivity.class);
		intent.putExtra("videoinfo", videoBaseInfo);
		intent.putExtra("key_en", outer.resourceList.get(position).key_en);
		intent.putExtra("VideoOnDemandOnliveFragment", "VideoOnDemandOnlive");
		outer.getActivity().startActivity(intent);
		// The playing activity is finished only after the new one has been started from the
		// fragment's activity.
		AppManager.getAppManager().finishActivity(PlayOnliveVideoActivity.class);
	}
}
