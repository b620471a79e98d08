/*
 * Stores a list of source names in the activity and builds a parallel list of short keys. A
 * non-empty result replaces nameList and sets isGetNameList, while a null or empty result keeps
 * the previous nameList. newNameList is then rebuilt from nameList in the same order, so index i
 * in both lists refers to the same source.
 */
package com.obvivex.video.activity.lib;

import java.util.ArrayList;

import com.obvivex.video.callbacks.player.StringListCallback;

class ChannelNameCallback
  implements StringListCallback
{
  final PlayOnliveVideoActivity activity;
  
  ChannelNameCallback(PlayOnliveVideoActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void back(ArrayList<String> names)
  {
    if ((names != null) && (names.size() > 0))
    {
      if (this.activity.nameList.size() > 0) {
        this.activity.nameList.clear();
      }
      this.activity.nameList.addAll(names);
      this.activity.isGetNameList = true;
    }
    this.activity.newNameList.clear();
    // Each known display name is replaced by its key, for example 优酷 becomes youku; names not in
    // the chain are copied unchanged.
    for (int i = 0; i < this.activity.nameList.size(); i++)
    {
      String str = this.activity.nameList.get(i);
      if (str.equals("优酷")) {
        str = "youku";
      } else if (str.equals("土豆")) {
        str = "tudou";
      } else if (str.equals("爱奇艺")) {
        str = "qiyi";
      } else if (str.equals("乐视")) {
        str = "letv";
      } else if (str.equals("腾讯")) {
        str = "qq";
      } else if (str.equals("搜狐")) {
        str = "sohu";
      } else if (str.equals("芒果TV")) {
        str = "mangguo";
      } else if (str.equals("PPTV")) {
        str = "pptv";
      } else if (str.equals("风行")) {
        str = "fun";
      } else if (str.equals("新浪")) {
        str = "sina";
      } else if (str.equals("我乐")) {
        str = "56";
      } else if (str.equals("华数")) {
        str = "wasu";
      } else if (str.equals("CNTV")) {
        str = "cntv";
      } else if (str.equals("电影网")) {
        str = "1905";
      }
      this.activity.newNameList.add(str);
    }
  }
}
