package com.obvivex.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.AppPreferences;

/**
 * 默认清晰度Dialog: the chosen name is stored under "definition"; choosing cancels the dialog, so
 * its cancel listener shows the new name.
 */
public class DefinitionDialog extends Dialog implements View.OnClickListener {

    private static final String[] NAMES = { "标清", "高清", "超清", "蓝光" };
    private static final int[] LAYOUTS = { R.id.standardDefinitionLayout, R.id.highDefinitionLayout,
            R.id.superDefinitionLayout, R.id.bluRayLayout };
    private static final int[] MARKS = { R.id.setStandardDefinitionImg, R.id.setHighDefinitionImg,
            R.id.setSuperDefinitionImg, R.id.setBluRayImg };

    private Context context;

    public DefinitionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public DefinitionDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (view.getId() == LAYOUTS[i]) {
                AppPreferences.setSharedPreferences(context, "definition", NAMES[i]);
            }
        }
        refreshMarks();
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.definition_layout);
        for (int id : LAYOUTS) {
            ((RelativeLayout) findViewById(id)).setOnClickListener(this);
        }
        refreshMarks();
    }

    private void refreshMarks() {
        String name = getDefinitionName();
        for (int i = 0; i < MARKS.length; i++) {
            ((ImageView) findViewById(MARKS[i])).setVisibility(NAMES[i].equals(name) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public String getDefinitionName() {
        return AppPreferences.getSharedPreferences(context, "definition");
    }
}
