package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.LogUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 卡通的回调接口
 */
class CartoonListCallback implements StringCallback {
    /**
     * Replaces the adapter data with one page of cartoon entries from a JSON response.
     */
    final CartoonDetailsActivity activity;

    CartoonListCallback(CartoonDetailsActivity activityArg0) {
        this.activity = activityArg0;

    }

    @Override
    public void back(String jsonStr) {
        LogUtil.d("tag", "CartoonDetailsActivity----" + jsonStr);
        // The response's "obvivex" field holds page info, and its list is itself a JSON array string
        // that is parsed again.
        VideoBasePageInfo vbi = JSON.parseObject(JSON.parseObject(jsonStr)
                .getString("obvivex"), VideoBasePageInfo.class);
        List<VideoBaseInfo> data = JSON.parseArray(vbi.getList(), VideoBaseInfo.class);
        activity.adapter.setData(data);
    }
}
