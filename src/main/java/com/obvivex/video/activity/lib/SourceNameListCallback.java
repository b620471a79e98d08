/*
 * Takes the list of source display names, stores it in the activity's nameList, and rebuilds
 * newNameList with each known display name swapped for its short source key.
 */
package com.obvivex.video.activity.lib;

import com.obvivex.video.callbacks.player.StringListCallback;

import java.util.ArrayList;

class SourceNameListCallback implements StringListCallback
{
  final VideoDetailActivity owner;
  SourceNameListCallback(VideoDetailActivity owner)
  {
    this.owner = owner;
  }

  @Override
  public void back(ArrayList<String> nameList)
  {
    // A null or empty list keeps the previous names and leaves isGetNameList unchanged, yet
    // newNameList is still rebuilt from them.
    if ( nameList != null && nameList.size() > 0 )
    {
      if ( owner.nameList.size() > 0 )
      {
        owner.nameList.clear();
      }
      owner.nameList.addAll(nameList);
      owner.isGetNameList = true;
    }
    owner.newNameList.clear();
    for (int i = 0; i < owner.nameList.size(); i++)
    {
      String name = owner.nameList.get(i);
      // Unknown names pass through unchanged; for example [优酷, PPTV, X] becomes [youku, pptv, X].
      if ( name.equals("优酷") )
        name = "youku";
      else if ( name.equals("土豆") )
        name = "tudou";
      else if ( name.equals("爱奇艺") )
        name = "qiyi";
      else if ( name.equals("乐视") )
        name = "letv";
      else if ( name.equals("腾讯") )
        name = "qq";
      else if ( name.equals("搜狐") )
        name = "sohu";
      else if ( name.equals("芒果TV") )
        name = "mangguo";
      else if ( name.equals("PPTV") )
        name = "pptv";
      else if ( name.equals("风行") )
        name = "fun";
      else if ( name.equals("新浪") )
        name = "sina";
      else if ( name.equals("我乐") )
        name = "56";
      else if ( name.equals("华数") )
        name = "wasu";
      else if ( name.equals("CNTV") )
        name = "cntv";
      else if ( name.equals("电影网") )
        name = "1905";
      owner.newNameList.add(name);
    }
  }
}
