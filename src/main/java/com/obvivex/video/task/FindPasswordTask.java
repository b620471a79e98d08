/*
 * Sends the username, password and mail through an HTTP post on a background thread, parses the
 * reply into a ResponseStatus and reports to a BaseResultListener when the task finishes.
 * doInBackground stores the parsed status in a field that deliverResult later reads, while the
 * returned string only picks which callback runs.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.BaseResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parse.CommentInfoLoader;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.HttpUtil;

public class FindPasswordTask extends BaseAsyncTask {

	private Context context;
	private String username;
	private String password;
	private String mail;
	private BaseResultListener callback;
	private ResponseStatus result;
	
	public FindPasswordTask(Context context, String username,String password, String mail,BaseResultListener callback) {
		this.password = password;
		this.username = username;
		this.mail = mail;
		this.callback = callback;
		this.context = context;

	}
	
	@Override
	protected String doInBackground(String... params) {

		String result = null;
		
		try {			
			// Posting takes the first two array entries as its two arguments; a shorter array
			// throws and ends as "error".
			String[] url = ChannelDatabase.getInstance(context).getUpdateFindPassword(password, username, mail);			
			if (result == null) {
				result = HttpUtil.postConnection(url[0], url[1]);
			}
			
		    if(result == null){
			  result = "fail"; 		       
		     }else {
		    	this.result = CommentInfoLoader.parseData(result);
		    }		
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
	
	protected void deliverResult(String result){
		super.onPostExecute(result);
		// If cancelled, no callback runs; "error" and "fail" both call back(null), and any other
		// reply passes the parsed status to backBase.
		if(!isCancelled()){
			if("error".equals(result)) {
				callback.back(null);
			}else if("fail".equals(result)) {
				callback.back(null);
			}else {
				callback.backBase(this.result);
			}
		}
	}

}
