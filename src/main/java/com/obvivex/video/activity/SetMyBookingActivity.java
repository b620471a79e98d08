/*
 * Shows programme reservations for the user id stored in AppPreferences under "usernid". initViews
 * looks up the views, reads that id and builds a BookingAdapter. loadBookings then shows the
 * progress bar, keeps the edit label's current text, and runs BookingBehaviorTask2 on
 * AppPreferences.FULL_TASK_EXECUTOR, with BookingListCallback receiving its result. Clicks on the
 * back area, the edit label and list items each go to their own listener class.
 */
package com.obvivex.video.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.BookingAdapter;
import com.obvivex.video.asynctask.BookingBehaviorTask2;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/**
 * 设置预约
 *
 */
public class SetMyBookingActivity extends Activity {
    private RelativeLayout backLayout;
    ListView bookingList;
    TextView compileText;
    BookingAdapter bookingAdapter;
    ProgressBar loadProgress;
    RelativeLayout noBookingLayout;
    CharSequence compileLabel;
    long startTime;
    ArrayList<LiveProgramReserveInfo> bookings = new ArrayList<LiveProgramReserveInfo>();// 预约的节目
    boolean isLoading = true;
    String userId = "";

    /**
     * 加载数据
     */
    final void loadBookings() {
        loadProgress.setVisibility(View.VISIBLE);
        compileLabel = compileText.getText();
        // The method returns right after starting the task; loaded bookings are delivered to
        // BookingListCallback.
        BookingBehaviorTask2 bookingBehaviorTask = new BookingBehaviorTask2(
                this, userId, new BookingListCallback(this));
        bookingBehaviorTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        backLayout.setOnClickListener(new BookingBackClickListener(this));
        compileText.setOnClickListener(new BookingEditClickListener(this));
        bookingList.setOnItemClickListener(new BookingItemClickListener(this));
    }

    private void initViews() {
        backLayout = (RelativeLayout) findViewById(R.id.mybookingBackLayout);
        bookingList = (ListView) findViewById(R.id.list_myBooking);
        compileText = (TextView) findViewById(R.id.myBookingCompile);
        loadProgress = (ProgressBar) findViewById(R.id.my_booking_load);
        noBookingLayout = (RelativeLayout) findViewById(R.id.myBookingNoLayout);
        userId = AppPreferences
                .getSharedPreferences(SetMyBookingActivity.this,
                        "usernid");
        bookingAdapter = new BookingAdapter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_booking);
        // initViews must come first, since loadBookings reads loadProgress, compileText and
        // userId, which are all set there.
        initViews();
        loadBookings();
        bindListeners();

    }

}
