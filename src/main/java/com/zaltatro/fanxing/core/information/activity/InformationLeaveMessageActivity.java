/*
 * Runs a message board for one user: a paged pull-to-refresh list of messages, plus dialogs to
 * reply, delete, copy and post. onCreate reads the board owner from the "uid" extra, picks the
 * title by whether that id matches the logged-in user, and calls refresh, which loads page 1
 * through a message-list request whose callback object holds this activity. Replies come from an
 * adapter row through onReply, or through onRightClick, and both go through showReplyDialog.
 * Sending goes through sendMessage and deleting through deleteMessage, and each shows a loading
 * dialog first, kept in loadingDialog so onDestroy can cancel it.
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
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;
import com.zaltatro.fanxing.core.information.adapter.LeaveMessageAdapter;
import com.zaltatro.fanxing.core.information.adapter.ReplyListener;
import com.zaltatro.fanxing.core.protocol.message.DeleteMessageProtocol;
import com.zaltatro.fanxing.core.protocol.message.MessageListProtocol;
import com.zaltatro.fanxing.core.protocol.message.AddMessageProtocol;
import com.zaltatro.fanxing.core.protocol.message.entity.MessageEntity;

/**
 * 留言板
 */
public class InformationLeaveMessageActivity extends BaseTitleActivity implements ReplyListener{
	private static final String TAG = InformationLeaveMessageActivity.class
			.getSimpleName();

	View loadingView;
	View refreshView;
	View noDataView;

	PullToRefreshListView listView;

	ImageDispatcher imageLoader;

	LeaveMessageAdapter adapter;

	Toast toast;
	/**
	 * Dialogs the screen may leave open; onDestroy cancels each one that is set.
	 */
	Dialog loadingDialog;
	Dialog actionDialog;
	
	/**
	 * Only one reply dialog lives at a time, because showReplyDialog dismisses the previous one
	 * before it builds the next.
	 */
	private Dialog replyDialog;

	int page = 1;
	private int pageSize = 20;

	/**
	 * NORMAL makes loadMessages show the loading panel and restart at page 1, REFRESH restarts at
	 * page 1 without hiding the list, and any other value keeps the current page.
	 */
	LoadState loadState = LoadState.NORMAL;

	private String userId;
	/**
	 * Set in onCreate by matching the uid extra against the logged-in user id, ignoring case.
	 */
	private int userType = 1; // 用户类型，1:我自己，2:其他用户

	/**
	 * Builds the reply, delete and copy menu for one message. Each option's listener receives the
	 * entity and the dialog, so it can act on that message and close the menu. The dialog is
	 * returned unshown.
	 */
	static Dialog createActionDialog(InformationLeaveMessageActivity activity, MessageEntity entity) {
		Dialog dialog = new Dialog(activity.activityContext, R.style.Fanxing_Dialog);
		dialog.setContentView(R.layout.fanxing_information_leavemessage_alertdialog);
		activity.adjustDialogWidth(dialog);
		TextView replyView = (TextView) dialog.findViewById(R.id.leavemessage_alertdialog_reply);
		TextView deleteView = (TextView) dialog.findViewById(R.id.leavemessage_alertdialog_delete);
		TextView copyView = (TextView) dialog.findViewById(R.id.leavemessage_alertdialog_copy);
		replyView.setOnClickListener(new ReplyMenuClickListener(activity, entity, dialog));
		deleteView.setOnClickListener(new DeleteMenuClickListener(activity, entity, dialog));
		copyView.setOnClickListener(new CopyMenuClickListener(activity, entity, dialog));
		return dialog;
	}

	@SuppressWarnings("deprecation")
	private void adjustDialogWidth(Dialog dialog) {
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// The dialog is four fifths of the display width; for example, a 1080-pixel display gives
		// 1080 * 4 / 5 = 864 pixels. Multiplying before dividing avoids losing precision to
		// integer division.
		int width = manager.getDefaultDisplay().getWidth() * 4 / 5;
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = width;
		// Dialogs set up here can be dismissed with the back key or a tap outside.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}

	static void deleteMessage(InformationLeaveMessageActivity activity, String messageId) {
		// The loading dialog is stored on the activity so onDestroy can cancel it if the screen
		// closes while the delete request is pending.
		activity.loadingDialog = DialogFactory.showLoadingDialog(activity.activityContext, R.string.fanxing_waiting);
		new DeleteMessageProtocol(activity.activityContext).deleteMessage(messageId, new LeaveMessageDeleteCallback(activity));
	}

	static void sendMessage(InformationLeaveMessageActivity activity, String userId, String content, String code) {
		// 用户id为空或以"-"开头时不发送
		if (!TextUtils.isEmpty(userId) && !userId.startsWith("-")) {
			// When the id check fails, nothing is sent and no loading dialog appears.
			activity.loadingDialog = DialogFactory.showLoadingDialog(activity.activityContext, R.string.fanxing_waiting);
			new AddMessageProtocol(activity.activityContext).addMessage(userId, content, code, new LeaveMessageOperationCallback(activity));
		}
	}

	/**
	 * Builds the send dialog with a message box, a code box, a code image, a send button and a
	 * cancel button. A non-empty name prefills the box with "回复" + name + ":" and puts the cursor
	 * after it; for example, name "Ann" gives "回复Ann:" with the cursor at 6. Any exception is
	 * logged and null is returned.
	 */
	private Dialog createReplyDialog(final String userId, final String name) {
		Dialog dialog= null;
		try{
			dialog = new Dialog(activityContext, R.style.Fanxing_Dialog);
			dialog.setContentView(R.layout.fanxing_information_leavemessage_send);
			adjustDialogWidth(dialog);
			EditText messageEdit = (EditText) dialog.findViewById(R.id.leavemessage_message_edit);
			EditText codeEdit = (EditText) dialog.findViewById(R.id.leavemessage_code_edit);
			ImageView codeImage = (ImageView) dialog.findViewById(R.id.leavemessage_code_image);
			Button sendBtn = (Button) dialog.findViewById(R.id.leavemessage_send_btn);
			Button cancleBtn = (Button) dialog.findViewById(R.id.leavemessage_cancle_btn);
	
			if (!TextUtils.isEmpty(name)) {
				String text = "回复" + name + ":";
				messageEdit.setText(text);
				messageEdit.setSelection(text.length());
			}
	
			// Loads the image with the "message" key; the same image view is handed to
			// ImageClickListener below.
			AppUtils.loadImageWithDeviceId(activityContext, codeImage, "message");
	
			// The send listener gets both edit boxes, the dialog and the recipient id, so it can
			// read both inputs and close the dialog itself.
			sendBtn.setOnClickListener(new LeaveMessageSendClickListener(this, messageEdit, codeEdit, dialog, userId));
			cancleBtn.setOnClickListener(new DialogDismissClickListener(this, dialog));
			codeImage.setOnClickListener(new ImageClickListener(this, codeImage));
		}catch(Exception e){
			Logger.logErrorTagged(TAG, e.getMessage());
			dialog = null;
		}
		return dialog;
	}
	
	final void showReplyDialog(final String userId, final String name){
		if(replyDialog != null){
			replyDialog.dismiss();
			replyDialog = null;
		}
		replyDialog = createReplyDialog(userId, name);
		replyDialog.show();
	}

	// 读取留言列表
	final void loadMessages() {
		if (loadState == LoadState.NORMAL) {
			loadingView.setVisibility(View.VISIBLE);
			refreshView.setVisibility(View.GONE);
			noDataView.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
		}

		if (loadState == LoadState.NORMAL || loadState == LoadState.REFRESH) {
			page = 1;
		}
		// A new protocol object is made for each load; page and pageSize select which slice of the
		// board is fetched, 20 messages per page.
		MessageListProtocol protocol = new MessageListProtocol(activityContext);
		protocol.loadMessages(userId, page, pageSize, new LeaveMessageListCallback(this));
	}

	/**
	 * Forces NORMAL so the reload covers the list with the loading panel and restarts at page 1;
	 * onCreate calls it once.
	 */
	final void refresh() {
		loadState = LoadState.NORMAL;
		loadMessages();
	}

	/**
	 * Each show method leaves exactly one of the loading, retry, empty and list views visible.
	 */
	static void showNoDataView(InformationLeaveMessageActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.GONE);
		activity.noDataView.setVisibility(View.VISIBLE);
		activity.listView.setVisibility(View.GONE);
	}

	static void showListView(InformationLeaveMessageActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.GONE);
		activity.noDataView.setVisibility(View.GONE);
		activity.listView.setVisibility(View.VISIBLE);
	}

	static void showRefreshView(InformationLeaveMessageActivity activity) {
		activity.loadingView.setVisibility(View.GONE);
		activity.refreshView.setVisibility(View.VISIBLE);
		activity.noDataView.setVisibility(View.GONE);
		activity.listView.setVisibility(View.GONE);
	}

	// 回复留言
	@Override
	public final void onReply(String userId, String name) {
		showReplyDialog( userId,name);
	}

	@Override
	protected final void onRightClick() {
		// Starts a new message to the board owner; the empty name means no reply prefix is
		// written.
		showReplyDialog(userId, "");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fanxing_common_listview_activity);

		userId = getIntent().getStringExtra("uid");
		userType = userId.equalsIgnoreCase(UserManager.getInstance().getUserId())?1:2;

		imageLoader = new ImageDispatcher(activityContext);
		adapter = new LeaveMessageAdapter(activityContext, imageLoader);
		// Registers this activity as the adapter's ReplyListener, which is the route into onReply.
		adapter.setReplyListener(this);

		CommonTitleEntity titleEntity = new CommonTitleEntity();
		// userType can only be 1 or 2 here, so one of the two titles is always set.
		if(userType == 1){
			titleEntity.title = getString(R.string.fanxing_my_information_leavemessage_title);
		}else if(userType == 2){
			titleEntity.title = getString(R.string.fanxing_ta_information_table_msg);
		}
		titleEntity.rightType = CommonTitleEntity.TITLE_RIGHT_TYPE_IMAGE;
		titleEntity.rightImageRid = R.drawable.fanxing_my_leavemessage_send;
		bindTitle(titleEntity);

		loadingView = findViewById(R.id.loading_view);
		refreshView = findViewById(R.id.refresh_view);
		noDataView = findViewById(R.id.nodata_view);

		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		listView.setMode(Mode.BOTH);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new LeaveMessageScrollListener(this));
		listView.setOnItemClickListener(new LeaveMessageItemClickListener(this));
		listView.setOnRefreshListener(new LeaveMessageRefreshListener(this));

		((TextView)refreshView.findViewById(R.id.refresh_text)).setOnClickListener(new LeaveMessageRefreshClickListener(this));

		refresh();
	}

	@Override
	public void onDestroy() {
		// Cancels whatever toast and dialogs are still referenced so none of them outlives the
		// activity's window.
		super.onDestroy();
		if (toast != null)
			toast.cancel();
		if (loadingDialog != null)
			loadingDialog.cancel();
		if (actionDialog != null)
			actionDialog.cancel();
		if (replyDialog != null){
			replyDialog.cancel();
		}
	}
}
