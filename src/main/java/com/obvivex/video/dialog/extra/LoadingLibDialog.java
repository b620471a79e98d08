/*
 * Dialog that only inflates the loading_dialog_lib layout in onCreate. The public constructor
 * applies a theme. The protected one, without a theme, can be called only from this package or
 * from subclasses.
 */
package com.obvivex.video.dialog.extra;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obvivex.video.resources.LayoutIds;

public class LoadingLibDialog extends Dialog {

    protected LoadingLibDialog(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;

    public LoadingLibDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 自定义界面
        super.onCreate(savedInstanceState);
        // The content view is set when the dialog is first created.
        setContentView(LayoutIds.loading_dialog_lib);
    }
}
