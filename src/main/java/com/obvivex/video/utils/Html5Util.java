/*
 * Helpers for live and HTML5 playback. They shift a start time by ten seconds, build an Intent
 * that carries an OnliveInfo to one of two players, parse a JSON array of versions into an
 * Html5Info of quality labels and segment URLs, parse "HH:mm" times and join drama and episode
 * into a title. Both JSON parsers expect an outer array of versions, each holding an array of
 * segment objects.
 */
package com.obvivex.video.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.obvivex.video.m3u8player.VideoPlayer;
import com.obvivex.video.meta.Html5Info;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.player.MoviePlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

public class Html5Util {

	/**
	 * 加10秒
	 * @param d
	 * @return  返回开始延迟时间 
	 */
	public static Date addDate(Date d) {
		// Uses the default calendar, so seconds carry into minutes; for example, 12:00:55 becomes
		// 12:01:05.
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.add(Calendar.SECOND, 10);
		Log.i("current time", String.valueOf(c.getTime()));
		return c.getTime();
	}
	
	
	/**
	 * 跳转到播放器
	 */
	public static  Intent getPushIntent(Activity activity,OnliveInfo info,boolean flag){
		Intent intent = new Intent();
		// 传对象
		Bundle mBundle = new Bundle();
		// The player reads the info back under "onliveInfo"; the extra "onlive" marks the launch
		// source.
		mBundle.putSerializable("onliveInfo", info);
		intent.putExtras(mBundle);
		intent.putExtra("onlive", "onlive");
		// true opens MoviePlayer; false opens VideoPlayer.
		if (flag) {
			intent.setClass(activity, MoviePlayer.class);
		} else {
			intent.setClass(activity, VideoPlayer.class);
		}
		return intent;
	}
	
	
	
	
	/**
	 *  批量视频地址,画质
	 * @param data
	 * @return
	 */
	public static Html5Info setHtml5Json(String data){
		Html5Info info = new Html5Info();
		ArrayList<String> linkList = new ArrayList<String>();
		ArrayList<String> highList = new ArrayList<String>();
		ArrayList<String> iphoneList = new ArrayList<String>();
		ArrayList<ArrayList<String>> linksListList = new ArrayList<ArrayList<String>>();
		try {
			// JSONObject.get throws when a key is missing, so every segment needs "high", "links",
			// "link" and "iphone". Any error stops parsing, but the lists gathered so far are
			// still returned.
			JSONArray array = new JSONArray(data.toString());
			int len  = array.length();
			for (int i = 0; i < len; i++) {//每一个版本
				JSONArray ver = array.getJSONArray(i);
				int verLen = ver.length();
				for (int j = 0; j < verLen; j++) {//每一段视频
					String high =  (String) ver.getJSONObject(j).get("high");
					JSONArray links =  (JSONArray) ver.getJSONObject(j).get("links");
					String link = (String) ver.getJSONObject(j).get("link");
					String iphone =  (String) ver.getJSONObject(j).get("iphone");
					highList.add(high);
					// Only non-empty values are kept, so iphoneList can be shorter than highList.
					if(iphone!=null&&!"".equals(iphone)){
						iphoneList.add(iphone);
					}
					// A blank link means the segment's URLs come from its links array as a list of
					// their own; for example, segments with link "a" and with links ["b","c"] give
					// linkList ["a"] and linksListList [["b","c"]], while highList gets two
					// entries, so list indexes do not line up.
					if(link==null||"".equals(link.trim())){
						ArrayList<String> linksList = new ArrayList<String>();
						int linksLen = links.length();
						for(int m=0;m<linksLen;m++){
							linksList.add(links.getString(m));
						}
						linksListList.add(linksList);
					}else{
						linkList.add(link);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		info.setHigh(highList);
		info.setLink(linkList);
		info.setIphone(iphoneList);
		info.setLinksList(linksListList);
		return info;
	}
	
	
	
	
	/**
	 * 取超清和高清
	 * @param data
	 * @return
	 */
	public static Html5Info setHtml5Json1(String data){
		Html5Info info = new Html5Info();
		
		ArrayList<String> linkList = new ArrayList<String>();
		ArrayList<String> highList = new ArrayList<String>();
		ArrayList<ArrayList<String>> linksListList = new ArrayList<ArrayList<String>>();
		try {
			JSONArray array = new JSONArray(data.toString());
			int len  = array.length();
			for (int i = 0; i < len; i++) {//每一个版本
				JSONArray ver = array.getJSONArray(i);
				int verLen = ver.length();
				for (int j = 0; j < verLen; j++) {//每一段视频
					String high =  (String) ver.getJSONObject(j).get("high");
					// Only the two quality labels are kept; other segments are skipped before
					// their links and link keys are read, so those keys may be absent there.
					if("超清".equals(high)||"高清".equals(high)){
						JSONArray links =  (JSONArray) ver.getJSONObject(j).get("links");
						String link = (String) ver.getJSONObject(j).get("link");
						highList.add(high);
						
						if(link==null||"".equals(link.trim())){
							ArrayList<String> linksList = new ArrayList<String>();
							int linksLen = links.length();
							for(int m=0;m<linksLen;m++){
								linksList.add(links.getString(m));
							}
							linksListList.add(linksList);
						}else{
							linkList.add(link);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		info.setHigh(highList);
		info.setLink(linkList);
		info.setLinksList(linksListList);
		return info;
	}
	
	
	
	
	/**
	 * 转时分
	 * @param data
	 * @return
	 */
	public static  Date setStringToDate(String data){
		// Only hour and minute are set; the rest of the Date comes from the formatter's defaults.
		// The method returns null when parsing fails.
		SimpleDateFormat inFormat = new SimpleDateFormat("HH:mm");
		Date date  =  null;
		try{
			date	=	inFormat.parse(data);
		}
		catch(ParseException px){
			px.printStackTrace();
		}
		return date;
	}
	
	/**
	 * 设置标题
	 * @param drama
	 * @param episode
	 * @return
	 */
	public static String setTitle(String drama,String episode){
			StringBuilder strBuffer = new StringBuilder();
			if(drama!=null){
				strBuffer.append(drama);
			}
			// For example, ("Show", "3") gives "Show/3", (null, "3") gives "/3", and ("Show", " ")
			// gives "Show".
			if(episode!=null&&!"".equals(episode.trim())){
				strBuffer.append("/").append(episode);
			}
		return strBuffer.toString();
	}
}
