package com.obvivex.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.meta.VideoInfo;

/**
 * The older TV screens' video dialog: a video's title and sub-title over a comment field that
 * voice or search input can fill. One dialog floats at a time.
 */
public class MovieDialog extends Dialog {

	private static MovieDialog floatDialog;

	public EditText edCommtent;

	private TextView titleView;

	private TextView subTitleView;

	public MovieDialog(Context context) {
		super(context);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		titleView = new TextView(context);
		subTitleView = new TextView(context);
		edCommtent = new EditText(context);
		root.addView(titleView);
		root.addView(subTitleView);
		root.addView(edCommtent);
		setContentView(root);
	}

	/** The space screen's dialog for the video at position in its history, favourites or recommendations. */
	public MovieDialog(Context context, int position, int index, int listType) {
		this(context);
	}

	public void showVideoInfo(VideoInfo info) {
		if (info != null) {
			titleView.setText(info.getTitle());
			subTitleView.setText(info.getmSubTitle());
		}
		removeFloatView();
		floatDialog = this;
		show();
	}

	public void CancelDialog() {
		if (floatDialog == this) {
			floatDialog = null;
		}
		if (isShowing()) {
			dismiss();
		}
	}

	public static void removeFloatView() {
		if (floatDialog != null) {
			floatDialog.CancelDialog();
		}
	}
}
