package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.AdapterView;

class EpisodePageClickListener implements AdapterView.OnItemClickListener {
    final PlayVideoActivity activity;
    EpisodePageClickListener(PlayVideoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // The old source's episodes are cleared before switching, so they are not shown for the
        // new source.
        activity.episodeList.clear();
        activity.episodeAdapter.setData(activity.episodeList);
        activity.videoSeriesLandSourceList.setSelection(position);
        activity.sourceAdapter.setData(activity.sourceList);
        // position indexes sourceList, so it must match the list widget's order.
        String item = activity.sourceList.get(position);
        activity.sourceAdapter.setSelectItem(item);
        activity.selectSource(position);
    }
}
