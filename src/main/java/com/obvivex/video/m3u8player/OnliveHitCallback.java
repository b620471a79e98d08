package com.obvivex.video.m3u8player;

import android.widget.ArrayAdapter;

import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.utils.ResponseCallbackHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Live end card: the channels on now fill its grid by name.
 */
class OnliveHitCallback implements ResponseCallbackHandler {
    final PlayBackFloatView floatView;

    OnliveHitCallback(PlayBackFloatView floatView) {
        this.floatView = floatView;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(Object response) {
        if (!(response instanceof List) || floatView.onliveGrid == null) {
            return;
        }
        floatView.onliveList = (List<OnliveInfo>) response;
        List<String> names = new ArrayList<String>();
        for (OnliveInfo info : floatView.onliveList) {
            names.add(info.getZhName());
        }
        floatView.onliveGrid.setAdapter(new ArrayAdapter<String>(floatView.activity,
                android.R.layout.simple_list_item_1, names));
    }

    public void onException(Object reason) {
    }
}
