/*
 * Starts a channel search as soon as it is constructed. The constructor stores the context and
 * keyword that ChannelSearchTask reads, then doTask0 launches a new task.
 */
package com.obvivex.video.common;

import android.content.Context;

import java.util.ArrayList;

 public class ChannelSearcher{
	ArrayList<ChannelEpg> channels ;
	Context context ;
	String keyword ;
	ChannelSearchTask searchTask ;
	
public ChannelSearcher(Context context, String keyword)  {  
	this.context = context;
	this.keyword = keyword;

	doTask0();
}  
	
// 取消正在进行的搜索并重新开始
public void doTask0()
{
	if(this.searchTask != null)
	  {
	    // The earlier task is cancelled with interruption before the replacement starts, so only
	    // the newest task is referenced.
	    this.searchTask.cancel(true);
	    this.searchTask = new ChannelSearchTask(this);
	    this.searchTask.execute();
	  }
	  else{
		  this.searchTask = new ChannelSearchTask(this);
		    this.searchTask.execute();
	  }
	}	
	
}
