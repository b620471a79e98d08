/*
 * Dispatches clicks on the personal data screen by view id. Back finishes the activity, the sex
 * and age rows always open their dialogs, and the logout row calls fetchUserInfo. The head image,
 * nickname, personalContentLayout and setUpdatePwdLayout entries open their dialogs only when
 * isThirdPartyLogin is false, so third-party accounts cannot open those dialogs here.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class PersonalClickListener implements View.OnClickListener {
    private final SetPersonalDataActivity activity;

    PersonalClickListener(SetPersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personalBackLayout:
                activity.finish();
                break;
            case R.id.setHeadPortrait://用户头像
                if (!activity.isThirdPartyLogin()) {
                    activity.showHeadImageDialog();
                }
                break;
            case R.id.setNickNameLayout://昵称
                if (!activity.isThirdPartyLogin()) {
                    // Touching outside cancels the nickname, email and birthdayDialog dialogs,
                    // because that is enabled just before each one is shown.
                    activity.nickNameDialog.setCanceledOnTouchOutside(true);
                    activity.nickNameDialog.show();
                }
                break;

            case R.id.setSexLayout:
                activity.showGenderDialog();
                break;

            case R.id.setAgeLayout:
                activity.showBirthdayDialog();
                break;
            case R.id.personalContentLayout:
                if (!activity.isThirdPartyLogin()) {
                    activity.emailDialog.setCanceledOnTouchOutside(true);
                    activity.emailDialog.show();
                }
                break;

            case R.id.setUpdatePwdLayout:
                if (!activity.isThirdPartyLogin()) {
                    // This entry shows the dialog held in birthdayDialog, while the age row goes
                    // through showBirthdayDialog instead.
                    activity.birthdayDialog.setCanceledOnTouchOutside(true);
                    activity.birthdayDialog.show();
                }
                break;
            case R.id.setLoginExit:
                // 退出登录
                activity.fetchUserInfo();
                break;
        }
    }

}
