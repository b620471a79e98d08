/*
 * Wraps its String arguments in a list and, unless the task was cancelled, returns that list to an
 * ObjectBackListener, or null when no arguments were passed. No network work is done.
 */
package com.obvivex.video.asynctask;

import android.os.AsyncTask;

import com.obvivex.video.callbacks.player.ObjectBackListener;

import java.util.Arrays;
import java.util.List;

public class ListCheckTask extends AsyncTask {
	
	private ObjectBackListener callback;
	private List<String> results;
	
	public ListCheckTask(ObjectBackListener callback){
		this.callback = callback;
	}

	protected String checkListInBackground(String... params) {
		String result = null;
		try {
			// Arrays.asList gives a fixed-size view of the array. Zero arguments give "fail",
			// while ("a", "b"), for example, gives "success" and a two-element list.
			results = Arrays.asList(params);
			if(results.isEmpty()){
				result = "fail";
			}else{
				result = "success";
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}finally{
			
		}
		return result;
	}
	
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		if(!isCancelled()){
			if ("success".equals(result)) {
				callback.onBack(results);
			} else if ("fail".equals(result)) {
				callback.onBack(null);
			} else if ("error".equals(result)) {
				callback.onBack(null);
			}
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Copies the Object arguments into a String[]; any argument that is not a String makes the
		// copy throw before checkListInBackground runs.
		return checkListInBackground(Arrays.copyOf(params, params.length, String[].class));
	}
	
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
