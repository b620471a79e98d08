/*
 * Receives the classification page loaded at startup and publishes it, with its first three menu
 * groups, through ChannelData's shared lists. It then leaves WelComeActivity for HomeActivity or
 * GuideActivity, depending on the stored "welcome" flag. Navigation happens on every call, even
 * when the page is null or incomplete.
 */
package com.obvivex.video;

import android.content.Intent;

import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.callbacks.NoticeListener;
import com.obvivex.video.entities.ClassificationPage;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;

class WelcomeClassificationListener
  implements NoticeListener
{
  final WelComeActivity activity;

  WelcomeClassificationListener(WelComeActivity activity)
  {
    this.activity = activity;
  }

  public void back(ClassificationPage page)
  {
    // This is stored before the null check, so a null page clears the shared reference while the
    // three lists keep their old contents.
    ChannelData.mClassificationEntities = page;
    if (page != null)
      try
      {
        // With no groups, this log line throws before any clear, so the old lists survive. With
        // only two groups, teselst and jinxuanlst are refilled and gengduolst is left empty.
        LogUtil.d("repeat", "----WelComeActivity里面teselst添加的：" + page.getList().get(0).getChildrenMenus().toString());
        ChannelData.teselst.clear();
        ChannelData.jinxuanlst.clear();
        ChannelData.gengduolst.clear();
        ChannelData.teselst.addAll(page.getList().get(0).getChildrenMenus());
        ChannelData.jinxuanlst.addAll(page.getList().get(1).getChildrenMenus());
        ChannelData.gengduolst.addAll(page.getList().get(2).getChildrenMenus());
      }
      catch (Exception e)
      {
        // an incomplete menu page is ignored; startup goes on
      }
    if (AppPreferences.getSharedPreferences(this.activity, "welcome").equals("1"))
    {
      Intent intent = new Intent(this.activity, HomeActivity.class);
      AppPreferences.setSharedPreferences(this.activity, "firstload", "0");
      intent.putExtra("helpguide", 1);
      intent.putExtra("updateVersion", 3);
      this.activity.startActivity(intent);
      this.activity.overridePendingTransition(17432576, 17432577);
      this.activity.finish();
    }
    else
    {
      Intent intent = new Intent(this.activity, GuideActivity.class);
      intent.putExtra("guide", 0);
      this.activity.startActivity(intent);
      this.activity.overridePendingTransition(17432576, 17432577);
      // The flag is set after the guide starts, so the first launch shows the guide and later
      // launches go straight to HomeActivity.
      AppPreferences.setSharedPreferences(this.activity, "welcome", "1");
      this.activity.finish();
    }
  }
}
