/*
 * Cursor over content items for playback. Next and previous move the position cyclically and
 * return the first resource value of the item they reach.
 */
package com.obvivex.video.dlna;

import java.util.List;

import org.teleal.cling.support.model.ContentItem;
import org.teleal.cling.support.model.Res;

public class PlayList {

	private List<ContentItem> items;
	private int position = 0;

	public PlayList(int position,List<ContentItem> items) {
		this.position = position;
		this.items = items;
	}
	
	private  String getCurrentURL(){
		Res resource = items.get(position).getItem().getFirstResource();
		String value = resource.getValue();
		return value;
	}
	
	public  ContentItem getContentItem(int position){
		
		int count = items.size();
		// Out-of-range positions, negatives included, yield null rather than throwing.
		if((position<0)||(position>=count)){
			return null;
		}
		
		return items.get(position);
	}
	
	public int getCount(){
		if(items != null)
			return items.size();
		else
			return 0;
	}
	
	public int getCurrentPosition(){
		return position;
	}
	
	public String getNextURL(){
		
		if(items.size()==1){
			position = 0;
			return getCurrentURL();
		}
		
		if(position+1<items.size()){
			position++;
			return getCurrentURL();
		}
		
		// With 3 items, next from position 2 wraps to 0, and previous from 0 wraps to 2.
		position = 0;
		return getCurrentURL();
	}
	
	public String getPreURL(){
		
		if(items.size()==1){
			position = 0;
			return getCurrentURL();
		}
		
		if(position-1>=0){
			position --;
			return getCurrentURL();
		}
		
		position = items.size()-1;
		return getCurrentURL();
	}
	
	public void setPosition(int position) {
		this.position = position;
	}

}
