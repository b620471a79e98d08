/*
 * Runs SettingFragment's UI steps for three message codes posted to its uiHandler. Code 0 acts on
 * the update check result, 1 opens the personal data screen, and 2 shows the update icon. Any
 * other code is ignored.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.activity.SetPersonalDataActivity;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

class SettingMessageHandler extends Handler
{

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 0: // '\0'
            if(fragment.needRefresh)
            {
                fragment.fetchCollection();
                return;
            } else
            {
                fragment.showUpdateIcon("no");
                return;
            }

        case 1: // '\001'
            // Only a stored value of "1" opens SetPersonalDataActivity. Any other value shows a
            // short toast, and equals is called on the stored value directly.
            if(AppPreferences.getSharedPreferences(fragment.getActivity(), "user_or_device").equals("1"))
            {
                Intent intent = new Intent(fragment.getActivity(), SetPersonalDataActivity.class);
                fragment.startActivity(intent);
                return;
            } else
            {
                AppUiUtil.ToastTextShort("\u8BF7\u5148\u767B\u5F55!");
                return;
            }

        case 2: // '\002'
            fragment.showUpdateIcon("yes");
            return;
        }
    }

    SettingMessageHandler(SettingFragment settingfragment)
    {
        super();
        fragment = settingfragment;
    }

    final SettingFragment fragment;
}
