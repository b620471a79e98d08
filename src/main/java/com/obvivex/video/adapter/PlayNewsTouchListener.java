package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.PositionUtils;
import com.obvivex.video.util.lib.ClickUtil;

class PlayNewsTouchListener
  implements View.OnTouchListener
{
  final NewsAdapter adapter;
  private HotVideoInfo item;
  private int position;

  /**
   * Leaves item null; only the three-argument form supplies the item that the up handler reads.
   */
  public PlayNewsTouchListener(NewsAdapter paramNewsAdapter, int paramInt)
  {
    this.adapter = paramNewsAdapter;
    this.position = paramInt;
  }

  public PlayNewsTouchListener(NewsAdapter paramNewsAdapter, int paramInt, HotVideoInfo paramHotVideoInfo)
  {
    this.adapter = paramNewsAdapter;
    this.position = paramInt;
    this.item = paramHotVideoInfo;
  }

  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    boolean bool = false;
    switch (paramMotionEvent.getAction())
    {
    // Down (0) marks the adapter pressed and darkens the poster. During a fast double click it
    // returns false instead.
    case 0:
      if (!ClickUtil.isFastDoubleClick())
      {
        this.adapter.pressed = true;
        AppUiUtil.changeLight((ImageView)paramView, -80);
        break;
      }
      return bool;
    case 1:
      // Brightness is restored on every up, whether or not the player opens.
      AppUiUtil.changeLight((ImageView)paramView, 0);
      if (this.adapter.pressed)
      {
        Intent localIntent = new Intent(this.adapter.context, PlayVideoFeatureActivity.class);
        localIntent.putExtra("videoType", this.adapter.videoType);
        localIntent.putExtra("videoTag", this.item.mark);
        localIntent.putExtra("url", this.item.url);
        // The position goes through PositionUtils.getPostion, not as the raw index.
        localIntent.putExtra("position", PositionUtils.getPostion(this.position));
        this.adapter.context.startActivity(localIntent);
        NewsAdapter localNewsAdapter = this.adapter;
        if (!this.adapter.pressed)
          bool = true;
        // pressed was true, so it ends false until the next down.
        localNewsAdapter.pressed = bool;
      }
      break;
    case 3:
      AppUiUtil.changeLight((ImageView)paramView, 0);
      break;
    default:
      break;
    }
    return true;
  }
}
