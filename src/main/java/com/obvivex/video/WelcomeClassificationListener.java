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

  WelcomeClassificationListener(WelComeActivity paramWelComeActivity)
  {
    this.activity = paramWelComeActivity;
  }

  public void back(ClassificationPage paramClassificationPage)
  {
    // Stored even when null, replacing any earlier page.
    ChannelData.mClassificationEntities = paramClassificationPage;
    if (paramClassificationPage != null)
      try
      {
        // The log reads item 0 before any list is cleared, so a page with no items leaves all
        // three lists as before. With one item, only teselst is refilled and the other two end
        // empty.
        LogUtil.d("repeat", "----WelComeActivity里面teselst添加的：" + paramClassificationPage.getList().get(0).getChildrenMenus().toString());
        ChannelData.teselst.clear();
        ChannelData.jinxuanlst.clear();
        ChannelData.gengduolst.clear();
        ChannelData.teselst.addAll(paramClassificationPage.getList().get(0).getChildrenMenus());
        ChannelData.jinxuanlst.addAll(paramClassificationPage.getList().get(1).getChildrenMenus());
        ChannelData.gengduolst.addAll(paramClassificationPage.getList().get(2).getChildrenMenus());
      }
      catch (Exception localException)
      {
        // an incomplete menu page is ignored; startup goes on
      }
    // "welcome" equals "1" once the guide has been shown. Both paths finish this activity with the
    // same transition pair.
    if (AppPreferences.getSharedPreferences(this.activity, "welcome").equals("1"))
    {
      Intent localIntent2 = new Intent(this.activity, HomeActivity.class);
      AppPreferences.setSharedPreferences(this.activity, "firstload", "0");
      localIntent2.putExtra("helpguide", 1);
      localIntent2.putExtra("updateVersion", 3);
      this.activity.startActivity(localIntent2);
      this.activity.overridePendingTransition(17432576, 17432577);
      this.activity.finish();
    }
    else
    {
      Intent localIntent1 = new Intent(this.activity, GuideActivity.class);
      localIntent1.putExtra("guide", 0);
      this.activity.startActivity(localIntent1);
      this.activity.overridePendingTransition(17432576, 17432577);
      // Set after the guide starts, so the next launch goes straight to HomeActivity.
      AppPreferences.setSharedPreferences(this.activity, "welcome", "1");
      this.activity.finish();
    }
  }
}
