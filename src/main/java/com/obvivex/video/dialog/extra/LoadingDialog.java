/*
 * Plain Dialog that shows the loading_dialog layout and has no other behaviour. The two
 * constructors differ only in whether a theme is applied.
 */
package com.obvivex.video.dialog.extra;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obvivex.video.resources.LayoutIds;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }
    private Context context;
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 自定义界面
        super.onCreate(savedInstanceState);
        // The layout is inflated in onCreate, that is, when the dialog is first shown rather than
        // when it is constructed.
        setContentView(LayoutIds.loading_dialog);
    }
}
