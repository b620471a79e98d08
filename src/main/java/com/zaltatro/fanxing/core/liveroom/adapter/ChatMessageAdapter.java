/*
 * Fills chat popup rows from TextTriple items and caches the row's root TextView in a
 * ChatMessageHolder tag. Entries titled "MORE" are drawn as blue HTML text, and all others as
 * plain subtitle text.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.liveroom.entity.TextTriple;

/** 聊天面板中滑动列表的适配器 */
public final class ChatMessageAdapter extends BaseListAdapter<TextTriple> 
{
	
	private LayoutInflater inflater;
	 	
	public ChatMessageAdapter(LayoutInflater inflater) {
		this.inflater = inflater;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ChatMessageHolder holder;
		
		if (convertView == null) {
			holder = new ChatMessageHolder();
		    convertView = inflater.inflate(R.layout.fanxing_liveroom_chat_popup_item, null);
		    // The inflated root itself is the text view, so no findViewById lookup is needed.
		    holder.text = (TextView)convertView;
		    convertView.setTag(holder);
		 }
		 else 
		 {
		    holder = (ChatMessageHolder)convertView.getTag();
		 }

		 TextTriple tmpMsg = getItem(position);
		     
		 // equals is called on title, so each item must carry a non-null title; the match is
		 // case-sensitive.
		 if (tmpMsg.title.equals("MORE")) {
		     String moreMessage = "<font color=#0000FF>"+  tmpMsg.subtitle + "</font>";
			 holder.text.setText(Html.fromHtml(moreMessage));	
		 } 
		 else {
			 holder.text.setText(tmpMsg.subtitle);
		 }	 

		 return convertView;
	}
}
