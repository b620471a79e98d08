/*
 * Binds VideoBaseInfo items to rows showing title, play count, score, poster, a class badge and an
 * optional episode banner. setData replaces the adapter's list and asks the view to redraw.
 * getView reuses rows through a CartoonDetailsViewHolder kept as the view tag. It gives each
 * poster a CartoonDetailsTouchListener, which reads the videos and context fields directly when
 * touched.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 卡通人物适配器
 */
public class CartoonDetailsAdapter extends BaseAdapter{
	
	/**
	 * setData copies the caller's items into this list, so later changes to the caller's list show
	 * only after another setData.
	 */
	ArrayList<VideoBaseInfo> videos = new ArrayList<VideoBaseInfo>();
	private LayoutInflater inflater=null;
	Context context;
	
	public CartoonDetailsAdapter(Context context){
		this.context = context;
		inflater=(LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CartoonDetailsViewHolder viewHolder;
		// Without a recycled view, the row is inflated and its children are looked up once into
		// the holder; a recycled view returns its holder from the tag.
		if(convertView == null){
			viewHolder = new CartoonDetailsViewHolder(this);
			convertView = inflater.inflate(R.layout.cartoon_details_item, null);
			viewHolder.poster = (ImageView) convertView.findViewById(R.id.cartoonDetailsPoster);
			viewHolder.typePoster = (ImageView) convertView.findViewById(R.id.cartoonDetailsTypePoster);
			viewHolder.name = (TextView) convertView.findViewById(R.id.cartoonDetailsName);
			viewHolder.playAmount = (TextView) convertView.findViewById(R.id.cartoonDetailsPlayAmount);
			viewHolder.updateLayout = (RelativeLayout) convertView.findViewById(R.id.caroonDetailsUpdateLayout);
			viewHolder.updateName = (TextView) convertView.findViewById(R.id.caroonDetailsUpdateName);
			viewHolder.score = (TextView) convertView.findViewById(R.id.cartoonDetailsScore);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (CartoonDetailsViewHolder) convertView.getTag();
		}
		
		VideoBaseInfo video = videos.get(position);
		String postValue = video.title;
		// An empty title leaves the recycled row's old name, while an empty score below is cleared
		// to blank.
		if(!TextUtils.isEmpty(postValue)){
			viewHolder.name.setText(postValue);
		}
		viewHolder.playAmount.setText(ClickUtil.getPlayCount(video.playCount));
		if(!TextUtils.isEmpty(video.score)){
    		viewHolder.score.setText(AppUiUtil.getStringScore(video.score));
    	}else{
    		viewHolder.score.setText("");
    	}
		if(TextUtils.isEmpty(video.lpic)){
			viewHolder.poster.setImageResource(R.drawable.movie_default_bg);
		}else{
			ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, 
					viewHolder.poster, video.lpic,true);
		}
		
		// "M", "E", "T" and "C" each get their own badge; any other classId falls to the last
		// drawable.
		if(video.classId.equals("M")){
			viewHolder.typePoster.setBackgroundResource(R.drawable.movie_bg);
		}else if(video.classId.equals("E")){
			viewHolder.typePoster.setBackgroundResource(R.drawable.e_arts);
		}else if(video.classId.equals("T")){
			viewHolder.typePoster.setBackgroundResource(R.drawable.t_tv);
		}else if(video.classId.equals("C")){
			viewHolder.typePoster.setBackgroundResource(R.drawable.c_coime);
		}else{
			viewHolder.typePoster.setBackgroundResource(R.drawable.docum);
		}
		
		// Only states "1" shows the banner, so allcount "12" gives "更新至12集"; any other state hides
		// it.
		if(video.states.equals("1")){
            viewHolder.updateLayout.setVisibility(View.VISIBLE);
            viewHolder.updateName.setText("更新至"+video.allcount+"集");
        }else{
        	viewHolder.updateLayout.setVisibility(View.GONE);
        }
		// A fresh listener on every bind keeps a recycled poster tied to its current position.
		viewHolder.poster.setOnTouchListener(new CartoonDetailsTouchListener(this,position));
		
		return convertView;
	}
	
	/**
	 * A null list leaves the adapter empty.
	 */
	public void setData(List<VideoBaseInfo> into){
		videos.clear();
		if (into != null) {
			videos.addAll(into);
		}
		notifyDataSetChanged();
	}

}
