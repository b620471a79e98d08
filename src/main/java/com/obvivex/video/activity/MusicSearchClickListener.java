/*
 * Handles the search screen's buttons for clearing the input, running a search and wiping history.
 * A search is recorded in MvSearchHistoryDao with the current time, then opens
 * MusicSearchCompletActivity with the text under SearchName and request code 0x111.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.database.MvSearchHistoryDao;

class MusicSearchClickListener implements View.OnClickListener {


    final MusicSearchActivity activity;

    MusicSearchClickListener(MusicSearchActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.clearMusicSearchBtn:
                activity.searchInput.setText("");
                break;

            case R.id.musicSearchBtn:
                // When the button reads 取消, it closes the screen instead of searching.
                if (activity.searchBtn.getText().equals("取消")) {
                    activity.finish();
                    return;
                }
                // History stores the trimmed text, while the intent carries the untrimmed text.
                MvSearchHistoryDao.getIntance(activity)
                        .addHistory(
                                activity.searchInput.getText()
                                        .toString().trim(),
                                System.currentTimeMillis());
                Intent intent = new Intent(activity,
                        MusicSearchCompletActivity.class);
                intent.putExtra("SearchName", activity.searchInput
                        .getText().toString());
                activity.startActivityForResult(intent, 0x111);
                break;
            case R.id.clearMusicHistoryBtn:

                MvSearchHistoryDao.getIntance(activity).clearAllData();
                // The list is reloaded after clearing so it shows the emptied history.
                activity.loadHistory();
                break;
            default:
                break;
        }
    }


}
