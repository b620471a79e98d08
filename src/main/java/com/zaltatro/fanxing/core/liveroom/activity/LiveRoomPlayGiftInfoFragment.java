/*
 * Shows gift and lucky-gift socket messages one at a time as a row of outlined text that rises and
 * fades. onEventMainThread parses cmd 601 and 611 into GiftInfoMessage objects, queues them in
 * messageQueue and posts a scheduling request to GiftInfoMessageHandler. showMessage rebuilds
 * contentLayout with one FlyScreenTextView per text segment. It then preloads the gift image
 * through ImageManager or starts startAnimation at once. The static helpers clearShowing and
 * isQueueEmpty reset or read that state from outside an instance.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.widget.FlyScreenTextView;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public class LiveRoomPlayGiftInfoFragment extends BaseFragment {
  View roomGiftLayout; // 横屏公告/飞屏父容器
  View roomGiftAnimLayout;// 横屏公告/飞屏动画容器
  private LinearLayout contentLayout;// 文字图片容器
  ImageView roomGiftImage;// 动画图片
  private GiftInfoMessageHandler handler;// 处理播放消息和动画的handler
  // 礼物消息队列
  ConcurrentLinkedQueue<GiftInfoMessage> messageQueue = new ConcurrentLinkedQueue<GiftInfoMessage>();
  boolean isShowing = false;// 公告或飞屏是否正在显示中

  /** 暂停时消息调度器不显示新消息 */
  boolean paused = false;

  @Override
  public void onPause() {
    super.onPause();
    paused = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    paused = false;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (handler == null)
      handler = new GiftInfoMessageHandler(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fanxing_liveroom_play_gift_info_fragment, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    roomGiftLayout = view.findViewById(R.id.room_gift_layout);
    roomGiftAnimLayout = view.findViewById(R.id.room_gift_anim_layout);
    contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
    roomGiftImage = (ImageView) view.findViewById(R.id.room_gift_image);

    // The container stays hidden until startAnimation makes roomGiftLayout visible.
    roomGiftLayout.setVisibility(View.GONE);
  }

  private GiftInfoMessage parseMessage(String message) {
    GiftInfoMessage msg = null;
    // Any exception, including a missing content object, is swallowed and gives null.
    if (!TextUtils.isEmpty(message))
      try {
        GiftInfoMessage parsed = new GiftInfoMessage(this);
        JSONObject result = new JSONObject(message);

        int cmd = result.optInt("cmd");
        JSONObject content = result.optJSONObject("content");
        // cmd 601 yields four coloured segments and cmd 611 yields one. For any other cmd the
        // GiftInfoMessage is returned without these fields assigned here.
        if (cmd == 601) {
          // 礼物消息
          String sendername = content.optString("sendername");
          String receivername = content.optString("receivername");
          int num = content.optInt("num");
          String giftName = content.optString("giftname");
          String giftImage = content.optString("image");

          // giftNames receives the text segments and giftCounts the matching colours, index by
          // index, so both arrays have the same length. showMessage reads them in parallel.
          String[] segments = new String[4];
          int[] colors = new int[4];
          segments[0] = sendername;
          colors[0] = Color.parseColor("#ff70a5");
          segments[1] = "送给";
          colors[1] = Color.parseColor("#a16d5d");
          segments[2] = receivername;
          colors[2] = Color.parseColor("#ff70a5");
          // For example, sender A, receiver B, num 3 and giftname X give the segments A, 送给, B and
          // 3个X.
          segments[3] = String.format("%d个%s", num, giftName);
          colors[3] = Color.parseColor("#a16d5d");

          parsed.giftNames = segments;
          parsed.giftCounts = colors;
          // message holds the gift image URL for cmd 601. For cmd 611 it is null, which sends
          // showMessage down the no-image branch.
          parsed.message = giftImage;

        } else if (cmd == 611) {
          // 幸运礼物中奖消息
          String giftName = content.optString("giftname");
          // giftnum is read as a string, so it is printed exactly as sent. For example, nickname
          // A, giftnum 5 and giftname X give 恭喜A从幸运礼物里获得5个X.
          String giftNum = content.optString("giftnum");
          String nickName = content.optString("nickname");

          String[] segments = new String[1];
          int[] colors = new int[1];
          segments[0] = String.format("恭喜%s从幸运礼物里获得%s个%s", nickName, giftNum, giftName);
          colors[0] = Color.parseColor("#ec6800");

          parsed.giftNames = segments;
          parsed.giftCounts = colors;
          parsed.message = null;
        }
        msg = parsed;
      } catch (Exception e) {

      }
    return msg;
  }

  /**
   * 动画结束后清除显示中标记
   */
  static boolean clearShowing(LiveRoomPlayGiftInfoFragment fragment, boolean showing) {
    fragment.isShowing = false;
    // The showing argument is ignored: the flag is always cleared and false is returned.
    return false;
  }

  /**
   * 消息队列是否为空
   */
  static boolean isQueueEmpty(LiveRoomPlayGiftInfoFragment fragment) {
    // Reads messageQueue directly; the field is assigned when the fragment is constructed.
    return fragment.messageQueue.isEmpty();
  }

  /**
   * 让handler取下一条消息来执行，而不是直接显示出来
   */
  final void scheduleNext() {
    if (handler != null)
      handler.sendEmptyMessage(0);
  }

  /**
   * 上移并淡出的动画
   */
  final void startAnimation() {
    // Any rise still running on the container is cancelled before the new set replaces it.
    AppUtils.cancelAnimation(roomGiftAnimLayout);
    AnimationSet set = new AnimationSet(false);
    // The 3000 ms set on the AnimationSet is pushed to both children, so the rise and the fade run
    // together. The false argument lets each child keep its own interpolator.
    set.setDuration(3000);
    int length = AppUtils.dpToPx(activity, 90.0F);
    // Moves the container up by 90 dp converted to pixels, while the alpha animation below fades
    // it from 1 to 0.
    TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -length);
    set.addAnimation(anim);
    AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
    set.addAnimation(alpha);
    set.setAnimationListener(new GiftInfoAnimListener(this));
    roomGiftLayout.setVisibility(View.VISIBLE);
    roomGiftAnimLayout.startAnimation(set);
  }

  /**
   * 开始播放广播/飞屏动画效果
   * 
   * @param msg
   */
  protected final void showMessage(GiftInfoMessage msg) {
    if (msg == null) {
      // 没有消息时继续调度
      scheduleNext();
    } else {
      isShowing = true;

      if (msg != null) {
        // Segment views from the previous message are removed before the new ones are added.
        contentLayout.removeAllViews();

        int defaultColor = Color.parseColor("#ffffff");
        // Adds one FlyScreenTextView per segment, in order: four for a 601 message and one for a
        // 611 message. Each view gets white as its first style colour, the segment colour as its
        // second, and 2 as the third argument.
        for (int i = 0, count = msg.giftNames.length; i < count; i++) {
          String str = msg.giftNames[i];
          int color = msg.giftCounts[i];
          FlyScreenTextView fwv = new FlyScreenTextView(activity);
          fwv.setTextStyle(defaultColor, color, 2);

          fwv.setText(str);
          fwv.setSingleLine();
          fwv.setTextSize(14);
          LinearLayout.LayoutParams defaultParams =
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT);
          contentLayout.addView(fwv, defaultParams);
        }
      }

      // When there is an image URL, GiftInfoImageListener is given this fragment and
      // startAnimation is not called here.
      if (!TextUtils.isEmpty(msg.message))
        ImageManager.getInstance(activity).preload(msg.message, new GiftInfoImageListener(this));
      else {
        // 无图片的情况下需要发送平移动画指令
        roomGiftImage.setVisibility(View.GONE);

        startAnimation();
      }
    }
  }

  /**
   * 礼物消息弹幕
   */
  public void onEventMainThread(SocketMessageEvent event) {
    if (event != null) {
      if (601 == event.cmd || 611 == event.cmd) {
        GiftInfoMessage msg = parseMessage(event.msg);
        // A null parse result is dropped, but scheduleNext still runs for every accepted event.
        if (msg != null)
          messageQueue.add(msg);

        scheduleNext();
      }
    }
  }
}
