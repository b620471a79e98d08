package com.obvivex.video.fragment;

import com.zalrorix.ay;
import com.zalrorix.bf;
import com.zalrorix.r;

import java.io.IOException;

class UpdateCheckCallback implements r {

	final RecommendFragment2 fragment;

	UpdateCheckCallback(RecommendFragment2 recommendfragment) {
		this.fragment = recommendfragment;
	}	
	@Override
	public void onFailure(ay httprequest, IOException exception) {
		
	}
	@Override
	public void onResponse(bf response) throws IOException {
		String responeStr = response.body().string();
		fragment.parseUpdateResponse(responeStr);		
	}

}
