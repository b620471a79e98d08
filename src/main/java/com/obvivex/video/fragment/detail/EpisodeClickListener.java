/*
 * Reacts to a tap on a source row by making that source current in both the fragment and the
 * activity. Sources keyed "other1" are parsed locally through loadApkUrl. A message sent to
 * playHandler 200 ms later opens the player with whatever URL and parse result are present at that
 * moment. Every other source is recorded as history through VideoActionHelper and opened by its
 * link in WebPlayViewActivity.
 */
package com.obvivex.video.fragment.detail;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.lib.VideoActionHelper;
import com.obvivex.video.activity.lib.WebPlayViewActivity;

/**
 * 设置选集
 */
 class EpisodeClickListener implements AdapterView.OnItemClickListener {
    final OnDemandFragment outer;
    EpisodeClickListener(OnDemandFragment onDemandFragment){
        outer = onDemandFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        outer.activity.isIqiyiFlag = false;
        outer.currentSource = outer.resourceInfoList.get(position).key_en;
        outer.activity.videoBaseInfo.source = outer.currentSource;
        outer.videoEpisodesSourceAdapter.setSelectItem(outer.currentSource);
        outer.activity.indexPosition = position;
        outer.detailResourceInfo = outer.resourceInfoList.get(position);
        if (outer.currentSource.equals("other1")) {
            outer.activity.loadingDialogLib.show();
            outer.activity.videoDetailResourceInfo = outer.resourceInfoList.get(position);
            // originalUrl keeps the activity's URL from before the parse callback overwrites
            // uri_Url.
            outer.originalUrl = outer.activity.uri_Url;
            outer.loadApkUrl(outer.resourceInfoList.get(position));// 本地解析
            // The parse may or may not have finished when this message is delivered, because
            // PlayHandler reads the fragment's fields only at delivery time.
            Message dialogCancelMsg =outer.playHandler.obtainMessage();
            dialogCancelMsg.obj = outer.resourceInfoList.get(position);
            dialogCancelMsg.what = 1234561;// 转到播放界面
            // Set before sending, because PlayHandler forwards this value as
            // VideoOnDemandPosition.
            outer.onDemandPosition = position;
            outer.playHandler.sendMessageDelayed(dialogCancelMsg, 200);
        } else {
            outer.activity.videoDetailResourceInfo = outer.resourceInfoList.get(position);
            outer.behavioralHelper = new VideoActionHelper(outer.activity, outer.activity.videoBaseInfo);
            // The id field is preferred, and videoId is used only when id is empty.
            String vid = TextUtils.isEmpty(outer.activity.videoBaseInfo.id) ? outer.activity.videoBaseInfo.videoId : outer.activity.videoBaseInfo.id;
            outer.behavioralHelper.addBehavioral(outer.behavioralHelper.getBehavioralJsonParam(vid, outer.activity.videoBaseInfo.classId,
                    outer.activity.videoBaseInfo.subTitle,outer.activity.videoBaseInfo.source , "0", "0", "0"), "history", null);
            //使用webview播放该源的链接
            Intent websIntent = new Intent(outer.getActivity(), WebPlayViewActivity.class);
            websIntent.putExtra("videoUrl", outer.resourceInfoList.get(position).link);
            websIntent.putExtra("title", outer.videoDetailInfo.title);
            outer.startActivityForResult(websIntent, 562);
            outer.activity.isClickDemand = true;
        }
        // loadNextSource steps forward from selectedIndex, so later automatic switching continues
        // from the tapped row.
        outer.selectedIndex = position;//用于自动切换
    }
}
