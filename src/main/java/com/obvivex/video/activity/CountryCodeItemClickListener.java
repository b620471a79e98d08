/*
 * Handles a tap in the phone country-code list. A supported country is returned to the caller as a
 * RESULT_OK result and the screen closes; an unsupported one only shows a toast.
 */
package com.obvivex.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obvivex.video.view.sms.country.CountryItemClickListener;
import com.obvivex.video.view.sms.country.GroupListView;

class CountryCodeItemClickListener implements CountryItemClickListener {
	final UserPhoneCountryCodeActivity activity;

	CountryCodeItemClickListener(UserPhoneCountryCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(GroupListView parent, View v, int groupPosition, int childPosition) {
		String ids = "";

		// Negative child positions are ignored, so only taps on a country row act.
		if (childPosition >= 0) {
			String[] country = activity.countryList.getCountry(groupPosition, childPosition);
			// A country counts as supported when its entry at index 1 is a key of the static
			// countryRules map, and while that map is null every country is rejected.
			if (UserRegisterActivity.countryRules != null && UserRegisterActivity.countryRules.containsKey(country[1])) {
				ids = country[2];
				String phoneCode = country[1];
				Intent intent = new Intent(activity, UserRegisterActivity.class);
				// Index 1 of the country entry is the value returned, under the extra key "ids".
				intent.putExtra("ids", phoneCode);
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			} else {
				Toast.makeText(activity, "不支持当前国际", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
