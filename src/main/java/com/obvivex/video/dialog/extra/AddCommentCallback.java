/*
 * Handles the server reply to a new comment posted from PostCommentDialog. On code SCC_002 it
 * shows a success toast, clears the input and resets the counter to the 300 limit. It then passes
 * the comment, with newlines removed, to the dialog's listener if one is set. Any other code shows
 * a failure toast.
 */
package com.obvivex.video.dialog.extra;

import com.obvivex.storage.AppLog;
import com.obvivex.video.callbacks.player.PlayerCResult3Listener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.lib.UiUtils;

/**
 * 增加评论回调
 */
class AddCommentCallback implements PlayerCResult3Listener {

    final PostCommentDialog owner;

    private final String articleText;

    AddCommentCallback(PostCommentDialog dialog, String s) {
        this.owner = dialog;
        this.articleText = s;
    }

    @Override
    public void back(ResponseStatus responseStatus) {
        AppLog.debug(responseStatus.toString());
        // The constant is compared first, so a null code counts as failure instead of throwing.
        if ("SCC_002".equals(responseStatus.getCode())) {
            UiUtils.ToastTextShort(owner.context, owner.toast, "评论成功");
            owner.videoDetailsFilmCriticEdit.setText("");
            owner.remainingCountText.setText("300");
            // 如果有新评论数据就刷新

            if (owner.callback != null) {
                // Uses the raw text captured at submission and strips newlines again, so the
                // listener gets the same text the server was sent.
                owner.callback.back(true, owner.stripNewlines(this.articleText));

            }
        } else {
            UiUtils.ToastTextShort(owner.context, owner.toast, "添加评论失败");
        }
    }
}
