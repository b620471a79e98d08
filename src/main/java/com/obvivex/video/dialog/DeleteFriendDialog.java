package com.obvivex.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewDeleteListener;

/**
 * 删除确认Dialog: both buttons go to the listener, which tells them apart by id.
 */
public class DeleteFriendDialog extends Dialog implements View.OnClickListener {

    public TextView deleteTextview;
    private TextView cancelButton;
    private TextView deleteButton;
    private ViewDeleteListener listener;

    public DeleteFriendDialog(Context context) {
        super(context);
    }

    public DeleteFriendDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.delete(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_friend_dialog);
        deleteTextview = (TextView) findViewById(R.id.deleteTextView);
        cancelButton = (TextView) findViewById(R.id.cancelBtn);
        deleteButton = (TextView) findViewById(R.id.deleteFriendBtn);
        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    public void setDeleteUser(ViewDeleteListener listener) {
        this.listener = listener;
    }

    public void setMessageText(String text) {
        deleteTextview.setText(text);
    }
}
