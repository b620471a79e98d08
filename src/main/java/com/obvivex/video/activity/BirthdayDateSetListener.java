/*
 * Handles the date picked in the birthday dialog of SetPersonalDataActivity. It copies the year,
 * month and day into the activity's shared calendar and shows the loading dialog. It then sends
 * the date as a yyyy-MM-dd string, with the stored token, through UpdateUserBirthTask.
 * BirthdayUpdateCallback receives the result along with the same formatter.
 */
package com.obvivex.video.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.obvivex.video.task.UpdateUserBirthTask;
import com.obvivex.video.util.lib.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
	final SetPersonalDataActivity activity;
	BirthdayDateSetListener(SetPersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker datePicker, int i, int j, int k) {
		// The activity's isDatePickerOpen flag is cleared before the task starts, so a second
		// onDateSet while the flag is false sends nothing; the flag must be true again before
		// another date can be sent.
		if (activity.isDatePickerOpen) {
			activity.isDatePickerOpen = false;
			activity.calendar.set(Calendar.YEAR, i);
			// DatePicker reports months from zero, which matches Calendar.MONTH, so j is stored
			// unchanged.
			activity.calendar.set(Calendar.MONTH, j);
			activity.calendar.set(Calendar.DAY_OF_MONTH, k);
			final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			activity.loadingDialog.show();
			String token = AppPreferences.getSharedPreferences(
					activity, "token");
			new UpdateUserBirthTask(
					activity,
					format.format(activity.calendar
							.getTime()), token,
					new BirthdayUpdateCallback(this, format))
					.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
		}
	}

}
