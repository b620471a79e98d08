/*
 * Handles taps on the programme-guide day tabs of a live channel, from yesterday through five days
 * ahead. Each branch refreshes booking data, resets the tab colours and highlights the tapped tab
 * in the colour from AppPreferences. It then works out the day's cache key by shifting the
 * fragment's todayDate with its dateFormat. If showInfoCache holds a list for that key, a new
 * OnliveEpgAdapter over it is shown at once. Otherwise an adapter over an empty list is shown with
 * the loading bar, and loadChannelEpg is asked to fetch the day.
 */
package com.obvivex.video.fragment.detail;

import android.graphics.Color;
import android.view.View;

import com.obvivex.video.adapter2.OnliveEpgAdapter;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Reads and writes the owning fragment's fields directly, so todayDate, dateFormat, showInfoCache,
 * channelId, the tab texts and programList must all be set before any tab can be tapped.
 */
class EpgDayClickListener implements View.OnClickListener {
	final OnliveFragment fragment;
    
    EpgDayClickListener(OnliveFragment onlivefragment)
    {
    	fragment = onlivefragment;
    }
    
	@Override
	public void onClick(View v)
	{
        // Yesterday is today shifted by -1 day; Calendar.add rolls the month and year, so the
        // first of a month gives the last day of the month before.
        if(v.getId() == ViewIds.onliveYesterday)
        {
            fragment.activity.getBookingData();
            fragment.setTextColors();
            // The highlight is applied after setTextColors, so that call cannot overwrite the
            // tapped tab's colour.
            fragment.yesterdayText.setTextColor(Color.parseColor(AppPreferences.colorString));
			try {
				// parse throws ParseException when todayDate does not match dateFormat; the catch
				// only prints the trace, so the tab colour has already changed but the list still
				// shows the previous adapter.
				Date date = fragment.dateFormat.parse(fragment.todayDate);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				cal.add(Calendar.DAY_OF_MONTH, -1);
				Date preDate = cal.getTime();
				// Formatting back through the same dateFormat gives the key form used by
				// showInfoCache and passed on to loadChannelEpg.
				String preDateStr = fragment.dateFormat.format(preDate);
				if (fragment.showInfoCache.get(preDateStr) == null || fragment.showInfoCache.get(preDateStr).size() < 0)
				{
					// An adapter over an empty list replaces the old one, so the previous day's
					// programmes are not left on screen while the fetch runs.
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), new ArrayList());
					// Booking data and the child channel reach the adapter only when the
					// activity's dataList has entries; with an empty dataList the adapter keeps
					// its defaults.
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					// setIsYesterday(true) is set on both paths of this branch and on no other
					// day's adapter.
					fragment.epgAdapter.setIsYesterday(true);
					fragment.programList.setAdapter(fragment.epgAdapter);
					fragment.loadingBar.setVisibility(View.VISIBLE);
					// Only this branch passes the "Yesterday" tag. Today passes its fixed key and the
					// later days pass an empty string.
					fragment.loadChannelEpg(fragment.channelId, preDateStr, "Yesterday");
				} else
				{
					// Cache hit: the cached list goes straight to the adapter, with no loading bar
					// and no fetch.
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), fragment.showInfoCache.get(preDateStr));
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.epgAdapter.setIsYesterday(true);
					fragment.programList.setAdapter(fragment.epgAdapter);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
        } else
        if(v.getId() == ViewIds.onliveToday)
        {
        	fragment.activity.getBookingData();
            fragment.setTextColors();
            fragment.todayText.setTextColor(Color.parseColor(AppPreferences.colorString));
        	// Today is cached under a fixed key rather than under the formatted todayDate, so
        	// looking it up by date string would never find it.
        	if (fragment.showInfoCache.get("今天") == null || fragment.showInfoCache.get("今天").size() < 0)
        	{
        		// Unlike the other days, a miss here keeps the current adapter and does not show
        		// the loading bar; it fetches using todayDate itself.
        		fragment.loadChannelEpg(fragment.channelId, fragment.todayDate, "today");
        	} else
        	{
        		fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), fragment.showInfoCache.get("今天"));
        		if (fragment.activity.dataList.size() > 0)
        		{
        			fragment.epgAdapter.setBookingData(fragment.activity.dataList);
        			fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
        		}
        		fragment.programList.setAdapter(fragment.epgAdapter);
        		// Only the cache-hit path does this: epgInfoToToday picks an index in today's
        		// list, the list scrolls to it, and the same index is passed to setTodayEpg.
        		int i = fragment.epgInfoToToday(fragment.showInfoCache.get("今天"));
        		fragment.programList.setSelection(i);
        		fragment.epgAdapter.setTodayEpg(i);
        	}
        } else
        if(v.getId() == ViewIds.onliveNextDayOne)
        {
        	fragment.activity.getBookingData();
            fragment.setTextColors();
            fragment.nextDayOneText.setTextColor(Color.parseColor(AppPreferences.colorString));
            try {
				Date date = fragment.dateFormat.parse(fragment.todayDate);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				// The tabs for one to five days ahead each repeat this branch with offsets 1 to 5;
				// only the offset and the highlighted tab differ, and none of them calls
				// setIsYesterday.
				cal.add(Calendar.DAY_OF_MONTH, 1);
				Date preDate = cal.getTime();
				String nextDateStr = fragment.dateFormat.format(preDate);
				if (fragment.showInfoCache.get(nextDateStr) == null || fragment.showInfoCache.get(nextDateStr).size() < 0)
				{
					// Same reason as the yesterday miss: an empty adapter hides the old day's list
					// until loadChannelEpg delivers.
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), new ArrayList());
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
					fragment.loadingBar.setVisibility(View.VISIBLE);
					fragment.loadChannelEpg(fragment.channelId, nextDateStr, "");
				} else
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), fragment.showInfoCache.get(nextDateStr));
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
        } else
        if(v.getId() == ViewIds.onliveNextDayTwo)
        {
        	fragment.activity.getBookingData();
            fragment.setTextColors();
            fragment.nextDayTwoText.setTextColor(Color.parseColor(AppPreferences.colorString));
            try {
				Date date = fragment.dateFormat.parse(fragment.todayDate);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				// Two days ahead; like the other days, a month or year end rolls over in
				// Calendar.add.
				cal.add(Calendar.DAY_OF_MONTH, 2);
				Date preDate = cal.getTime();
				String nextDateStr = fragment.dateFormat.format(preDate);
				if (fragment.showInfoCache.get(nextDateStr) == null || fragment.showInfoCache.get(nextDateStr).size() < 0)
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), new ArrayList());
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
					fragment.loadingBar.setVisibility(View.VISIBLE);
					fragment.loadChannelEpg(fragment.channelId, nextDateStr, "");
				} else
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), fragment.showInfoCache.get(nextDateStr));
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			} 
        } else
        if(v.getId() == ViewIds.onliveNextDayThree)
        {
        	fragment.activity.getBookingData();
            fragment.setTextColors();
            fragment.nextDayThreeText.setTextColor(Color.parseColor(AppPreferences.colorString));
            try {
				Date date = fragment.dateFormat.parse(fragment.todayDate);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				// Three days ahead.
				cal.add(Calendar.DAY_OF_MONTH, 3);
				Date preDate = cal.getTime();
				String nextDateStr = fragment.dateFormat.format(preDate);
				if (fragment.showInfoCache.get(nextDateStr) == null || fragment.showInfoCache.get(nextDateStr).size() < 0)
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), new ArrayList());
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
					fragment.loadingBar.setVisibility(View.VISIBLE);
					fragment.loadChannelEpg(fragment.channelId, nextDateStr, "");
				} else
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), fragment.showInfoCache.get(nextDateStr));
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
        } else
        if(v.getId() == ViewIds.onliveNextDayFour)
        {
        	fragment.activity.getBookingData();
            fragment.setTextColors();
            fragment.nextDayFourText.setTextColor(Color.parseColor(AppPreferences.colorString));
            try {
				Date date = fragment.dateFormat.parse(fragment.todayDate);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				// Four days ahead.
				cal.add(Calendar.DAY_OF_MONTH, 4);
				Date preDate = cal.getTime();
				String nextDateStr = fragment.dateFormat.format(preDate);
				if (fragment.showInfoCache.get(nextDateStr) == null || fragment.showInfoCache.get(nextDateStr).size() < 0)
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), new ArrayList());
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
					fragment.loadingBar.setVisibility(View.VISIBLE);
					fragment.loadChannelEpg(fragment.channelId, nextDateStr, "");
				} else
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), fragment.showInfoCache.get(nextDateStr));
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
        } else
        if(v.getId() == ViewIds.onliveNextDayFive)
        {
        	fragment.activity.getBookingData();
            fragment.setTextColors();
            fragment.nextDayFiveText.setTextColor(Color.parseColor(AppPreferences.colorString));
            try {
				Date date = fragment.dateFormat.parse(fragment.todayDate);
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);
				// Five days ahead is the last tab handled here; a view whose id matches none of
				// the branches does nothing.
				cal.add(Calendar.DAY_OF_MONTH, 5);
				Date preDate = cal.getTime();
				String nextDateStr = fragment.dateFormat.format(preDate);
				if (fragment.showInfoCache.get(nextDateStr) == null || fragment.showInfoCache.get(nextDateStr).size() < 0)
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), new ArrayList());
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
					fragment.loadingBar.setVisibility(View.VISIBLE);
					fragment.loadChannelEpg(fragment.channelId, nextDateStr, "");
				} else
				{
					fragment.epgAdapter = new OnliveEpgAdapter(fragment.getActivity(), fragment.showInfoCache.get(nextDateStr));
					if (fragment.activity.dataList.size() > 0)
					{
						fragment.epgAdapter.setBookingData(fragment.activity.dataList);
						fragment.epgAdapter.setChildChannel(fragment.activity.childChannel);
					}
					fragment.programList.setAdapter(fragment.epgAdapter);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			} 
        } 
    }
}
