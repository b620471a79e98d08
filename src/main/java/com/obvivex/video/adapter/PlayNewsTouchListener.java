/*
 * Turns touches on a news poster into playback. A press darkens the image and arms the adapter's
 * shared pressed flag; a release restores the image and starts PlayVideoFeatureActivity with the
 * item's mark and url. Only the three-argument constructor sets item, which the release branch
 * reads.
 */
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

  public PlayNewsTouchListener(NewsAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  public PlayNewsTouchListener(NewsAdapter adapter, int position, HotVideoInfo item)
  {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  public boolean onTouch(View view, MotionEvent event)
  {
    boolean bool = false;
    switch (event.getAction())
    {
    // Action 0 is ACTION_DOWN. During a fast double click it returns false, leaving the event
    // unconsumed and pressed untouched.
    case 0:
      if (!ClickUtil.isFastDoubleClick())
      {
        this.adapter.pressed = true;
        AppUiUtil.changeLight((ImageView)view, -80);
        break;
      }
      return bool;
    case 1:
      AppUiUtil.changeLight((ImageView)view, 0);
      if (this.adapter.pressed)
      {
        Intent intent = new Intent(this.adapter.context, PlayVideoFeatureActivity.class);
        intent.putExtra("videoType", this.adapter.videoType);
        intent.putExtra("videoTag", this.item.mark);
        intent.putExtra("url", this.item.url);
        intent.putExtra("position", PositionUtils.getPostion(this.position));
        this.adapter.context.startActivity(intent);
        // Inside this branch pressed is true, so bool stays false and pressed ends false. A
        // further release without a new press launches nothing.
        NewsAdapter newsAdapter = this.adapter;
        if (!this.adapter.pressed)
          bool = true;
        newsAdapter.pressed = bool;
      }
      break;
    // Action 3 is ACTION_CANCEL: brightness is restored but nothing is launched.
    case 3:
      AppUiUtil.changeLight((ImageView)view, 0);
      break;
    default:
      break;
    }
    return true;
  }
}
