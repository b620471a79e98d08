/*
 * Groups the three cell holders of one live hall row; it is stored as the row view's tag so
 * recycled rows skip the view lookups.
 */
package com.zaltatro.fanxing.core.livehall.adapter;

final class RowHolder {

	public ItemHolder leftHolder;
	public ItemHolder middleHolder;
	public ItemHolder rightHolder;
	
	private LiveHallAdapter adapter; 

	RowHolder(LiveHallAdapter adapter) 
	{
		this.adapter = adapter;
		leftHolder = new ItemHolder(this.adapter);
		middleHolder = new ItemHolder(this.adapter);
		rightHolder = new ItemHolder(this.adapter);
	}
}
