package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for ShareSDK's one-key share panel. Sharing is not available here: show() says so and
 * shares nothing. isShareFlag tells the players whether a share is in progress; it never is.
 */
public class OnekeyShare {

	public boolean isShareFlag = false;

	public void disableSSOWhenAuthorize() {
	}

	public void setTitle(String title) {
	}

	public void setTitleUrl(String titleUrl) {
	}

	public void setText(String text) {
	}

	public void setImageUrl(String imageUrl) {
	}

	public void setUrl(String url) {
	}

	public void setPlatform(String platform) {
	}

	public void show(Context context) {
		Toast.makeText(context, "share not available", Toast.LENGTH_SHORT).show();
	}
}
