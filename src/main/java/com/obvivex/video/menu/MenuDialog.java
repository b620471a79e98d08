package com.obvivex.video.menu;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvivex.video.utils.ToastUtils;

/**
 * The main menu's menu-key dialog: settings, help, remote control help, exit.
 */
class MenuDialog extends Dialog implements View.OnClickListener {
	final MenuActivity activity;
	private final Button settingsButton;
	private final Button helpButton;
	private final Button remoteButton;
	private final Button exitButton;

	MenuDialog(MenuActivity activity, int theme) {
		super(activity, theme);
		this.activity = activity;
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		settingsButton = add(layout, "设置");
		helpButton = add(layout, "帮助");
		remoteButton = add(layout, "遥控");
		exitButton = add(layout, "退出");
		setContentView(layout);
	}

	private Button add(LinearLayout layout, String text) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(this);
		layout.addView(button);
		return button;
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v == settingsButton) {
			activity.startActivity(new Intent(activity, SettingsActivity.class));
		} else if (v == helpButton) {
			activity.startActivity(new Intent(activity, HelpsActivity.class));
		} else if (v == remoteButton) {
			activity.startActivity(new Intent(activity, RemoteHelpActivity.class));
		} else if (v == exitButton) {
			ToastUtils.doExit(activity);
		}
	}
}
