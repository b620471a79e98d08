/*
 * Backs a ranked list of users, each row showing a name, follower count, gender icon, avatar and
 * add-friend button. setData replaces the users and rebuilds the selection maps through init.
 * getView binds each row and attaches an AddFriendClickListener2, which marks the position and
 * calls add00Friend. The AddFriendTask started there reports to an AddFriendCallback2 holding that
 * row's views. Positions serve both as item ids and as keys of both maps.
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

public class MostAttentionAdapter extends BaseAdapter{

	private Context context;
	private LayoutInflater inflater = null;
	/**
	 * Rows in display order; package-visible so AddFriendClickListener2 can read a row's addFlag
	 * and id.
	 */
	ArrayList<UserInfo> users = new ArrayList<UserInfo>();
	/**
	 * Scratch map that init fills with one entry for every position from 0 to size-1 before
	 * copying it into selectedMap.
	 */
	private HashMap<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();
	/**
	 * Positions whose add button was tapped, keyed by position. init keeps only the entries that
	 * are true and still inside the new list.
	 */
	HashMap<Integer, Boolean> selectedMap = new HashMap<Integer, Boolean>();
	
	/**
	 * Holds the addFlag of the row bound most recently by getView; it is overwritten on every
	 * bind.
	 */
	String addFlag="";

	public MostAttentionAdapter(Context context){
		this.context = context ;
		inflater = LayoutInflater.from(context) ;
	}

	/**
	 * Rebuilds selectedMap with exactly one entry per current user. Example: with 5 users and
	 * selectedMap {0:true,1:false,2:true}, checkedMap starts with positions 0 to 4 false, then 0
	 * and 2 are set true, giving {0:true,1:false,2:true,3:false,4:false}.
	 */
	private void init(){
		checkedMap.clear();
		for (int i = 0; i < users.size(); i++)	//初始化状态
		checkedMap.put(i, false);

		// Walks only the positions present in both the old map and the new list, so flags follow
		// the position, not the user.
		for(int i=0;i<selectedMap.size() && i<users.size();i++){
			if(selectedMap.get(i)){
				checkedMap.put(i, true);
			}
		}
		
		// The map is replaced rather than merged, so no keys beyond the new list size survive.
		selectedMap.clear();
		selectedMap.putAll(checkedMap);
	}
	
	/**
	 * Reads the stored token from AppPreferences and runs an AddFriendTask on
	 * AppPreferences.FULL_TASK_EXECUTOR. The row's views are handed to the callback so it can
	 * restyle them when the result arrives.
	 */
	public void add00Friend(String friendID,ImageView addImg,TextView addText){
		String token = AppPreferences.getSharedPreferences(context, "token") ;
		AddFriendTask addFriendTask = new AddFriendTask(context, token, friendID, new AddFriendCallback2(this,addImg,addText)) ;
		addFriendTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	public int getCount() {
		return users.size();
	}

	public Object getItem(int position) {
		return users.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A recycled row view carries its MostAttentionViewHolder as its tag, so the child views are
	 * looked up only when a layout is first inflated.
	 */
	public View getView(final int position, View contentView, ViewGroup arg2) {
		MostAttentionViewHolder cacher;
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.most_attention_item, null);
			cacher = new MostAttentionViewHolder(this);
			cacher.rankingImg = (ImageView) contentView.findViewById(R.id.RankingImg);
			cacher.addFriendImg = (ImageView) contentView.findViewById(R.id.addFriendImg);
			cacher.mostAttentionImg = (ImageView) contentView.findViewById(R.id.mostAttentionImg);
			cacher.mostAttentionName = (TextView) contentView.findViewById(R.id.mostAttentionName);
			cacher.attentionNum = (TextView) contentView.findViewById(R.id.attentionNum);
			cacher.friendSexImg = (ImageView) contentView.findViewById(R.id.FriendSexImg);
			cacher.addFriendText = (TextView)contentView.findViewById(R.id.addFriendText);
			contentView.setTag(cacher);
		} else {
			cacher = (MostAttentionViewHolder) contentView.getTag();
		}
		
		UserInfo user = users.get(position);
		String nickName = user.username;
		// An empty name leaves the TextView's current text unchanged.
		if(!TextUtils.isEmpty(nickName)){
			cacher.mostAttentionName.setText(nickName);
		}
		// The pwd field feeds the follower-count label, and null or empty shows 0. Example: pwd
		// "12" gives "12人关注".
		if(user.pwd==null||user.pwd.equals("")){
			cacher.attentionNum.setText("0人关注");
		}else{
			cacher.attentionNum.setText(user.pwd+"人关注");
		}
		String userId=user.userId;
		String sexStr=user.sex;
		// Only the exact string "false" selects the girl icon; any other value shows the boy icon.
		if(sexStr.equals("false")){
			cacher.friendSexImg.setImageResource(R.drawable.girlfriend);
		}else {
			cacher.friendSexImg.setImageResource(R.drawable.boyfriend);
		}
		
		String imageUrl = user.avatarImgLink;
		// An empty link leaves the avatar view untouched. Either of the two fixed links gets a
		// gender-specific local drawable with an empty URL. Any other link is loaded through
		// ImageLoader2 with photo_boy_bg as the drawable.
		if (!TextUtils.isEmpty(imageUrl)) {
			if(imageUrl.equals("http://www.videoportal.example/avatarImage/id_pic_mid.gif") || user.avatarImgLink.equals("http://client.videoportal.example/avatarImage/id_pic_mid.gif"))
			{
				if(user.sex.equals("false")){					
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_gril_bg,cacher.mostAttentionImg,"",true) ;
				}else{					
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg,cacher.mostAttentionImg,"",true) ;
				}
			}else{
				ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg,cacher.mostAttentionImg,imageUrl,true) ;
			}
		}
        // A new listener is attached on every bind, so a tap refers to the position this view
        // shows now.
        cacher.addFriendImg.setOnClickListener(new AddFriendClickListener2(this,position,cacher));

		addFlag = user.addFlag;
		// "true" gives the grey added state and "false" the blue add state. Any other value leaves
		// the styling the view last had.
		if(addFlag.equals("true")){
			cacher.addFriendImg.setImageResource(R.drawable.add_press);
			cacher.addFriendText.setText("已添加");
			cacher.addFriendText.setTextColor(Color.parseColor("#b2b2b2"));
		}else if(addFlag.equals("false")){
			cacher.addFriendImg.setImageResource(R.drawable.add_normal);
			cacher.addFriendText.setText("添加");
			cacher.addFriendText.setTextColor(Color.parseColor("#1786ff"));
		}
		
		// The first three positions get rank badges. Every other position gets a transparent
		// background, so a recycled row drops an old badge.
		if(position==0){
			cacher.rankingImg.setBackgroundResource(R.drawable.no_1);
		}else if(position==1){
			cacher.rankingImg.setBackgroundResource(R.drawable.no_2);
		}else if(position==2){
			cacher.rankingImg.setBackgroundResource(R.drawable.no_3);
		}else{
			cacher.rankingImg.setBackgroundResource(R.color.transparent);
		}
		return contentView;
	}

	/**
	 * Copies the given items into the adapter's own list. null empties the list without calling
	 * init. In both cases the list is redrawn.
	 */
	public void setData(ArrayList<UserInfo> items) {
		users.clear();
		if (items != null){
			users.addAll(items);
			init();
		}
		notifyDataSetChanged() ;
	}

	/**
	 * Collects into a local list the users at positions marked true in selectedMap, walking keys 0
	 * to size-1, then redraws the list.
	 */
	public void userAddFriends() {
		ArrayList<UserInfo> addFriends = new ArrayList<UserInfo>() ;
		for (int i = 0; i < selectedMap.size(); i++) {
			if (selectedMap.get(i)) {
				addFriends.add(users.get(i));
			}
		}
		
		notifyDataSetChanged();
	}
	
}
