/*
 * Shows a list of strings as centered 18sp text views and colors the entries according to a
 * per-position selection flag array. Each call to setItemList rebuilds the flags to match the new
 * item count, with only the first entry selected. getView draws selected entries green and all
 * others white.
 */
package com.obvivex.video.player;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;

import java.util.List;

public class TeleAdapter extends MyAdapter<String> {
	private Context context;
	private String selectedText;

	public TeleAdapter(Context ctx) {
		this.context = ctx;
	}

	public TeleAdapter(Context context, String text) {
		this.context = context;
		this.selectedText = text;
	}

	/**
	 * Starts with one slot so the flag lookups work before any list has been set.
	 */
	private boolean[] selectedFlags = new boolean[1];

	private void resetSelectedFlags() {
		int size = getCount();
		if (size > 0) {
			selectedFlags = new boolean[size];
			for (int i = 0; i < size; i++) {
				selectedFlags[i] = false;
			}
			selectedFlags[0] = true;
		}
	}

	public void setSelectedFlags(int position, boolean b) {
		// A position past the end of the array is ignored rather than growing the array.
		if (selectedFlags != null && position < selectedFlags.length) {
			selectedFlags[position] = b;
		}
	}

	public boolean getSelectedFlags(int position) {
		if (selectedFlags != null && position < selectedFlags.length) {
			return selectedFlags[position];
		} else {
			return false;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;

		if (convertView == null) {
			view = new TextView(context);
		}
		// Rows are not focusable, so focus and clicks stay with the list itself.
		view.setFocusable(false);

		((TextView) view).setTextSize(18.0f);
		((TextView) view).setGravity(Gravity.CENTER);
		if (getSelectedFlags(position)) {
			((TextView) view).setTextColor(0xff00ff00);
		} else {
			((TextView) view).setTextColor(0xffffffff);
		}

		String value = getItem(position);
		((TextView) view).setText(value);

		return view;
	}

	@Override
	public void setItemList(List<String> list) {
		super.setItemList(list);
		// Flags are rebuilt after the new list is stored. For example, 3 items give the flags
		// true, false, false; an empty list keeps the old flags.
		int size = getCount();
		if (size > 0) {
			selectedFlags = new boolean[size];
			for (int i = 0; i < size; i++) {
				selectedFlags[i] = false;
			}
			selectedFlags[0] = true;
		}
	}
}
