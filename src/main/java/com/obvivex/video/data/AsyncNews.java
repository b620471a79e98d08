package com.obvivex.video.data;

import android.os.AsyncTask;

import com.obvivex.video.meta.NewsInfo;
import com.obvivex.video.news.NewsinfoUtil;
import com.obvivex.video.news.NewsinfoUtil.NewsCallbackListener;

import java.util.ArrayList;

/**
 * Background task that fetches a URL through NewsinfoUtil, parses the text into a NewsInfo list
 * off the main thread, and passes that list to a NewsCallbackListener in onPostExecute, or passes
 * null when the fetched text equals "error".
 */
public class AsyncNews extends AsyncTask {
	
	private NewsCallbackListener callback;
	private String url;
	/**
	 * Written in doInBackground and read in onPostExecute; AsyncTask runs onPostExecute only after
	 * doInBackground returns, so the list is set before it is read.
	 */
	private ArrayList<NewsInfo> NewsList;
	
	/**
	 * Takes the url first and the callback second, which is the reverse of AsyncPes.
	 */
	public AsyncNews(String url,NewsCallbackListener callback){
		this.callback=callback;
		this.url=url;
	}

	private void deliverResult(String result){
		super.onPostExecute(result);
		// Only the exact string "error" selects null; a null result is compared without throwing
		// and still delivers the parsed list.
		if("error".equals(result)){
			callback.back(null);
		}else{
			callback.back(NewsList);
		}
	}
	
    /**
     * Runs in doInBackground. NewsinfoUtil.parseData catches its own failures (null result).
     */
    private String loadNews(){
        NewsinfoUtil Utile=new NewsinfoUtil();
        String result;
        result=Utile.parseData(url);
        NewsList=Utile.getNewsInfoJson(result);
        return result;
    }
	
	@Override
	protected Object doInBackground(Object... params) {
		return loadNews();
	}
	
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}

}
