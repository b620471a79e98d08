/*
 * Switches the play source when a row in the source list is tapped. A tap on the selected source
 * only shows a toast. Otherwise the title and link are updated, the settings panel is hidden, the
 * source is selected and the current play position is stored in mlSeekToTime. Any source other
 * than other1 opens WebPlayViewActivity with its link and title, then calls finshPlayVideoBack.
 * For other1 outside class M, episodes are reloaded and the source plays through the APK path.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.util.lib.UiUtils;

/**
 * 播放源点击事件处理.
 */
class SourceItemClickListener2 implements AdapterView.OnItemClickListener {
	final PlayVideoActivity activity;
	
	SourceItemClickListener2(PlayVideoActivity activity) {
		this.activity = activity;
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.isIqiyiFlag = false;
		
		String keyEn = activity.sourceList.get(position).key_en;
		// intentKeyEn is set even when the tap repeats the current source.
		activity.intentKeyEn = keyEn;

		if (keyEn.equals(activity.videoSourceAdapter.getSelectItem())) {
			UiUtils.ToastTextShort(activity, activity.toast, "已选择该源");
		} else {

			activity.setTitleLink(null, activity.sourceList.get(position).key, activity.sourceList.get(position).key_en, activity.sourceList.get(position).link);

			if (!activity.settingHidden) {
				activity.videoPlaySettingLayout.setVisibility(View.GONE);//设置界面隐藏
				activity.settingHidden = true;
			}

			activity.videoSourceAdapter.setSelectItem(keyEn);

			if (activity.softwareFlag) {
				activity.mlSeekToTime = activity.vlc_videoview.getCurrentPosition();
			} else {
				activity.mlSeekToTime = activity.mediaPlayerView.getCurrentPosition();
			}

			// For class M, an other1 tap goes no further than the selection and panel changes.
			if (activity.videoBaseInfo.classId.equals("M")) {
				if (!keyEn.equals("other1")) {

					Intent intent = new Intent(activity, WebPlayViewActivity.class);
					intent.putExtra("videoUrl", activity.sourceList.get(position).link);
					intent.putExtra("title", activity.videoDetailInfo.title);
					intent.putExtra("key_en", keyEn);
					activity.startActivityForResult(intent, 562);
					activity.finshPlayVideoBack();

				}

			} else {
				if (!keyEn.equals("other1")) {

					Intent intent = new Intent(activity, WebPlayViewActivity.class);
					intent.putExtra("videoUrl", activity.sourceList.get(position).link);
					intent.putExtra("title", activity.videoDetailInfo.title);
					intent.putExtra("key_en", keyEn);
					activity.startActivityForResult(intent, 562);
					activity.finshPlayVideoBack();

				} else {
					// 切换到该源后从第一集播放
					activity.autoPlaySource = true;
					// autoPlaySource is set before loadEpisodes, so EpisodesLoadCallback selects
					// the first episode and then clears the flag.
					activity.loadEpisodes();
					activity.playResourceByApk(activity.sourceList.get(position));
				}
			}

			// The hide animation runs on every path past the toast check, including after the web
			// activity is started.
			activity.rightHiddenAnim.setAnimationListener(activity.bottomAnimationListener);
			activity.videoPlaySettingLayout.startAnimation(activity.rightHiddenAnim);
			activity.sidePanelShowing = false;
		}

	}
}
