/*
 * Starts a result search for a tapped history entry, looking up the keyword by row position.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class MusicSearchItemClickListener implements
        AdapterView.OnItemClickListener {
    final MusicSearchActivity activity;
    /**
     * position is used directly as an index, so this must be the same list the adapter shows.
     */
    private final ArrayList<String>historyList;

    MusicSearchItemClickListener(MusicSearchActivity activity, ArrayList<String> historyList) {
        this.activity =activity;
        this.historyList = historyList;
    }
    @Override
    public void onItemClick(
            AdapterView<?> parent,
            View view, int position,
            long id) {
        Intent intent = new Intent(
                activity,
                MusicSearchCompletActivity.class);
        intent.putExtra("SearchName",
                historyList.get(position));
        activity.startActivityForResult(
                intent, 0x111);
        // The input is cleared after the launch, so the box is empty when the user comes back.
        activity.searchInput.setText("");

    }


}
