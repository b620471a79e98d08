/*
 * Runs the live-room gift panel. It holds a shop grid, a warehouse grid, a column of category
 * buttons and two drop-down popups, one for the receiver and one for the amount, and it sends the
 * chosen gift to the chosen receiver. onViewCreated wires the views, adapters and listeners, then
 * asks the server for the gift list and refreshes the account. The static helpers take the
 * fragment as an argument and work on its package-private fields, such as categoryOffsets,
 * categoryButtons and the selections. tabType picks the path sendGift takes: 1 spends coins on a
 * shop gift, 2 uses an item from the warehouse.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.login.LoginSuccessEvent;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.utils.DismissAction;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.manager.RoomStatusManager;
import com.zaltatro.fanxing.core.liveroom.adapter.ChatEntityAdapter;
import com.zaltatro.fanxing.core.liveroom.adapter.ChatPopupAdapter;
import com.zaltatro.fanxing.core.liveroom.adapter.GiftItemAdapter;
import com.zaltatro.fanxing.core.liveroom.adapter.GiftWarehouseAdapter;
import com.zaltatro.fanxing.core.liveroom.entity.NamedEntry;
import com.zaltatro.fanxing.core.protocol.gift.GiftListProtocol;
import com.zaltatro.fanxing.core.protocol.gift.OpenLuckyBoxProtocol;
import com.zaltatro.fanxing.core.protocol.gift.SendGiftProtocol;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftCategoryEntity;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftItemEntity;
import com.zaltatro.fanxing.core.protocol.gift.entity.GiftListEntity;
import com.zaltatro.fanxing.core.protocol.room.GetStorageProtocol;
import com.zaltatro.fanxing.core.protocol.room.UseItemProtocol;
import com.zaltatro.fanxing.core.protocol.room.entity.GiftWarehouseEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveRoomGiftStoreFragment extends BaseFragment {
	GiftListEntity giftList;
	/**
	 * Active tab. 1 is the shop and 2 is the warehouse, as sendGift and onEventMainThread read it.
	 * onViewCreated starts it at 1.
	 */
	int tabType;
	View giftLayout;
	Button[] categoryButtons;
	/**
	 * Coin balance parsed in updateBalance. It stays 0 until coins are known, so any gift with a
	 * positive price counts as unaffordable until then.
	 */
	int balance = 0;
	List<NamedEntry> receivers;
	Dialog rechargeDialog;// 充值
	/**
	 * Target of the next send. While it is null, sendGift sends nothing even after passing its
	 * other checks.
	 */
	NamedEntry selectedReceiver;
	GiftItemEntity selectedGift;
	GiftWarehouseEntity selectedWarehouseGift;
	Toast toast;
	Dialog waitingDialog;
	PopupWindow receiverPopup;
	PopupWindow amountPopup;
	/**
	 * Kept as strings because a chosen value is copied into amountText and parsed back to an int
	 * when sending.
	 */
	private static final String[] presetAmounts = { "1", "5", "10", "20", "50", "99", "100", "300", "520", "1314", "3344", "6666", "8888", "9999" };
	/**
	 * Entry i is the shop-grid position of the first gift of sorted category i. It is null until
	 * applyGiftList runs, and scrollToCategory checks for that.
	 */
	int[] categoryOffsets;

	GiftItemAdapter shopAdapter;
	private ChatEntityAdapter receiverAdapter;
	private View bottomLayout;
	GridView shopGrid;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fanxing_liveroom_gift_fragment, null);
	}

	@Override
	public void onDestroy() {
		// Cancels the toast and the waiting dialog and dismisses both popups, so none of them
		// stays on screen after the fragment is destroyed.
		super.onDestroy();
		if (toast != null) {
			toast.cancel();
		}
		if (waitingDialog != null) {
			waitingDialog.cancel();
		}
		if (amountPopup != null && amountPopup.isShowing()) {
			amountPopup.dismiss();
		}
		if (receiverPopup != null && receiverPopup.isShowing()) {
			receiverPopup.dismiss();
		}
	}

	public final void showBottomLayout() {
		// The outer layout must be visible before the bottom part animates in. Hiding goes through
		// hideBottomLayout.
		giftLayout.setVisibility(View.VISIBLE);
		Animation showAnimation = AnimationUtils.loadAnimation(activity, R.anim.fanxing_show_from_bottom);
		bottomLayout.startAnimation(showAnimation);
	}

	/**
	 * Set by sendGift just before a request: true when the selected shop gift has specialType 2 or
	 * the warehouse item's specialType string is "2".
	 */
	boolean isSpecialGift = false;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The same list instance goes to receiverAdapter, so setReceiver adds to the list the
		// popup shows.
		receivers = new ArrayList<NamedEntry>();
		imageLoader = new ImageDispatcher(activity);
		shopAdapter = new GiftItemAdapter(activity, imageLoader);
		warehouseAdapter = new GiftWarehouseAdapter(activity, imageLoader);
		receiverAdapter = new ChatEntityAdapter(activity);
		receiverAdapter.setItems(receivers);
		amountAdapter = new ChatPopupAdapter(activity);
		amountAdapter.setItemsArray(presetAmounts);

		tabType = 1;
		giftLayout = view.findViewById(R.id.gift_layout);
		// Stays hidden until showBottomLayout is called.
		giftLayout.setVisibility(View.GONE);
		bottomLayout = view.findViewById(R.id.gift_bottom_layout);
		// On Android, setting even a null click listener makes the view clickable, so taps on the
		// bottom panel are consumed and do not reach giftLayout's click listener.
		bottomLayout.setOnClickListener(null);

		shopGrid = (GridView) view.findViewById(R.id.gift_shop_grid);
		warehouseGrid = (GridView) view.findViewById(R.id.gift_warehouse_grid);
		typeScroll = (ScrollView) view.findViewById(R.id.gift_type_scroll);
		typeLayout = (LinearLayout) view.findViewById(R.id.gift_type_layout);
		shopEmptyView = view.findViewById(R.id.gift_shop_nodata_text);
		warehouseEmptyView = view.findViewById(R.id.gift_warehouse_nodata_text);
		balanceText = (TextView) view.findViewById(R.id.account_total_balance_text);
		rechargeText = (TextView) view.findViewById(R.id.account_recharge_text);
		amountText = (TextView) view.findViewById(R.id.send_gift_amount_text);// 送礼物份数提示
		receiverText = (TextView) view.findViewById(R.id.send_gift_to_somebody_text);// 送礼对象提示
		sendButton = (Button) view.findViewById(R.id.send_gift_btn);// 送礼按钮
		shopGridLayout = view.findViewById(R.id.gift_shop_grid_layout);// 商场
		warehouseLayout = view.findViewById(R.id.gift_warehouse_grid_layout);// 仓库
		loginLayout = view.findViewById(R.id.gift_login_layout);// 登陆界面
		loginButton = (Button) view.findViewById(R.id.gift_login_btn);// 查看仓库中礼物层中的（登陆看仓库）按钮
		registerButton = (Button) view.findViewById(R.id.gift_register_btn);// 查看仓库中礼物层中的（立即注册）按钮

		// The grid shows this view on its own while the adapter is empty, for example before the
		// gift list arrives.
		shopGrid.setEmptyView(shopEmptyView);
		shopGrid.setAdapter(shopAdapter);
		// 点击礼物图标
		shopGrid.setOnItemClickListener(new GiftStoreItemClickListener(this));
		shopGrid.setOnScrollListener(new GiftStoreScrollListener(this));

		warehouseGrid.setEmptyView(warehouseEmptyView);
		warehouseGrid.setAdapter(warehouseAdapter);
		// 点击礼物图片
		warehouseGrid.setOnItemClickListener(new WarehouseItemClickListener(this));

		// 送礼弹出层区域点击事件
		giftLayout.setOnClickListener(new GiftStoreActionClickListener(this));
		rechargeText.setText(activity.getResources().getString(R.string.fanxing_gift_type_warehouse));
		// 商城，仓库点击切换链接
		rechargeText.setOnClickListener(new GiftTypeToggleListener(this));

		amountText.setOnClickListener(new GiftStoreCloseClickListener(this));
		receiverText.setOnClickListener(new GiftStoreConfirmClickListener(this));
		// 礼物上层送出按钮点击
		sendButton.setOnClickListener(new GiftStoreCancelClickListener(this));
		// 查看仓库中礼物层中的（登陆看仓库）按钮点击
		loginButton.setOnClickListener(new GiftStoreRefreshClickListener(this));
		// 查看仓库中礼物层中的（立即注册）按钮点击
		registerButton.setOnClickListener(new GiftStoreClickListener(this));
		// Shows the cached coin count right away, or "..." if none is known yet.
		updateBalance();

		// Being focusable and outside-touchable, together with a background drawable, lets a tap
		// outside the popup dismiss it.
		receiverPopup = new PopupWindow(activity);
		receiverPopup.setFocusable(true);
		receiverPopup.setTouchable(true);
		receiverPopup.setOutsideTouchable(true);

		Drawable transparent = activity.getResources().getDrawable(R.color.fanxing_transparent);
		receiverPopup.setBackgroundDrawable(transparent);

		LayoutInflater inflater = LayoutInflater.from(activity);
		ListView popupList = (ListView) inflater.inflate(R.layout.fanxing_liveroom_chat_popup, null);
		popupList.setAdapter(receiverAdapter);
		// 选择具体的送礼对象
		popupList.setOnItemClickListener(new GiftStoreSelectItemListener(this));
		receiverPopup.setContentView(popupList);

		amountPopup = new PopupWindow(activity);
		amountPopup.setFocusable(true);
		amountPopup.setTouchable(true);
		amountPopup.setOutsideTouchable(true);

		Drawable transparent1 = activity.getResources().getDrawable(R.color.fanxing_transparent);
		amountPopup.setBackgroundDrawable(transparent1);

		LayoutInflater inflater1 = LayoutInflater.from(activity);
		ListView popupList1 = (ListView) inflater1.inflate(R.layout.fanxing_liveroom_chat_popup, null);
		popupList1.setAdapter(amountAdapter);
		// 选择送礼物的数量
		popupList1.setOnItemClickListener(new GiftStoreCountItemListener(this));
		amountPopup.setContentView(popupList1);
		// If starting the request throws, the error is only logged and the shop grid keeps showing
		// its empty view.
		try {
			// 通过RoomInfoHolder.sessionKey 从服务器获取到所有的礼物信息
			new GiftListProtocol(activity).requestGiftList(RoomInfoHolder.sessionKey, new GiftListCallback(this));
		} catch (Exception e) {
			Logger.logError(e.getMessage());
		}
		// Has an effect only for a logged-in user.
		requestAccountInfo();
	}

	GiftWarehouseAdapter warehouseAdapter;
	ImageDispatcher imageLoader;
	private GridView warehouseGrid;
	private ScrollView typeScroll;
	LinearLayout typeLayout;
	private View shopEmptyView;
	private View warehouseEmptyView;
	private TextView balanceText;
	TextView rechargeText;
	TextView amountText;
	TextView receiverText;
	Button sendButton;
	private Button loginButton;
	private Button registerButton;
	View shopGridLayout;
	View warehouseLayout;
	View loginLayout;
	private ChatPopupAdapter amountAdapter;

	/**
	 * A receiver is added to the list only once, matched by contains. Choosing a receiver always
	 * resets the amount to 1; the gift stays unselected until the user picks one.
	 */
	public final void setReceiver(NamedEntry r) {
		selectedReceiver = r;
		// Duplicate detection depends on NamedEntry's equals. A null receiver clears the selection
		// and the label and leaves the list unchanged.
		if (r != null && !receivers.contains(r)) {
			receivers.add(r);
			receiverAdapter.setItems(receivers);
			receiverAdapter.notifyDataSetChanged();
		}
		// Any receiver change, including a reselection, resets the amount to 1.
		amountText.setText("1");
		receiverText.setText(r != null ? r.value : "");
	}

	@Override
	public final boolean handleKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed only while the panel is shown. Otherwise the base class handles it.
		if (keyCode == KeyEvent.KEYCODE_BACK && giftLayout.isShown()) {
			hideBottomLayout(null);
			return true;
		}
		return super.handleKeyDown(keyCode, event);
	}

	private void hideBottomLayout(DismissAction action) {
		// Cancels a show animation that is still running, so the hide animation does not overlap
		// it.
		Animation oldAnim = bottomLayout.getAnimation();
		if (oldAnim != null && oldAnim.isInitialized()) {
			oldAnim.cancel();
		}
		Animation hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.fanxing_hide_to_bottom);
		// The action is passed to the animation listener, which receives the end of the hide
		// animation.
		hideAnimation.setAnimationListener(new GiftStoreHideAnimationListener(this, action));
		bottomLayout.startAnimation(hideAnimation);
	}

	/**
	 * The fragment argument is not used. The result is only the global login state.
	 */
	static boolean checkLoggedIn(LiveRoomGiftStoreFragment fragment) {
		return LoginHelper.isLoggedIn();
	}

	static void syncAccountAndHide(LiveRoomGiftStoreFragment fragment) {
		// Refreshes the account state first, then hides the panel with a load listener attached to
		// the end of the animation.
		RoomStatusManager.getInstance().update(fragment.activity);
		fragment.hideBottomLayout(new GiftStoreLoadListener(fragment));
	}

	static void requestGiftUpdate(LiveRoomGiftStoreFragment fragment) {
		// Opens a lucky box for the current room session and reports the result to a send
		// callback.
		new OpenLuckyBoxProtocol(fragment.activity).openLuckyBox(RoomInfoHolder.sessionKey, new GiftStoreSendCallback(fragment));
	}

	final void selectCategory(int index) {
		try {
			// Exactly one button, the one at index, ends up selected. An index out of range
			// deselects all of them.
			for (int i = 0; i < categoryButtons.length; i++) {
				if (index == i) {
					categoryButtons[i].setSelected(true);
				} else {
					categoryButtons[i].setSelected(false);
				}
			}
			// Keeps the selected button in view. Indices 0–2 scroll to the top. Indices 3–5 scroll
			// to a quarter of the layout height, so a height of 800 px scrolls to 200. Higher
			// indices scroll to the bottom. Exceptions, for example when categoryButtons is still
			// null, are swallowed.
			if (index < 3) {
				typeScroll.fullScroll(View.FOCUS_UP);
			} else if (index >= 3 && index <= 5) {
				int half = typeLayout.getHeight() / 4;
				typeScroll.scrollTo(0, half);
			} else {
				typeScroll.fullScroll(View.FOCUS_DOWN);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 记录每个分类在礼物列表中的起始位置，并刷新商城列表
	 */
	static void applyGiftList(LiveRoomGiftStoreFragment fragment, GiftListEntity entity) {
		ArrayList<GiftCategoryEntity> categories = entity.getSortedGiftCategoryList();
		fragment.categoryOffsets = new int[categories.size()];
		Arrays.fill(fragment.categoryOffsets, -1);
		// Running total of gift counts. Counts of 3, 5 and 2 give offsets 0, 3 and 8. This assumes
		// giftItemList has a list for every classId and that getSortedGiftItemList uses the same
		// category order.
		int offset = 0;
		for (int i = 0; i < categories.size(); i++) {
			fragment.categoryOffsets[i] = offset;
			int classId = categories.get(i).classId;
			offset += entity.giftItemList.get(classId).size();
		}
		fragment.shopAdapter.setItems(entity.getSortedGiftItemList());
		fragment.shopAdapter.notifyDataSetChanged();
	}

	static void scrollToCategory(LiveRoomGiftStoreFragment fragment, int index) {
		// Does nothing before applyGiftList has run. An index out of range is caught and ignored.
		if (fragment.categoryOffsets != null) {
			try {
				int position = fragment.categoryOffsets[index];
				// Jumps the grid to the category's first gift, then highlights the matching
				// button.
				fragment.shopGrid.setSelection(position);
				fragment.selectCategory(index);
			} catch (Exception e) {
			}
		}
	}

	static void buildCategoryButtons(LiveRoomGiftStoreFragment fragment, GiftListEntity entity) {
		if (entity != null) {
			ArrayList<GiftCategoryEntity> categories = entity.getSortedGiftCategoryList();
			// Clears earlier buttons so a repeated call does not add a second set.
			fragment.typeLayout.removeAllViews();
			fragment.categoryButtons = new Button[categories.size()];
			for (int i = 0; i < categories.size(); i++) {
				Button button = (Button) LayoutInflater.from(fragment.activity)
						.inflate(R.layout.fanxing_liveroom_gift_type_btn_layout, null);
				button.setText(categories.get(i).className);
				// The tag stores the category index for the shared click listener.
				button.setTag(Integer.valueOf(i));
				button.setOnClickListener(new GiftCategoryClickListener(fragment));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// The first button gets a 5 dp top margin and every later one gets 10 dp.
				if (i == 0) {
					params.setMargins(0, AppUtils.dpToPx(fragment.activity, 5.0F), 0, 0);
				} else {
					params.setMargins(0, AppUtils.dpToPx(fragment.activity, 10.0F), 0, 0);
				}
				fragment.typeLayout.addView(button, params);
				fragment.categoryButtons[i] = button;
			}
			// The first category starts selected.
			fragment.selectCategory(0);
		}
	}

	private void updateBalance() {
		String coins = UserManager.getInstance().getCoins();
		// An empty coin string leaves balance unchanged and shows "...". Otherwise the text is
		// shown as given and parsed with parseIntSafe.
		if (!TextUtils.isEmpty(coins)) {
			balance = AppUtils.parseIntSafe(coins);
			balanceText.setText(coins);
		} else {
			balanceText.setText("...");
		}
	}

	static void hideGiftLayout(LiveRoomGiftStoreFragment fragment) {
		fragment.hideBottomLayout(null);
	}

	static boolean hasLoggedIn(LiveRoomGiftStoreFragment fragment) {
		return LoginHelper.isLoggedIn();
	}

	static void toggleAmountPopup(LiveRoomGiftStoreFragment fragment) {
		// Toggles the popup. Its width matches the amount label, and its height is always seven 30
		// dp rows plus 15 dp. At density 2 that is 60×7+30 = 450 px.
		if (fragment.amountPopup.isShowing()) {
			fragment.amountPopup.dismiss();
		} else {
			int width = fragment.amountText.getWidth();
			int height = AppUtils.dpToPx(fragment.activity, 30.0F) * 7
					+ AppUtils.dpToPx(fragment.activity, 15.0F);
			fragment.amountPopup.setWidth(width);
			fragment.amountPopup.setHeight(height);
			fragment.amountPopup.showAsDropDown(fragment.amountText, 0, 0);
		}
	}

	static void toggleReceiverPopup(LiveRoomGiftStoreFragment fragment) {
		// The popup opens only when there is more than one receiver to choose from.
		if (fragment.receivers.size() > 1) {
			if (fragment.receiverPopup.isShowing()) {
				fragment.receiverPopup.dismiss();
			} else {
				// The popup is 20% wider than the label. Its row count is clamped to 2–7, so 2
				// receivers give 2 rows, 5 give 5 and 10 give 7.
				int width = (int) (fragment.receiverText.getWidth() * 1.2);
				int size = fragment.receivers.size();
				// 最少显示2行，最多7行
				int rowCount = size > 2 ? (size >= 7 ? 7 : size) : 2;
				int height = rowCount * AppUtils.dpToPx(fragment.activity, 30.0F)
						+ AppUtils.dpToPx(fragment.activity, 15.0F);
				fragment.receiverPopup.setWidth(width);
				fragment.receiverPopup.setHeight(height);
				fragment.receiverPopup.showAsDropDown(fragment.receiverText, 0, 0);
			}
		}
	}

	static void sendGift(LiveRoomGiftStoreFragment fragment) {
		// First requires a selection on the active tab, then a login, then a non-empty session
		// key. A missing login opens the login popup instead of sending.
		if (fragment.tabType == 1) {
			if (fragment.selectedGift == null) {
				fragment.toast = AppUtils.showShortToast(fragment.activity, "\u8bf7\u9009\u62e9\u793c\u7269");
				return;
			}
		} else if (fragment.selectedWarehouseGift == null) {
			fragment.toast = AppUtils.showShortToast(fragment.activity, "\u8bf7\u9009\u62e9\u793c\u7269");
			return;
		}
		if (!LoginHelper.isLoggedIn()) {
			LoginHelper.showLoginPopup(fragment.activity);
		} else if (!TextUtils.isEmpty(RoomInfoHolder.sessionKey)) {
			// Disables the send button and posts a runnable that runs 2 seconds later, so repeated
			// taps within that window are blocked.
			fragment.sendButton.setEnabled(false);
			fragment.sendButton.postDelayed(new GiftStoreEnableRunnable(fragment), 2000L);
			String amount = fragment.amountText.getText().toString();
			if (fragment.tabType == 1 && fragment.selectedReceiver != null) {
				int count = AppUtils.parseIntSafe(amount);
				int shortage;
				if (count > 0 && fragment.selectedGift != null) {
					// Shortage is price × count − balance. With price 100, count 5 and balance 300
					// it is 200, so the recharge dialog opens instead of a send. A count of 0 or
					// less gives a shortage of 0, and the send goes ahead with the amount text as
					// entered.
					shortage = fragment.selectedGift.price * count - fragment.balance;
				} else {
					shortage = 0;
				}
				if (shortage <= 0) {
					String receiverKey = fragment.selectedReceiver.key;
					int sendCount = AppUtils.parseIntSafe(amount);
					// Gifts of specialType 3 can be sent only one at a time. A larger amount just
					// shows a toast.
					if (fragment.selectedGift.specialType == 3 && sendCount > 1) {
						fragment.toast = AppUtils.showShortToast(fragment.activity,
								"\u4eb2\uff0c\u8be5\u793c\u7269\u4e00\u6b21\u53ea\u80fd\u9001\u4e00\u4e2a\uff01");
					} else {
						if (fragment.selectedGift.specialType == 2) {
							fragment.isSpecialGift = true;
						} else {
							fragment.isSpecialGift = false;
						}
						int price = fragment.selectedGift.price;
						// The waiting dialog is kept in a field so onDestroy can cancel it. The
						// unit price is passed to the callback along with the request.
						fragment.waitingDialog = DialogFactory.showLoadingDialog(fragment.activity, R.string.fanxing_waiting);
						new SendGiftProtocol(fragment.activity)
								.sendGift(receiverKey, String.valueOf(fragment.selectedGift.id), amount, RoomInfoHolder.sessionKey,
										new GiftSendCallback(fragment, price));
					}
				} else if (count > 0 && fragment.selectedGift != null && shortage > 0) {
					GiftStoreDialogClickListener confirmListener = new GiftStoreDialogClickListener(fragment);
					fragment.rechargeDialog = DialogFactory.showNoNetworkDialog(fragment.activity, "\u661f\u5e01\u4e0d\u8db3",
							"\u60a8\u7684\u661f\u5e01\u4e0d\u8db3\uff0c\u8bf7\u5148\u5145\u503c",
							"\u9a6c\u4e0a\u5145\u503c", null, confirmListener, null);
					fragment.rechargeDialog.setOnCancelListener(new GiftStoreCancelListener(fragment));
					fragment.rechargeDialog.show();
				}
			} else if (fragment.tabType == 2 && fragment.selectedReceiver != null) {
				// Warehouse items skip the balance check. The request also carries the current
				// user id.
				String receiverKey = fragment.selectedReceiver.key;
				int count = AppUtils.parseIntSafe(amount);
				if ("3".equalsIgnoreCase(fragment.selectedWarehouseGift.itemInfo.specialType) && count > 1) {
					fragment.toast = AppUtils.showShortToast(fragment.activity,
							"\u4eb2\uff0c\u8be5\u793c\u7269\u4e00\u6b21\u53ea\u80fd\u9001\u4e00\u4e2a\uff01");
				} else {
					if ("2".equalsIgnoreCase(fragment.selectedWarehouseGift.itemInfo.specialType)) {
						fragment.isSpecialGift = true;
					} else {
						fragment.isSpecialGift = false;
					}
					fragment.waitingDialog = DialogFactory.showLoadingDialog(fragment.activity, R.string.fanxing_waiting);
					new UseItemProtocol(fragment.activity)
							.useItemFromStorage(receiverKey, String.valueOf(fragment.selectedWarehouseGift.itemId), amount,
									RoomInfoHolder.sessionKey, UserManager.getInstance().getUserId(),
									new GiftStoreCallback(fragment));
				}
			}
		}
	}

	public void onEventMainThread(LoginSuccessEvent event) {
		if (event != null) {
			// After a login, restores the layout for the current tab: on the shop tab the
			// warehouse is hidden, and on the warehouse tab the login prompt shows only if the
			// user is still logged out.
			if (tabType == 1) {
				warehouseLayout.setVisibility(View.GONE);
			} else {
				warehouseLayout.setVisibility(View.VISIBLE);
				if (LoginHelper.isLoggedIn()) {
					loginLayout.setVisibility(View.GONE);
				} else {
					loginLayout.setVisibility(View.VISIBLE);
				}
			}
			requestAccountInfo();
		}
	}

	/**
	 * 请求物品仓库
	 */
	final void requestGiftWarehouse() {
		// Does nothing for a logged-out user, so the warehouse grid keeps its current items.
		if (LoginHelper.isLoggedIn()) {
			new GetStorageProtocol(activity).getStorageByUserId(UserManager.getInstance().getUserId(),
					new GiftWarehouseCallback(this));
		}
	}

	/**
	 * 请求账户信息
	 */
	final void requestAccountInfo() {
		if (LoginHelper.isLoggedIn()) {
			RoomStatusManager.getInstance().update(activity);
		}
	}

	@Override
	protected final void onUserInfoChanged() {
		// Shows the new coin count and updates balance, which the affordability check in sendGift
		// uses.
		updateBalance();
	}
}
