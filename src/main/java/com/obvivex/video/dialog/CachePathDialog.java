package com.obvivex.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.StorageUtils;

/**
 * 缓存路径Dialog: 手机存储 (movie_path_flag "1") or 外置SD卡 ("0"); the chosen download folder is
 * stored under movie_path.
 */
public class CachePathDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView innerText;
    private TextView outerText;
    private TextView surplusText;

    public CachePathDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CachePathDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setPhotograph:
                StorageUtils.getpath_inner(context);
                break;
            case R.id.setAlbum:
                if (TextUtils.isEmpty(StorageUtils.getpath_reflect(context))) {
                    AppUiUtil.ToastTextShort("未检测到SD卡");
                    StorageUtils.getpath_inner(context);
                } else {
                    AppPreferences.setSharedPreferences(context, "movie_path_flag", "0");
                }
                break;
        }
        AppPreferences.setSharedPreferences(context, "movie_path", AppPreferences.path);
        refreshFlagColor();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cachepath_dialog);
        innerText = (TextView) findViewById(R.id.setPhotograph);
        outerText = (TextView) findViewById(R.id.setAlbum);
        surplusText = (TextView) findViewById(R.id.setSurplusCache);
        innerText.setOnClickListener(this);
        outerText.setOnClickListener(this);
    }

    /** Marks the storage in use and shows its free space. */
    public void refreshFlagColor() {
        boolean inner = !"0".equals(AppPreferences.getSharedPreferences(context, "movie_path_flag"));
        innerText.setTextColor(inner ? Color.parseColor("#1786ff") : Color.BLACK);
        outerText.setTextColor(inner ? Color.BLACK : Color.parseColor("#1786ff"));
        String[] size = inner ? StorageUtils.getAvailableInternalMemorySize()
                : StorageUtils.getAvailableExternalMemorySize(context);
        surplusText.setText("剩余空间：" + size[0] + size[1]);
    }
}
