/*
 * Date and time helpers for a programme guide. They find the entry airing now among today's
 * "HH:mm" start times, build lists of consecutive "yyyy-MM-dd" date strings with matching weekday
 * labels, name the weekday of a date, and test whether the current time lies between two "HH:mm"
 * times. The public methods are static and independent of each other. They read the clock on every
 * call and create their own SimpleDateFormat instances.
 */
package com.obvivex.video.common;

import android.text.format.Time;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class EpgDateUtils {
	static String datePattern = "yyyy-MM-dd" ;
	private int parseNumber(String str) {
		return Integer.parseInt(str) ;
	}
	
	/**
	 * Converts hour and minute text to minutes since midnight. For example, "09" and "30" give
	 * 9*60+30 = 570. Non-numeric text throws NumberFormatException.
	 */
	private static int toMinutes(String hour, String minute) {
		int h = Integer.parseInt(hour);
		int m = Integer.parseInt(minute);
		h = h * 60 + m;
		return h;
	}
	/**
	 * Returns the index of the entry airing now, given start times sorted in ascending "HH:mm"
	 * order. For starts 08:00, 10:00 and 12:00, the result is 1 at 11:00 (12:00 is the first later
	 * start, so the one before it is chosen), 2 at 13:00 (no later start, so the last index), and
	 * 0 at 07:00.
	 */
	public static int epgInfoToToday(ArrayList<String> epgInfos){
		Calendar c = Calendar.getInstance() ;
		// Today's date string is formatted in GMT+8. The joined strings below are parsed by a
		// formatter in its default time zone.
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00")) ;
		String t_time = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
		try {
			ArrayList<Long> milliSecond= new ArrayList<Long>();
				
			for (int i=0; i< epgInfos.size(); i++){
				String epgTime = epgInfos.get(i);
				String dateTime = t_time +" " + epgTime;
				Calendar calendar = Calendar.getInstance(); 
				calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime));
				milliSecond.add( calendar.getTimeInMillis());
				
			}
			for (int i=0; i< milliSecond.size(); i++){
				long nowTime = System.currentTimeMillis();
				long epgMilliSecond = milliSecond.get(i);
				// The first start at or after now ends the search: index 0 is returned as is, and
				// any other index steps back one entry.
				if (epgMilliSecond >= nowTime){
					if (i==0){
						return i;
					}else{
						return i-1;
					}
				}
				// No start lies ahead, so the last entry is taken.
				if (i == milliSecond.size()-1){
					return i;
				}
				
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// Reached for an empty list or a parse failure.
		return 0;

	}
	
	/**
	 * 获取对应日期
	 * */
	public static ArrayList<String> getFiveDate4String() {
		// Builds five dates: today and the next four days. Each step reparses the previous string
		// and adds one day with Calendar, so month and year ends roll over.
		ArrayList<String> dateString = new ArrayList<String>() ;
		try {
			Date date = new Date() ;
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd") ;
			String dateStr = format.format(date) ;
			dateString.add(dateStr) ;
			Calendar calendar = Calendar.getInstance() ;
			for (int i = 1 ; i < 5 ; i ++) {
				calendar.setTime(format.parse(dateStr)) ;
				calendar.add(Calendar.DAY_OF_YEAR, 1) ;
				dateStr = format.format(calendar.getTime()) ;
				dateString.add(dateStr) ;
			}
		} catch (Exception e) {
			// Any failure returns null rather than a partial list.
			dateString = null ;
		}
		return dateString ;
	}
	
	/**
	 * 获取从今天前 (week - 1) 天开始的连续六天日期
	 * */
	public static ArrayList<String> getFiveDate4String(int position, int week) {
		// Builds six consecutive dates, starting (week - 1) days before today. For example, week 3
		// starts two days back and ends three days ahead.
		ArrayList<String> dateString = new ArrayList<String>() ;
		try {
			Date date = new Date() ;
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd") ;
			String dateStr = format.format(date) ;
			Calendar calendar = Calendar.getInstance() ;
			calendar.setTime(format.parse(dateStr)) ;
			calendar.add(Calendar.DAY_OF_YEAR, 1 - week) ;
			dateStr = format.format(calendar.getTime()) ;
			dateString.add(dateStr) ;
			for (int i = 1 ; i <= 5 ; i ++) {
				calendar.setTime(format.parse(dateStr)) ;
				calendar.add(Calendar.DAY_OF_YEAR, 1) ;
				dateStr = format.format(calendar.getTime()) ;
				dateString.add(dateStr) ;
			}
		
			Log.d("echo888", "dateStr===" + dateString.get(0)) ;
			Log.d("echo888", "dateStr===" + dateString.get(1)) ;
			Log.d("echo888", "dateStr===" + dateString.get(2)) ;
			Log.d("echo888", "dateStr===" + dateString.get(3)) ;
			Log.d("echo888", "dateStr===" + dateString.get(4)) ;
			
		} catch (Exception e) {
			// Any failure returns null instead of a partial list.
			dateString = null ;
		}
		return dateString ;
	}
	
	/**
	 * 获取对应星期
	 * */
	public static ArrayList<String> getFiveDay4Week(int index) {
		// Returns index labels: the today label first, then the weekday label for today plus i,
		// for i from 1 to index - 1. So index 5 gives five labels.
		ArrayList<String> weekDay = new ArrayList<String>() ;
		Calendar calendar = Calendar.getInstance() ;
		int curentDay = calendar.get(Calendar.DAY_OF_WEEK) ;
		weekDay.add("今天") ;
		
		for (int i = 1 ; i < index ; i ++) {
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so modulo 7 maps Saturday to 0.
			// For example, Friday (6) plus 2 gives 8 % 7 = 1, Sunday.
			int otherDayOfWeek = (curentDay + i) % 7 ; 
			switch (otherDayOfWeek) {
			case 0:
				weekDay.add("周六") ;
				break;
			case 1:
				weekDay.add("周日") ;
				break;
			case 2:
				weekDay.add("周一") ;
				break;
			case 3:
				weekDay.add("周二") ;
				break;
			case 4:
				weekDay.add("周三") ;
				break;
			case 5:
				weekDay.add("周四") ;
				break;
			case 6:
				weekDay.add("周五") ;
				break;
			default:
				break;
			}
			
		}
		return weekDay ;
	}
	
	/**
	 * 获取对应星期
	 * */
	public static ArrayList<String> getFiveDay4Week1(int index, int position) {
		// Labels days 1 to index. Day number position gets the today label, and every other day is
		// offset from today by i - position days.
		ArrayList<String> weekDay = new ArrayList<String>() ;
		Calendar calendar = Calendar.getInstance() ;
		int curentDay = calendar.get(Calendar.DAY_OF_WEEK) ;
		for (int i = 1 ; i <= index ; i ++) {
			if (i == position) {
				weekDay.add("今天") ;
			} else {
				// Adding 7 after the first modulo keeps past days non-negative. For example,
				// Sunday (1) with position 3 and i 1 gives (1 - 2) % 7 = -1, then +7 and % 7 give
				// 6, Friday.
				int otherDayOfWeek = ((curentDay - (position - i)) % 7 + 7) % 7 ; 
				Log.d("echo", "otherDayOfWeek===" + otherDayOfWeek) ;
				switch (otherDayOfWeek) {
				case 0:
					weekDay.add("周六") ;
					break;
				case 1:
					weekDay.add("周日") ;
					break;
				case 2:
					weekDay.add("周一") ;
					break;
				case 3:
					weekDay.add("周二") ;
					break;
				case 4:
					weekDay.add("周三") ;
					break;
				case 5:
					weekDay.add("周四") ;
					break;
				case 6:
					weekDay.add("周五") ;
					break;
				default:
					break;
				}
			}
			
		}
		
		return weekDay ;
	}
	
	/** 
	 * 根据日期获得星期
	 */  
	public static String getWeekday(String date)  
	{  
	    // The "E" pattern yields the weekday name in the default locale, and the label is chosen
	    // by which Chinese numeral or day character that name contains. A locale whose names
	    // contain none of them returns null.
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
	    SimpleDateFormat weekFormat = new SimpleDateFormat("E"); 
	    Date parsedDate = null;
	    try {
			parsedDate = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}  
	    String week = weekFormat.format(parsedDate) ;
	    String weekDay = null ;
	    if (week.contains("一"))
	    	weekDay = "周一" ;
	    else if (week.contains("二"))
	    	weekDay = "周二" ;
	    else if (week.contains("三"))
	    	weekDay = "周三" ;
	    else if (week.contains("四"))
	    	weekDay = "周四" ;
	    else if (week.contains("五"))
	    	weekDay = "周五" ;
	    else if (week.contains("六"))
	    	weekDay = "周六" ;
	    else if (week.contains("日"))
	    	weekDay = "周日" ;
	    return weekDay ;
	}  
	
	/**
	 * 判断时间是否在某个时间点
	 * */
	public static Boolean isDateNow(String date1, String date2) {
		// A null or empty end time counts as a match.
		if (date2 == null || "".equals(date2)) {
			return true ;
		} else {
		// Both times must be at least five characters in "HH:mm" form. The hours are read from
		// characters 0-1 and the minutes from 3-4.
		String time1H = date1.substring(0,2) ;
		String time1M = date1.substring(3,5) ;
		
		String time2H = date2.substring(0,2) ;
		String time2M = date2.substring(3,5) ;
		
		// The current hour and minute are taken in GMT+8.
		Time t = new Time("GMT+8") ;
		t.setToNow() ;
		int min = t.minute ;
		int hour = t.hour ;
		int curTime = toMinutes(String.valueOf(t.hour),String.valueOf(t.minute) );
		int time1 = toMinutes(time1H, time1M) ;
		int time2 = toMinutes(time2H, time2M) ;
		Log.d("echo888", "curTime===" + curTime) ;
		Log.d("echo888", "time1===" + time1) ;
		Log.d("echo888", "time2===" + time2) ;
		// Both ends are inclusive. For example, 10:00–11:30 is 600–690, so 11:30 (690) matches. A
		// range crossing midnight, such as 23:00–01:00, has time1 > time2 and never matches.
		if (curTime >= time1 && curTime <= time2) {
			Log.d("echo888","curTime " + curTime) ;
			Log.d("echo888","time1 " + time1) ;
			Log.d("echo888","time2 " + time2) ;
			return true ;
		}
		return false ;
		}
	}
}
