/*
 * Keeps a shared instance and context, builds random alphanumeric strings, and flattens a
 * VideoPlayUrl's resource entries into one VideoPlayUrl whose lists collect each field across all
 * entries.
 */
package com.obvivex.video.util.lib;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.video.entities.lib.VideoPlayUrl;

import java.util.ArrayList;
import java.util.Random;

public class VideoUtil {
	public static Context mContext ;
	public static VideoUtil startVideoPlayUtil;
	/**
	 * 获取 VideoUtil 的实例对象
	 */
	public static VideoUtil getInstance(Context context){
		if(startVideoPlayUtil == null){
			startVideoPlayUtil = new VideoUtil();
		}
		// The context is replaced on every call, even when the instance already exists.
		mContext = context;
		return startVideoPlayUtil;
	}
	/*
	 * 随机获取字符串
	 * */
	public static String getRandomString(int length) {
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			int number = random.nextInt(36);
			sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(number));
		}
		return sb.toString();
	}
	
	/**
	 * Only mHigh gets one value per entry, using a fixed label when high is empty, so its indexes
	 * match the entries; the other lists skip empty values and may be shorter. Website and source
	 * come from the last entry. An exception, such as from a null entry list, stops the loop, and
	 * whatever was collected so far is still returned.
	 */
	public static VideoPlayUrl setPlayUrl(VideoPlayUrl videoPlayUrls) {
		VideoPlayUrl videoPlayUrl = new VideoPlayUrl();
		ArrayList<String> mLink = new ArrayList<String>();
		ArrayList<ArrayList<String>> mLinksList = new ArrayList<ArrayList<String>>();
		ArrayList<String> mHigh = new ArrayList<String>();
		ArrayList<String> mIphone = new ArrayList<String>();
		ArrayList<String> mClientUrl = new ArrayList<String>();
		ArrayList<String> st = new ArrayList<String>();
		ArrayList<String> et = new ArrayList<String>();
		String mWebSite = "";
		String mSourceName = "";
		ArrayList<String> header = new ArrayList<String>();
			try {
				for (int i = 0; i < videoPlayUrls.videoResourceInfos.size(); i++) {
				String iphone = videoPlayUrls.videoResourceInfos.get(i).iphone;
				String high = videoPlayUrls.videoResourceInfos.get(i).high;
				String client_url = videoPlayUrls.videoResourceInfos.get(i).client_url;
				mWebSite = videoPlayUrls.videoResourceInfos.get(i).website;
				mSourceName = videoPlayUrls.videoResourceInfos.get(i).source;
				String headers = videoPlayUrls.videoResourceInfos.get(i).header;
				String link = videoPlayUrls.videoResourceInfos.get(i).link;
				String st2 = videoPlayUrls.videoResourceInfos.get(i).st;
				String et2 = videoPlayUrls.videoResourceInfos.get(i).et;
				ArrayList<String> link2 = videoPlayUrls.videoResourceInfos.get(i).links;
				if (iphone!=null&&!"".equals(iphone)) {
					mIphone.add(iphone);
				}
				if (!TextUtils.isEmpty(headers)) {
					header.add(headers);
				}
				if (high!=null&&!"".equals(high)) {
					mHigh.add(high);
				}else {
					mHigh.add("高清");
				}
				if (client_url!=null&&!"".equals(client_url)) {
					mClientUrl.add(client_url);
				}
				// A non-blank link wins; otherwise the links list is copied as one inner list, so
				// mLinksList only has entries for resources without a single link.
				if (link!=null&&!"".equals(link.trim())) {
					mLink.add(link);
				}else if(link2!=null&&!link2.isEmpty()){
					ArrayList<String> links =  new ArrayList<String>();
					for (int k = 0,size = link2.size(); k < size; k++) {
						links.add(link2.get(k));
					}
					mLinksList.add(links);
				}
				if (st2!=null&&!"".equals(st2)) {
					st.add(st2);
				}
				if (et2!=null&&!"".equals(et2)) {
					et.add(et2);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		videoPlayUrl.setmHigh(mHigh);
		videoPlayUrl.setmClientUrl(mClientUrl);
		videoPlayUrl.setmIphone(mIphone);
		videoPlayUrl.setmLink(mLink);
		videoPlayUrl.setmLinksList(mLinksList);
		videoPlayUrl.setmSourceName(mSourceName);
		videoPlayUrl.setmWebSite(mWebSite);
		videoPlayUrl.setMst(st);
		videoPlayUrl.setMet(et);
		videoPlayUrl.setHeader(header);
		return videoPlayUrl;
	}
}
