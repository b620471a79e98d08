/*
 * Shows a country list whose item clicks go to CountryCodeItemClickListener, which holds this
 * activity.
 */
package com.obvivex.video.activity;

import android.os.Bundle;

import com.obvivex.video.R;
import com.obvivex.video.view.sms.country.CountryListView;

public class UserPhoneCountryCodeActivity extends BaseMainActivity {
  CountryListView countryList;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_countrycode);
    
    countryList = (CountryListView)findViewById(R.id.countrylst);
    countryList.setOnItemClickListener(new CountryCodeItemClickListener(this));
  }
}
