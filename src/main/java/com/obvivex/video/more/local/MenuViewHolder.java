package com.obvivex.video.more.local;

import android.view.View;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * One device row's text view, looked up once.
 */
public class MenuViewHolder {
	private LocalMenuAdapter adapter;
	private View rootView;
	private TextView textView;

	public MenuViewHolder(LocalMenuAdapter adapter, View rootView) {
		this.adapter = adapter;
		this.rootView = rootView;
	}

	public TextView getTextView() {
		if (textView == null) {
			textView = (TextView) rootView.findViewById(R.id.item_div_text);
		}
		return textView;
	}
}
