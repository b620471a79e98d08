/*
 * Runnable that records an "Ad_Buy_Shop" analytics event against the host listener's activity,
 * then sends a fixed empty message to that activity's handler.
 */
package com.obvivex.video.activity;

import com.umeng.analytics.MobclickAgent;

class AdBuyShopRunnable implements Runnable {
  final AdBoomClickListener host;

  AdBuyShopRunnable(AdBoomClickListener adBoomClickListener) {
    this.host = adBoomClickListener;
  }

  @Override
  public void run() {
    MobclickAgent.onEvent(host.activity, "Ad_Buy_Shop");
    host.activity.handler.sendEmptyMessage(456789132);
  }
}
