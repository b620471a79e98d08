/*
 * Lists the comments of one photo in a pull-to-refresh list and lets the user post, reply to,
 * delete or copy comments. onCreate wires the adapter and the listener classes of this package,
 * then reloadComments starts the first page request. loadState, pageIndex, the adapter and the
 * state views are package-visible fields that those listeners and callbacks read and update when
 * results arrive. The show helpers and a first load each make one of four views visible (loading,
 * retry, no data, list). Each open dialog is kept in a field so it can be replaced, and it is
 * cancelled in onDestroy.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;
import com.zaltatro.fanxing.core.information.adapter.CommentAdapter;
import com.zaltatro.fanxing.core.information.adapter.SubmitListener;
import com.zaltatro.fanxing.core.protocol.photo.DeleteDiscussRequest;
import com.zaltatro.fanxing.core.protocol.photo.GetCommentRequest;
import com.zaltatro.fanxing.core.protocol.photo.DiscussRequest;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoCommentEntity;

public class PhotoCommentActivity extends BaseTitleActivity implements SubmitListener {
    private static final String TAG = PhotoCommentActivity.class.getSimpleName();
    View loadingView;
    View refreshView;
    View nodataView;
    PullToRefreshListView listView;
    CommentAdapter adapter;
    ImageDispatcher imageLoader;
    Toast toast;
    Dialog loadingDialog;
    Dialog actionDialog;
    /**
     * 1-based page number. loadComments resets it to 1 for NORMAL and REFRESH, and
     * CommentLoadCallback increments it after each delivered page.
     */
    int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Tells loadComments and CommentLoadCallback whether this is a first load (loading view,
     * replace items), a pull-down refresh (replace items) or a pull-up load-more (append).
     */
    LoadState loadState = LoadState.NORMAL;
    /**
     * Replaced in onCreate by the photo_id intent extra. It is sent with every page request and
     * used by the title-bar post button.
     */
    private String photoId = "";
    private Dialog replyDialog;

    /**
     * Builds but does not show the dialog of actions on one comment. Each of the three text
     * buttons gets a listener holding the activity, the comment entity and the dialog itself. The
     * method is static so CommentItemClickListener can call it with the activity.
     */
    static Dialog createActionDialog(PhotoCommentActivity activity, PhotoCommentEntity entity) {
        Dialog dialog = new Dialog(activity.activityContext, R.style.Fanxing_Dialog);
        dialog.setContentView(R.layout.fanxing_information_leavemessage_alertdialog);
        activity.sizeDialog(dialog);
        TextView replyText = (TextView) dialog.findViewById(R.id.leavemessage_alertdialog_reply);
        TextView deleteText = (TextView) dialog.findViewById(R.id.leavemessage_alertdialog_delete);
        TextView copyText = (TextView) dialog.findViewById(R.id.leavemessage_alertdialog_copy);
        replyText.setOnClickListener(new CommentReplyClickListener(activity, entity, dialog));
        deleteText.setOnClickListener(new CommentDeleteClickListener(activity, entity, dialog));
        copyText.setOnClickListener(new CommentCopyClickListener(activity, entity, dialog));
        return dialog;
    }

    // Dialog width is four fifths of the screen width
    private void sizeDialog(Dialog dialog) {
        // Shifting left by 2 multiplies by 4 before dividing by 5, so truncation happens once; a
        // 720 px wide display gives 2880 / 5 = 576 px.
        dialog.getWindow().getAttributes().width = (((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth() << 2) / 5;
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * The waiting dialog is stored in loadingDialog, where PhotoDeleteCallback cancels it on
     * either outcome.
     */
    static void deleteComment(PhotoCommentActivity activity, String commentId) {
        activity.loadingDialog = DialogFactory.showLoadingDialog(activity.activityContext, R.string.fanxing_waiting);
        new DeleteDiscussRequest(activity.activityContext).deleteDiscuss(commentId, new PhotoDeleteCallback(activity));
    }

    static void submitComment(PhotoCommentActivity activity, String photoId, String content, String code) {
        // When the photo id is empty or starts with "-", nothing is sent and no waiting dialog
        // appears.
        if (!TextUtils.isEmpty(photoId) && !photoId.startsWith("-")) {
            activity.loadingDialog = DialogFactory.showLoadingDialog(activity.activityContext,
                    R.string.fanxing_waiting);
            new DiscussRequest(activity.activityContext).discuss(photoId, content, code,
                    new PhotoSubmitCallback(activity));
        }
    }

    /**
     * Builds the post/reply dialog with a message field, a code field with its image, and send and
     * cancel buttons. A non-empty atFriend prefills the message with the reply prefix, the name
     * and a colon, and puts the cursor after it; for example, "abc" gives 回复abc: with the cursor
     * at index 6. Any exception while building is logged and null is returned.
     */
    private Dialog createReplyDialog(String photoId, String atFriend) {
        Dialog dialog;
        try {
            dialog = new Dialog(this.activityContext, R.style.Fanxing_Dialog);
            dialog.setContentView(R.layout.fanxing_information_leavemessage_send);
            sizeDialog(dialog);
            EditText contentText = (EditText) dialog.findViewById(R.id.leavemessage_message_edit);
            EditText codeEdit = (EditText) dialog.findViewById(R.id.leavemessage_code_edit);
            ImageView codeImage = (ImageView) dialog.findViewById(R.id.leavemessage_code_image);
            Button submitBtn = (Button) dialog.findViewById(R.id.leavemessage_send_btn);
            Button cancelBtn = (Button) dialog.findViewById(R.id.leavemessage_cancle_btn);
            if (!TextUtils.isEmpty(atFriend)) {
                String inputStr = "回复" + atFriend + ":";
                contentText.setText(inputStr);
                contentText.setSelection(inputStr.length());
            }
            AppUtils.loadImageWithDeviceId(this.activityContext, codeImage, "photodiscuss");
            // The send listener is given the two fields themselves, not their text, so the content
            // and code it uses are whatever they hold when the button is pressed.
            submitBtn.setOnClickListener(new SendCommentClickListener(
                    this, contentText, codeEdit, dialog, photoId));
            cancelBtn.setOnClickListener(new DismissClickListener(this, dialog));
            codeImage.setOnClickListener(new PhotoDiscussClickListener(this, codeImage));
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, e.getMessage());
            dialog = null;
        }
        return dialog;
    }

    /**
     * Reached from onSubmit (this activity is the adapter's SubmitListener) with a comment's photo
     * id and name, and from the title-bar button with an empty name. Any earlier reply dialog is
     * dismissed first.
     */
    final void showReplyDialog(String photoId, String atFriend) {
        if (this.replyDialog != null) {
            this.replyDialog.dismiss();
            this.replyDialog = null;
        }
        this.replyDialog = createReplyDialog(photoId, atFriend);
        this.replyDialog.show();
    }

    /**
     * Starts one page request, whose result goes to CommentLoadCallback. Only a first load hides
     * everything behind the loading view; refresh and load-more leave the current view as it is.
     */
    final void loadComments() {
        if (this.loadState == LoadState.NORMAL) {
            this.loadingView.setVisibility(View.VISIBLE);
            this.refreshView.setVisibility(View.GONE);
            this.nodataView.setVisibility(View.GONE);
            this.listView.setVisibility(View.GONE);
        }
        if (this.loadState == LoadState.NORMAL || this.loadState == LoadState.REFRESH) {
            this.pageIndex = 1;
        }
        new GetCommentRequest(this.activityContext).getComment(this.photoId, this.pageIndex, this.pageSize,
                new CommentLoadCallback(this));
    }

    /**
     * Forces a full first load from page 1. It is used at creation and after a successful delete
     * or post.
     */
    final void reloadComments() {
        this.loadState = LoadState.NORMAL;
        loadComments();
    }

    /**
     * Each of the three static show helpers makes exactly one of the four state views visible.
     * They are static so the callback and listener classes can call them with the activity.
     */
    static void showNoDataView(PhotoCommentActivity activity) {
        activity.loadingView.setVisibility(View.GONE);
        activity.refreshView.setVisibility(View.GONE);
        activity.nodataView.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
    }

    static void showListView(PhotoCommentActivity activity) {
        activity.loadingView.setVisibility(View.GONE);
        activity.refreshView.setVisibility(View.GONE);
        activity.nodataView.setVisibility(View.GONE);
        activity.listView.setVisibility(View.VISIBLE);
    }

    static void showRefreshView(PhotoCommentActivity activity) {
        activity.loadingView.setVisibility(View.GONE);
        activity.refreshView.setVisibility(View.VISIBLE);
        activity.nodataView.setVisibility(View.GONE);
        activity.listView.setVisibility(View.GONE);
    }

    @Override
    public final void onSubmit(String photoId, String atFriend) {
        showReplyDialog(photoId, atFriend);
    }

    @Override
    protected final void onRightClick() {
        // The title-bar button opens the dialog with no reply prefix, for a new comment on this
        // photo.
        showReplyDialog(this.photoId, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanxing_common_listview_activity);
        this.photoId = getIntent().getStringExtra("photo_id");
        this.imageLoader = new ImageDispatcher(this.activityContext);
        this.adapter = new CommentAdapter(this.activityContext, this.imageLoader);
        this.adapter.setSubmitListener(this);
        CommonTitleEntity titleEntity = new CommonTitleEntity();
        titleEntity.title = getString(R.string.fanxing_photo_comment_title);
        titleEntity.rightType = CommonTitleEntity.TITLE_RIGHT_TYPE_IMAGE;
        titleEntity.rightImageRid = R.drawable.fanxing_my_leavemessage_send;
        bindTitle(titleEntity);
        this.loadingView = findViewById(R.id.loading_view);
        this.refreshView = findViewById(R.id.refresh_view);
        this.nodataView = findViewById(R.id.nodata_view);
        this.listView = (PullToRefreshListView) findViewById(R.id.list_view);
        // BOTH enables pull-down and pull-up, which CommentRefreshListener maps to REFRESH and
        // LOADMORE.
        this.listView.setMode(PullToRefreshBase.Mode.BOTH);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnScrollListener(new PhotoCommentScrollListener(this));
        this.listView.setOnItemClickListener(new CommentItemClickListener(this));
        this.listView.setOnRefreshListener(new CommentRefreshListener(this));
        ((TextView) this.refreshView.findViewById(R.id.refresh_text))
                .setOnClickListener(new PhotoCommentClickListener(this));
        // Runs last, so the views, adapter and listeners that the request and its callback touch
        // are already set up.
        reloadComments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the toast and every dialog still referenced, so none outlives the activity.
        if (this.toast != null) {
            this.toast.cancel();
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.cancel();
        }
        if (this.actionDialog != null) {
            this.actionDialog.cancel();
        }
        if (this.replyDialog != null) {
            this.replyDialog.cancel();
        }
    }
}
