/*
 * Shows an overlay panel in a live room where the viewer sees the star's name and level, views
 * four seats and bids show tickets to take one of them. onViewCreated looks up the views, wires
 * clicks to onClick, builds the "more" popup and calls updateStarInfo, which fills the star label
 * and then requests seat data through GetSeatInfoProtocol with a GrabseatSeatInfoCallback bound to
 * this fragment. Seat data sits in seatInfoMap; refreshSeatViews draws it and grabSeat reads it to
 * open a ticket dialog whose OK button ends in robSeat. A socket message with command 606 asks for
 * fresh seat data. Showing and hiding the panel are animated, and hiding reports the end to other
 * components by posting a FINISH GrabseatFragEvent on the default EventBus.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.FanxingManager;
import com.zaltatro.fanxing.information.activity.InformationMyInfoActivity;
import com.zaltatro.fanxing.core.information.activity.InformationTaInfoActivity;
import com.zaltatro.fanxing.core.liveroom.entity.GrabseatFragEvent;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxListener;
import com.zaltatro.fanxing.core.protocol.room.GetSeatInfoProtocol;
import com.zaltatro.fanxing.core.protocol.room.RobSeatProtocol;
import com.zaltatro.fanxing.core.protocol.room.entity.SeatInfoEntity;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * A single onClick dispatches by view id for the panel areas, the four seat layouts and the video
 * button.
 */
public class LiveRoomGrabseatFragment extends BaseFragment implements View.OnClickListener {
	private static final String TAG = LiveRoomGrabseatFragment.class.getSimpleName();

	/**
	 * Holds the last toast shown so that onDestroy can cancel it.
	 */
	Toast toast = null;
	
	/**
	 * The dialog view and the dialog are created on the first grabSeat call and reused for every
	 * later seat.
	 */
	private View ticketDialogView = null;
	Dialog ticketDialog = null;
	EditText ticketCountEdit = null;
	/**
	 * Keyed by the seat number as a string, "1" to "4", which is how refreshSeatViews and grabSeat
	 * look entries up.
	 */
	HashMap<String, SeatInfoEntity> seatInfoMap = new HashMap<String, SeatInfoEntity>();
	
	private ImageDispatcher imageLoader;//图片加载，
	View grabSeatLayout;//容纳抢座布局的最外层布局
	private View starInfoLayout;
	private View topLayout;
	private View middleLayout;
	private View bottomLayout;
	private View backButton;
	/**
	 * seatLayout1 to seatLayout4 match seats 1 to 4 in onClick and refreshSeatViews.
	 */
	View seatLayout1;
	View seatLayout2;
	View seatLayout3;
	View seatLayout4;
	private TextView starNameText;
	private ImageView starLevelImage;
	private View closeVideoButton;

	PopupWindow morePopupWindow;//更多弹窗
	private View morePopupView; //更多弹窗布局
	
	/**
	 * A seat counts as empty when its logo or its nickname is empty. A null view or null info
	 * returns early, so a seat with no map entry keeps whatever it showed before.
	 */
	private void bindSeatView(View seatView, SeatInfoEntity seatInfo) {
		if (seatView == null || seatInfo == null) return;
		View emptySeatImage = seatView.findViewById(R.id.grab_seat_image);
		View seatUser = seatView.findViewById(R.id.grab_seat_user);
		String userLogo = seatInfo.userLogo;
		String nickName = seatInfo.nickName;
		if (TextUtils.isEmpty(userLogo) || TextUtils.isEmpty(nickName)) {//空位置
			emptySeatImage.setVisibility(View.VISIBLE);
			seatUser.setVisibility(View.GONE);
		} else {//有人抢座位
			emptySeatImage.setVisibility(View.GONE);
			seatUser.setVisibility(View.VISIBLE);
			
			TextView nameText = (TextView)seatUser.findViewById(R.id.grab_seat_user_nickname_text);
			ImageView logoImage = (ImageView)seatUser.findViewById(R.id.grab_seat_user_logo_image);
			nameText.setText(nickName);
			// The default star icon shows in place of the user's logo until the image loads.
			imageLoader.displayWithPlaceholder(logoImage, userLogo, R.drawable.fanxing_top_star_default_icon);
		}
	}
	
	//在“更多”按钮下方显示更多弹窗
	private void showMorePopup(View anchor) {
		morePopupWindow.showAsDropDown(anchor);
	}
	
	//已登录时提交抢座请求
	void robSeat(String roomId, String site, final int price) {
		if (LoginHelper.isLoggedIn()) {
			new RobSeatProtocol(activity).robSeat(roomId, site, price, UserManager.getInstance().getUserToken(), new OpenLuckyBoxListener() {
				public void onSuccess(boolean success) {
					toast = AppUtils.showShortToast(activity, "抢座成功");
					// This is the dialog built in grabSeat. Its OK button is the only caller shown
					// here, so the dialog already exists when this runs.
					ticketDialog.dismiss();//隐藏窗口
				}
				public void onFailure(String error) {}
			});
		}
	}
	
	/**
	 * Each guard shows a toast and returns before the dialog opens. The exception is a logged-out
	 * user, who gets no toast.
	 */
	private void grabSeat(final int position) {
		if (!LoginHelper.isLoggedIn()) {
			return;
		}
		
		// A room with no live info, or with an empty live name, cannot take seat bids.
		if (RoomInfoHolder.liveInfo == null
				|| TextUtils.isEmpty(RoomInfoHolder.liveInfo.liveData.liveName)) {
			toast = AppUtils.showShortToast(activity, R.string.fanxing_liveroom_cannot_grabseat);
			return;
		}
		
		final SeatInfoEntity seatInfo = seatInfoMap.get("" + position);
		if (seatInfo == null) {
			toast = AppUtils.showShortToast(activity, R.string.fanxing_liveroom_no_seat_info);
			return;
		}
		
		// cost is stored in hundredths, and the integer division drops the remainder. For example
		// "550" gives a minimum of 5 tickets.
		int minTicketCount = AppUtils.parseIntSafe(seatInfo.cost) / 100;
		if (ticketDialogView == null) {
			ticketDialogView = LayoutInflater.from(activity).inflate(R.layout.fanxing_liveroom_grabseat_input_ticket_dialog, null);
		}
		if (ticketDialog == null) {
			ticketDialog = new Dialog(activity, R.style.Fanxing_Dialog);
			ticketDialog.setContentView(ticketDialogView);
			ticketDialog.setCanceledOnTouchOutside(true);
		}
		//显示窗口前的布局初始化
		ticketDialog.show();
		ticketCountEdit = (EditText)ticketDialogView.findViewById(R.id.ticket_count_edit);
		View addTicketCountImage = ticketDialogView.findViewById(R.id.add_one_ticket_image);
		View okBtn = ticketDialogView.findViewById(R.id.ok_btn);
		View cancelBtn = ticketDialogView.findViewById(R.id.cancel_btn);
		final int minTicketCountFinal = minTicketCount;
		ticketCountEdit.setText("" + minTicketCountFinal);
		// Selecting the text lets the user's first keystroke replace the prefilled minimum.
		ticketCountEdit.selectAll();
		// The listeners are set again on each call so that they capture this seat's info. The
		// cancel listener also runs for taps outside the dialog, because setCanceledOnTouchOutside
		// is true.
		ticketDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				AppUtils.hideKeyboard(activity, ticketCountEdit);
			}
		});
		addTicketCountImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int ticketCount = AppUtils.parseIntSafe(ticketCountEdit.getText().toString());
				// The cap keeps the increment from wrapping past Integer.MAX_VALUE into a negative
				// number.
				if (ticketCount < Integer.MAX_VALUE) {
					ticketCount++;
				}
				ticketCountEdit.setText("" + ticketCount);
			}
		});
		// A count below the minimum closes the dialog and reports pay/100 plus the entered count.
		// With pay "300", a minimum of 5 and an entry of 2, it shows "需支付5演出票". An entry of 6
		// sends robSeat a price of 600.
		okBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int ticketCount = AppUtils.parseIntSafe(ticketCountEdit.getText().toString());
				int ticketCountNow = AppUtils.parseIntSafe(seatInfo.pay);
				ticketCountNow = ticketCountNow / 100;
				int ticketCountRequire = ticketCountNow + ticketCount;
				if (ticketCount < minTicketCountFinal) {
					ticketDialog.dismiss();//隐藏窗口
					toast = AppUtils.showShortToast(activity, "需支付"+ticketCountRequire+"演出票");
				} else {
					// Multiplies by 100 to turn the count back into the hundredths unit that
					// robSeat forwards.
					robSeat(RoomInfoHolder.liveInfo.roomId, seatInfo.site, ticketCount * 100);
				}
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// dismiss() does not call the OnCancelListener set above.
				ticketDialog.dismiss();
			}
		});
		
	}
	
	//按当前的座位信息刷新四个座位
	void refreshSeatViews() {
		SeatInfoEntity seatInfo1 = seatInfoMap.get("1");
		bindSeatView(seatLayout1, seatInfo1);
		SeatInfoEntity seatInfo2 = seatInfoMap.get("2");
		bindSeatView(seatLayout2, seatInfo2);
		SeatInfoEntity seatInfo3 = seatInfoMap.get("3");
		bindSeatView(seatLayout3, seatInfo3);
		SeatInfoEntity seatInfo4 = seatInfoMap.get("4");
		bindSeatView(seatLayout4, seatInfo4);
	}
	
	/**
	 * The star label reads "nickname (sessionKey)". If any step fails, for example because
	 * liveInfo is null, the error is logged and the seat request still runs afterwards.
	 */
	private void updateStarInfo() {
		try {
			String nickname = RoomInfoHolder.liveInfo.starData.nickName;
			String kugouId = RoomInfoHolder.sessionKey;
			starNameText.setText(String.format("%s (%s)", nickname, kugouId));
			int starLevel = AppUtils.parseIntSafe(RoomInfoHolder.liveInfo.starData.starLevel);
			starLevelImage.setImageResource(LevelUtils.starIconId(activity,starLevel));
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}
		requestSeatInfo();
	}
	
	/**
	 * Opens the star's profile with the star's userId passed under "user_id". A failure to build
	 * or start the intent is logged and not thrown.
	 */
	final void openStarInfo(){
		try {
			Intent intent = new Intent(activity,InformationTaInfoActivity.class);
			intent.putExtra("user_id",RoomInfoHolder.liveInfo.starData.userId);
			startActivity(intent);
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}
	}
	/**
	 * 切换视频显示按钮的选择状态
	 * @param isSelected 是否选择
	 */
	public final void setVideoSelected(boolean isSelected) {
		// The null check lets this be called before onViewCreated has found the button.
		if (closeVideoButton != null) {
			closeVideoButton.setSelected(isSelected);
		}
	}
	
	/**
	 * 处理返回键，隐藏抢座位界面
	 * @param keyCode 按键的code
	 * @return 是否处理了该按键
	 */
	@Override
	public final boolean handleKeyDown(int keyCode,KeyEvent event) {
		// Back is consumed only while the panel is on screen. Otherwise the base class decides.
		if (keyCode == KeyEvent.KEYCODE_BACK && grabSeatLayout.isShown()) {
			hideGrabSeatPanel();
			return true;
		}
		return super.handleKeyDown(keyCode,event);
	}
	
	//隐藏抢座界面
	public final void hideGrabSeatPanel() {
		// All three parts animate over 500 ms. Only the bottom animation has a listener, and its
		// end posts FINISH. grabSeatLayout itself is not set to GONE here.
		if (grabSeatLayout.isShown()) {
			Animation anim = AnimationUtils.loadAnimation(activity,R.anim.fanxing_hide_to_top);
			anim.setDuration(500);
			starInfoLayout.startAnimation(anim);
			anim = AnimationUtils.loadAnimation(activity,R.anim.fanxing_fade_out);
			anim.setDuration(500);
			closeVideoButton.startAnimation(anim);
			anim = AnimationUtils.loadAnimation(activity,R.anim.fanxing_hide_to_bottom);
			anim.setDuration(500);
			anim.setAnimationListener(new Animation.AnimationListener(){
				public void onAnimationStart(Animation animation) {}
				public void onAnimationEnd(Animation animation) {
					EventBus.getDefault().post(new GrabseatFragEvent(GrabseatFragEvent.FINISH,null));
				}
				public void onAnimationRepeat(Animation animation) {}
			});
			bottomLayout.startAnimation(anim);
		}
	}
	
	// 视频播放状态（关闭视频按钮的选中态）
	final void setVideoStatus(boolean playing) {
		// Unlike setVideoSelected this has no null check, so it needs onViewCreated to have run
		// first.
		closeVideoButton.setSelected(playing);
	}

	// 切换抢座界面的显示
	public final void toggleLayout() {
		if (grabSeatLayout.isShown()) {
			hideGrabSeatPanel();
		} else {
			showGrabSeatPanel();
		}
	}

	//显示抢座界面，各部分使用不同的进入动画
	public final void showGrabSeatPanel() {
		// The panel is made visible before the animations start so that they can be seen. Each
		// time it is shown, updateStarInfo refreshes the star label and the seats.
		if (!grabSeatLayout.isShown()) {
			grabSeatLayout.setVisibility(View.VISIBLE);
			Animation anim = AnimationUtils.loadAnimation(activity,R.anim.fanxing_show_from_top);
			anim.setDuration(500);
			starInfoLayout.startAnimation(anim);
			anim = AnimationUtils.loadAnimation(activity,R.anim.fanxing_fade_in);
			anim.setDuration(500);
			closeVideoButton.startAnimation(anim);
			anim = AnimationUtils.loadAnimation(activity,R.anim.fanxing_show_from_bottom);
			anim.setDuration(500);
			bottomLayout.startAnimation(anim);
			updateStarInfo();
		}
	}
	
	/**
	 * 获取抢座信息
	 */
	public final void requestSeatInfo() {
		// The catch also covers a null RoomInfoHolder.liveInfo. The callback gets this fragment so
		// that it can act on the response.
		try {
			new GetSeatInfoProtocol(activity).getSeatInfo(RoomInfoHolder.liveInfo.roomId,
					new GrabseatSeatInfoCallback(this));
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}
	}
	
	@Override
	public void onClick(View v) {
		final int i = v.getId();
		if (i == R.id.grab_seat_middile_layout) {
			hideGrabSeatPanel();//点击的是界面的中间部分，隐藏抢座界面,显示直播界面显示的视频
		} else if (i == R.id.back_btn) {
			// Posts event code 1 as a literal instead of a named constant.
			EventBus.getDefault().post(new GrabseatFragEvent(1,null));
			// 隐藏抢座界面，返回星聊场
		} else if (i == R.id.liveroom_star_info_layout) {
			//点击主播昵称，显示主播信息
			hideGrabSeatPanel();//点击的是主播部分，那么隐藏抢座界面,显示直播界面显示的视频
			openStarInfo();
		} else if (i == R.id.grab_seat_layout_1) {
			grabSeat(1);
		} else if (i == R.id.grab_seat_layout_2) {
			grabSeat(2);
		} else if (i == R.id.grab_seat_layout_3) {
			grabSeat(3);
		} else if (i == R.id.grab_seat_layout_4) {
			grabSeat(4);
		} else if (i == R.id.close_video_button) {
			// The selected state is flipped first, so the event carries the new state.
			closeVideoButton.setSelected(!closeVideoButton.isSelected());
			EventBus.getDefault().post(new GrabseatFragEvent(GrabseatFragEvent.VIDEO_SWITCH, closeVideoButton.isSelected()));
		} else if (i == R.id.more_image) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fanxing_liveroom_grabseat_fragment, null);
		return view;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toast != null) {
			toast.cancel();
		}
	}
	
   //收到抢座的socket信息立即刷新
	public void onEventMainThread(SocketMessageEvent event) {
		// Events that arrive before the activity is created are ignored. Command 606 is the only
		// one this method handles.
		if (event == null || !isActivityCreated()) {
			return;
		}
		final int cmd = event.cmd;

		switch (cmd) {

		case 606: // 刷新抢座信息
			requestSeatInfo();
			break;

		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Closes the "more" popup so it does not stay on screen after the fragment leaves the
		// foreground.
		if (morePopupWindow != null) {
			morePopupWindow.dismiss();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		imageLoader = new ImageDispatcher(activity);
		
		// 抢座布局初始化
		grabSeatLayout = view.findViewById(R.id.grab_seat_layout);
		// The panel starts hidden until showGrabSeatPanel or toggleLayout reveals it.
		grabSeatLayout.setVisibility(View.GONE);
		topLayout = view.findViewById(R.id.grab_seat_top_layout);
		middleLayout = view.findViewById(R.id.grab_seat_middile_layout);
		starInfoLayout = view.findViewById(R.id.liveroom_star_info_layout);
		bottomLayout = view.findViewById(R.id.grab_seat_bottom_layout);
		backButton = view.findViewById(R.id.back_btn);
		seatLayout1 = view.findViewById(R.id.grab_seat_layout_1);
		seatLayout2 = view.findViewById(R.id.grab_seat_layout_2);
		seatLayout3 = view.findViewById(R.id.grab_seat_layout_3);
		seatLayout4 = view.findViewById(R.id.grab_seat_layout_4);
		starNameText = (TextView)view.findViewById(R.id.starname_text);
		starLevelImage = (ImageView)view.findViewById(R.id.starlevel_imageview);
		
		closeVideoButton = view.findViewById(R.id.close_video_button);
		closeVideoButton.setOnClickListener(this);
		
		Bundle bundle = getArguments();
		// getArguments() must be non-null here, or this line throws. A missing "videoStatus" key
		// defaults to false.
		boolean videoStatus = bundle.getBoolean("videoStatus",false);
		closeVideoButton.setSelected(videoStatus);
		
		// Gives the top area a 4:3 ratio from the screen width. For example, a width of 1080 gives
		// a height of 810.
		int displayWidth = activity.getResources().getDisplayMetrics().widthPixels;
		int displayHeight = displayWidth * 3 / 4;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(displayWidth,displayHeight);
        topLayout.setLayoutParams(lp);
        
		//设置先关点击事件
		middleLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		starInfoLayout.setOnClickListener(this);
		seatLayout1.setOnClickListener(this);
		seatLayout2.setOnClickListener(this);
		seatLayout3.setOnClickListener(this);
		seatLayout4.setOnClickListener(this);
		
        // 初始化更多弹窗
        View morePopupWindowContentView = View.inflate(getActivity(), R.layout.fanxing_liveroom_more_popwindow, null);
        // Opens the star's profile from the popup, with 0 passed as "user_form". Without live info
        // the popup only closes.
        morePopupWindowContentView.findViewById(R.id.user_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	morePopupWindow.dismiss();
                try {
                    int isFor = 0;
                    if (RoomInfoHolder.liveInfo != null) {
                        Intent intent = new Intent(getActivity(), InformationTaInfoActivity.class);
                        // Both extras carry the star's id.
                        intent.putExtra("user_id", RoomInfoHolder.liveInfo.starData.userId+"");
                        intent.putExtra("user_kugouid", RoomInfoHolder.liveInfo.starData.userId+"");
                        intent.putExtra("user_form", isFor);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    Logger.logError(e.getMessage());
                }
            }
        });
        TextView userNameText = (TextView) morePopupWindowContentView.findViewById(R.id.user_name);
        ImageView userLogoImage = (ImageView) morePopupWindowContentView.findViewById(R.id.user_logo);
        // The popup header is filled once, when the view is created. Without live info it keeps
        // its layout defaults.
        if (RoomInfoHolder.liveInfo != null) {
            ImageManager.getInstance(activity).displayRounded(userLogoImage, RoomInfoHolder.liveInfo.starData.userLogo,
                    R.drawable.fanxing_main_unlogin_logo,0,0,0);
            userNameText.setText(RoomInfoHolder.liveInfo.starData.nickName);
        }
        morePopupWindowContentView.findViewById(R.id.myinfo_textview).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	morePopupWindow.dismiss();
                Intent intent = new Intent(getActivity(), InformationMyInfoActivity.class);
                startActivity(intent);
                // After opening the user's own info page, posts FINISH so this screen is closed as
                // well.
                EventBus.getDefault().post(new GrabseatFragEvent(GrabseatFragEvent.FINISH,null));
            }
        });
        morePopupWindowContentView.findViewById(R.id.fanxing_textview).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	morePopupWindow.dismiss();
                FanxingManager.goMainUi(getActivity()); //返回主界面
            }
        });
        morePopupView = morePopupWindowContentView;
        // Focusable plus outside-touchable, with a non-null background drawable, lets taps outside
        // the popup and the back key dismiss it.
        morePopupWindow = new PopupWindow(morePopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        morePopupWindow.setFocusable(true);
        morePopupWindow.setOutsideTouchable(true);
        morePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        View moreImage = view.findViewById(R.id.more_image);
        moreImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showMorePopup(v);
            }
        });
        
        // Fills the star label and starts the first seat request as soon as the views are ready.
        updateStarInfo();
	}
	
	
}
