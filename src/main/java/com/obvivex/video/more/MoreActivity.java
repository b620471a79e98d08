/*
 * Screen that lays out eight full-width image buttons, each with its own MoreClickListener, and
 * wires in update handling, local file loading and the DLNA service. onCreate must run its steps
 * in order: the handler is built before UpdateClass receives it, and the buttons are looked up
 * before they are sized and given listeners. Update messages come back through
 * MoreActivity$MessageHandler, which uses this class's package-private fields. onStart refreshes
 * the first-run flag each time the screen becomes visible.
 */
package com.obvivex.video.more;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obvivex.video.ActivityTab;
import com.obvivex.video.ListBaseActivity;
import com.obvivex.video.R;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind;
import com.obvivex.video.utils.UpdateClass;

import java.net.InetAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MoreActivity extends ListBaseActivity {
	private ImageButton button1;// 本地媒体
	private ImageButton button2;// 会员
	private ImageButton button3;// 本地离线
	private ImageButton button4;// 在线视频
	private ImageButton button5;// 直播频道
	private ImageButton button6;// 播放记录
	private ImageButton button7;// 播放设置
	private ImageButton button8;// 软件下载
	/**
	 * 队列池
	 */
	ThreadPoolExecutor threadPool;
	/**
	 * 更新线程标记全局变量，true->在更新,false->不在更新
	 */
	boolean updating = false;
	private Activity activity;

	/**
	 * Package-private so MoreActivity$MessageHandler can call showUpdateDialog on it; null until
	 * onCreate fetches it.
	 */
	UpdateClass updateClass = null;
	/**
	 * Created lazily by the message handler on first use and reused afterwards.
	 */
	Toast toast = null;
	/**
	 * Read from preferences in onStart; defaults to true when the key has never been written.
	 * Nothing in this class writes it back.
	 */
	boolean isFirstIn = false;
	SharedPreferences sharedPreferences = null;
	protected Handler handler;
	/**
	 * Message codes switched on by MoreActivity$MessageHandler; they must stay distinct from each
	 * other and from any other what values posted to the same handler.
	 */
	public static final int UI_UPDATE_DAILOG = 0x111;
	public static final int LIstBase_UI_STOP_NOTIFIER = 0X107;

	public InetAddress IP;

	/**
	 * 初始化按钮
	 */
	private void initButtons() {
		this.button1 = (ImageButton) findViewById(R.id.more_list_local);
		this.button2 = (ImageButton) findViewById(R.id.more_list_vip);
		this.button3 = (ImageButton) findViewById(R.id.more_list_offline);
		this.button4 = (ImageButton) findViewById(R.id.more_list_online);
		this.button5 = (ImageButton) findViewById(R.id.more_list_liveplay);
		this.button6 = (ImageButton) findViewById(R.id.more_list_history);
		this.button7 = (ImageButton) findViewById(R.id.more_list_settings);
		this.button8 = (ImageButton) findViewById(R.id.more_list_softdownload);
	}

	/**
	 * 布局按钮
	 */
	private void layoutButtons() {
		// Height is derived from the screen width at a fixed 80:614 ratio using integer division,
		// e.g. width 1080 gives 1080*80/614 = 140 and width 720 gives 93.
		int width = this.getWindowManager().getDefaultDisplay().getWidth();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
				width * 80 / 614);
		// One LayoutParams object is shared by all eight buttons, so changing it later changes
		// every button.
		this.button1.setLayoutParams(layoutParams);
		this.button2.setLayoutParams(layoutParams);
		this.button3.setLayoutParams(layoutParams);
		this.button4.setLayoutParams(layoutParams);
		this.button5.setLayoutParams(layoutParams);
		this.button6.setLayoutParams(layoutParams);
		this.button7.setLayoutParams(layoutParams);
		this.button8.setLayoutParams(layoutParams);
	}

	/**
	 * 设置按钮监听
	 */
	private void setButtonListeners() {
		// Each button gets its own listener instance, all bound to this activity.
		this.button1.setOnClickListener(new MoreClickListener(this));
		this.button2.setOnClickListener(new MoreClickListener(this));
		this.button3.setOnClickListener(new MoreClickListener(this));
		this.button4.setOnClickListener(new MoreClickListener(this));
		this.button5.setOnClickListener(new MoreClickListener(this));
		this.button6.setOnClickListener(new MoreClickListener(this));
		this.button7.setOnClickListener(new MoreClickListener(this));
		this.button8.setOnClickListener(new MoreClickListener(this));
	}

	private void showUpdate() {
		if (null != updateClass) {
			updateClass.showUpdateDialog();
		}
	}

	/**
	 * 加载本地文件
	 */
	private void initLocalFiles() {
		// The context is set first so it is already in place when getInstance runs.
		LoadLocalFile.setContext(this);
		LoadLocalFile.getInstance();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_list_activity);
		onTabSelected(ActivityTab.MENU_TAB_MEDIA);
		// The handler must exist before UpdateClass.getInstance, which receives it.
		handler = new MoreActivity$MessageHandler(this);
		updateClass = UpdateClass.getInstance(this, handler);
		// Single worker thread with an unbounded FIFO queue, so submitted tasks run one at a time
		// in order; with core and maximum size both 1, the 3-second keep-alive does not end that
		// worker.
		threadPool = new ThreadPoolExecutor(1, 1, 3, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(),
				new ThreadPoolExecutor.DiscardOldestPolicy());
		// Buttons are looked up first because layoutButtons and setButtonListeners dereference the
		// fields that initButtons fills.
		initButtons();
		layoutButtons();
		setButtonListeners();
		initLocalFiles();
		/*
		 * 启动DLNA服务
		 */
		UpnpServiceBind.getInstance().bindService(MoreActivity.this);
		UpnpServiceBind.getInstance().setIsPush(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// first_pref is opened in private mode and reread on every onStart, so a value written
		// while the screen was hidden is picked up when it returns.
		sharedPreferences = this.getSharedPreferences("first_pref",
				Context.MODE_PRIVATE);
		// 得到是否第一次登陆，如果不是第一次获取参数isFirstIn
		isFirstIn = sharedPreferences.getBoolean("isFirstIn", true);

	}
}
