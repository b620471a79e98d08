/*
 * Handles the raw string reply to a page request. It parses the JSON, reads the page object stored
 * under a fixed key, parses that page's list into VideoBaseInfo items and hands them straight to
 * the loader's adapter, without adding them to the loader's items list.
 */
package com.obvivex.video.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.List;

class PagedLoadCallback implements StringCallback
{
    final PagedGridLoader owner;

    PagedLoadCallback(PagedGridLoader owner)
    {
        this.owner = owner;
    }

    public void back(String obj)
    {
        JSONObject jsonObject = JSON.parseObject(obj);
        VideoBasePageInfo page = JSON.parseObject(jsonObject.getString("obvivex"), VideoBasePageInfo.class);
        List<VideoBaseInfo> info = JSON.parseArray(page.getList(), VideoBaseInfo.class);
        owner.adapter.setData(info);
    }
}
