package com.obvivex.video.data;

import android.os.AsyncTask;

import com.obvivex.video.meta.PeInfo;
import com.obvivex.video.news.NewsinfoUtil;
import com.obvivex.video.news.NewsinfoUtil.PesCallbackListener;

import java.util.ArrayList;

/**
 * Background task that fetches a URL through NewsinfoUtil, parses the text into a PeInfo list, and
 * passes the list to a PesCallbackListener on the main thread, or passes null when the fetched
 * text equals "error".
 */
public class AsyncPes extends AsyncTask {

	private PesCallbackListener callback;
	private String url;
	/**
	 * Assigned during the background step and read only after it finishes, in onPostExecute.
	 */
	private ArrayList<PeInfo> pesList;
	
	/**
	 * Takes the callback first and the url second, which is the reverse of AsyncNews.
	 */
	public AsyncPes(PesCallbackListener callback,String url){
		this.callback=callback;
		this.url=url;
	}
	
	/**
	 * Runs in the background. NewsinfoUtil.parseData catches its own failures (null result).
	 */
	private String loadPes(){
		NewsinfoUtil Utile=new NewsinfoUtil();
		String result;
		result=Utile.parseData(url);
		pesList=Utile.getPeInfoJson(result);
		
		return result;
	}
	
	private void deliverResult(String result){
		super.onPostExecute(result);
		// equals is called on the literal, so a null result does not throw and is handled like any
		// other non-"error" text.
		if("error".equals(result)){
			callback.backpe(null);
		}else{
			callback.backpe(pesList);
		}
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return loadPes();
	}
	
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
	
}
