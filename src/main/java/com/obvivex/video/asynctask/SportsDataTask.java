/*
 * Fetches sports data for a match from the URL that ApiUrlBuilder.getSportsData builds from match
 * id, sport type, date, round, league and season. It parses the reply with HotVideoParser and
 * returns the VideoBasePageInfo, with the caller's requestId, to a PageInfoLongListener. When the
 * second constructor supplies a PullToRefreshGridView, that view is told its refresh is complete
 * after a successful load.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.parse.HotVideoParser;
import com.obvivex.video.util.lib.ApiUrlBuilder;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.util.lib.LogUtil;

public class SportsDataTask extends BaseAsyncTask {

	private PageInfoLongListener callback;
	private long requestId;
	private String round;
	private String season;
	private String date;
	private Context context;
	private VideoBasePageInfo pageInfo;
	private String matchId;
	private String sportType;
	private String league;
	private PullToRefreshGridView refreshView;
	
	/**
	 * The parameters are kept as given and later passed to getSportsData in the same order;
	 * refreshView stays null.
	 */
	public SportsDataTask(Context context,String matchId,String sportType,String date,String round,String league,String season,long requestId,PageInfoLongListener callback){
		this.callback = callback;
		this.context = context;
		this.matchId=matchId;
		this.league=league;
		this.season=season;
		this.sportType = sportType;
		this.date = date;
		this.round = round;
		this.requestId = requestId;
	}
	
	/**
	 * The same as the other constructor, plus the refresh view that deliverResult completes after
	 * a successful load.
	 */
	public SportsDataTask(Context context,String matchId,String sportType,String date,String round,String league,String season,long requestId,
			PullToRefreshGridView refreshView,PageInfoLongListener callback){
		this.callback = callback;
		this.context = context;
		this.matchId=matchId;
		this.league=league;
		this.season=season;
		this.sportType = sportType;
		this.date = date;
		this.round = round;
		this.requestId = requestId;
		this.refreshView = refreshView;
	}
	
	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			String url = ApiUrlBuilder.getInstance(context).getSportsData(matchId,sportType,date,round,league,season);
			LogUtil.d("AsyncGetInformation:", url);
			result = HttpUtil.getConnection(url);
			if(result == null){
				result = "fail";
			}else{
				// HotVideoParser parses the body; an exception here becomes "error" and a null
				// page.
				pageInfo = HotVideoParser.JsonParseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		// A cancelled task neither calls the listener nor completes the refresh view.
		if(!isCancelled()){
			if ("error".equals(result)) {
				callback.back(null,requestId);
			} else if ("fail".equals(result)) {
				callback.back(null,requestId);
			}else {
				callback.back(pageInfo,requestId);
				// Runs after the listener returns, and only on success; failures leave the view
				// untouched.
				if(refreshView!=null)
					refreshView.onRefreshComplete();
			}
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String) result);
	}
}
