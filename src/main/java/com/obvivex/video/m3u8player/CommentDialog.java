/*
 * Shows a comment panel for one video as a floating window added through the WindowManager rather
 * than an Activity dialog. The constructor only stores the activity and the two ids. show inflates
 * the layout, wires the send, background and close listeners, starts loading comments with a fresh
 * adapter, and adds the window. show does nothing while a window is already attached.
 * removeFloatCommects detaches it and clears the three fields, so the next show builds everything
 * again.
 */
package com.obvivex.video.m3u8player;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.player.PingLunAdapter;
import com.obvivex.video.utils.AttriExtractor;

public class CommentDialog { 
	private volatile WindowManager windowManager = null;
	private volatile WindowManager.LayoutParams layoutParams = null;
 
	/**
	 * Package-private, like the widget fields below, so listener classes in this package can reach
	 * them through the dialog they are given.
	 */
	Activity activity;
	private RelativeLayout rootView;
	private RelativeLayout backgroundLayout;
	private ImageButton closeButton;
	ListView commentList;
	Button sendButton;
	EditText commentEdit;
	LinearLayout inputLayout;
	String videoId;
	String categoryId;
	TextView commentCountText;
	TextView titleText;

	
	public CommentDialog(Activity activity,String id,String sort){
		this.activity = activity;
		this.videoId = id;
		this.categoryId = sort; 
	}
 
	public void removeFloatCommects(){
		// All three are set only between a show and the next removal, so a second call in a row
		// does nothing.
		if(null != rootView && null != windowManager && layoutParams != null ){
			windowManager.removeView(rootView); 
			windowManager = null;
			rootView = null;
			layoutParams = null;
		}
	}
	
	public void show() {    
		if (null == rootView || null == windowManager || layoutParams == null) {
			LayoutInflater inflater = LayoutInflater.from(activity.getApplicationContext());
			rootView = (RelativeLayout) inflater.inflate(R.layout.card_pinglun, null);
			backgroundLayout = (RelativeLayout) rootView.findViewById(R.id.layout_root);
			closeButton = (ImageButton) rootView.findViewById(R.id.float_close_img);
			commentList = (ListView) rootView.findViewById(R.id.fav_pinglun_list);
			inputLayout = (LinearLayout)rootView.findViewById(R.id.layoutsendpinglun);
			commentEdit = (EditText) rootView.findViewById(R.id.edittext_sendpinglun);
			sendButton = (Button)rootView.findViewById(R.id.btn_sendpinglun);
			commentCountText = (TextView)rootView.findViewById(R.id.float_pinglun_show);
			titleText = (TextView)rootView.findViewById(R.id.tv_fav);
			
			sendButton.setOnClickListener(new SendCommentClickListener(this));
			titleText.setText(activity.getString(R.string.pinglun_title));
			inputLayout.setVisibility(View.VISIBLE);
			// The input row is shown at once while the comment list stays hidden; the adapter goes
			// to the load callback together with this dialog.
			commentList.setVisibility(View.GONE);
			
			final PingLunAdapter plAdapter = new PingLunAdapter(activity,1);
			
			SpaceDataExcge.getInstance().getCommentsList(videoId,categoryId,null ,new CommentsLoadCallback(this,plAdapter));
			
			windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			layoutParams = new WindowManager.LayoutParams();
			   
			layoutParams.alpha = 0.8f;
			layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		    layoutParams.flags = 65536;
		    layoutParams.gravity = Gravity.CENTER;
		    layoutParams.x = 0;
		    layoutParams.y = 0;
		    layoutParams.format = -2;
		    
		    final WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	        // Width is a fraction of the screen width, e.g. 1920 / 1.66 = 1156.6, cast down to
	        // 1156 pixels; height is the display height / 1.1, e.g. 1080 gives 981.
	        final int PopupWidth = (int) (AttriExtractor.getScreenWidth()/1.66);
	        final int PopupHeight = (int) (wm.getDefaultDisplay().getHeight()/1.1);
	        
	        layoutParams.width = PopupWidth;
		    layoutParams.height = PopupHeight;
		    windowManager.addView(rootView, layoutParams);

		    backgroundLayout.setOnClickListener(new CommentBackgroundClickListener(this));
		    closeButton.setOnClickListener(new CommentCloseClickListener(this));
		}
	}
}
