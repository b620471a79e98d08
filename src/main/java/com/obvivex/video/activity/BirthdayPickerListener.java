/*
 * Takes the date chosen in a DatePickerDialog, stores it in RegistrationActivity's shared calendar
 * and shows it as yyyy-MM-dd text in the birthday field.
 */
package com.obvivex.video.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class BirthdayPickerListener implements DatePickerDialog.OnDateSetListener {
	final RegistrationActivity activity;
	BirthdayPickerListener(RegistrationActivity activity) {this.activity = activity;}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
		activity. calendar.set(Calendar.YEAR, year);
		activity. calendar.set(Calendar.MONTH, monthOfYear);
		activity. calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		// DatePicker months are zero-based like Calendar's, so year 1990, monthOfYear 0 and day 5
		// format as 1990-01-05.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		activity. birthdayText.setText(sDateFormat.format(activity. calendar.getTime()));
	}
}
