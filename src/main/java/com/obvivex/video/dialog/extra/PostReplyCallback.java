/*
 * Handles the reply-post result for PostCommentDialog. On SCC_002 it clears the input, resets the
 * counter to 300 and, if a listener is set, passes it true with the newline-stripped reply text.
 * Any other code is ignored without a toast.
 */
package com.obvivex.video.dialog.extra;

import com.obvivex.video.callbacks.player.PlayerCResult3Listener;
import com.obvivex.video.entities.lib.ResponseStatus;

/**
 * 回复评论回调
 */
class PostReplyCallback implements PlayerCResult3Listener {

    final PostCommentDialog owner;

    private final String text;

    PostReplyCallback(PostCommentDialog dialog, String s) {
        this.owner = dialog;
        this.text = s;
    }

    @Override
    public void back(ResponseStatus responseStatus) {
        // The constant is compared first, so a null code counts as failure instead of throwing.
        if ("SCC_002".equals(responseStatus.getCode())) {
            owner.videoDetailsFilmCriticEdit.setText("");
            owner.remainingCountText.setText("300");

            if (owner.callback != null) {
                owner.callback.back(true, owner.stripNewlines(this.text));
            }
        }

    }
}
