package com.obvivex.video.search;

import android.view.View;
import android.widget.TextView;

import com.obvivex.video.R;

/**
 * One hot-keyword row's text view, looked up once.
 */
public class KeyWordViewHolder {
	private KeyWordTextAdapter adapter;
	private View rootView;
	private TextView textView;

	public KeyWordViewHolder(KeyWordTextAdapter adapter, View rootView) {
		this.adapter = adapter;
		this.rootView = rootView;
	}

	public TextView getTextView() {
		if (textView == null) {
			textView = (TextView) rootView.findViewById(R.id.search_hot_key_text);
		}
		return textView;
	}
}
