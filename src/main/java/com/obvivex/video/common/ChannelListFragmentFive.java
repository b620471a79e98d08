/*
 * Fragment listing ChannelEpg rows in a ListView. SetEpgList stores the rows and must be called
 * before the view is built. onCreateView inflates the list layout and keeps the ListView and its
 * context. onActivityCreated then attaches a ChannelEpgAdapter and a ChannelItemClickListenerFive,
 * both reading the shared channels field.
 */
package com.obvivex.video.common;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obvivex.video.R;

import java.util.ArrayList;

public class ChannelListFragmentFive extends Fragment{
    ArrayList<ChannelEpg> channels;
    Context context;
    private ListView listView;

    public void SetEpgList(ArrayList<ChannelEpg> channels){
    	this.channels = channels;
    }
    
    public void onActivityCreated(Bundle savedInstanceState){
    	super.onActivityCreated(savedInstanceState);
    	// A missing list is replaced by an empty one, so the adapter's row count and the
    	// listener's lookups never hit null.
    	if (this.channels == null) {
    		this.channels = new ArrayList<ChannelEpg>();
    	}
    	this.listView.setAdapter(new ChannelEpgAdapter(this.context, this.channels));
    	this.listView.setOnItemClickListener(new ChannelItemClickListenerFive(this));
    }
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
    	  View view = inflater.inflate(R.layout.inflate_normal_listview, null);
    	  this.listView = ((ListView)view.findViewById(R.id.lv));
    	  // The adapter and the click listener both use this context, the latter to start
    	  // playback.
    	  this.context = view.getContext();
    	  return view;
    	}
}
