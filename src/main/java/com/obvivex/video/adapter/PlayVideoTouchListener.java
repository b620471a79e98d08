package com.obvivex.video.adapter;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoPagedList;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class PlayVideoTouchListener
  implements View.OnTouchListener
{
  final VideoListAdapter adapter;
  private VideoItem2 item;
  private int position;

  /**
   * Leaves item null; only the three-argument form supplies the item whose webUrl the up handler
   * reads.
   */
  public PlayVideoTouchListener(VideoListAdapter paramVideoListAdapter, int paramInt)
  {
    this.adapter = paramVideoListAdapter;
    this.position = paramInt;
  }

  public PlayVideoTouchListener(VideoListAdapter paramVideoListAdapter, int paramInt, VideoItem2 paramVideoItem2)
  {
    this.adapter = paramVideoListAdapter;
    this.position = paramInt;
    this.item = paramVideoItem2;
  }

  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    boolean bool = false;
    switch (paramMotionEvent.getAction())
    {
    // Down (0) marks pressed and darkens the poster. During a fast double click it returns false
    // and changes nothing.
    case 0:
      if (!ClickUtil.isFastDoubleClick())
      {
        this.adapter.pressed = true;
        AppUiUtil.changeLight((ImageView)paramView, -80);
        break;
      }
      return bool;
    case 1:
      AppUiUtil.changeLight((ImageView)paramView, 0);
      if (this.adapter.pressed)
      {
        Intent localIntent = new Intent(this.adapter.context, PlayVideoFeatureActivity.class);
        localIntent.putExtra("videoType", "mv");
        localIntent.putExtra("videoTag", this.adapter.videoTag);
        localIntent.putExtra("videoSecTag", this.adapter.videoSecTag);
        localIntent.putExtra("url", this.item.webUrl);
        localIntent.putExtra("position", "");
        VideoPagedList localVideoPagedList = new VideoPagedList();
        // Throws NumberFormatException unless currentPosition holds a decimal integer; the default
        // is "1".
        localVideoPagedList.currentPage = Integer.parseInt(this.adapter.currentPosition);
        // The full items list is sent, including the first entry that MV mode hides, so list
        // indices run one ahead of MV row positions.
        localVideoPagedList.totalList.addAll(this.adapter.items);
        localIntent.putExtra("map", localVideoPagedList);
        this.adapter.context.startActivity(localIntent);
        VideoListAdapter localVideoListAdapter = this.adapter;
        if (!this.adapter.pressed)
          bool = true;
        localVideoListAdapter.pressed = bool;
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
