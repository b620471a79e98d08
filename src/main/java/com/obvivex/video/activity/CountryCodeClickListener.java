/*
 * Opens the country code picker from the find-password screen, started for a result with request
 * code 0 so the picked code can come back to this activity.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

class CountryCodeClickListener implements View.OnClickListener {
    final UserPhoneFindPassWordActivity activity;

    CountryCodeClickListener(UserPhoneFindPassWordActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity, UserPhoneCountryCodeActivity.class);
        this.activity.startActivityForResult(i, 0);

    }

}
