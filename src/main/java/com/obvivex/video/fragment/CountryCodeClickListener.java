/*
 * Opens the country-code picker when the country-code label is tapped.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.activity.UserPhoneCountryCodeActivity;

class CountryCodeClickListener implements View.OnClickListener {
	final RegisterPhoneFragment owner;

	CountryCodeClickListener(final RegisterPhoneFragment registerPhoneFragment) {
		owner = registerPhoneFragment;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(owner.getActivity(),
				UserPhoneCountryCodeActivity.class);
		// It is started through the fragment rather than the activity, so the result for request
		// code 0 is delivered back to this fragment.
		owner.startActivityForResult(intent, 0);
	}
}
