/*
 * A header bar that inflates its layout into itself and exposes back, left and right buttons and a
 * title as package-private fields for activities in this package to wire up.
 */
package com.obvivex.video.wifi.lengee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;

public class LengeeHeadView extends RelativeLayout{
    
    private Context context;
    Button backButton, leftButton, rightButton;
    TextView titleText;

    /**
     * Leaves every view field null, because initViews runs only in the attribute constructor.
     */
    public LengeeHeadView(Context context) {
        super(context);
        this.context = context;
    }

    public LengeeHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    /**
     * The context argument is unused; inflation uses the stored context.
     */
    public void initViews(Context context) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.lengee_head_view, this);
        backButton = (Button)view.findViewById(R.id.lengee_head_back);
        titleText = (TextView)view.findViewById(R.id.lengee_head_title);
        leftButton = (Button)view.findViewById(R.id.lengee_head_left);
        rightButton = (Button)view.findViewById(R.id.lengee_head_right);
    }
    
}
