/*
 * Switches the episode list to another page when a page label is clicked.
 */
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


        // The old page's episodes are cleared from the detail adapter before
        // loadEpisodePage(position) fills it, and the clicked page label is marked as selected.
        activity.pageEpisodes.clear();
        activity.playDetailAdapter.setData(activity.pageEpisodes);
        activity.videoSeriesLandSourceList.setSelection(position);
        activity.episodesAdapter.setData(activity.episodePages);
        String item = activity.episodePages.get(position);
        activity.episodesAdapter.setSelectItem(item);
        activity.loadEpisodePage(position);
    }
}
