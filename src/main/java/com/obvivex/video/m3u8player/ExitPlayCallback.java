package com.obvivex.video.m3u8player;

import android.widget.ArrayAdapter;

import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * On-demand end card: what to watch next fills its grid by title.
 */
class ExitPlayCallback implements ResponseCallbackHandler {
    final PlayBackFloatView floatView;

    ExitPlayCallback(PlayBackFloatView floatView) {
        this.floatView = floatView;
    }

    public void onSuccess(Object response) {
        if (!(response instanceof List) || floatView.onliveGrid == null) {
            return;
        }
        List<String> titles = new ArrayList<String>();
        for (Object item : (List<?>) response) {
            if (item instanceof OnliveHitShowInfo) {
                titles.add(((OnliveHitShowInfo) item).getTitle());
            }
        }
        floatView.onliveGrid.setAdapter(new ArrayAdapter<String>(floatView.activity,
                android.R.layout.simple_list_item_1, titles));
    }

    public void onException(Object reason) {
    }
}
