/*
 * Lists the episode titles of VideoDetailResourceInfo items for a RecommendExpandableAdapter2 as
 * text cells. The constructor keeps the given list itself, and each cell reuses a GroupTitleHolder
 * kept as its view tag.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.util.lib.LogUtil;

import java.util.ArrayList;

class VideoEpisodesAdapter extends BaseAdapter {   
	
	final RecommendExpandableAdapter2 outer;

	VideoEpisodesAdapter(RecommendExpandableAdapter2 outer,Context context,ArrayList episodes){   
         this.outer = outer;
    	 this.context = context; 
    	 this.episodes=episodes;
    }   
  
    private Context context;  
  
    private ArrayList<VideoDetailResourceInfo> episodes;   
     
    @Override   
    public int getCount(){   
        return episodes.size();   
    }   
  
    @Override   
    public Object getItem(int position){   
        // Returns the position rather than the episode; callers index the list themselves.
        return position;   
    }   
  
    @Override   
    public long getItemId(int position){ 
        return position;   
    }   
  
    @Override   
    public View getView(int position, View convertView, ViewGroup parent){   
        LogUtil.d("ChildGridView","position="+position);
    	GroupTitleHolder viewHolder;
        // A new cell inflates the episode layout and caches its single TextView; a recycled cell
        // takes its holder from the tag.
        if (convertView == null) {   
        	viewHolder = new GroupTitleHolder(outer);
            convertView = LayoutInflater.from(context).inflate(R.layout.video_detail_episodes_item, null);   
            viewHolder.textView=(TextView) convertView
					.findViewById(R.id.videoDetailItemName);
			convertView.setTag(viewHolder);
        }else{
        	viewHolder = (GroupTitleHolder) convertView.getTag();
        }  
        String deTitle=episodes.get(position).deTitle;
        // With an empty deTitle nothing is set, so a recycled cell keeps the text and color from
        // its previous episode.
        if (!TextUtils.isEmpty(deTitle)) {
        	viewHolder.textView.setTextColor(Color.WHITE);
        	viewHolder.textView.setText(deTitle);
		}
        return convertView;   
    }   
}
