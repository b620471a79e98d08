/*
 * Stores recharge settings, namely the chosen channel and the money and position of a successful
 * recharge, as entries written through the inherited PrefsHelper put methods.
 */
package com.zaltatro.fanxing.core.recharge.config;

import android.content.Context;

import com.zaltatro.fanxing.core.common.prefs.PrefsHelper;

/**
 * 充值配置信息存放
 *
 */
public final class RechargeConfig extends PrefsHelper
{
    public RechargeConfig(Context context)
    {
        // Every key below lives in the preferences store named recharge_config.
        super(context, "recharge_config");
    }

    public final void setRechargeChannel(String channel)
    {
        putString("RECHARGE_CHANNEL", channel);
    }

    public final void setRechargeSuccessMoney(int money)
    {
        putInt("RECHARGE_SUCCESS_MONEY", money);
    }

    public final void setRechargeSuccessPosition(int position)
    {
        putInt("RECHARGE_SUCCESS_POSITION", position);
    }
}
