/*
 * Shows a list of channel-name strings, inflating a fresh cell for every position. Two hooks blank
 * a cell's text without removing the cell: setVisible(false) blanks the last item, and setRemove
 * marks one position as pending removal. remove then deletes the marked entry, resets the mark to
 * -1 and refreshes the view.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.List;

public class ChannelAdapter2 extends BaseAdapter {
	
	private Context context;
	/**
	 * Refers only to the text view of the most recently built cell.
	 */
	private TextView textView;
	public List<String> channelList;//channelList数据
	/**
	 * -1 means nothing is marked; remove needs a valid mark set through setRemove first.
	 */
	public int remove_position = -1;//待移除条目的位置
    boolean visible = true;
    
    public ChannelAdapter2(Context context,List<String> channelList){
        this.context = context;
        this.channelList = channelList;
    }
    
    public void addItem(String channel){
        channelList.add(channel);
        notifyDataSetChanged();
    }
    
    public List<String> getChannnelLst(){
        return channelList;
    }
    
    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public String getItem(int position) {
        if(channelList == null || channelList.size() == 0){
        	return null;
        }else{
        	return channelList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    
    public TextView getMoveItem(TextView text){
    	return text;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // No view recycling: every call inflates a new cell and ignores convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.subscribe_category_item, null);
        textView = (TextView) view.findViewById(R.id.text_item);
        getMoveItem(textView);
        
        String channel = getItem(position);
        textView.setText(channel);
        // A blanked cell keeps its place, so the layout does not shift while the item is hidden or
        // waiting to be removed.
        if(!visible&&position==channelList.size()-1){
            textView.setText("");
        }
        if(remove_position==position){
            textView.setText("");
        }
        return view;
    }
    
    /** 最后一项是否显示文字 */
    public boolean isVisible() {
        return visible;
    }

    /** 删除频道管理数据 */
    public void remove() {
        channelList.remove(remove_position);
        remove_position = -1;
        notifyDataSetChanged();
    }

    /** 设置频道列表 */
    public void setListDate(List<String> list) {
        channelList = list;
    }

    /** 设置待移除条目的位置 */
    public void setRemove(int position) {
        remove_position = position;
        notifyDataSetChanged();
    }

    public void setVisible(boolean visib) {
        this.visible = visib;
    }
}
