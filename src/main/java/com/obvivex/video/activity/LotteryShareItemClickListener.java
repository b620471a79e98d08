/*
 * Shares the lottery page when an item in the share popup is picked: builds a OnekeyShare with
 * fixed title, text, image and links, targets the platform at the tapped position in
 * ShareAdapter's static list, then shows it.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.widget.AdapterView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.obvivex.video.adapter2.ShareAdapter;

class LotteryShareItemClickListener implements AdapterView.OnItemClickListener{
    final WebViewActivity activity;

    LotteryShareItemClickListener(WebViewActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,
            long id) {
        final OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle("我看视频中了一个大奖");
        oks.setTitleUrl("http://m.videoapp.example/WeiXin/choujiang/lottery.html");
        oks.setText("我用星光影视中了一个大奖，你想看的这里都有! http://m.videoapp.example/WeiXin/choujiang/lottery.html");
        oks.setImageUrl("http://tv.videoapp.example/image/wechat/activity-lottery-5.jpg");
        oks.setUrl("http://m.videoapp.example/WeiXin/choujiang/lottery.html");

        // 启动分享GUI
        oks.setPlatform(ShareAdapter.arrayList.get(position).plat);
        oks.show(activity);
        // The popup is closed after the share view opens, so each pick shares once and hides the
        // menu.
        activity.sharePopupWindow.dismiss();
    }

}
