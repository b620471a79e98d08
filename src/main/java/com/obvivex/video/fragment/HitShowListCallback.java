package com.obvivex.video.fragment;

import java.util.List;

import com.alibaba.fastjson.JSON;
import com.obvivex.video.callbacks.player.StringCallback;
import com.obvivex.video.entities.lib.OnlineEpgInfo;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;

class HitShowListCallback
  implements StringCallback
{
  HitShowListCallback(HitShowPresenter hitShowPresenter)
  {
    this.owner = hitShowPresenter;
  }

  /**
   * Reads the "obvivex" field as a page object and its list as OnlineEpgInfo entries. The adapter
   * gets these along with the request time to mark live state.
   */
  public void back(String json)
  {
	  List onlineEpgInfos = JSON.parseArray(JSON.parseObject(JSON.parseObject(json).getString("obvivex"), OnlineEpgPageInfo.class).list,OnlineEpgInfo.class);
	  this.owner.adapter.setLiveState(onlineEpgInfos);
	  this.owner.adapter.setTime(this.owner.requestTime);
  }

  final HitShowPresenter owner;
}
