/*
 * Lists VideoCommentInfo comments as item_commentlist rows showing an avatar, a user name, a time
 * and the comment text. The style chosen in the constructor sets the text colour, white for 1 and
 * black otherwise, and picks the avatar loader, returnBitMap1 for 2 and returnBitMap otherwise.
 * addItems swaps in the caller's list as the backing list, and getItem and getItemId wrap
 * positions around its size.
 */
package com.obvivex.video.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.VideoCommentInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class PingLunAdapter extends BaseAdapter {
	private List<VideoCommentInfo> comments;
	private Activity activity;
	/**
	 * 1 makes the text white, 2 selects returnBitMap1 for avatars, and any other value uses black
	 * text and returnBitMap.
	 */
	private int style = 0;

	public PingLunAdapter(Activity activity) {
		this.activity = activity;
		this.comments = new ArrayList<VideoCommentInfo>();
	}
	/**
	 * style 表示选择使用哪种风格
	 * @param activity
	 * @param style
	 */
	public PingLunAdapter(Activity activity,int style) {
		this.activity = activity;
		this.comments = new ArrayList<VideoCommentInfo>();
		this.style = style;
	}
	
	/**
	 * Static and independent of any activity, so unlike OnlivePlayerAdapter's version it sets no
	 * screen-based target density.
	 */
	public static  BitmapFactory.Options getBitmapOption(){
        BitmapFactory.Options option= new BitmapFactory.Options();
        option.inScaled = true;
        option.inDensity=160;
        option.inTargetDensity=0;
        return option;
    }
	
	public void addItems(List<VideoCommentInfo> info) {
		// Keeps the caller's list object itself, so a later clear() also empties that list.
		this.comments = info;
	}

	public void clear() {
		comments.clear();
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		position = getPosition(position);
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		position = getPosition(position);
		return position;
	}

	public int getPosition(int position) {
		int len = comments.size();
		// Wraps positions around the list size: with 3 comments, 4 becomes 1 and -1 becomes 2; an
		// empty list gives 0.
		position = len == 0 ? 0 : (position + len) % len;
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is never reused.
		LayoutInflater lf = LayoutInflater.from(activity);
		LinearLayout linear = (LinearLayout) lf.inflate(
				R.layout.item_commentlist, null);
		if (comments.size() != 0) {
			// Unlike getItem, this indexes the list directly, without wrapping the position.
			VideoCommentInfo info = comments.get(position);
			String path = info.getmUserImg();
			ImageView img = (ImageView) linear
					.findViewById(R.id.image_commentlist_head);
			
			// The avatar path goes into the image view's tag and is also used as both key and
			// address for the bitmap request below.
			img.setTag(path);

			ImageCallbackImpl impl = new ImageCallbackImpl(img);
			
			TextView tvName = (TextView) linear
					.findViewById(R.id.textView_commentitem_name);
			TextView tvTime = (TextView) linear
					.findViewById(R.id.textView_commentitem_time);
			TextView tvComment = (TextView) linear
					.findViewById(R.id.textView_commentitem_gossip);
			if(style == 1){
				tvName.setTextColor(Color.WHITE);
				tvTime.setTextColor(Color.WHITE);
				tvComment.setTextColor(Color.WHITE);
				tvComment.setText(info.getmComment());
			}else{
				tvName.setTextColor(Color.BLACK);
				tvTime.setTextColor(Color.BLACK);
				tvComment.setTextColor(Color.BLACK);
				tvComment.setText(info.getmComment());
			}
			
			// The user name is shown followed by the "说:" suffix.
			tvName.setText(info.getmUserName() +"说:");
			tvTime.setText(info.getmTime());
			
			// Either loader may return a bitmap at once; a non-null, unrecycled one is shown
			// immediately, and otherwise the ImageCallbackImpl holding the image view covers a
			// later result.
			if(style == 2){
				Bitmap bt = ThumbnailGenerator.getInstance().returnBitMap1(activity, path, path, true,
                        getBitmapOption(), impl);
	            if (bt != null && !bt.isRecycled()) {
	                img.setImageBitmap(bt);
	            } 
			}else{
				Bitmap bt = ThumbnailGenerator.getInstance().returnBitMap(activity, path, path, true,
                        getBitmapOption(), impl);
	            if (bt != null && !bt.isRecycled()) {
	                img.setImageBitmap(bt);
	            }
			}
		}

		return linear;
	}

}
