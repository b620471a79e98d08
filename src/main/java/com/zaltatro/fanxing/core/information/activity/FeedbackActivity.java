/*
 * Collects a feedback text and a contact entry, keeps both as drafts in private preferences
 * between visits, and sends them through FeedbackRequest. onCreate restores the drafts and wires
 * the submit button to FeedbackSubmitClickListener, which leads to submitFeedback; onPause writes
 * the drafts back. submitFeedback checks the input, rejects a repeat of the last sent contact and
 * text, prefixes device details and shows a loading dialog. The dialog and any toast are kept in
 * fields so onDestroy can cancel them.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.utils.LengthLimitWatcher;
import com.zaltatro.fanxing.core.protocol.feedback.FeedbackRequest;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseTitleActivity {
    Toast toast;
    SharedPreferences prefs;
    Dialog dialog;
    EditText contentEdit;
    EditText contactEdit;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanxing_feedback_activity);
        // One preferences file, feedback_content, holds the drafts and also the last sent text
        // that is read for the duplicate check.
        prefs = getSharedPreferences("feedback_content", Context.MODE_PRIVATE);
        CommonTitleEntity titleEntity = new CommonTitleEntity();
        titleEntity.title = "意见反馈";
        bindTitle(titleEntity);

        contentEdit = (EditText) findViewById(R.id.edit_content);
        contactEdit = (EditText) findViewById(R.id.setting_contact_edit);
        submitButton = (Button) findViewById(R.id.btn_submit);

        // The watcher is set to a 140 character limit with its warning text before it is attached
        // to the content field.
        LengthLimitWatcher watcher = new LengthLimitWatcher(this, contentEdit);
        watcher.setMaxLength(140);
        watcher.setMessage("意见反馈字数不能超过");
        contentEdit.addTextChangedListener(watcher);

        submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));

        String contactWords = prefs.getString("last_edit_qq", "");
        String contentWords = prefs.getString("last_edit_content", "");
        contactEdit.setText(contactWords);
        contentEdit.setText(contentWords);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toast != null) {
            toast.cancel();
        }
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        String content = contentEdit.getText().toString().trim();
        String contact = contactEdit.getText().toString().trim();
        // Drafts are stored trimmed, so leading or trailing spaces are gone when the screen is
        // reopened; commit writes them before onPause returns.
        prefs.edit().putString("last_edit_qq", contact).putString("last_edit_content", content).commit();
    }

    /**
     * 提交意见反馈
     * 
     * @param activity
     *            活动
     */
    static void submitFeedback(FeedbackActivity activity) {
        String content = activity.contentEdit.getText().toString().trim();
        String contact = activity.contactEdit.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            activity.toast = AppUtils.showShortToast(activity.activityContext, "内容不能为空");
            return;
        }

        if (TextUtils.isEmpty(contact)) {
            activity.toast = AppUtils.showShortToast(activity.activityContext, "请先填写联系资料");
            return;
        }

        // 检测是否有重复提交的内容
        String preSendContent = activity.prefs.getString("last_send_content", null);
        // Contact and text are joined as contact:content, e.g. 123 and hi give 123:hi, and
        // compared with last_send_content; the same key is handed to FeedbackSendCallback.
        String currSendContent = contact + ":" + content;
        if (currSendContent.equals(preSendContent)) {
            activity.toast = AppUtils.showShortToast(activity.activityContext, "请勿重复提交");
            return;
        }

        // 添加操作系统和版本号
        String deviceInfo = "";
        // An empty model or release is skipped but the version code is always added, e.g. X1, 4.4
        // and 12 give X1 4.4 12, and the text hi becomes Android:[X1 4.4 12]hi.
        if (!TextUtils.isEmpty(android.os.Build.MODEL)) {
            deviceInfo += android.os.Build.MODEL;
        }
        if (!TextUtils.isEmpty(android.os.Build.VERSION.RELEASE)) {
            deviceInfo += " " + android.os.Build.VERSION.RELEASE;
        }
        deviceInfo += " " + AppUtils.getVersionCode(activity);
        StringBuilder insertBuilder = new StringBuilder();
        insertBuilder.append("Android");
        insertBuilder.append(":");
        insertBuilder.append(String.format("[%1$s]", deviceInfo));
        insertBuilder.append(content);
        content = insertBuilder.toString();
        // Kept in the field so onDestroy can cancel it if the screen closes before the request
        // answers.
        activity.dialog = DialogFactory.showLoadingDialog(activity.activityContext, R.string.fanxing_waiting);
        new FeedbackRequest(activity.activityContext).send(content, contact, "", new FeedbackSendCallback(activity, currSendContent));
    }

}
