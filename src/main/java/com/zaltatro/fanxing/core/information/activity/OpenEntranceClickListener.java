/*
 * Opens the live-room entrance screen, looked up by class name at run time, so this package
 * compiles without that class. If the lookup or the start fails, the exception is printed and
 * nothing opens.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.content.Intent;
import android.view.View;

/**
 * 点击进入直播间的按钮时的event处理
 */
final class OpenEntranceClickListener implements View.OnClickListener {

    private InformationTaInfoActivity activity;

    /**
     * 构造函数
     * 
     * @param activity
     *            活动
     */
    OpenEntranceClickListener(InformationTaInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Class<?> cls = Class.forName("com.zaltatro.fanxing.entrance.activity.FXEntranceActivity");
            activity.startActivity(new Intent(activity.activity, cls));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
