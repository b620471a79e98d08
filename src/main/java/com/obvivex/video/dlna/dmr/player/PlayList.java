/*
 * Holds an ordered list of content items and a cursor, moves the cursor forward or back with
 * wrap-around, and returns the first resource value of the item it lands on.
 */
package com.obvivex.video.dlna.dmr.player;

import java.util.ArrayList;

import org.teleal.cling.support.model.ContentItem;

public class PlayList {
	private ArrayList<ContentItem> mList;
	private int mPosition = 0;

	
	public PlayList(int pPosition, ArrayList<ContentItem> pList)
	{
		mPosition = pPosition;
		mList = pList;
	}
	
	/**
	 * Reads the item at the cursor mPosition, so callers move the cursor first; an empty list or
	 * an out-of-range cursor makes ArrayList.get throw.
	 */
	private String getURL(int pPosition)
	{
		int position = mPosition;
		return mList.get(position).getItem().getFirstResource().getValue();
	}
	
	public int getCurrentPosition()
	{
		return mPosition;
	}
	
	public String getNextURL()
	{
		String url = null;
		if(mList.size()==1)
		{
			mPosition = 0;
			url = getURL(mPosition);
		}
		else
		{
			// Wraps to the start after the last item, so with three items the cursor goes 0, 1, 2,
			// 0.
			if(mPosition+1 < mList.size())
			{
				mPosition++;
				url = getURL(mPosition);
			}
			else
			{
				mPosition = 0;
				url = getURL(mPosition);
			}
		}
		
		return url;
	}
	
	public String getPreURL()
	{
		String url = null;
		if(mList.size() == 1)
		{
			mPosition = 0;
			url = getURL(mPosition);
		}
		else
		{
			// Wraps to the end before the first item, so with three items the cursor goes from 0
			// to 2.
			if(mPosition -1 >= 0)
			{
				mPosition--;
				url = getURL(mPosition);
			}
			else
			{
				mPosition = mList.size()-1;
				url = getURL(mPosition);
			}
		}
		
		return url;
	}
	
	public void setPosition(int pPosition)
	{
		mPosition = pPosition;
	}
	
	
}
