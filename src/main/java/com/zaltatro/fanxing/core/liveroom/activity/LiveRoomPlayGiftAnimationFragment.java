/*
 * Plays full gift animations for cmd 601 gift socket messages. onViewCreated finds the play
 * containers and hides the top layer and the download hint. onActivityCreated obtains the
 * GiftAnimPlayer and starts its thread on playGiftLayout, and onDestroy stops that thread.
 * onEventBackgroundThread looks up each gift's local resource by giftid and passes its type,
 * effect and count to the player.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.liveroom.GiftResInfoManager;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.liveroom.gift.GiftAnimPlayer;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftResInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomPlayGiftAnimationFragment extends BaseFragment {
  private View playGiftLayout;
  private View playGiftTopLayout;// 礼物上层容器
  private View giftDownloadHintLayout;
  private GiftAnimPlayer giftAnimator;// 礼物播放器

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // 初始化礼物播放器并绑定播放容器
    giftAnimator = GiftAnimPlayer.getInstance(getActivity());
    // Needs playGiftLayout, which onViewCreated sets; the fragment lifecycle calls onViewCreated
    // before onActivityCreated.
    giftAnimator.startThread(playGiftLayout);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated without a parent, so the root element's own layout params are not
    // applied.
    return inflater.inflate(R.layout.fanxing_liveroom_play_gift_fragment, null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (giftAnimator != null)
      try {
        // Exceptions from stopping the thread are printed and swallowed so that onDestroy
        // completes.
        giftAnimator.stopThread();
      } catch (Exception e) {
        e.printStackTrace();
      }
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    playGiftLayout = view.findViewById(R.id.play_gift_layout);
    playGiftTopLayout = view.findViewById(R.id.play_gift_top_layout);
    giftDownloadHintLayout = view.findViewById(R.id.liveroom_gift_download_hint_layout);

    playGiftLayout.setVisibility(View.VISIBLE);
    playGiftTopLayout.setVisibility(View.GONE);
    giftDownloadHintLayout.setVisibility(View.GONE);
  }

  /**
   * 收到礼物消息后播放礼物动画
   */
  public void onEventBackgroundThread(SocketMessageEvent event) {
    if (event != null) {
      int cmd = event.cmd;
      String message = event.msg;

      if (!TextUtils.isEmpty(message)) {
        try {
          // Only cmd 601 is handled; any other cmd, and JSON without a content object, plays
          // nothing.
          if (cmd == 601) {
            // 礼物消息
            JSONObject result = new JSONObject(message);

            // 解析消息数据
            JSONObject content = result.optJSONObject("content");
            if (content != null) {
              int giftId = content.optInt("giftid");

              // 根据礼物ID查找本地礼物资源
              int giftNum = content.optInt("num");
              GiftResInfoEntity entity =
                  GiftResInfoManager.getInstance(activity).getGiftResInfo(giftId);
              // Gifts with no local resource entry are skipped without any log.
              if (entity != null) {
                Logger.logInfo("play gift: " + entity.type + " url: " + entity.adtEffect);
                // The num value from the message is passed as the count; it is 0 when the field is
                // missing, since optInt defaults to 0.
                giftAnimator.playGift(entity.type, entity.adtEffect, giftNum);
              }
            }
          }
        } catch (JSONException e) {
          // Malformed JSON is logged by its message and the event is dropped.
          Logger.logError(e.getMessage());
        }
      }
    }
  }
}
