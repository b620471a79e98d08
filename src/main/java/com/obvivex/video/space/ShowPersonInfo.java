/*
 * Shows a friend's profile in an alert dialog. The constructor inflates the given layout id, binds
 * the widgets with initView, fills them from the MyFriendInfo with loadData, and then shows the
 * dialog with a confirm button whose listener receives this instance. initView has to run before
 * loadData because loadData writes to the widget fields that initView sets. Text fields are filled
 * directly, while the avatar comes from ThumbnailGenerator.
 */
package com.obvivex.video.space;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.MyFriendInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

/**
 * 显示个人信息
 */
public class ShowPersonInfo {
	private Context context;
	private MyFriendInfo friendInfo;
	private Dialog dialog;
	private ImageView imageView;
	private TextView friendIdTV,friendNameTV,genderTV,ageTV,emailTV,registerTimeTV,loginTimeTV;
	
	/**
	 * 显示个人数据
	 */
	public ShowPersonInfo(Context context,int id,MyFriendInfo friendInfo){
		this.context=context;
		this.friendInfo=friendInfo;
		//初始化layout文件
		LayoutInflater inflater = LayoutInflater.from(context);
	    View v = inflater.inflate(id, null);
	    // Binding must come before loadData, or every widget field it writes to is still null.
	    initView(v);
	    loadData(friendInfo);
	    AlertDialog.Builder ad=new AlertDialog.Builder(context);
	    ad.setTitle(R.string.friendinfo).setView(v)
		.setPositiveButton(R.string.confirm, new PersonInfoOkListener(this)).show();  


	}
	
	/**
	 * Maps "0" to female and "1" to male; anything else, including null, maps to unknown. Calling
	 * equals on the literal means a null gender does not throw.
	 */
	private String genderLabel(String genderValue){
		if("0".equals(genderValue)){
			return context.getString(R.string.gender_female);
		}else if("1".equals(genderValue)){
			return context.getString(R.string.gender_male);
		}else{
			return context.getString(R.string.gender_unknow);
		}
	}
	
    private void loadData(MyFriendInfo friendInfo){

    	friendIdTV.setText(friendInfo.getFriendID());
    	friendNameTV.setText(friendInfo.getmFriendName());
    	String mGender = friendInfo.getGender();
    	if("0".equals(mGender)){
    		genderTV.setText(context.getString(R.string.gender_female));
    	}else if("1".equals(mGender)){
    		genderTV.setText(context.getString(R.string.gender_male));
    	}else{
    		genderTV.setText(context.getString(R.string.gender_unknow));
    	}
    	ageTV.setText(friendInfo.getAge());
    	//email
    	int position=friendInfo.getFriendEmail().indexOf("@");
    	if(position==-1){
    		emailTV.setText(R.string.login_not_set);
    	}else{
    		emailTV.setText(friendInfo.getFriendEmail());
    	}
    	loginTimeTV.setText(friendInfo.getLoginTime());
    	registerTimeTV.setText(friendInfo.getmRegisterTime());
    	imageView.setTag(friendInfo.getmFriendImg());
    	ImageCallbackImpl c=new ImageCallbackImpl(imageView);
    	// A non-null, unrecycled bitmap returned here is shown at once. Otherwise the default icon
    	// is shown, and c, which is built on the same image view, goes along with the request.
    	Bitmap bm=ThumbnailGenerator.getInstance().returnBitMap(context, friendInfo.getFriendID(), friendInfo.getmFriendImg(), true, getBitmapOption(), c);
    	if(bm!=null&&!bm.isRecycled()){
    		imageView.setImageBitmap(bm);
    	}else{
    		imageView.setImageResource(R.drawable.icon_default);
    	}
    }
	
	private void initView(View v){
		imageView=(ImageView)v.findViewById(R.id.my_person_imageview);
		friendIdTV=(TextView)v.findViewById(R.id.tv_friend_friend_id);
		friendNameTV=(TextView)v.findViewById(R.id.my_name_textview);
		genderTV=(TextView)v.findViewById(R.id.my_person_gender);
		ageTV=(TextView)v.findViewById(R.id.my_person_age);
		emailTV=(TextView)v.findViewById(R.id.my_person_email);
		loginTimeTV=(TextView)v.findViewById(R.id.tv_last_login_time);
		registerTimeTV=(TextView)v.findViewById(R.id.friend_register_time_textview);
	}
	
    /**
     * Marks the source as 160 dpi. With inTargetDensity at 0 there is no target density, so
     * BitmapFactory does not rescale even though inScaled is on. SpaceImageAdapter's variant sets
     * the screen density instead.
     */
    public static BitmapFactory.Options getBitmapOption(){
    	BitmapFactory.Options options = new BitmapFactory.Options();
    	//缩放开关
    	options.inScaled=true;
    	options.inDensity=160;
    	options.inTargetDensity=0;
    	return options;
    }
	
}
