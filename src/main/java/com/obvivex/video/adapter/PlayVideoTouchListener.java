/*
 * Handles presses and releases on VideoListAdapter posters the same way as for news posters. On
 * release it starts PlayVideoFeatureActivity as type "mv", passing the adapter's tags, the item's
 * webUrl and a VideoPagedList that carries the adapter's whole items list and current page.
 */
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

  public PlayVideoTouchListener(VideoListAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  public PlayVideoTouchListener(VideoListAdapter adapter, int position, VideoItem2 item)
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
    case 0:
      // A fast double click returns false, leaving the down event unconsumed and pressed
      // untouched.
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
        intent.putExtra("videoType", "mv");
        intent.putExtra("videoTag", this.adapter.videoTag);
        intent.putExtra("videoSecTag", this.adapter.videoSecTag);
        intent.putExtra("url", this.item.webUrl);
        intent.putExtra("position", "");
        VideoPagedList pagedList = new VideoPagedList();
        // currentPosition is a string (default "1"), so a non-numeric value throws
        // NumberFormatException here before the activity starts.
        pagedList.currentPage = Integer.parseInt(this.adapter.currentPosition);
        // The full items list is sent even when the adapter is showing mvItems.
        pagedList.totalList.addAll(this.adapter.items);
        intent.putExtra("map", pagedList);
        this.adapter.context.startActivity(intent);
        VideoListAdapter listAdapter = this.adapter;
        // pressed is true here, so it ends false and the next launch needs a new press.
        if (!this.adapter.pressed)
          bool = true;
        listAdapter.pressed = bool;
      }
      break;
    case 3:
      AppUiUtil.changeLight((ImageView)view, 0);
      break;
    default:
      break;
    }
    return true;
  }
}
