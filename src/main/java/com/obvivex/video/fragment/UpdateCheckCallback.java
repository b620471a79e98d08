/*
 * Passes the update-check response body to parseUpdateResponse; a failed call is ignored, leaving
 * needRefresh and the stored update time as they were.
 */
package com.obvivex.video.fragment;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.Callback;

import java.io.IOException;

class UpdateCheckCallback implements Callback {

	final RecommendFragment2 fragment;

	UpdateCheckCallback(RecommendFragment2 recommendfragment) {
		this.fragment = recommendfragment;
	}	
	@Override
	public void onFailure(Request httprequest, IOException exception) {
		
	}
	@Override
	public void onResponse(Response response) throws IOException {
		// Runs on the OkHttp worker thread; string() reads the whole body at once.
		String responeStr = response.body().string();
		fragment.parseUpdateResponse(responeStr);		
	}

}
