/*
 * Fetches the reservation list for one openId with a GET on a fixed endpoint. It parses the body
 * with BookingListParser into bookingList and reports that list to the ReserveListListener unless
 * the task was cancelled, or null on failure.
 */
package com.obvivex.video.asynctask;

import android.content.Context;

import com.obvivex.video.callbacks.player.ReserveListListener;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.parse.BookingListParser;
import com.obvivex.video.util.lib.HttpUtil;

import java.util.List;

public class BookingBehaviorTask2 extends BaseAsyncTask{
	private Context context;
	private String openId;
	private ReserveListListener callback;
	/**
	 * Set only in the background step after a non-null body; it stays null when the fetch fails or
	 * throws.
	 */
	private List<LiveProgramReserveInfo> bookingList;

	public BookingBehaviorTask2(Context context, String openId,ReserveListListener callback) {
		this.context = context;
		this.openId = openId;
		this.callback = callback;
	}

	@Override
	protected String fetchInBackground(String... params) {
		String result = null;
		try {
			// openId is appended as given, without encoding, so it must already be valid inside a
			// query string.
			String url = "http://203.0.113.20:81/api/v1/behavior/userReserveInfo.json?openId="+openId;
			System.out.println("AsyncBookingBehavior----"+url);
			result = HttpUtil.getConnection(url);
			if (result == null) {
				result = "fail";
			} else {
				bookingList = BookingListParser.parseData(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}
	
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		// "error" and "fail" both map to null, so the listener sees no difference between an
		// exception and a null body.
		if(!super.isCancelled()){
			if ("error".equals(result)) {
				callback.back(null);
			} else if ("fail".equals(result)) {
				callback.back(null);
			} else {
				callback.back(bookingList);
			}
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
	
}
