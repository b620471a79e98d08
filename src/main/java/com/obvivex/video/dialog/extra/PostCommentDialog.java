/*
 * Dialog for writing a comment on a video or a reply to one. The TextWatcher methods cap the text
 * box at 300 characters and keep the remaining-count label current. On submit it picks a video id
 * from item and sends either a new comment through AddCommentTask or, when sourceId is set, a
 * reply through AddReplyTask; it then hides the keyboard and dismisses. The callbacks later reset
 * the field and counter and notify the BooleanStringListener set by setAddCommentInterToAddData.
 * Callers must assign imm before submit.
 */
package com.obvivex.video.dialog.extra;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.callbacks.player.BooleanStringListener;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.asynctask.AddCommentTask;
import com.obvivex.video.asynctask.AddReplyTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoTypeCode;

/**
 * 视频详情评论窗口
 */
public class PostCommentDialog extends Dialog implements TextWatcher, View.OnClickListener {

    /**
     * Public, and read by both callbacks, which clear it after a successful post.
     */
    public EditText videoDetailsFilmCriticEdit;

    Context context;

    /**
     * 剩余字符数
     **/
    TextView remainingCountText;
    // 发表评论按钮
    private ImageButton submitButton;
    private int selectionStart;
    private int selectionEnd;
    /**
     * Set in beforeTextChanged and read in afterTextChanged for the length check.
     */
    private CharSequence currentText;
    /**
     * Never assigned in this class. Whoever creates the dialog must set it, because submit hides
     * the keyboard through it.
     */
    public InputMethodManager imm;

    BooleanStringListener callback;

    private VideoBaseInfo item;

    /**
     * One Toast reused for every message from this dialog and passed to UiUtils.ToastTextShort.
     */
    Toast toast;
    /**
     * A null or empty value makes submit post a new comment; any other value makes it post a reply
     * carrying this id.
     */
    private String sourceId;

    /**
     * Sets only the toast; context, item and sourceId stay null.
     */
    public PostCommentDialog(Context context) {
        super(context);

        toast = new Toast(context);
    }

    public PostCommentDialog(Context context, int theme,
                             VideoBaseInfo item) {
        super(context, theme);
        this.context = context;
        this.item = item;

        toast = new Toast(context);

        sourceId = null;
    }

    public PostCommentDialog(Context context, int theme,
                             VideoBaseInfo item, String sourceId) {
        super(context, theme);
        this.context = context;
        this.item = item;

        toast = new Toast(context);

        this.sourceId = sourceId;
    }

    /**
     * Walks from the last character toward the first. Whenever the character at length-1 is "\n",
     * replace removes every newline at once, which can leave the string shorter than length, hence
     * the bound check. For example, "a\nb\n" finds "\n" at length 4 and becomes "ab". Length 3 is
     * then skipped and lengths 2 and 1 hold no newline, so the result is "ab".
     */
    final String stripNewlines(String s) {
        int length = s.length();

        for (; length > 0; length--) {
            // 替换会一次去掉所有换行，字符串可能已比当前位置短
            if (length <= s.length()) {
                String tmp = s.subSequence(length - 1, length).toString();
                if (tmp.equals("\n")) {
                    s = s.replace(s.subSequence(length - 1, length).toString(), "");
                }
            }
        }

        return s;

    }

    /**
     * 发表评论
     */
    private void postComment(String videoId, String videoType, String text) {
        // The task sends the stripped text, while the callback gets the raw text and strips it
        // only when it notifies the listener.
        String token = AppPreferences.getSharedPreferences(context, "token");
        new AddCommentTask(context, videoId, videoType,
                stripNewlines(text), token, new AddCommentCallback(this, text))
                .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * 回复评论
     **/
    private void postReply(String videoId, String videoType, String text) {
        String token = AppPreferences.getSharedPreferences(context, "token");
        // Works like postComment but also passes sourceId, and its callback shows no toasts.
        AddReplyTask m = new AddReplyTask(context, videoId, videoType,
                stripNewlines(text), token, sourceId, new PostReplyCallback(this, text));
        m.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The selection is read after the edit, so the cursor sits just past the character just
        // typed.
        selectionStart = videoDetailsFilmCriticEdit.getSelectionStart();
        selectionEnd = videoDetailsFilmCriticEdit.getSelectionEnd();

        LogUtil.out("post:" + currentText.length());
        // Over the limit, the range from one before the cursor to the selection end is deleted.
        // For example, typing a 301st character at the end puts the cursor at 301, so range
        // 300–301 is removed and the length is back to 300.
        if (currentText.length() > 300) {
            UiUtils.ToastTextShort(context, toast, "已超出输入范围");
            editable.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            videoDetailsFilmCriticEdit.setText(editable);
            // Puts the cursor back at the position saved before setText, which would otherwise
            // move it.
            videoDetailsFilmCriticEdit.setSelection(tempSelection);
        } else {
            // The remaining count is 300 minus the length; for example, 120 characters shows 180.
            remainingCountText.setText(300 - currentText.length() + "");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count,
                                  int after) {
        // Stores the sequence passed in here, and afterTextChanged measures its length.
        currentText = text;
        LogUtil.out("beforeTextChanged");
    }

    /**
     * 发表
     * */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.videoDetailsSubmit) {
            String videoId;
            // item.id is preferred; videoId is used only when id is empty.
            if (TextUtils.isEmpty(item.id)) {
                videoId = item.videoId;
            } else {
                videoId = item.id;
            }

            // sourceId alone decides between a new comment and a reply.
            if (sourceId == null || TextUtils.isEmpty(sourceId)) {
                postComment(videoId, VideoTypeCode.getVideoType(item.classId),
                        videoDetailsFilmCriticEdit.getText().toString().trim());
            } else {
                postReply(videoId, VideoTypeCode.getVideoType(item.classId),
                        videoDetailsFilmCriticEdit.getText().toString().trim());
            }
            // The dialog is dismissed straight after sending. The result arrives later through the
            // callbacks, which still update this dialog's views.
            imm.hideSoftInputFromWindow(videoDetailsFilmCriticEdit.getWindowToken(), 0);

            dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 自定义界面
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.post_comment_dialog);
        videoDetailsFilmCriticEdit = (EditText) findViewById(ViewIds.videoDetailsFilmCriticEdit);
        submitButton = (ImageButton) findViewById(ViewIds.videoDetailsSubmit);
        remainingCountText = (TextView) findViewById(ViewIds.videoDetailsNumber);
        submitButton.setOnClickListener(this);
        // The dialog is its own TextWatcher, so every edit passes through the 300-character check.
        videoDetailsFilmCriticEdit.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.out("post:" + s);
    }

    /**
     * Optional; both callbacks check for null before notifying.
     */
    public void setAddCommentInterToAddData(
            BooleanStringListener callback) {
        this.callback = callback;
    }


}
