package com.obvivex.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewClickListener;

/**
 * 修改头像Dialog: 拍照 or 相册; the choice goes to the listener by view id.
 */
public class HeadDialog extends Dialog implements View.OnClickListener {

    private TextView photographButton;
    private TextView albumButton;
    private ViewClickListener listener;

    public HeadDialog(Context context) {
        super(context);
    }

    public HeadDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View view) {
        listener.back(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.head_dialog);
        photographButton = (TextView) findViewById(R.id.setPhotograph);
        albumButton = (TextView) findViewById(R.id.setAlbum);
        photographButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
    }

    public void setHeadImageInter(ViewClickListener listener) {
        this.listener = listener;
    }
}
