/*
 * Drives a SettingFragment's TV binding dialog from messages posted to the fragment's bindHandler,
 * which is an instance of this class. BIND_TV sends a bind request over the fragment's XMPP
 * connection and queues delayed BIND_TV_FAILURE messages. The other codes hide the dialog's
 * progress bar and show a status text, and code 1 closes the dialog. Each case reads the
 * fragment's fields when the message is handled, and the dialog cases do nothing when the dialog
 * or its status view is null.
 */
package com.obvivex.video.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.xmpp.XmppConnection;
import com.obvivex.xmpp.util.NetworkUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BindTvMessageHandler extends Handler
{

    @Override
    public void handleMessage(Message message)
    {
        switch(message.what)
        {
            default:
                break;

            // The TV username is stored under "bind_device", and dismiss message 1 is rescheduled
            // for one second later. Removing it first keeps a single pending dismiss even if
            // success is handled twice.
            case SettingFragment.BIND_TV_SUCCESS:
                if(fragment.bindTvDialog != null && fragment.bindTvDialog.bangding_com != null)
                {
                    AppPreferences.setSharedPreferences(fragment.getActivity(), "bind_device", fragment.tvUsername);
                    fragment.bindTvDialog.setting_progressBar.setVisibility(View.GONE);
                    fragment.bindTvDialog.bangding_com.setVisibility(View.VISIBLE);
                    fragment.bindTvDialog.bangding_com.setText("\u7ED1\u5B9A\u6210\u529F");
                    fragment.bindHandler.removeMessages(1);
                    fragment.bindHandler.sendEmptyMessageDelayed(1, 1000L);
                }
                break;

            // The failure text is shown but the dialog stays open, because no dismiss message is
            // queued in this case.
            case SettingFragment.BIND_TV_FAILURE:
                if(fragment.bindTvDialog != null && fragment.bindTvDialog.bangding_com != null)
                {
                    fragment.bindTvDialog.setting_progressBar.setVisibility(View.GONE);
                    fragment.bindTvDialog.bangding_com.setVisibility(View.VISIBLE);
                    fragment.bindTvDialog.bangding_com.setText("\u7ED1\u5B9A\u5931\u8D25\uFF0C\u8BF7\u7A0D\u540E\u518D\u8BD5");
                }
                if(fragment.xmppManager != null)
                {
                    String s = AppPreferences.getSharedPreferences(fragment.getActivity(), "BIND_TV_NAME");
                    JSONObject jsonobject = new JSONObject();
                    try
                    {
                        jsonobject.put("msgType", "remote_unbind_dst");
                        jsonobject.put("remote_username_dst", s);
                    }
                    catch(JSONException jsonexception)
                    {
                        jsonexception.printStackTrace();
                    }
                }
                break;

            // A repeat bind leaves the dialog open with its status text, as the failure, offline
            // and network error cases do.
            case SettingFragment.BIND_TV_REPEAT:
                if(fragment.bindTvDialog != null && fragment.bindTvDialog.bangding_com != null)
                {
                    fragment.bindTvDialog.setting_progressBar.setVisibility(View.GONE);
                    fragment.bindTvDialog.bangding_com.setVisibility(View.VISIBLE);
                    fragment.bindTvDialog.bangding_com.setText("\u5F53\u524D\u8BBE\u5907\u5DF2\u7ED1\u5B9A");
                }
                break;

            // Nothing happens unless a target TV username is set and the fragment has an XMPP
            // connection object.
            case SettingFragment.BIND_TV:
                Log.i("hello", "\u8D70\u4E86\u51E0\u6B21?");
                if(fragment.tvUsername == null)
                    break;
                if(fragment.xmppManager != null)
                {
                    JSONObject jsonobject = new JSONObject();
                    try
                    {
                        jsonobject.put("msgType", "remote_bind_dst");
                        jsonobject.put("remote_username_dst", XmppConnection.getUserName(fragment.getActivity()));
                        jsonobject.put("remote_username_dst", XmppConnection.getUserName(fragment.getActivity()));
                    }
                    catch(JSONException jsonexception)
                    {
                        jsonexception.printStackTrace();
                    }
                    // The flag is read once. When it is false, getXmpInfo is called and
                    // isXmppConnect is read again before giving up. Example: network up, flag
                    // false and still false after getXmpInfo, so pending failures are dropped,
                    // BIND_TV_FAILURE is queued for 2000 ms, and the line after this branch queues
                    // another for 8000 ms.
                    boolean flag = fragment.xmppManager.isXmppConnect;
                    if(NetworkUtil.isNetworkConnected(fragment.getActivity()))
                    {
                        if(flag)
                        {
                            fragment.xmppManager.sendMessage(fragment.tvUsername, jsonobject.toString());
                        } else
                        if(!flag)
                        {
                            fragment.xmppManager.getXmpInfo();
                            if(fragment.xmppManager.isXmppConnect)
                            {
                                Log.i("hello", (new StringBuilder("in isXmppConnect=")).append(fragment.xmppManager.isXmppConnect).toString());
                                fragment.xmppManager.sendMessage(fragment.tvUsername, jsonobject.toString());
                            } else
                            {
                                Log.i("hello", (new StringBuilder("in XmppConnect=")).append(fragment.xmppManager.isXmppConnect).toString());
                                fragment.bindHandler.removeMessages(SettingFragment.BIND_TV_FAILURE);
                                fragment.bindHandler.sendEmptyMessageDelayed(SettingFragment.BIND_TV_FAILURE, 2000L);
                            }
                        }
                    } else
                    {
                        // With no network, pending failures are dropped and BIND_NET_ERROR is
                        // posted at once. The 8000 ms failure below is still queued afterwards.
                        fragment.bindHandler.removeMessages(SettingFragment.BIND_TV_FAILURE);
                        fragment.bindHandler.sendEmptyMessage(SettingFragment.BIND_NET_ERROR);
                    }
                    // This is reached on every path once xmppManager is set, including right after
                    // a send.
                    fragment.bindHandler.sendEmptyMessageDelayed(SettingFragment.BIND_TV_FAILURE, 8000L);
                    return;
                }
                break;

            case SettingFragment.BIND_TV_OFFLINE:
                if(fragment.bindTvDialog != null && fragment.bindTvDialog.bangding_com != null)
                {
                    fragment.bindTvDialog.setting_progressBar.setVisibility(View.GONE);
                    fragment.bindTvDialog.bangding_com.setVisibility(View.VISIBLE);
                    fragment.bindTvDialog.bangding_com.setText("\u7535\u89C6\u7AEF\u5DF2\u79BB\u7EBF");
                }
                break;

            case SettingFragment.BIND_NET_ERROR:
                if(fragment.bindTvDialog != null && fragment.bindTvDialog.bangding_com != null)
                {
                    fragment.bindTvDialog.setting_progressBar.setVisibility(View.GONE);
                    fragment.bindTvDialog.bangding_com.setVisibility(View.VISIBLE);
                    fragment.bindTvDialog.bangding_com.setText("\u7F51\u7EDC\u5F02\u5E38");
                }
                break;

            // Code 1 is the delayed dismiss queued by the success case.
            case 1: // '\001'
                if(fragment.bindTvDialog != null)
                    fragment.bindTvDialog.dismiss();
                break;
            }
    }

    BindTvMessageHandler(SettingFragment settingfragment)
    {
        super();
        fragment = settingfragment;
    }

    final SettingFragment fragment;
}
