/*
 * Two-button prompt dialog built on the prompt_dialog layout. The submit and cancel views share
 * this dialog as their click listener. Every click is forwarded unchanged to the ViewClickListener
 * set by setHeadImageInter, which must tell the buttons apart by the view it receives. The dialog
 * never dismisses itself.
 */
package com.obvivex.video.dialog.extra;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvivex.video.callbacks.player.ViewClickListener;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;

public class PromptDialog extends Dialog implements View.OnClickListener {


	private TextView submitButton;
	private TextView cancelButton;
	private Context context;


	public PromptDialog(Context context) {
		super(context);
		this.context = context;
	}

	public PromptDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;

	}

	@Override
	public void onClick(View view) {
			// The listener is called without a null check, so setHeadImageInter must be called
			// before any button is clicked.
			listener.back(view);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.prompt_dialog);
		submitButton = (TextView) findViewById(ViewIds.submitBtn);
		cancelButton = (TextView) findViewById(ViewIds.submitcancelBtn);
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	private ViewClickListener listener;
	/**
	 * Holds a single listener; a later call replaces the earlier one.
	 */
	public void setHeadImageInter(ViewClickListener listener) {
		this.listener = listener;
	}
}
