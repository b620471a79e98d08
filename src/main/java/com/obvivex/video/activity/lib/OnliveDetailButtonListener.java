/*
 * Dispatches clicks on the live video's detail buttons by view id: recommend, collect, share and
 * back. Recommend and collect each toggle. When already pressed, a DelBehaviorTask removes the
 * behaviour on the server and a cancel callback clears the state; otherwise VideoActionHelper adds
 * it and a success callback sets it. Every callback reaches the activity through this listener's
 * activity field.
 */
package com.obvivex.video.activity.lib;

import android.view.View;

import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.asynctask.DelBehaviorTask;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;

class OnliveDetailButtonListener implements View.OnClickListener {
	final PlayOnliveVideoActivity activity;

    OnliveDetailButtonListener(PlayOnliveVideoActivity activity){
        this.activity=activity;
    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.videoRecBtn) {
			VideoDetailInfo videoDetailInfo = activity.videoDetailInfo;
			// Without detail data there is nothing to recommend or collect, so only a toast
			// appears.
			if (videoDetailInfo == null) {
				activity.showToast(activity, "暂无关联点播数据");
			} else if (activity.recPressed) {
				// Set before the delete task, so the cancel callback can remove the matching local
				// record; it is built from classId and id.
				activity.behaviorRecordId = videoDetailInfo.classId + videoDetailInfo.id;
				// The stored "token" preference is passed to the delete task.
				String str = AppPreferences.getSharedPreferences(activity, "token");
				new DelBehaviorTask(activity, videoDetailInfo.id,
						videoDetailInfo.classId, "recommend", str, "",
						new RecommendCancelCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
			} else {
				// The helper is created on first use and kept on the activity for later clicks;
				// both branches send the same parameters, and only the callback class differs.
				if (activity.videoActionHelper != null) {
					String recbehavioralParam = activity.videoActionHelper
							.getBehavioralJsonParam(videoDetailInfo.id,
									videoDetailInfo.classId, "", "", "0", "0");
                    activity.videoActionHelper.addBehavioral(recbehavioralParam, "recommend",
                            new RecommendSuccessCallback(this));
				} else {
					activity.videoActionHelper = new VideoActionHelper(activity,
							videoDetailInfo);
					String recbehavioralParam = activity.videoActionHelper
							.getBehavioralJsonParam(videoDetailInfo.id,
									videoDetailInfo.classId, "", "", "0", "0");
                    activity.videoActionHelper.addBehavioral(recbehavioralParam, "recommend",
                            new RecommendBehaviorCallback(this));
				}
			}
		} else if (id == ViewIds.videoCollectionBtn) {
			String recbehavioralParam;
			VideoDetailInfo videoDetailInfo = activity.videoDetailInfo;
			if (videoDetailInfo == null) {
				activity.showToast(activity, "暂无关联点播数据");
			} else if (activity.collectPressed) {
				String str = AppPreferences.getSharedPreferences(activity, "token");
				activity.behaviorRecordId = videoDetailInfo.classId + videoDetailInfo.id;
				new DelBehaviorTask(activity, videoDetailInfo.id, videoDetailInfo.classId, "collect", str, "",
						new CollectCancelCallback(this)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
			} else {
				if (activity.videoActionHelper != null) {
					recbehavioralParam = activity.videoActionHelper.getBehavioralJsonParam(videoDetailInfo.id,videoDetailInfo.classId, "", "", "0", "0");
                    activity.videoActionHelper.addBehavioral(recbehavioralParam, "collect",
                            new CollectSuccessCallback(this));
				} else {
					activity.videoActionHelper = new VideoActionHelper(activity,
							videoDetailInfo);
					recbehavioralParam = activity.videoActionHelper
							.getBehavioralJsonParam(videoDetailInfo.id,
									videoDetailInfo.classId, "", "", "0", "0");
                    activity.videoActionHelper.addBehavioral(recbehavioralParam, "collect",
                            new CollectBehaviorCallback(this));
				}
			}
		} else if (id == ViewIds.videoShareBtn) {
            // Share opens the share window anchored to the static details layout.
            activity.showShareWindow(PlayOnliveVideoActivity.videoOnliveDetailsLayout);
        }else if(id == ViewIds.videoBackBtn){
			// remotePlay runs before the activity is finished through AppManager.
			activity.remotePlay();
			AppManager.getAppManager().finishActivity(activity);
		}
	}
	
}
