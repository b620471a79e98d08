/*
 * Lists friends (UserInfo) with name, id, email, avatar, an alphabet section header and a
 * delete-toggle icon. The selection lives in checkedMap, keyed by row position. setData rebuilds
 * it from the previous selection when given a list, a click on a row's icon flips that row through
 * FriendDeleteClickListener, and hideDelete resets it. After a click or hideDelete, the static
 * callback receives the selected count as a string. userDeletes turns the selection into a
 * comma-separated id list.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.NumberDeleteListener;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.util.PinYinUtil;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendAdapter extends ArrayAdapter<UserInfo> {
	private LayoutInflater inflater = null;
	private Context context;
	private ArrayList<UserInfo> friends = null;
	/**
	 * Letters that may head a section, filled by getListString on each non-null setData; a name
	 * whose first pinyin letter is not among them gets no letter header.
	 */
	private List<String> letters = new ArrayList<String>();
	/**
	 * Scratch map used only by refreshCheckedState to build the next selection.
	 */
	private HashMap<Integer, Boolean> deleteMap = new HashMap<Integer, Boolean>();
	/**
	 * Selected rows by position; package-visible so FriendDeleteClickListener can flip entries.
	 */
	HashMap<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();
	private boolean deleteMode = false;
	private static final int ITEM_LAYOUT = R.layout.my_friend_fragment_item;
	/**
	 * Shared by all instances; it must be set through setCallbackListener before any click or
	 * hideDelete, because both call it directly.
	 */
	static NumberDeleteListener callback;

	/**
	 * Marks every current position unselected, then keeps true only for positions that were
	 * selected before and still exist. For example, three old entries with the second selected,
	 * plus two new friends, give false, true. Selection follows the position, not the friend.
	 */
	private void refreshCheckedState() {
		deleteMap.clear();
		for (int i = 0; i < friends.size(); i++) {
			deleteMap.put(i, false);
		}
		for (int i = 0; i < checkedMap.size() && i < friends.size(); i++) {
			if (checkedMap.get(i)) {
				deleteMap.put(i, true);
			}
		}
		checkedMap.clear();
		checkedMap.putAll(deleteMap);
	}

	/**
	 * 将已经改变过的条目传递出去
	 * 
	 * @param listener
	 */
	public static void setCallbackListener(NumberDeleteListener listener) {
		callback = listener;
	}

	public FriendAdapter(Context context) {
		super(context, ITEM_LAYOUT);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		friends = new ArrayList<UserInfo>();// 必须先初始化
	}

	public int getCount() {
		return friends.size();
	}

	public UserInfo getItem(int position) {
		return friends.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public void getListString() {// 将A---Z的数据存入集合中方便之后的判断
		letters.add("A");
		letters.add("B");
		letters.add("C");
		letters.add("D");
		letters.add("E");
		letters.add("F");
		letters.add("G");
		letters.add("H");
		letters.add("I");
		letters.add("J");
		letters.add("K");
		letters.add("L");
		letters.add("M");
		letters.add("N");
		letters.add("O");
		letters.add("P");
		letters.add("Q");
		letters.add("R");
		letters.add("S");
		letters.add("T");
		letters.add("U");
		letters.add("V");
		letters.add("W");
		letters.add("X");
		letters.add("Y");
		letters.add("Z");
	}

	/*
	 * 返回要所要删除的用户的数目
	 */
	public String getUserDeletesNum() {
		// Counts selected rows by walking positions from 0 up to the map size; the list is used
		// only for its size.
		ArrayList<UserInfo> list = new ArrayList<UserInfo>();

		for (int i = 0; i < checkedMap.size(); i++) {
			if (checkedMap.get(i)) {
				UserInfo userInfo = friends.get(i);
				list.add(userInfo);
			}
		}
		return list.size() + "";
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		FriendViewHolder holder = null;
		if (convertView == null) {
			holder = new FriendViewHolder(this);
			convertView = inflater.inflate(ITEM_LAYOUT, null);
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.vip_friend_item_logo);
			holder.deleteView = (ImageView) convertView
					.findViewById(R.id.vip_friend_item_image_2);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.vip_friend_item_name);
			holder.idView = (TextView) convertView
					.findViewById(R.id.vip_friend_item_id);
			holder.emailView = (TextView) convertView
					.findViewById(R.id.vip_friend_item_email);
			holder.letterView = (TextView) convertView
					.findViewById(R.id.vip_friend_letter);
			convertView.setTag(holder);
		} else {
			holder = (FriendViewHolder) convertView.getTag();
		}

		UserInfo info = friends.get(position);
		if (!TextUtils.isEmpty(info.username)) {
			holder.nameView.setText(info.username);
		}
		if (!TextUtils.isEmpty(info.userId)) {
			holder.idView.setText(info.userId);
		}
		if (!TextUtils.isEmpty(info.email)) {
			holder.emailView.setText(info.email);
		}

		// Takes the uppercased first pinyin letter of this name and of the previous row's name, so
		// a header appears only where the letter changes.
		String pinyin = PinYinUtil.getPinYin(friends.get(position).username);
		String char1 = "";
		String old_char1 = "";
		if (!pinyin.equals("") && pinyin != null) {
			String item = pinyin.substring(0, 1);
			char catelog = item.charAt(0);
			char1 = (catelog + "").toUpperCase();
			if (position > 0) {
				String old_pinyin = PinYinUtil
						.getPinYin(friends.get(position - 1).username);
				if (!TextUtils.isEmpty(old_pinyin)) {
					String old_item = old_pinyin.substring(0, 1);
					char old_catelog = old_item.charAt(0);
					old_char1 = (old_catelog + "").toUpperCase();
				}
			}
		}
		// Example: for names whose pinyin starts with b, b, c, row 0 shows the hash header, row 1
		// hides its header because its letter matches row 0, and row 2 shows C.
		if (letters.contains(char1)) {
			if (!old_char1.equals(char1)) {
				holder.letterView.setText(char1);
				holder.letterView.setVisibility(View.VISIBLE);
			} else {
				holder.letterView.setVisibility(View.GONE);
			}

		} else {
			holder.letterView.setVisibility(View.GONE);
		}
		// The first row always shows a hash header, overriding the letter check above.
		if (position == 0) {
			holder.letterView.setText("#");
			holder.letterView.setVisibility(View.VISIBLE);
		}

		// Either of two fixed default-avatar links is replaced by a local picture: photo_gril_bg
		// when sex is the string false, photo_boy_bg otherwise. Any other link is passed to
		// ImageLoader2 together with photo_boy_bg. An empty link leaves the avatar view as it is.
		if (!TextUtils.isEmpty(info.avatarImgLink)) {
			if (info.avatarImgLink
					.equals("http://www.videoapp.example/avatarImage/id_pic_mid.gif")
					|| info.avatarImgLink
							.equals("http://client.videoapp.example/avatarImage/id_pic_mid.gif")) {
				if (info.sex.equals("false")) {
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_gril_bg, holder.avatarView, "", true);
				}else {
					ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg, holder.avatarView, "", true);
				}
			}else {
				ImageLoader2.setRouteDisplayImager(R.drawable.photo_boy_bg, holder.avatarView, info.avatarImgLink, true);
			}
		}

		if (deleteMode) {
			holder.deleteView.setVisibility(View.VISIBLE);
		} else {
			holder.deleteView.setVisibility(View.GONE);
		}
		// A new listener bound to this position is set on every bind, so a recycled row always
		// toggles the row it currently shows.
		holder.deleteView.setOnClickListener(new FriendDeleteClickListener(
				this, position));
		// A selected row shows the pressed icon; with an empty map, every row shows the plain
		// icon.
		if (checkedMap.size() > 0) {
			if (checkedMap.get(position)) {
				holder.deleteView.setImageResource(R.drawable.history_delete_pre);
			} else {
				holder.deleteView.setImageResource(R.drawable.history_delete);
			}
		} else {
			holder.deleteView.setImageResource(R.drawable.history_delete);
		}
		return convertView;
	}

	/**
	 * Marks every position unselected instead of clearing, so later lookups by position find an
	 * entry. It then reports the new count and hides the icons.
	 */
	public void hideDelete() {
		checkedMap.clear();
		for (int i = 0; i < friends.size(); i++) {
			checkedMap.put(i, false);
		}
		callback.deleteNumber(getUserDeletesNum());
		deleteMode = false;
		notifyDataSetChanged();
	}

	/**
	 * A null list empties the adapter but leaves the letters and selection state unchanged.
	 */
	public void setData(List<UserInfo> data) {
		friends.clear();
		if (data != null) {
			friends.addAll(data);
			getListString();
			refreshCheckedState();
		}
		notifyDataSetChanged();

	}

	public void showDelete() {
		deleteMode = true;
		notifyDataSetChanged();
	}

	/**
	 * 将要删除的用户的id的集合返回去
	 */
	public String userDeletes() {
		// For selected ids 12 and 34, builds 12,34, and the last character is cut off to drop the
		// trailing comma. The selection is cleared only when at least one id was found; with
		// nothing selected, the result is an empty string.
		StringBuffer sb = new StringBuffer();
		UserInfo userInfo;
		for (int i = 0; i < checkedMap.size(); i++) {
			if (checkedMap.get(i)) {
				userInfo = friends.get(i);
				sb.append(userInfo.id + ",");
			}
		}
		String ids = sb.toString();
		if (!TextUtils.isEmpty(ids)) {
			ids = ids.substring(0, sb.length() - 1);
			checkedMap.clear();
		} else {
			ids = "";
		}

		return ids;
	}
}
