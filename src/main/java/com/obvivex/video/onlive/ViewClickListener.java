package com.obvivex.video.onlive;

import android.view.View;

import com.obvivex.video.R;

/**
 * The live dialog's buttons: back and close dismiss it, the play icon and the media button play
 * the channel, the three tabs switch between the programme guide, the hot shows and the episode
 * list, the three option buttons switch between the detail, the comments and the share list, the
 * description or its arrow opens or folds the whole text, and the extra button or the share
 * title opens or folds the share grid.
 */
class ViewClickListener implements View.OnClickListener {

	final TVDialog dialog;

	ViewClickListener(TVDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvdialog_back_button:
		case R.id.tvdialog_close_button:
			if (TVDialog.oneMovieOpDialog != null)
				TVDialog.oneMovieOpDialog.dismiss();
			break;
		case R.id.tvdialog_play_icon:
		case R.id.tvdialog_media_button:
			dialog.epgPlayOnclick();
			break;
		case R.id.tvdialog_tab_left_button:
			dialog.setTabBackground(v.getId());
			showOnly(dialog.epgGridView, dialog.hitGridView, dialog.episodeListView);
			break;
		case R.id.tvdialog_tab_center_button:
			dialog.setTabBackground(v.getId());
			showOnly(dialog.hitGridView, dialog.epgGridView, dialog.episodeListView);
			break;
		case R.id.tvdialog_tab_right_button:
			dialog.setTabBackground(v.getId());
			showOnly(dialog.episodeListView, dialog.epgGridView, dialog.hitGridView);
			break;
		case R.id.tvdialog_option_button_1:
			TVDialog.access$200(dialog, v.getId());
			showOnly(dialog.contentLayout, dialog.commentLayout, dialog.listLayout);
			break;
		case R.id.tvdialog_option_button_2:
			TVDialog.access$200(dialog, v.getId());
			showOnly(dialog.commentLayout, dialog.contentLayout, dialog.listLayout);
			break;
		case R.id.tvdialog_option_button_3:
			TVDialog.access$200(dialog, v.getId());
			showOnly(dialog.listLayout, dialog.contentLayout, dialog.commentLayout);
			break;
		case R.id.tvdialog_description_view:
		case R.id.tvdialog_collapse_button:
			// The description shows three lines until it is opened.
			if (dialog.descriptionView.getMaxLines() == 3) {
				dialog.descriptionView.setMaxLines(Integer.MAX_VALUE);
			} else {
				dialog.descriptionView.setMaxLines(3);
			}
			break;
		case R.id.tvdialog_extra_button:
		case R.id.tvdialog_share_title_view:
			dialog.shareGridView.setVisibility(dialog.shareGridView.getVisibility() == View.VISIBLE
					? View.GONE : View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/** Shows one panel of a group and hides the others. */
	private static void showOnly(View shown, View... hidden) {
		shown.setVisibility(View.VISIBLE);
		for (View view : hidden)
			view.setVisibility(View.GONE);
	}
}
