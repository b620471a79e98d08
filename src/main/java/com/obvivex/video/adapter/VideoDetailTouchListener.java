/*
 * Opens VideoDetailActivity for a ranking item when its poster is pressed and released. It uses
 * RankingAdapter's shared autoExpand flag the way the list adapters use pressed: set on press,
 * cleared after a launch.
 */
package com.obvivex.video.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class VideoDetailTouchListener
  implements View.OnTouchListener
{
  final RankingAdapter adapter;
  private VideoBaseInfo item;
  private int position;
  private ImageView poster;

  public VideoDetailTouchListener(RankingAdapter adapter, int position, VideoBaseInfo item, ImageView poster)
  {
    this.adapter = adapter;
    this.position = position;
    this.poster = poster;
    this.item = item;
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    boolean bool = false;
    switch (event.getAction())
    {
    case 0:
      if (!ClickUtil.isFastDoubleClick())
      {
        this.adapter.autoExpand = true;
        AppUiUtil.changeLight((ImageView)view, -80);
        break;
      }
      return bool;
    case 1:
      if (this.adapter.autoExpand)
      {
        // An item without a classId shows a toast saying the video cannot be played and returns
        // false. This exits before brightness is restored at the next step, and autoExpand stays
        // set.
        if (TextUtils.isEmpty(this.item.classId))
        {
          AppUiUtil.ToastTextShort("该片不能播放!");
          return bool;
        }
        AppUiUtil.changeLight((ImageView)view, 0);
        Intent intent = new Intent(this.adapter.context, VideoDetailActivity.class);
        intent.putExtra("videoinfo", this.item);
        this.adapter.context.startActivity(intent);
        RankingAdapter rankingAdapter = this.adapter;
        if (!this.adapter.autoExpand)
          bool = true;
        // autoExpand is true inside this branch, so it ends false until the next press.
        rankingAdapter.autoExpand = bool;
      }
      break;
    // ACTION_CANCEL restores brightness without launching.
    case 3:
      AppUiUtil.changeLight((ImageView)view, 0);
      break;
    default:
      break;
    }
    return true;
  }
}
