package com.obvivex.video.logo;

import android.widget.ImageView;

import com.obvivex.video.R;

/**
 * Puts the product logo into a screen's title bar.
 */
public class LogoManager {

	public static void setLogoChangeForVersion(ImageView logoView) {
		if (logoView != null) {
			logoView.setImageResource(R.drawable.logo);
		}
	}
}
