/*
 * Sends the demand-song request when the dialog is confirmed. It hides the keyboard, shows a long
 * progress toast, and reads the trimmed note from the dialog's text field. It then passes that
 * note, together with the song name, hash and remark captured at construction, to the fragment's
 * request method, and finally dismisses the dialog.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;

final class ConfirmDemandClickListener implements View.OnClickListener {

    private LiveRoomDemandSongFragment fragment;
    private EditText editText;

    private String songName;
    private String songHash;
    private String remark;
    private Dialog dialog;

    ConfirmDemandClickListener(LiveRoomDemandSongFragment fragment, EditText et, String name, String hash, String remark, Dialog dialog) {
        this.fragment = fragment;
        this.editText = et;

        this.songName = name;
        this.songHash = hash;
        this.remark = remark;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.hideKeyboard(fragment.activity, fragment.searchEdit);
        AppUtils.hideKeyboard(fragment.activity, editText);
        // The toast is kept on the fragment, where DemandSongCallback overwrites it once the
        // result arrives.
        fragment.toast = AppUtils.showLongToast(fragment.activity, R.string.fanxing_liveroom_demanding_song);
        // The text is read before the dialog is dismissed; an empty field yields an empty string,
        // not null.
        final String keyword = this.editText.getText().toString().trim();
        LiveRoomDemandSongFragment.requestDemandSong(fragment, songName, songHash, remark, keyword);
        dialog.dismiss();
    }
}
