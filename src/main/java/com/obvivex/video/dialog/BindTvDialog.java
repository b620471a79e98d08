package com.obvivex.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;

/**
 * 绑定电视Dialog: the user enters the code the TV shows; the host is told through DeviceCallback
 * and reports the outcome in bangding_com.
 */
public class BindTvDialog extends Dialog implements View.OnClickListener {

    public ProgressBar setting_progressBar;
    public TextView bangding_com;
    private EditText codeEdit;
    private DeviceCallback callback;

    public BindTvDialog(Context context) {
        super(context);
    }

    public BindTvDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bind_btn:
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    AppUiUtil.ToastTextShort("请输入电视上显示的绑定码");
                    return;
                }
                bangding_com.setVisibility(View.INVISIBLE);
                setting_progressBar.setVisibility(View.VISIBLE);
                callback.backDevice(code);
                break;
            case R.id.cancel_bind_btn:
            case R.id.guanbi_Img:
                callback.dialogDismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bangding_layout_);
        setting_progressBar = (ProgressBar) findViewById(R.id.setting_progressBar);
        bangding_com = (TextView) findViewById(R.id.bangding_com);
        codeEdit = (EditText) findViewById(R.id.bind_et_TV);
        ((Button) findViewById(R.id.bind_btn)).setOnClickListener(this);
        ((Button) findViewById(R.id.cancel_bind_btn)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.guanbi_Img)).setOnClickListener(this);
    }

    public void setOnBackDeviceImpl(DeviceCallback callback) {
        this.callback = callback;
    }
}
