/*
 * Inflates its own child layout and routes clicks on three children. The buy button and the video
 * image open web pages with ACTION_VIEW, and the help image starts LengeeConnectActivity. onClick
 * matches by object identity against the stored fields, so the views wired in initViews and these
 * fields must be the same objects. The three open methods launch the same intents as the matching
 * onClick branches.
 */
package com.obvivex.video.wifi.lengee;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;

public class LengeeDisconnectView extends RelativeLayout implements View.OnClickListener{
    
    private Context context;
    ImageView logoImage, videoImage, helpImage;
    Button buyButton;

    /**
     * initViews is not called here, so every view field stays null until it is.
     */
    public LengeeDisconnectView(Context context) {
        super(context);
        this.context = context;
    }

    public LengeeDisconnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    private void openShop(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example/item.htm?id=0"));
        context.startActivity(intent);
    }
    
    private void openVideo(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://video.example/v_show/id_0.html"));
        context.startActivity(intent);
    }
    
    private void openConnect(){
        Intent intent = new Intent(context, LengeeConnectActivity.class);
        context.startActivity(intent);
    }
    
    public void initViews(Context context) {
        // With this view as the root, inflate attaches the children to it and returns this view,
        // so the lookups search its own subtree.
        View view = LayoutInflater.from(this.context).inflate(R.layout.lengee_disconnect_view, this);
        logoImage = (ImageView)view.findViewById(R.id.lengee_disconnect_logo);
        buyButton = (Button)view.findViewById(R.id.lengee_disconnect_buy_button);
        buyButton.setOnClickListener(this);
        videoImage = (ImageView)view.findViewById(R.id.lengee_disconnect_video);
        videoImage.setOnClickListener(this);
        helpImage = (ImageView)view.findViewById(R.id.lengee_disconnect_help);
        helpImage.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        if(v == buyButton){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop.example/item.htm?id=0"));
            context.startActivity(intent);
        }else if(v == videoImage){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://video.example/v_show/id_0.html"));
            context.startActivity(intent);
        }else if(v == helpImage){
            Intent intent = new Intent(context, LengeeConnectActivity.class);
            context.startActivity(intent);
        }
    }
    
}
