/*
 * Shows live-room broadcast and gift-hint socket messages one at a time as a text banner that
 * scrolls across the screen. onEventMainThread parses events with cmd 100 or 602 into
 * BroadcastMessage objects, puts each into speakerQueue or giftQueue by its type, and posts a
 * scheduling request to BroadcastMessageHandler through scheduleNext. showMessage sets the icon
 * and text and marks isShowing. It then either preloads the message image through ImageManager or
 * starts startScrollAnimation directly. The static helpers read the queues and reset isShowing
 * from outside an instance, and paused follows onPause and onResume.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.liveroom.gift.FlyScreenSender;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveRoomPlayBroadcastFragment extends BaseFragment {
  View broadcastLayout; // 横屏公告/飞屏父容器
  View broadcastAnimLayout;// 横屏公告/飞屏动画容器
  private TextView broadcastText;// 横屏公告/飞屏文字
  private ImageView broadcastFrontImage;// 横屏公告/飞屏图片
  ImageView broadcastBackImage;
  /**
   * Created in onCreate. scheduleNext posts to it without a null check, so scheduling needs
   * onCreate to have run.
   */
  private BroadcastMessageHandler handler;// 处理播放消息和动画的handler
  // 广播消息与礼物消息分开排队
  ConcurrentLinkedQueue<BroadcastMessage> speakerQueue = new ConcurrentLinkedQueue<BroadcastMessage>();// 广播消息队列
  /**
   * Type 1 gift-hint messages go here and type 0 broadcast messages go into speakerQueue.
   * onEventMainThread adds only parsed, non-null messages to either queue.
   */
  ConcurrentLinkedQueue<BroadcastMessage> giftQueue = new ConcurrentLinkedQueue<BroadcastMessage>();// 礼物消息队列

  /**
   * Set true in showMessage before the icon and text change; within this class only clearShowing
   * sets it back to false.
   */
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
    // The null check keeps an existing handler, and anything already posted to it, if onCreate
    // runs again on the same instance.
    if (handler == null)
      handler = new BroadcastMessageHandler(this, (byte) 0);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fanxing_liveroom_play_broadcast_fragment, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    broadcastLayout = view.findViewById(R.id.broadcast_layout);
    broadcastAnimLayout = view.findViewById(R.id.broadcast_anim_layout);
    broadcastText = (TextView) view.findViewById(R.id.broadcast_text);
    broadcastFrontImage = (ImageView) view.findViewById(R.id.broadcast_front_image);
    broadcastBackImage = (ImageView) view.findViewById(R.id.broadcast_back_image);

    // The banner stays hidden until startScrollAnimation makes broadcastLayout visible.
    broadcastLayout.setVisibility(View.GONE);
  }

  private BroadcastMessage parseMessage(String message) {
    BroadcastMessage msg = null;

    // Empty input gives null, and so does JSON that fails to parse, because the JSONException is
    // printed and swallowed.
    if (!TextUtils.isEmpty(message))
      try {
        BroadcastMessage parsed = new BroadcastMessage(this);
        JSONObject result = new JSONObject(message);

        int cmd = result.optInt("cmd");
        JSONObject content = result.optJSONObject("content");
        String roomId = result.optString("roomid");

        // cmd 100 becomes a type 0 speaker message and cmd 602 becomes a type 1 gift message. For
        // any other cmd the BroadcastMessage is returned without these fields assigned here.
        if (cmd == 100) {
          // 广播消息
          parsed.type = 0;

          // Only actionId 2 counts as a broadcast; anything else returns null, so nothing is
          // queued.
          if (content.optInt("actionId") != 2)
            return null;// 非广播动作
          JSONObject data = content.optJSONObject("data");
          // For nickName A, userId 7, content hi and starNickName B, the text is "A(7) :
          // hi(来自B直播间)".
          parsed.content = String.format("%s(%s) : %s(来自%s直播间)", data.optString("nickName"),
              data.optString("userId"), data.optString("content"), data.optString("starNickName"));
          parsed.shown = false;
        } else if (cmd == 602) {
          // 礼物提示消息
          parsed.type = 1;

          if (!content.optString("type").equals("GiftsHint"))
            return null;// 非礼物提示
          String giftImage = content.optString("giftimg");
          String giftName = content.optString("giftname");
          int giftNum = content.optInt("num");
          String receiverName = content.optString("receivername");
          // The sender, receiver and gift names are HTML-escaped because showMessage renders type
          // 1 content with Html.fromHtml. For example, num 3 and giftname X give the trailing
          // segment "3个X".
          parsed.content =
              String.format("<font color='#ff70a5'>%s</font><font color='#ffffff'>送给"
                  + "</font><font color='#ff70a5'>%s</font><font color='#ffffff'>" + "%d个%s</font>",
                  TextUtils.htmlEncode(content.optString("sendername")),
                  TextUtils.htmlEncode(receiverName), giftNum, TextUtils.htmlEncode(giftName));
          // Only gift hints assign an image URL here; broadcast messages keep the url they were
          // constructed with.
          parsed.url = giftImage;
        }
        msg = parsed;
      } catch (JSONException e) {
        e.printStackTrace();
      }

    return msg;
  }

  /**
   * 供消息调度器判断某个队列是否为空
   */
  static boolean checkQueueEmpty(LiveRoomPlayBroadcastFragment fragment, Queue queue) {
    // The fragment argument is unused. The result comes from isQueueEmpty, which also counts a
    // null queue as empty.
    return isQueueEmpty(queue);
  }

  /**
   * 动画结束后清除显示中标记
   */
  static boolean clearShowing(LiveRoomPlayBroadcastFragment fragment, boolean showing) {
    // The showing argument is ignored: the flag is always cleared and false is returned.
    fragment.isShowing = false;
    return false;
  }

  /**
   * 队列是否为空
   */
  private static boolean isQueueEmpty(Queue q) {
    return q == null || q.isEmpty();
  }

  /**
   * 广播队列和礼物队列是否都为空
   */
  static boolean isAllQueueEmpty(LiveRoomPlayBroadcastFragment fragment) {
    return isQueueEmpty(fragment.speakerQueue) && isQueueEmpty(fragment.giftQueue);
  }

  /**
   * 让handler取下一条消息来执行，而不是直接显示出来
   */
  final void scheduleNext() {
    handler.sendEmptyMessage(0);
  }

  /**
   * 平移动画
   */
  final void startScrollAnimation() {
    TextPaint tp = broadcastText.getPaint();
    CharSequence t = broadcastText.getText();
    // Width in pixels of the text that showMessage has just put on broadcastText.
    int length = (int) tp.measureText(t, 0, t.length());

    if (length > 0) {
      // 54 dp is added to the text width, and the animated container is resized to that sum so its
      // width follows the message. With empty text the current layout params are kept.
      length += AppUtils.dpToPx(activity, 54.0F);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(length, LinearLayout.LayoutParams.MATCH_PARENT);
      broadcastAnimLayout.setLayoutParams(lp);
    }

    // 默认13s，文字较长时按宽度折算时长
    long duration = 13000;

    // Banners of 480 px or more get a longer duration: twice the pixel width divided by density,
    // then integer-divided by 480 and multiplied by 13000. For example, 1200 px at density 2.0
    // gives 2400 / 2.0 = 1200, and 1200 / 480 = 2, so the duration is 26000 ms.
    if (length >= 480) {
      duration = (int) ((length << 1) / broadcastText.getResources().getDisplayMetrics().density)
          / 480 * 13000;
    }

    // Any animation still running on the container is cancelled before the new translation
    // replaces it.
    AppUtils.cancelAnimation(broadcastAnimLayout);
    // 做一次平移
    Animation anim =
        new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
            TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
            TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
    // The translation starts one parent width to the right of the container and ends one container
    // width to its left, with no vertical movement. PlayBroadcastAnimListener receives its events.
    anim.setAnimationListener(new PlayBroadcastAnimListener(this));
    anim.setDuration(duration);
    broadcastLayout.setVisibility(View.VISIBLE);
    broadcastAnimLayout.startAnimation(anim);
  }

  /**
   * 开始播放广播/飞屏动画效果
   * 
   * @param msg
   */
  protected final void showMessage(BroadcastMessage msg) {
    if (msg == null) {
      // 没有消息时继续调度
      scheduleNext();
    } else {
      isShowing = true;

      // 广播图片
      if (msg.type == 0) {
        broadcastFrontImage.setImageResource(R.drawable.fanxing_icon_broadcast_speaker);

        // Type 0 text is plain and is handed to FlyScreenSender.send with broadcastText. Other
        // types go through Html.fromHtml because parseMessage built them as font-tagged HTML.
        FlyScreenSender.send(activity, broadcastText, msg.content);
      } else {
        broadcastFrontImage.setImageResource(R.drawable.fanxing_icon_broadcast_gift);
        broadcastText.setText(Html.fromHtml(msg.content));
      }

      // When there is a URL, the image is preloaded and PlayBroadcastImageListener is given this
      // fragment; startScrollAnimation is not called on this path here.
      if (!TextUtils.isEmpty(msg.url))
        ImageManager.getInstance(activity).preload(msg.url, new PlayBroadcastImageListener(this));
      else {
        // 无图片的情况下需要发送平移动画指令
        broadcastBackImage.setVisibility(View.GONE);

        startScrollAnimation();
      }
    }
  }

  /**
   * 广播消息弹幕
   */
  public void onEventMainThread(SocketMessageEvent event) {
    if (event != null) {
      // Only cmd 100 and 602 are handled; other socket events are ignored.
      if (100 == event.cmd || 602 == event.cmd) {
        Logger.logInfo("broadcast: " + event.msg);
        BroadcastMessage msg = parseMessage(event.msg);
        if (msg != null) {
          if (msg.type == 0) {
            speakerQueue.add(msg);
          } else {
            giftQueue.add(msg);
          }
        }

        // This runs even when parsing returned null, so every accepted event produces one
        // scheduling request.
        scheduleNext();
      }
    }
  }

}
