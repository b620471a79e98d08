/*
 * Loads a PrivatePersonPage from a URL that ChannelDatabase supplies with no arguments, then
 * reports it to a PrivatePersonPageListener. doInBackground leaves the parsed page in
 * privatePerson and returns a marker or the raw body. deliverResult maps "fail" and "error" to
 * back(null) and anything else to back(privatePerson), and does nothing after cancellation.
 */
package com.obvivex.video.task;

import android.content.Context;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.PrivatePersonPageListener;
import com.obvivex.video.entities.PrivatePersonPage;
import com.obvivex.video.parser.PrivatePersonParser;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class PrivatePersonTask extends BaseAsyncTask {

	private Context context;
	/**
	 * Written by the background run and read by deliverResult afterwards; null until a body has
	 * been parsed.
	 */
	private PrivatePersonPage privatePerson;
	PrivatePersonPageListener callback;
	
	public PrivatePersonTask(Context context, PrivatePersonPageListener callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {
		String result = null;
		try {
			 String url = ChannelDatabase.getInstance(context).getPrivatePersonURL();
			
			if (result == null) {
				LogUtil.d("AsyncPrivatePerson:", url);
				result = HttpUtil.getConnection(url);
			}

			if(result == null){
				result = "fail"; 		       
		    }else {
		    	// An exception thrown by the parser lands in the catch, so the listener gets null.
		    	privatePerson = PrivatePersonParser.JsonParseData(result);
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
		if(!isCancelled()){
			if("error".equals(result)) {
				callback.back(null);
			}else if("fail".equals(result)) {
				callback.back(null);
			}else {
				callback.back(privatePerson);
			}
		}
	}

}
