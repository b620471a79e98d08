/*
 * Toggles one downloading row in the adapter's checkedItems when its delete area is tapped. It
 * builds the row's key the same way DownloadingAdapter2 does and looks for that key among the
 * checked keys. It then removes the key or adds the row's DownloadInfo, and refreshes the list.
 */
package com.obvivex.video.adapter;

import android.view.View;

import com.download.kanke.bean.DownloadInfo;

import java.util.Iterator;

class SelectClickListener implements View.OnClickListener {
    final DownloadingAdapter2 adapter;
    private final int position;

    SelectClickListener(DownloadingAdapter2 downloadingadapter, int i) {
        adapter = downloadingadapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        String keyString;
        // videoId "12", classId "M" and source "a" give the key "12Ma"; for any other class,
        // subTitleId is appended instead of source.
        if (adapter.items.get(position).classId.equals("M")) {
            keyString = (new StringBuilder(String.valueOf(adapter.items
                    .get(position).videoId)))
                    .append(adapter.items.get(position).classId)
                    .append(adapter.items.get(position).source)
                    .toString();
        } else {
            keyString = (new StringBuilder(String.valueOf(adapter.items
                    .get(position).videoId)))
                    .append(adapter.items.get(position).classId)
                    .append(adapter.items.get(position).subTitleId)
                    .toString();
        }
        // checkedFlag works as the search result: it stays true only when the key is not found,
        // which decides between put and remove.
        adapter.checkedFlag = true;
        Iterator iterator = adapter.checkedItems.keySet().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            String key = (String) iterator.next();
            if (keyString.equals(key)) {
                adapter.checkedFlag = false;
                break;
            }
        } while (true);
        if (adapter.checkedFlag) {
            adapter.checkedItems
                    .put(keyString, adapter.items.get(position));
        } else {
            adapter.checkedItems.remove(keyString);
        }
        adapter.notifyDataSetChanged();
    }
}
