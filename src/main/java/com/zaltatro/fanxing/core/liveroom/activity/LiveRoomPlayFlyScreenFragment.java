/*
 * Plays cmd 603 fly-screen socket messages one after another as a text strip with an optional
 * sender logo. onEventMainThread parses each event into a FlyScreenMessage, adds it to
 * messageQueue when it has text, and posts a scheduling request to FlyScreenMessageHandler.
 * showMessage marks isShowingMessage, sets the text and an alternating outline colour, then either
 * preloads the logo through ImageManager or runs startFlyAnimation. startFlyAnimation is a
 * three-part AnimationSet whose events go to FlyScreenAnimListener. clearShowing resets the flag,
 * and paused follows onPause and onResume.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.widget.FlyScreenTextView;
import com.zaltatro.fanxing.core.liveroom.gift.FlyScreenSender;

import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.Queue;

import org.json.JSONObject;

public class LiveRoomPlayFlyScreenFragment extends BaseFragment {
  View rootLayout; // 横屏公告/飞屏父容器
  View flyScreenLayout;// 横屏公告/飞屏动画容器
  ImageView flyScreenLogo;// 横屏公告/飞屏图片
  FlyScreenTextView singleFlyScreenText;// 飞屏文字
  private FlyScreenMessageHandler handler;// 处理播放消息和动画的handler
  /**
   * A plain LinkedList, unlike the concurrent queues in the other fragments. onEventMainThread
   * adds only entries with non-empty content.
   */
  Queue<FlyScreenMessage> messageQueue = new LinkedList<FlyScreenMessage>();// 飞屏队列

  boolean isShowingMessage = false;// 公告或飞屏是否正在显示中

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

  // 每条飞屏切换一次描边颜色
  private static boolean isShowing = false;
  private int nameColor = Color.parseColor("#ff70a5");
  private int giftColor = Color.parseColor("#a570ff");
  private int textColor = Color.parseColor("#ffffff");

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (handler == null)
      handler = new FlyScreenMessageHandler(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fanxing_liveroom_play_flyscreen_fragment, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    rootLayout = view.findViewById(R.id.root_layout);
    flyScreenLayout = view.findViewById(R.id.fly_screen_layout);
    flyScreenLogo = (ImageView) view.findViewById(R.id.fly_screen_logo);
    singleFlyScreenText = (FlyScreenTextView) view.findViewById(R.id.single_fly_screen_text);

    // flyScreenLayout is sized to the full screen width regardless of its container, paired with a
    // negative right margin of the same amount.
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) flyScreenLayout.getLayoutParams();
    lp.width = AppUtils.getScreenWidth(activity);
    lp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

    lp.setMargins(0, 0, -lp.width, 0);

    flyScreenLayout.setLayoutParams(lp);

    rootLayout.setVisibility(View.GONE);
  }

  private FlyScreenMessage parseMessage(String message) {
    FlyScreenMessage msg = null;

    // A failure anywhere in parsing, including a missing content object, is swallowed and yields
    // null.
    if (!TextUtils.isEmpty(message))
      try {
        FlyScreenMessage parsed = new FlyScreenMessage(this);
        JSONObject result = new JSONObject(message);

        int cmd = result.optInt("cmd");
        // Only cmd 603 fills the message; for any other cmd the FlyScreenMessage is returned
        // without content assigned here.
        if (cmd == 603) {
          // 飞屏消息
          JSONObject content = result.optJSONObject("content");
          String flyText = content.optString("content");
          String senderName = content.optString("sendername");
          String userLogo = content.optString("userLogo");
          // ext is URL-decoded and read as JSON. parseVipLevel returns 0 when ext is missing, is
          // not JSON or lacks vipData, because every exception there is swallowed.
          int vipLevel =
              LiveRoomPlayFlyScreenFragment.parseVipLevel(URLDecoder.decode(result
                  .optString("ext")));
          // For example, sendername A and content hi give "A：hi", joined with a full-width colon.
          parsed.content = senderName + "：" + flyText;
          parsed.extra = userLogo;
          // Any VIP level above 0 marks the message busy; for example, ext {"vipData":{"v":2}}
          // gives 2, so busy is true.
          parsed.busy = vipLevel > 0;
        }
        msg = parsed;
      } catch (Exception e) {
      }

    return msg;
  }

  /**
   * 动画结束后清除显示中标记
   */
  static boolean clearShowing(LiveRoomPlayFlyScreenFragment fragment, boolean showing) {
    fragment.isShowingMessage = false;
    // The showing argument is ignored: the flag is always cleared and false is returned.
    return false;
  }

  private static int parseVipLevel(String jSON) {
    int vipLevel = 0;
    try {
      JSONObject ext = new JSONObject(jSON);
      vipLevel = ext.optJSONObject("vipData").optInt("v");
    } catch (Exception e) {
    }
    return vipLevel;
  }

  /**
   * 让handler取下一条消息来执行，而不是直接显示出来
   */
  final void scheduleNext() {
    if (handler != null)
      handler.sendEmptyMessage(0);
  }

  /**
   * 淡出动画
   */
  final void startFlyAnimation() {
    // 组合动画：出现、强调、隐藏
    AnimationSet set = new AnimationSet(false);

    // The first animation runs from 0 to 1500 ms and the second from 1500 to 2500 ms. Nothing
    // animates from 2500 ms until the third runs from 5500 to 7000 ms, so each message takes about
    // 7 s.
    Animation anim =
        AnimationUtils.loadAnimation(activity, R.anim.fanxing_liveroom_fly_screen_show1);
    anim.setStartOffset(0);
    anim.setDuration(1500);
    set.addAnimation(anim);

    anim = AnimationUtils.loadAnimation(activity, R.anim.fanxing_liveroom_fly_screen_show2);
    anim.setStartOffset(1500);
    anim.setDuration(1000);
    set.addAnimation(anim);

    anim = AnimationUtils.loadAnimation(activity, R.anim.fanxing_liveroom_fly_screen_hide);
    anim.setStartOffset(5500);
    anim.setDuration(1500);
    set.addAnimation(anim);

    // The listener is attached to the whole set, not to the individual parts.
    set.setAnimationListener(new FlyScreenAnimListener(this));
    rootLayout.setVisibility(View.VISIBLE);
    flyScreenLayout.startAnimation(set);
  }

  /**
   * 开始播放广播/飞屏动画效果
   * 
   * @param msg
   */
  protected final void showMessage(FlyScreenMessage msg) {
    // Messages with null or empty content are skipped and scheduling continues, so a blank strip
    // is never shown.
    if (msg == null || TextUtils.isEmpty(msg.content)) {
      // 没有可显示的消息时继续调度
      scheduleNext();
    } else {
      isShowingMessage = true;

      if (msg.busy) {
        FlyScreenSender.send(activity, singleFlyScreenText, msg.content);
      } else {
        FlyScreenSender.send(activity, singleFlyScreenText, msg.content);
      }
      // isShowing is flipped before it is read, so the first message after the class loads gets
      // nameColor, the next gets giftColor, and so on. textColor and 4 are passed unchanged.
      singleFlyScreenText.setTextStyle((isShowing = !isShowing) ? nameColor : giftColor, textColor,
          4);

      // extra holds the userLogo URL. When it is set, FlyScreenImageListener is given this
      // fragment and startFlyAnimation is not called here.
      if (!TextUtils.isEmpty(msg.extra))
        ImageManager.getInstance(activity)
            .preload(msg.extra, new FlyScreenImageListener(this));
      else {
        // 无图片的情况下需要发送淡出动画指令
        flyScreenLogo.setVisibility(View.GONE);

        startFlyAnimation();
      }
    }
  }

  /**
   * 飞屏消息弹幕
   */
  public void onEventMainThread(SocketMessageEvent event) {
    if (event != null) {
      if (603 == event.cmd) {
        FlyScreenMessage msg = parseMessage(event.msg);
        // Unlike the broadcast fragment, nothing is scheduled for events that fail to parse or
        // have no text.
        if (msg != null && !TextUtils.isEmpty(msg.content)) {
          messageQueue.add(msg);

          scheduleNext();
        }
      }
    }
  }
}
