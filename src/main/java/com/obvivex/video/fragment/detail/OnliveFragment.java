/*
 * Live-channel tab that shows one channel's programme guide. onCreate reads the channel id and the
 * hosting PlayOnliveVideoActivity from the arguments. onCreateView builds the views, and through
 * isToday it labels the seven day tabs and sets todayDate. onActivityCreated then binds the
 * listeners and loads today's guide for that date. EpgCallback fills programList and showInfoCache
 * from the result, and VideoDetailCallback later sets videoDetailInfo and detailFlag. The order
 * matters: todayDate must be set in onCreateView before onActivityCreated uses it.
 */
package com.obvivex.video.fragment.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.activity.lib.VideoActionHelper;
import com.obvivex.video.adapter2.OnliveEpgAdapter;
import com.obvivex.video.asynctask.CurrentChannelEpgTask;
import com.obvivex.video.entities.lib.CurrentChannelEpgItem;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * 视频详情——直播信息Fragment
 */
public class OnliveFragment extends Fragment {

	/** The root view. */
	private View rootView;

	ListView programList;

	/**
	 * Stays empty until StringData runs; epgInfoToToday puts it in front of each start time before
	 * parsing.
	 */
	String todayDate = "";

	private String onliveType;
	ProgressBar loadingBar;

	/**
	 * Bookings field of this fragment; EpgCallback reads bookings from activity.dataList instead.
	 */
	private ArrayList<LiveProgramReserveInfo> dataList;// 预约
	TextView yesterdayText;
	TextView todayText;
	TextView nextDayOneText;
	TextView nextDayTwoText;
	TextView nextDayThreeText;
	TextView nextDayFourText;
	TextView nextDayFiveText;
	/**
	 * Read from the "childChannelID" argument; it stays null when there are no arguments.
	 */
	String channelId;
	/** The detail loader. */
	VideoActionHelper detailLoader;
	/** The video detail info. */
	public VideoDetailInfo videoDetailInfo;
	/** 直播EPG信息缓存. */
	public HashMap<String, List<CurrentChannelEpgItem>> showInfoCache = new HashMap<>();

	Toast toast;

	/**
	 * Replaced with a new adapter every time a day's guide loads.
	 */
	OnliveEpgAdapter epgAdapter;
	private String userNid = "";
	private String weekdayKey;
	/**
	 * Set by IntData: 1 for Monday up to 7 for Sunday, and 0 before its first run.
	 */
	private int dayOfWeek = 0;

	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * The hosting activity, cast in onCreate; EpgCallback and VideoDetailCallback use it to reach
	 * bookings and player labels.
	 */
	PlayOnliveVideoActivity activity;

	/** 今天的节目单已加载. */
	public boolean isFlagOnclick = false;
	/**
	 * Set to true by VideoDetailCallback once the detail lookup for the current programme returns,
	 * even when it returns null.
	 */
	public boolean detailFlag = false;
	/** 具体某影片. */
	public boolean isFindVideo = false;

	private void initViews() {
		yesterdayText = (TextView) rootView.findViewById(ViewIds.onliveYesterday);
		todayText = (TextView) rootView.findViewById(ViewIds.onliveToday);
		nextDayOneText = (TextView) rootView.findViewById(ViewIds.onliveNextDayOne);
		nextDayTwoText = (TextView) rootView.findViewById(ViewIds.onliveNextDayTwo);
		nextDayThreeText = (TextView) rootView.findViewById(ViewIds.onliveNextDayThree);
		nextDayFourText = (TextView) rootView.findViewById(ViewIds.onliveNextDayFour);
		nextDayFiveText = (TextView) rootView.findViewById(ViewIds.onliveNextDayFive);

		programList = (ListView) rootView.findViewById(ViewIds.videoOnliveList);// 获取节目列表
		loadingBar = (ProgressBar) rootView.findViewById(ViewIds.video_onlive_pd_load);// 获取进度条
	}

	/**
	 * 加载频道某日的节目单
	 * 
	 * @param key
	 *            Tag值比如：Yesterday，today
	 */
	final void loadChannelEpg(String channelId, String date, String key) {
		// The day key becomes EpgCallback's dayTag and the date becomes its cache key; the task
		// runs on FULL_TASK_EXECUTOR and reports back through EpgCallback.back.
		System.out.println("booking--进入getCurrentChannelProgramsFromservice");
		new CurrentChannelEpgTask(getActivity(), channelId, date,
				new EpgCallback(this, key, date)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	private void bindListeners() {
		// One shared EpgDayClickListener serves all seven day labels, so it has to work out which
		// label was clicked.
		EpgDayClickListener epgDayClickListener = new EpgDayClickListener(this);
		yesterdayText.setOnClickListener(epgDayClickListener);
		todayText.setOnClickListener(epgDayClickListener);
		nextDayOneText.setOnClickListener(epgDayClickListener);
		nextDayTwoText.setOnClickListener(epgDayClickListener);
		nextDayThreeText.setOnClickListener(epgDayClickListener);
		nextDayFourText.setOnClickListener(epgDayClickListener);
		nextDayFiveText.setOnClickListener(epgDayClickListener);

		programList.setOnItemClickListener(new ChannelItemClickListener(this));
	}

	/**
	 * Sets every day label to the same dark grey, which removes the highlight that isToday gives
	 * the today label.
	 */
	final void setTextColors() {
		yesterdayText.setTextColor(Color.parseColor("#2b2b2b"));
		todayText.setTextColor(Color.parseColor("#2b2b2b"));
		nextDayOneText.setTextColor(Color.parseColor("#2b2b2b"));
		nextDayTwoText.setTextColor(Color.parseColor("#2b2b2b"));
		nextDayThreeText.setTextColor(Color.parseColor("#2b2b2b"));
		nextDayFourText.setTextColor(Color.parseColor("#2b2b2b"));
		nextDayFiveText.setTextColor(Color.parseColor("#2b2b2b"));
	}

	// 判断并设定当前的日期
	public int IntData() {
		// StringData is called again for every comparison, and each call re-reads the clock and
		// rewrites todayDate and weekdayKey. Example: on a Wednesday it returns 三, so dayOfWeek
		// becomes 3, yesterday shows 周二, and the next five labels show 周四 through 周一.
		if (StringData().equals("日")) {
			dayOfWeek = 7;
			yesterdayText.setText("周六");
			nextDayOneText.setText("周一");
			nextDayTwoText.setText("周二");
			nextDayThreeText.setText("周三");
			nextDayFourText.setText("周四");
			nextDayFiveText.setText("周五");

		} else if (StringData().equals("一")) {
			dayOfWeek = 1;
			yesterdayText.setText("周日");
			nextDayOneText.setText("周二");
			nextDayTwoText.setText("周三");
			nextDayThreeText.setText("周四");
			nextDayFourText.setText("周五");
			nextDayFiveText.setText("周六");

		} else if (StringData().equals("二")) {
			dayOfWeek = 2;
			yesterdayText.setText("周一");
			nextDayOneText.setText("周三");
			nextDayTwoText.setText("周四");
			nextDayThreeText.setText("周五");
			nextDayFourText.setText("周六");
			nextDayFiveText.setText("周日");

		} else if (StringData().equals("三")) {
			dayOfWeek = 3;

			yesterdayText.setText("周二");
			nextDayOneText.setText("周四");
			nextDayTwoText.setText("周五");
			nextDayThreeText.setText("周六");
			nextDayFourText.setText("周日");
			nextDayFiveText.setText("周一");
		} else if (StringData().equals("四")) {
			dayOfWeek = 4;

			yesterdayText.setText("周三");
			nextDayOneText.setText("周五");
			nextDayTwoText.setText("周六");
			nextDayThreeText.setText("周日");
			nextDayFourText.setText("周一");
			nextDayFiveText.setText("周二");
		} else if (StringData().equals("五")) {

			dayOfWeek = 5;

			yesterdayText.setText("周四");
			nextDayOneText.setText("周六");
			nextDayTwoText.setText("周日");
			nextDayThreeText.setText("周一");
			nextDayFourText.setText("周二");
			nextDayFiveText.setText("周三");
		} else if (StringData().equals("六")) {

			yesterdayText.setText("周五");
			nextDayOneText.setText("周日");
			nextDayTwoText.setText("周一");
			nextDayThreeText.setText("周二");
			nextDayFourText.setText("周三");
			nextDayFiveText.setText("周四");

			dayOfWeek = 6;
		}
		// DAY_OF_WEEK always maps to one of the seven branches, so the value returned is always
		// between 1 and 7.
		return dayOfWeek;
	}

	// 将获得的日期转化为对应的中文字符串
	public String StringData() {
		Calendar c = Calendar.getInstance();
		// The weekday is computed in GMT+8 whatever the device's zone is, but dateFormat uses the
		// default zone, so todayDate is the date on the device's clock.
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		Date date = c.getTime();
		
		//获取今天的日期
		todayDate = dateFormat.format(date);

		// Calendar numbers the days 1 for Sunday up to 7 for Saturday; they are mapped to the
		// Chinese day numerals, with 日 for Sunday.
		weekdayKey = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

		if ("1".equals(weekdayKey)) {
			weekdayKey = "日";

		} else if ("2".equals(weekdayKey)) {
			weekdayKey = "一";

		} else if ("3".equals(weekdayKey)) {
			weekdayKey = "二";

		} else if ("4".equals(weekdayKey)) {
			weekdayKey = "三";

		} else if ("5".equals(weekdayKey)) {
			weekdayKey = "四";

		} else if ("6".equals(weekdayKey)) {
			weekdayKey = "五";

		} else if ("7".equals(weekdayKey)) {
			weekdayKey = "六";
		}

		return weekdayKey;
	}

	// 根据当前时间获取显示数组下标
	public int epgInfoToToday(List<CurrentChannelEpgItem> epgInfos) {
		// Parses each start time as "todayDate HH:mm" and finds the first start that is at or
		// after now. If that is the first entry it returns 0; otherwise it returns the entry
		// before it, the programme now airing. If no start is that late it returns the last index.
		// Example: with starts 08:00, 09:00 and 10:00 and the time 09:30, index 2 is the first
		// match, so 1 is returned. At 07:00 it returns 0, and at 11:00 it returns 2. An empty list
		// or a parse failure gives 0.
		try {
			ArrayList<Long> presList = new ArrayList<Long>();
			

			for (int i = 0; i < epgInfos.size(); i++) {

				String epgtimes = epgInfos.get(i).startTime.trim();
				epgtimes = todayDate + " " + epgtimes;
				Calendar calendar = Calendar.getInstance();
				Long timeres = 0L;
				calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm") .parse(epgtimes));
				timeres = calendar.getTimeInMillis();
				long temp = timeres;
				presList.add(temp);
			}
			for (int i = 0; i < presList.size(); i++) {
				// The current time is read again on every iteration rather than once before the
				// loop.
				long nowTime = System.currentTimeMillis();
				if (presList.get(i) >= nowTime) {
					if (i == 0) {			
						return i;
						
					} else {
						return i - 1;
					}
				} else if (i == presList.size() - 1) {

					return i;
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Marks the today tab with the app's accent colour, then labels the other days and sets
	 * todayDate through IntData.
	 */
	public void isToday() {
		todayText.setText("今天");
		todayText.setTextColor(Color.parseColor(AppPreferences.colorString));
		IntData();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// This runs after onCreateView, so todayDate already holds today's date; the loading bar
		// stays visible until EpgCallback hides it.
		super.onActivityCreated(savedInstanceState);
		bindListeners();
		loadingBar.setVisibility(View.VISIBLE);
		loadChannelEpg(channelId, todayDate, "today");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toast = new Toast(getActivity());
		// Without arguments, channelId and activity both stay null and only a toast is shown.
		if (getArguments() != null) {
			channelId = getArguments().getString("childChannelID");
			onliveType = getArguments().getString("onliveinfotype");
			// The cast ties this fragment to PlayOnliveVideoActivity; any other host throws
			// ClassCastException here.
			activity = (PlayOnliveVideoActivity) getActivity();
		} else {
			UiUtils.ToastTextShort(this.getActivity(), toast, "参数为空");
		}
		userNid = AppPreferences.getSharedPreferences(getActivity(), "usernid");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so layout parameters set on the root element are not
		// applied.
		rootView = inflater.inflate(LayoutIds.video_onlive_fragment, null);
		initViews();
		// Must run here so that todayDate is set before onActivityCreated loads today's guide.
		isToday();
		return rootView;
	}
}
