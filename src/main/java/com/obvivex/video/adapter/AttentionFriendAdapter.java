/*
 * Feeds a list of users to a list view, one row each with name, follower count, avatar and an
 * add-friend button. getView binds a row and attaches an AddFriendClickListener. A tap calls
 * add000Friend, which runs an AddFriendTask whose AddFriendCallback restyles the button. setData
 * replaces the users and resizes the selection map by position, keeping true marks for indexes
 * still in range.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.task.AddFriendTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.HashMap;

public class AttentionFriendAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	ArrayList<UserInfo> friends = new ArrayList<UserInfo>();
	/**
	 * Scratch map, used only while syncSelection rebuilds selectedFlags.
	 */
	private HashMap<Integer, Boolean> checkedFlags = new HashMap<Integer, Boolean>();
	/**
	 * Maps row position to a selected mark; AddFriendClickListener sets it true and syncSelection
	 * keeps it sized to friends.
	 */
	HashMap<Integer, Boolean> selectedFlags = new HashMap<Integer, Boolean>();
	/**
	 * Overwritten by each getView call, so it holds the flag of the most recently bound row, not
	 * of any fixed user.
	 */
	String addFlag = "";

	public AttentionFriendAdapter(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return friends.size();
	}

	@Override
	public Object getItem(int position) {
		return friends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		AttentionViewHolder holder = null;
		// A recycled row reuses the holder stored in its tag, so findViewById runs once per
		// inflated row.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.most_attention_item, null);
			holder = new AttentionViewHolder(this);
			holder.rankingImage = (ImageView) convertView.findViewById(R.id.RankingImg);
			holder.addFriendImage = (ImageView) convertView.findViewById(R.id.addFriendImg);
			holder.avatarImage = (ImageView) convertView.findViewById(R.id.mostAttentionImg);
			holder.nameText= (TextView) convertView.findViewById(R.id.mostAttentionName);
			holder.addFriendText= (TextView) convertView.findViewById(R.id.addFriendText);
			holder.attentionNumText= (TextView) convertView.findViewById(R.id.attentionNum);
			convertView.setTag(holder);
		}else{
			holder = (AttentionViewHolder) convertView.getTag();
		}
		
		UserInfo userInfo = friends.get(position);
		
		String userName = userInfo.username;
		// An empty name leaves the view's current text unchanged.
		if(!TextUtils.isEmpty(userName))
			holder.nameText.setText(userName);
		
		// The pwd field supplies the follower count; null or empty shows zero.
		if(userInfo.pwd == null || userInfo.pwd.equals(""))
			holder.attentionNumText.setText("0人关注");
		else
			holder.attentionNumText.setText(userInfo.pwd + "人关注");
		
		String userId = userInfo.userId;
		String headImg = userInfo.avatarImgLink;

		// An empty link leaves the avatar image as it is.
		if(!TextUtils.isEmpty(headImg)){
			// default avatar links get a placeholder picked by sex
			if(headImg.equals("http://www.video-site.example/avatarImage/id_pic_mid.gif") || userInfo.avatarImgLink.equals("http://client.video-site.example/avatarImage/id_pic_mid.gif")){
				// sex "false" picks the girl placeholder; any other value picks the boy one.
				if(userInfo.sex.equals("false")){
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_gril_bg,holder.avatarImage,"",true);
				}else{
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg,holder.avatarImage,"",true);
				}
			}else{
				// Loads the real link, with the boy drawable given as the resource argument.
				ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg,holder.avatarImage,headImg,true);
			}
		}
		// A new listener on each bind captures this position and holder, so a recycled view's
		// button acts on its current row.
		holder.addFriendImage.setOnClickListener(new AddFriendClickListener(this,position,holder));
		
		addFlag = userInfo.addFlag;
		// Only "true" and "false" restyle the button; any other value leaves whatever styling the
		// view already had.
		if (addFlag.equals("true")) {
			holder.addFriendImage.setImageResource(R.drawable.add_press);
			holder.addFriendText.setText("已添加");
			holder.addFriendText.setTextColor(Color.parseColor("#b2b2b2"));
		} else if (addFlag.equals("false")) {
			holder.addFriendImage.setImageResource(R.drawable.add_normal);
			holder.addFriendText.setText("添加");
			holder.addFriendText.setTextColor(Color.parseColor("#1786ff"));
		}
		
		return convertView;
	}
	
	public void setData(ArrayList<UserInfo> mArraySearch){
		friends.clear();
		if (null != mArraySearch) {
			friends.addAll(mArraySearch);
			syncSelection();
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Example: with selectedFlags {0:false,1:true,2:true} and a new list of two users, the result
	 * is {0:false,1:true}. A longer list gets false for each added index.
	 */
	private void syncSelection() {
		checkedFlags.clear();
		for(int i = 0;i<friends.size();i++){
			checkedFlags.put(i, false);
		}
		for(int i = 0;i<selectedFlags.size() && i<friends.size();i++){
			if(selectedFlags.get(i))
				checkedFlags.put(i, true);
		}
		selectedFlags.clear();
		selectedFlags.putAll(checkedFlags);
	}
	
	/**
	 * Reads the saved token, then runs the add request on the shared executor. The callback gets
	 * these two views so the reply restyles the tapped row.
	 */
	public void add000Friend(String userId,ImageView addImage,TextView addText) {
		String token = AppPreferences.getSharedPreferences(context,
				"token");
		AddFriendTask addFriendTask = new AddFriendTask(context, token, userId,
				new AddFriendCallback(this,addImage,addText));
		addFriendTask
				.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	/**
	 * Walks selectedFlags by index from 0, gathers the users marked true, then redraws the list.
	 */
	public void userAddFriends() {
		ArrayList<UserInfo> addUserId = new ArrayList<UserInfo>();
		for (int i = 0; i < selectedFlags.size(); i++) {
			if (selectedFlags.get(i)) {
				UserInfo user = friends.get(i);
				addUserId.add(user);
			}
		}
		notifyDataSetChanged();
	}
}
