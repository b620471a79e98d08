/*
 * Shows hot-search rows, each a category label plus eight search terms taken from one
 * VideoBasePageInfo. Rows live in its own items list, which getCount and getItem read and setData
 * replaces. getView binds the terms and gives each TextView a listener that calls setSearchTitle
 * with the row position and the term index 0 to 7. setSearchTitle opens the search page, records
 * the term in history and finishes the host.
 */
package com.obvivex.video.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.activity.HomeSearchDetailsActivity;
import com.obvivex.video.database.SearchHistoryDao;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

import java.util.ArrayList;
import java.util.List;

public class HotSearchAdapter extends ArrayAdapter<VideoBasePageInfo> {

	private static final int itemLayoutId = R.layout.home_hot_search_item;
	private LayoutInflater inflater = null;
	Context context;
	/**
	 * Backing list for every override; this class never adds to the ArrayAdapter's own storage.
	 */
	ArrayList<VideoBasePageInfo> items;
	/**
	 * Arming flag shared with SearchItemTouchListener: set on a press, cleared after a video is
	 * opened.
	 */
	boolean clickable = true;
	
	public HotSearchAdapter(Context context) {
		super(context, itemLayoutId);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<VideoBasePageInfo>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public VideoBasePageInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		HotSearchViewHolder holder = null;
		// Views are looked up once per inflated row and reused through the tag.
		if(convertView == null){
			holder = new HotSearchViewHolder(this);
			convertView = inflater.inflate(R.layout.home_hot_search_item, null);
			holder.topOneText = (TextView) convertView.findViewById(R.id.hotSearchTopOne);
			holder.typeText = (TextView) convertView.findViewById(R.id.hotSearchType);
			holder.topTwoText = (TextView) convertView.findViewById(R.id.hotSearchTopTwo);
			holder.topThreeText = (TextView) convertView.findViewById(R.id.hotSearchTopThree);
			holder.topFourText = (TextView) convertView.findViewById(R.id.hotSearchTopFour);
			holder.topFiveText = (TextView) convertView.findViewById(R.id.hotSearchTopFive);
			holder.topSixText = (TextView) convertView.findViewById(R.id.hotSearchTopsix);
			holder.topSevenText = (TextView) convertView.findViewById(R.id.hotSearchTopsenven);
			holder.topEightText = (TextView) convertView.findViewById(R.id.hotSearchTopeight);
			convertView.setTag(holder);
		}else{
			holder = (HotSearchViewHolder) convertView.getTag();
		}
		
		VideoBasePageInfo pageInfo = items.get(position);
		
		// The category comes from the first term's classId. M, T, E, C and D pick the movie, TV
		// series, variety, anime and documentary labels; any other value leaves the label
		// unchanged.
		String classId = pageInfo.getVideoBaseInfo().get(0).classId;
		if(classId.equals("M"))
			holder.typeText.setText("热搜电影");
		else if(classId.equals("T"))
			holder.typeText.setText("热搜电视剧");
		else if(classId.equals("E"))
			holder.typeText.setText("热搜综艺");
		else if(classId.equals("C"))
			holder.typeText.setText("热搜动漫");
		else if(classId.equals("D"))
			holder.typeText.setText("热搜纪录片");
			
		// Each page must hold at least eight entries, since indexes 0 to 7 are read. An empty term
		// leaves its TextView's current text.
		String videoOneTitle = pageInfo.getVideoBaseInfo().get(0).word;
		if(!TextUtils.isEmpty(videoOneTitle))
			holder.topOneText.setText(videoOneTitle);
		
		String two = pageInfo.getVideoBaseInfo().get(1).word;
		if(!TextUtils.isEmpty(two))
			holder.topTwoText.setText(two);
		
		String three = pageInfo.getVideoBaseInfo().get(2).word;
		if(!TextUtils.isEmpty(three))
			holder.topThreeText.setText(three);
		
		String four = pageInfo.getVideoBaseInfo().get(3).word;
		if(!TextUtils.isEmpty(four))
			holder.topFourText.setText(four);
		
		String five = pageInfo.getVideoBaseInfo().get(4).word;
		if(!TextUtils.isEmpty(five))
			holder.topFiveText.setText(five);
		
		String six = pageInfo.getVideoBaseInfo().get(5).word;
		if(!TextUtils.isEmpty(six))
			holder.topSixText.setText(six);
		
		String senven = pageInfo.getVideoBaseInfo().get(6).word;
		if(!TextUtils.isEmpty(senven))
			holder.topSevenText.setText(senven);
		
		String eight = pageInfo.getVideoBaseInfo().get(7).word;
		if(!TextUtils.isEmpty(eight))
			holder.topEightText.setText(eight);
		
		// Listeners are rebuilt on every bind so a recycled view reports its current position.
		holder.topOneText.setOnClickListener(new HotSearchTopOneClickListener(this,position));
		holder.topTwoText.setOnClickListener(new HotSearchTopTwoClickListener(this,position));
		holder.topThreeText.setOnClickListener(new HotSearchTopThreeClickListener(this,position));
		holder.topFourText.setOnClickListener(new HotSearchTopFourClickListener(this,position));
		holder.topFiveText.setOnClickListener(new HotSearchTopFiveClickListener(this,position));
		holder.topSixText.setOnClickListener(new HotSearchTopSixClickListener(this,position));
		holder.topSevenText.setOnClickListener(new HotSearchTopSevenClickListener(this,position));
		holder.topEightText.setOnClickListener(new HotSearchTopEightClickListener(this,position));
		
		return convertView;
	}
	
	/**
	 * Null leaves the list empty; either way the view is told to refresh.
	 */
	public void setData(List<VideoBasePageInfo> data) {
		items.clear();
		if (null != data) {
			items.addAll(data);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * number is the term's index within the row, from 0 to 7; for example, the third term's
	 * listener passes 2. context must be an Activity, because it is cast and finished after the
	 * search page starts.
	 */
	public void setSearchTitle(int position,int number){
		Intent it = new Intent(context, HomeSearchDetailsActivity.class);
		it.putExtra("key", items.get(position).getVideoBaseInfo().get(number).word);
		context.startActivity(it);
		// History stores the trimmed term with the current time, while the search page receives
		// the untrimmed word.
		SearchHistoryDao.getIntance(context).addHistory(items.get(position).getVideoBaseInfo().get(number).word.trim(),System.currentTimeMillis());
		((Activity)context).finish();
	}

}
