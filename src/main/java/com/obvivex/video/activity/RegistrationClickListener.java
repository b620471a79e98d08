/*
 * Click handler for RegistrationActivity, switching on the view id. Three activity flags drive it.
 * agreed and girlChecked toggle with the two sex layouts and choose the sex code. boyChecked
 * toggles with the agreement layout and blocks registration while it is true. Registration builds
 * a RegisterPresenter from the trimmed email, password, sex code and birthday text.
 */
package com.obvivex.video.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;

class RegistrationClickListener implements View.OnClickListener {
	final RegistrationActivity activity;
	RegistrationClickListener(RegistrationActivity activity) {this.activity = activity;}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.registrationBtn:
				// The sex code starts empty, becomes "0" when agreed is set and then "1" when
				// girlChecked is set, so girlChecked wins when both are true.
				String mSex = "";
				if (activity.agreed == true) {
					mSex = "0";
				}
				if (activity.girlChecked == true) {
					mSex = "1";
				}
				// While boyChecked is true, only a toast is shown and no RegisterPresenter is
				// created.
				if (activity.boyChecked == true) {
					AppUiUtil.Toast("请勾选示例协议", 17, 0);
				} else {
					activity. registerHelper = new RegisterPresenter(activity, activity. emailEdit.getText().toString().trim(), activity. passwordEdit.getText().toString().trim(),
							mSex, activity. birthdayText.getText().toString().trim());
				}
				break;
			case R.id.registrationBackBtn:
				// A loginOutFlag of 1 sends the user to LandedActivity before this screen closes.
				if (activity.loginOutFlag ==1) {
					Intent intent = new Intent(activity, LandedActivity.class);
					activity.startActivity(intent);
					activity.finish();
				} else {
					activity.finish();
				}
				break;
			case R.id.registerbirthdayEdt:
				activity.showBirthdayPicker();
				break;
			case R.id.AgreementLayout:
				// The icon is shown exactly when boyChecked is about to flip to false, which is
				// when registration becomes allowed.
				if (activity. boyChecked == true) {
					activity. agreementPreIcon.setVisibility(View.VISIBLE);
				} else {
					activity. agreementPreIcon.setVisibility(View.GONE);
				}
				activity. boyChecked =  !activity. boyChecked;
				break;
			case R.id.obvivex_xieyi:
				AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(activity);
				mAlertDialog.setMessage(activity. inputStream2String()).setNegativeButton("返回", new CancelDialogListener(this)).show();
				break;
			case R.id.sexBoyLayout:
				// From agreed true, this shows only the boy icon, flips agreed to false and sets
				// girlChecked true; the sexGirlLayout case mirrors it with the flags swapped.
				if (activity.agreed == true) {
					activity. sexGirlPreIcon.setVisibility(View.GONE);
					activity. sexBoyPreIcon.setVisibility(View.VISIBLE);
					activity. agreed = !activity. agreed;
					activity. girlChecked = true;
				} else {
					activity. sexBoyPreIcon.setVisibility(View.GONE);
					activity. agreed = !activity. agreed;
				}
				break;
			case R.id.sexGirlLayout:
				if (activity.girlChecked == true) {
					activity. sexGirlPreIcon.setVisibility(View.VISIBLE);
					activity. sexBoyPreIcon.setVisibility(View.GONE);
					activity. girlChecked = !activity. girlChecked;
					activity. agreed = true;
				} else {
					activity. sexGirlPreIcon.setVisibility(View.GONE);
					activity. girlChecked = !activity. girlChecked;
				}
				break;
			default:
				break;
		}
	}
}
