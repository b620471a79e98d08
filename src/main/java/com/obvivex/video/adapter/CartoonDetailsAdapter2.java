/*
 * Feeds a list or grid of video cards from a flat list of VideoBaseInfo items. getView inflates
 * cartoon_details_item only for new rows, keeps the row's views in a CartoonDetailsHolder tag,
 * then fills in title, score, play count, poster, a classId badge and an update label. Each bind
 * attaches a new CartoonDetailsTouchListener2 to the poster. That listener reads items and context
 * from here and shares the clickable flag with this adapter, so a press opens the detail screen at
 * most once per accepted touch-down. setData replaces the contents and redraws.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CartoonDetailsAdapter2 extends BaseAdapter{

	/**
	 * This adapter owns its own list: setData clears it and copies the caller's items in, rather
	 * than keeping the caller's list.
	 */
	List<VideoBaseInfo> items = new ArrayList<VideoBaseInfo>();
	private LayoutInflater inflater = null;
	CartoonDetailsHolder holder = null;
	Context context;

	 public CartoonDetailsAdapter2(Context context) {
			this.context = context;
			// The inflater is looked up once here and reused for every new row.
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
		}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so an id refers to a different item after setData changes the
		// order.
		return position;
	}
	
	/**
	 * Touch gate shared with CartoonDetailsTouchListener2: it is set true on an accepted
	 * touch-down and flipped to false once an activity has been launched.
	 */
	boolean clickable = true;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LogUtil.d("ChildGridView", "position="+position);
		CartoonDetailsHolder holder;
		// Only a new row pays for inflation and findViewById; a recycled row gets its holder back
		// from the tag.
		if (convertView == null) {
			holder = new CartoonDetailsHolder(this);
			convertView = inflater.inflate(R.layout.cartoon_details_item,null);
			holder.poster 		= (ImageView) 	convertView.findViewById(R.id.cartoonDetailsPoster);
			holder.typePoster	= (ImageView)	convertView.findViewById(R.id.cartoonDetailsTypePoster);
			holder.name 		= (TextView)	convertView.findViewById(R.id.cartoonDetailsName);
			holder.playAmount 	= (TextView) 	convertView.findViewById(R.id.cartoonDetailsPlayAmount);
			holder.updateLayout = (RelativeLayout) convertView.findViewById(R.id.caroonDetailsUpdateLayout);
			holder.updateName   = (TextView) convertView.findViewById(R.id.caroonDetailsUpdateName);
			
			holder.score = (TextView) convertView.findViewById(R.id.cartoonDetailsScore);
			holder.scoreLayout =(RelativeLayout) convertView.findViewById(R.id.cartoonScoreLayout);
			
			convertView.setTag(holder);
		}else{
			holder = (CartoonDetailsHolder) convertView.getTag();
		}
		
		VideoBaseInfo item = items.get(position);
		
		String title = item.title;
		// The score row is hidden for a null or empty score, so a recycled row never shows the
		// previous item's score.
		if (!TextUtils.isEmpty(item.score)) {
			holder.scoreLayout.setVisibility(View.VISIBLE);
			holder.score.setText(AppUiUtil.getStringScore(item.score));
		} else {
			holder.scoreLayout.setVisibility(View.GONE);
		}
		
		// An empty title leaves whatever text the recycled view already had.
		if (!TextUtils.isEmpty(title)) {
			holder.name.setText(title);
		}
		
		holder.playAmount.setText(ClickUtil.getPlayCount(item.playCount));
		// Without a poster URL the default drawable is set directly; otherwise ImageLoader2 loads
		// the URL and uses the same drawable as placeholder.
		if (TextUtils.isEmpty(item.lpic)) {
			holder.poster.setImageResource(R.drawable.movie_default_bg);
		} else {
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, holder.poster, item.lpic, true);
		}
		
			// The badge is made visible first because the final branch may have hidden it for an
			// earlier item on this recycled row.
			holder.typePoster.setVisibility(View.VISIBLE);
			if (item.classId.equals("M")) {
				holder.typePoster.setBackgroundResource(R.drawable.movie_bg);
			}else if (item.classId.equals("E")) {
				holder.typePoster.setBackgroundResource(R.drawable.e_arts);
			}else if (item.classId.equals("T")) {
				holder.typePoster.setBackgroundResource(R.drawable.t_tv);
			}else if (item.classId.equals("C")) {
				holder.typePoster.setBackgroundResource(R.drawable.c_coime);
			}else {
				holder.typePoster.setVisibility(View.GONE);
			}
		
		// The update label shows only when states is "1" and allcount is not "0". For example,
		// classId "E" with allcount "12" gives 更新至12期, and any other class gives 更新至12集.
		if (item.states.equals("1") && (!item.allcount.equals("0"))) {
			holder.updateLayout.setVisibility(View.VISIBLE);
			if (item.classId.equals("E")) {
				holder.updateName.setText("更新至"+item.allcount+"期");
			}else {
				holder.updateName.setText("更新至"+item.allcount+"集");
			}
		}else {
			holder.updateLayout.setVisibility(View.GONE);
		}
		
		// The listener is replaced on every bind, so a recycled poster opens the item at its
		// current position.
		holder.poster.setOnTouchListener(new CartoonDetailsTouchListener2(this, position));
		return convertView;
	}
	
	/**
	 * A null list keeps the old items but still triggers a redraw.
	 */
	public void setData(List<VideoBaseInfo> items) {
		if (items != null) {
			this.items.clear();
			this.items.addAll(items);
		}
		this.notifyDataSetChanged();

	}

}
