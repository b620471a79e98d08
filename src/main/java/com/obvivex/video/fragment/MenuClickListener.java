/*
 * Dispatches clicks on the settings screen's menu rows by view id. Each row logs its analytics
 * event and then does one of three things: opens an activity, posts message 1 to
 * fragment.uiHandler, or shows the fragment's bind-TV dialog. Ids not listed do nothing. The
 * welcome row chooses between the landing screen and the personal-data path by comparing its
 * current label with a string resource. The favourites row also hides the update icon and records
 * a click flag in preferences, keyed by whether currentId is set.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.torvalia.download.dao.DownLoadApkActivity;
import com.obvivex.video.R;
import com.obvivex.video.activity.FriendRecActivity;
import com.obvivex.video.activity.HomeIevimgHistoryActivity;
import com.obvivex.video.activity.LandedActivity;
import com.obvivex.video.activity.LocalMediaActivity;
import com.obvivex.video.activity.MyFriendNewActivity;
import com.obvivex.video.activity.SetDownLoadActivity;
import com.obvivex.video.activity.SetDphdActivity;
import com.obvivex.video.activity.SetMyBookingActivity;
import com.obvivex.video.activity.SetMyCollectionActivity;
import com.obvivex.video.activity.SetSettingActivity;
import com.obvivex.video.activity.UserRegisterActivity;
import com.obvivex.video.activity.WebViewActivity;
import com.obvivex.video.feiping.WifiListActivity;
import com.obvivex.video.util.lib.AppPreferences;
import com.umeng.analytics.MobclickAgent;

/**
 * 控件的点击监听
 */
class MenuClickListener implements View.OnClickListener {
    /**
     * Settings fragment that supplies the context, the handlers, the dialog and startActivity for
     * every case.
     */
    final SettingFragment fragment;
    /**
     * Holds the last Intent built by the cases that use this field. Each such click overwrites it.
     */
    Intent intent;

    MenuClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Local Intent used by the registration, prize and app-recommendation cases, while the
        // other cases use the intent field. Both only carry the Intent to startActivity.
        Intent i;
        // Every case first passes a fixed event key to MobclickAgent.onEvent and only then acts.
        switch (v.getId()) {
            // 设置用户信息
            case R.id.setPersonalData:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Personal_Data");
                // The personal-data screen is not opened here. The action is left to uiHandler's
                // handling of message 1.
                fragment.uiHandler.sendEmptyMessage(1);
                break;
            // 注册
            case R.id.setPersonalBack:
                // This key and this target are the same ones obviVexWelcomeRgister uses below.
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Registration");
                i = new Intent(fragment.getActivity(), UserRegisterActivity.class);
                fragment.startActivity(i);
                break;
            case R.id.obviVexWelcome:
                // If the trimmed label still equals R.string.obvivex_welcome, the landing screen
                // opens. Any other text takes the same path as setPersonalData.
                if (fragment.welcomeText.getText().toString().trim().equals(fragment.getResources().getString(R.string.obvivex_welcome))) {
                    MobclickAgent.onEvent(fragment.getActivity(), "Set_Landed");
                    intent = new Intent(fragment.getActivity(), LandedActivity.class);
                    fragment.startActivity(intent);
                } else {
                    MobclickAgent.onEvent(fragment.getActivity(), "Set_Personal_Data");
                    fragment.uiHandler.sendEmptyMessage(1);
                }
                break;
            // 欢迎你 看客
            case R.id.obviVexWelcomeRgister:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Registration");
                intent = new Intent(fragment.getActivity(), UserRegisterActivity.class);
                fragment.startActivity(intent);
                break;
            // 绑定电视
            case R.id.setBindingTVLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_BoomDialog");
                // Touching outside the dialog closes it.
                fragment.bindTvDialog.setCanceledOnTouchOutside(true);
                fragment.bindTvDialog.show();
                // 隐藏并清空绑定提示文字
                if (fragment.bindTvDialog != null && fragment.bindTvDialog.bangding_com != null) {
                    fragment.bindTvDialog.bangding_com.setVisibility(View.INVISIBLE);
                    fragment.bindTvDialog.bangding_com.setText("");
                }

                break;
            // 最近看过
            case R.id.setRecentLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Ievimg_History");
                intent = new Intent(fragment.getActivity(), HomeIevimgHistoryActivity.class);
                fragment.startActivity(intent);
                break;
            // 我的喜爱
            case R.id.setLoveLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Collection");
                intent = new Intent(fragment.getActivity(), SetMyCollectionActivity.class);
                // The update icon is hidden before the click flag is stored.
                fragment.showUpdateIcon("no");
                // isEmpty covers both null and "". With no currentId the flag goes under
                // "defaultaccount", otherwise under "myaccount". Both store "clicked".
                if (TextUtils.isEmpty(fragment.currentId)) {
                    AppPreferences.setSharedPreferences(fragment.getActivity(), "defaultaccount", "clicked");
                } else {
                    AppPreferences.setSharedPreferences(fragment.getActivity(), "myaccount", "clicked");
                }
                fragment.startActivity(intent);
                break;
            // 离线下载
            case R.id.setDownLoadLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Down_Load");
                intent = new Intent(fragment.getActivity(), SetDownLoadActivity.class);
                fragment.startActivity(intent);
                break;
            // 我的预约
            case R.id.myBookingLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_My_Booking");
                intent = new Intent(fragment.getActivity(), SetMyBookingActivity.class);
                fragment.startActivity(intent);
                break;
            // 我的好友
            case R.id.setMyFriendLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_My_Friend");
                intent = new Intent(fragment.getActivity(), MyFriendNewActivity.class);
                fragment.startActivity(intent);
                break;
            // 我的推荐
            case R.id.setMyRecLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_My_Rec");
                intent = new Intent(fragment.getActivity(), FriendRecActivity.class);
                // Both recommendation rows open FriendRecActivity. Only the MytitleName extra
                // differs: 我的推荐 here and 好友推荐 in the next case.
                intent.putExtra("MytitleName", "我的推荐");
                fragment.startActivity(intent);
                break;
            // 好友推荐
            case R.id.setFriendRecLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Friend_Rec");
                intent = new Intent(fragment.getActivity(), FriendRecActivity.class);
                intent.putExtra("MytitleName", "好友推荐");
                fragment.startActivity(intent);
                break;
            // 本地媒体
            case R.id.setLocalMediaLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Local_Media");
                intent = new Intent(fragment.getActivity(), LocalMediaActivity.class);
                fragment.startActivity(intent);
                break;
            // 看客飞屏
            case R.id.setDphdLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Dphd");
                intent = new Intent(fragment.getActivity(), SetDphdActivity.class);
                // isRemoteFeiping is passed as the string "0", not as a boolean.
                intent.putExtra("isRemoteFeiping", "0");
                fragment.startActivity(intent);
                break;
            // 奖品兑换
            case R.id.setActivitiesLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Award_Activity");
                // The prize row opens WebViewActivity with no extras.
                i = new Intent(fragment.getActivity(), WebViewActivity.class);
                fragment.startActivity(i);
                break;
            // 应用推荐
            case R.id.setAppRec:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_App_Rec");
                // App recommendations open DownLoadApkActivity from the download package.
                i = new Intent(fragment.getActivity(), DownLoadApkActivity.class);
                fragment.startActivity(i);
                break;
            // 设置
            case R.id.setSetUpLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_SetUp");
                intent = new Intent(fragment.getActivity(), SetSettingActivity.class);
                fragment.startActivity(intent);
                break;
            // 看客飞屏
            case R.id.setObvivexFlyScreenLayout:
                MobclickAgent.onEvent(fragment.getActivity(), "Set_Obvivex_FlyScreen");
                // This row shares its label comment with setDphdLayout but opens WifiListActivity
                // with flagWhere "more" instead of SetDphdActivity.
                intent = new Intent(fragment.getActivity(), WifiListActivity.class);
                intent.putExtra("flagWhere", "more");
                fragment.startActivity(intent);
                break;
        }
    }

}
