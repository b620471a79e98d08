/*
 * A help screen that combines a LengeeHeadView with a LengeeDisconnectView; it finishes on the
 * header's back button and hides the disconnect view's logo.
 */
package com.obvivex.video.wifi.lengee;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.obvivex.video.R;

public class LengeeHelpActivity extends Activity implements View.OnClickListener {

    LengeeHeadView headView;
    LengeeDisconnectView disconnectView;
    
    @Override
    public void onClick(View v) {
        // Only the back button id is handled; other ids do nothing.
        switch(v.getId()){
        case R.id.lengee_head_back:
            finish();
            break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lengee_help_activity);
        headView = (LengeeHeadView)findViewById(R.id.lengee_help_head);
        headView.backButton.setOnClickListener(this);
        disconnectView = (LengeeDisconnectView)findViewById(R.id.lengee_help_view);
        // Depends on both custom views coming from layout XML, whose attribute constructor fills
        // backButton and logoImage.
        disconnectView.logoImage.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
