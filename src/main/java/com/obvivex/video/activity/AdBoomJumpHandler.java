/*
 * Handles messages posted to the ad screen and, for one message code, opens the advert's browser
 * URL. It scans activity.installedPackages for an app whose label matches a fixed string and
 * records a match in activity.installed. It then either starts PackageTaobaoActivity with the URL
 * as the "url" extra, or fires a generic VIEW intent on the parsed URL. All the state it reads and
 * writes lives on the AdBoomActivity it holds.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.util.AppUiUtil;

import java.util.Iterator;

class AdBoomJumpHandler extends Handler {
    final AdBoomActivity activity;

    AdBoomJumpHandler(AdBoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        // Only this message code does anything; every other message is ignored.
        case 456789132:
            // Open the link in the Taobao app when it is installed, otherwise in a browser
            Iterator iterator = activity.installedPackages.iterator();
            // Each package's label is loaded through the package manager, and the loop walks the
            // whole list even after a match.
            while (iterator.hasNext()) {
                PackageInfo packageInfo = (PackageInfo) iterator.next();
                if ("\u624B\u673A\u6DD8\u5B9D".equals(packageInfo.applicationInfo.loadLabel(activity.getPackageManager()))) {
                    activity.installed = true;
                }
            }
            if (activity.installed) {
                Intent intent = new Intent(activity, PackageTaobaoActivity.class);
                intent.putExtra("url", activity.advert.getAdvert_browserUrl());
                activity.startActivity(intent);
            } else {
                // If no app can handle the VIEW intent, startActivity throws, and the catch shows
                // a short toast instead of letting the screen crash.
                try {
                    Intent intent = new Intent();
                    Uri uri = Uri.parse(activity.advert.getAdvert_browserUrl());
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    activity.startActivity(intent);
                } catch (Exception exception) {
                    AppUiUtil.ToastTextShort("\u672A\u53D1\u73B0\u53EF\u8DF3\u8F6C\u6D4F\u89C8\u5668");
                }
            }
            break;
        default:
            break;
        }
    }
}
