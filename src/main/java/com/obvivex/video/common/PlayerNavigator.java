/*
 * Static helpers that open player screens: on-demand playback gets a VideoBaseInfo carrying only
 * classId and id, live playback gets a channel ID plus an interface type string derived from a
 * category code, and a generic helper starts any activity with a Bundle. The extra keys written
 * here must match the ones the target activities read.
 */
package com.obvivex.video.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.AppUiUtil;

public class PlayerNavigator {


	/**
	 * 跳转至点播页播放视频
	 * @param context
	 * @param classId
	 * @param id
	 */
	public static void goPlayOnDemand(Context context,String classId,String id)
	{
		VideoBaseInfo video = new VideoBaseInfo();
		video.classId = classId;
		video.id = id;
		
	
		Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("videoinfo", video);
        
		context.startActivity(intent);
	}
	
	/**
	 * 跳转至直播页播放视频
	 * @param context
	 * @param CHANNEL_TYPE //直播分类
	 * @param channelId
	 */
	public static void goPlayOnLive(Context context,String CHANNEL_TYPE,String channelId)
	{
		
        // The network check runs first, so an offline call shows the toast and returns even when
        // CHANNEL_TYPE is null.
        if(!AppUiUtil.isNetworkAvailable(context)){//判断网络是否存在
        	AppUiUtil.ToastTextShort("没有网络");
		    return ;
		 }
        
		if(CHANNEL_TYPE == null)
		{
			return ;
		}
		
		String onliveinfotype = null;
		
		// Example: "34" gives SATELLITE, "28" gives CCTV, and "0", an empty string or any unknown
		// code gives PLACE.
		if (CHANNEL_TYPE.equals(Constants.CHANNEL_TYPE_SATELLITE_SIGN)){
			onliveinfotype = Constants.CHANNEL_TYPE_SATELLITE_STRING;
		}else if	(CHANNEL_TYPE.equals(Constants.CHANNEL_TYPE_CCTV_SIGN)){
			onliveinfotype = Constants.CHANNEL_TYPE_CCTV_STRING;
		}else{
			onliveinfotype = Constants.CHANNEL_TYPE_PLACE_STRING;
		};
		
        Intent intent = new Intent(context, PlayOnliveVideoActivity.class);
        intent.putExtra("childChannelID", channelId);
        intent.putExtra("onliveinfotype", onliveinfotype);
        // childID is always the fixed string "1", whatever the channel.
        intent.putExtra("childID", "1");
        context.startActivity(intent);
       
	}
	
	
	
	/**
	 * 跳转Activity
	 * @param context
	 * @param cls
	 * @param bundle
	 */
	public static void gotoNextActivity(Context context, Class<?> cls,Bundle bundle)
	{
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(context, cls);
		context.startActivity(intent);
	}

	
	
}
