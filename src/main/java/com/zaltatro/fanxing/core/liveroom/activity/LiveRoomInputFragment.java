/*
 * Runs the live-room chat input bar: a text field with a send button, a chat target picker in a
 * popup, a private-message checkbox, star, vote and gift shortcuts, and two slide-up panels for
 * emoticons and a more-actions menu. onViewCreated binds the views and seeds the target list, and
 * after that onClick routes each tap. Panel changes are queued on the handler as numbered
 * messages, and cancelPendingMessages clears earlier requests first. The animated show and hide
 * methods translate the shared animLayout, and listener objects receive the end of each animation.
 * Chat text passes a chain of checks in sendChatMessage before it is posted on the EventBus or
 * sent as a private chat.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.common.socket.entity.SocketMessageEvent;
import com.zaltatro.fanxing.core.common.widget.CirclePageIndicator;
import com.zaltatro.fanxing.core.liveroom.adapter.ChatMessageAdapter;
import com.zaltatro.fanxing.core.liveroom.adapter.EmoticonPagerAdapter;
import com.zaltatro.fanxing.core.liveroom.adapter.MenuPagerAdapter;
import com.zaltatro.fanxing.core.liveroom.entity.InputFragEvent;
import com.zaltatro.fanxing.core.liveroom.entity.SyncStarCountEvent;
import com.zaltatro.fanxing.core.liveroom.entity.TextTriple;
import com.zaltatro.fanxing.core.protocol.chat.ChatProtocol;
import com.zaltatro.fanxing.core.protocol.gift.SendGiftProtocol;
import com.zaltatro.fanxing.core.protocol.room.entity.StarDreamPendantInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LiveRoomInputFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Target the next message goes to; set to the "ALL" entry in onViewCreated and replaced by
	 * selectChatTarget. sendChatMessage reads its title without a null check.
	 */
	TextTriple currentTarget = null;
	/**
	 * Last toast shown for a rejected message, kept so onDetach can cancel it.
	 */
	Toast toast = null;
	private LayoutInflater inflater;
	/**
	 * Container that every panel animation translates; the emoticon and menu layouts are shown and
	 * hidden inside it.
	 */
	View animLayout;
	View emoticonLayout;
	View menuLayout;

	private TextView chatNameText;
	CheckBox privateMessageCheckBox;
	private View sendStarText;
	private TextView sendStarCountText;
	private View sendVoteLayout, sendVoteText;
	private TextView sendVoteCountText;
	private View giftText;

	Button moreMenuButton;
	private Button emoticonButton;
	private Button sendButton;

	private EditText chatEditText;

	PopupWindow chatTargetPopup;
	private ViewPager menuViewPager;
	private CirclePageIndicator menuIndicator;
	private View emoticonInputNormal;
	private View emoticonInputMember;
	private View emoticonSwitchLayout;
	private View normalTabButton;
	private View memberTabButton;
	private ViewPager normalViewPager;
	private CirclePageIndicator normalIndicator;
	private ViewPager memberViewPager;
	private CirclePageIndicator memberIndicator;

	private ChatMessageAdapter chatTargetAdapter;
	/**
	 * Ordered list shown in the target popup; after onViewCreated it begins with "ALL" and ends
	 * with "MORE", and selectChatTarget inserts new entries between them.
	 */
	private List<TextTriple> chatTargets;
	CompoundButton.OnCheckedChangeListener privateCheckListener = new InputCheckedChangeListener(
			this);

	// Panel transitions are driven by message codes 1-7 handled here
	@SuppressLint("HandlerLeak")
	private Handler handler = new InputMessageHandler(this);

	/**
	 * Drops queued panel messages 1 to 6 so only the newest show or hide request runs; message 7
	 * from requestInputState is left in the queue.
	 */
	private void cancelPendingMessages() {
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(3);
		handler.removeMessages(4);
		handler.removeMessages(5);
		handler.removeMessages(6);
	}

	/**
	 * Matches targets by title only, so a second target with an existing title just reselects the
	 * stored entry and its subtitle is not updated. An empty or null title is ignored. This needs
	 * onViewCreated to have created chatTargets.
	 */
	public final void selectChatTarget(TextTriple target) {
		if (TextUtils.isEmpty(target.title)) {
			return;
		}

		boolean exists = false;
		for (TextTriple pair : chatTargets) {
			if (pair == null) {
				continue;
			}

			if (target.title.equals(pair.title)) {
				currentTarget = pair;
				exists = true;
				break;
			}
		}

		if (!exists) {
			int pos = chatTargets.size();
			// Inserts before the last entry so "MORE" stays at the end: with [ALL, MORE] the size
			// is 2 and the new target goes to index 1, giving [ALL, target, MORE].
			chatTargets.add(pos - 1, target);
			currentTarget = target;
		}

		updateChatTargetName();
	}

	/**
	 * Unlike the panel requests, this message is posted without a delay and is not removed by
	 * cancelPendingMessages.
	 */
	public final void requestInputState(boolean start) {
		handler.obtainMessage(7, Boolean.valueOf(start))
				.sendToTarget();
	}

	@Override
	public final boolean handleKeyDown(int keyCode, KeyEvent event) {
		// Back closes the emoticon panel first, then the menu, and consumes the key; it falls
		// through to the base class only when neither panel is visible.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isEmoticonShown()) {
				hideEmoticonPanel();
				return true;
			} else if (isMenuShown()) {
				hideMenuPanel();
				return true;
			}
		}
		return super.handleKeyDown(keyCode, event);
	}

	public final void showEmoticonPanel() {
		cancelPendingMessages();
		// The show is delayed 300 ms, and any show or hide request issued in that time cancels it
		// through cancelPendingMessages.
		handler.sendEmptyMessageDelayed(1, 300);
	}

	public final void showMenuPanel() {
		cancelPendingMessages();
		handler.sendEmptyMessageDelayed(2, 300);
	}

	public final boolean isEmoticonShown() {
		// isShown is false if any ancestor is hidden as well, and false before the view exists.
		return emoticonLayout == null ? false : emoticonLayout.isShown();
	}

	public final void hideEmoticonPanel() {
		cancelPendingMessages();
		// Hiding is posted at once with no delay, after clearing any pending show.
		handler.sendEmptyMessage(4);
	}

	public final boolean isMenuShown() {
		return menuLayout == null ? false : menuLayout.isShown();
	}

	public final void hideMenuPanel() {
		cancelPendingMessages();
		handler.sendEmptyMessage(6);
	}

	public final void enableSendButton() {
		if (sendButton != null)
			sendButton.setEnabled(true);
	}

	public final void updateSendButtonState() {
		// Only disables the button; it never enables it, so a non-empty field leaves the current
		// state unchanged. chatEditText must already be bound when sendButton is set.
		if (sendButton != null && chatEditText.length() <= 0)
			sendButton.setEnabled(false);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// The popup is dismissed here so it does not stay attached to a window once the fragment
		// leaves its activity.
		if (chatTargetPopup != null) {
			chatTargetPopup.dismiss();
		}
		if (toast != null)
			toast.cancel();
	}

	/**
	 * EventBus delivers these on the main thread because of the onEventMainThread method name; a
	 * menu item click closes the menu panel.
	 */
	public void onEventMainThread(InputFragEvent event) {
		if (event != null) {
			if (event.cmd == InputFragEvent.CMD_MENU_ITEM_CLICK) {
				hideMenuPanel();
			}
		}
	}

	public void onEventMainThread(SyncStarCountEvent event) {
		if (event != null) {
			int count = event.count;
			if (count > 0) {
				// Counts of 10 or more print as they are (12 gives "12"), while single digits are
				// padded with spaces (5 gives " 5 ") so the badge keeps a similar width.
				String text = String
						.format(count >= 10 ? "%02d" : " %d ", count);
				sendStarCountText.setText(text);
				sendStarCountText.setVisibility(View.VISIBLE);
			} else {
				sendStarCountText.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fanxing_liveroom_input_fragment,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		inflater = LayoutInflater.from(activity);

		animLayout = view.findViewById(R.id.anim_layout);
		emoticonLayout = view.findViewById(R.id.emoticon_layout);
		menuLayout = view.findViewById(R.id.menu_layout);

		// Both panels start hidden; isEmoticonShown and isMenuShown read this visibility to decide
		// what each click does.
		emoticonLayout.setVisibility(View.GONE);
		menuLayout.setVisibility(View.GONE);

		chatNameText = (TextView) view
				.findViewById(R.id.liveroom_chat_name_text);
		privateMessageCheckBox = (CheckBox) view
				.findViewById(R.id.liveroom_private_message_checkbox);
		View sendStarLayout = view.findViewById(R.id.liveroom_send_star_layout);
		sendStarText = view.findViewById(R.id.liveroom_send_star_text);
		sendStarCountText = (TextView) view
				.findViewById(R.id.liveroom_send_star_count_text);
		sendVoteLayout = view.findViewById(R.id.liveroom_send_vote_layout);
		sendVoteText = view.findViewById(R.id.liveroom_send_vote_text);
		sendVoteCountText = (TextView) view
				.findViewById(R.id.liveroom_send_vote_count_text);
		giftText = view.findViewById(R.id.liveroom_gift_text);
		moreMenuButton = (Button) view.findViewById(R.id.liveroom_moremenu_btn);
		emoticonButton = (Button) view.findViewById(R.id.liveroom_emoticon_btn);
		sendButton = (Button) view.findViewById(R.id.liveroom_chat_sendbtn);

		chatEditText = (EditText) view.findViewById(R.id.liveroom_chat_edittext);

		chatNameText.setOnClickListener(this);
		sendStarLayout.setOnClickListener(this);
		sendVoteLayout.setOnClickListener(this);
		giftText.setOnClickListener(this);
		moreMenuButton.setOnClickListener(this);
		emoticonButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		chatEditText.setOnClickListener(this);

		chatEditText
				.setOnFocusChangeListener(new InputFocusChangeListener(this));
		chatEditText.addTextChangedListener(new InputTextWatcher(this));

		privateMessageCheckBox.setOnCheckedChangeListener(privateCheckListener);

		// The field is empty at this point, so this disables the send button until text is
		// entered.
		updateSendButtonState();

		emoticonInputNormal = view.findViewById(R.id.emoticon_input_normal);
		emoticonInputMember = view.findViewById(R.id.emoticon_input_member);
		emoticonSwitchLayout = view.findViewById(R.id.emoticon_switch_layout);
		normalTabButton = view.findViewById(R.id.emotcion_normal_btn);
		memberTabButton = view.findViewById(R.id.emotcion_member_btn);

		normalViewPager = (ViewPager) emoticonInputNormal
				.findViewById(R.id.emoticon_viewpager);
		normalIndicator = (CirclePageIndicator) emoticonInputNormal
				.findViewById(R.id.emoticon_indicator);
		memberViewPager = (ViewPager) emoticonInputMember
				.findViewById(R.id.emoticon_viewpager);
		memberIndicator = (CirclePageIndicator) emoticonInputMember
				.findViewById(R.id.emoticon_indicator);

		normalViewPager.setAdapter(new EmoticonPagerAdapter(activity,
				chatEditText));
		normalIndicator.setViewPager(normalViewPager);

		// Built the same way as the normal adapter; its indicator is shown only when it has at
		// least one page.
		EmoticonPagerAdapter memberAdapter = new EmoticonPagerAdapter(activity,
				chatEditText);
		memberViewPager.setAdapter(memberAdapter);

		if (memberAdapter.getCount() > 0) {
			memberIndicator.setViewPager(memberViewPager);
			memberIndicator.setVisibility(View.VISIBLE);
		} else {
			memberIndicator.setVisibility(View.GONE);
		}

		// The normal emoticon tab is selected first; the member tab and the tab switch stay hidden
		// until updateSwitchLayout shows the switch for VIP rooms.
		emoticonInputMember.setVisibility(View.GONE);
		emoticonSwitchLayout.setVisibility(View.GONE);
		normalTabButton.setSelected(true);
		memberTabButton.setSelected(false);

		normalTabButton.setOnClickListener(this);
		memberTabButton.setOnClickListener(this);

		menuViewPager = (ViewPager) view.findViewById(R.id.menu_viewpager);
		menuIndicator = (CirclePageIndicator) view
				.findViewById(R.id.menu_viewpager_indicator);

		MenuPagerAdapter adapter = new MenuPagerAdapter(activity);
		menuViewPager.setAdapter(adapter);

		// A menu with a single page needs no page dots, so the indicator is only attached when
		// there are two or more pages.
		if (adapter.getCount() > 1) {
			menuIndicator.setViewPager(menuViewPager);
			menuIndicator.setVisibility(View.VISIBLE);
		} else {
			menuIndicator.setVisibility(View.GONE);
		}

		chatTargets = new ArrayList<TextTriple>();
		String toAll = activity
				.getString(R.string.fanxing_liveroom_chat_to_all);
		TextTriple all = new TextTriple();
		all.subtitle = toAll;
		// "ALL" and "MORE" are sentinel titles: sendChatMessage treats "ALL" as public chat to
		// everyone, and selectChatTarget keeps "MORE" last.
		all.title = "ALL";
		chatTargets.add(all);
		currentTarget = all;
		toAll = activity.getString(R.string.fanxing_liveroom_chat_to_more);
		all = new TextTriple();
		all.subtitle = toAll;
		all.title = "MORE";
		chatTargets.add(all);

		chatTargetPopup = new PopupWindow(activity);
		chatTargetPopup.setFocusable(true);
		chatTargetPopup.setTouchable(true);
		chatTargetPopup.setOutsideTouchable(true);

		// PopupWindow only dismisses on outside touches when it has a background drawable, so a
		// transparent one is set.
		Drawable backDrawable = activity.getResources().getDrawable(
				R.color.fanxing_transparent);
		chatTargetPopup.setBackgroundDrawable(backDrawable);
		View layout = inflater.inflate(R.layout.fanxing_liveroom_chat_popup,
				null);
		chatTargetPopup.setContentView(layout);
		ListView targetList = (ListView) layout
				.findViewById(R.id.chat_target_list);

		chatTargetAdapter = new ChatMessageAdapter(inflater);

		targetList.setAdapter(chatTargetAdapter);
		targetList.setOnItemClickListener(new InputMenuItemClickListener(this));

		// Runs last because it reads emoticonSwitchLayout, which is bound above.
		updateSwitchLayout();
	}

	/**
	 * Slides the panel down by a fraction of its own height, with different fractions for VIP and
	 * non-VIP rooms. It is the reverse of the offset used in showEmoticonAnimated.
	 */
	private static Animation createHideEmoticonAnimation() {
		float toY = RoomInfoHolder.isVip() ? 0.733333333333f : 0.692307692308f;
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, toY);
		anim.setDuration(300);
		anim.setInterpolator(new DecelerateInterpolator());
		return anim;
	}

	/**
	 * Uses the same offset as showMenuAnimated but without an interpolator, so it runs at the
	 * default rate.
	 */
	private static Animation createHideMenuAnimation() {
		float toY = 0.733333333333f;
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.0f, Animation.RELATIVE_TO_SELF, toY);
		anim.setDuration(300);
		return anim;
	}

	/**
	 * The layout is made visible before the animation starts so the slide-in can be seen;
	 * cancelling any running animation first keeps two translations from overlapping.
	 */
	final void showEmoticonAnimated() {
		AppUtils.cancelAnimation(animLayout);
		float fromY = RoomInfoHolder.isVip() ? 0.733333333333f : 0.692307692308f;
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				fromY, Animation.RELATIVE_TO_SELF, 0.0f);
		anim.setDuration(300);
		anim.setInterpolator(new DecelerateInterpolator());
		emoticonLayout.setVisibility(View.VISIBLE);
		anim.setAnimationListener(new InputPanelHideAnimationListener(this));
		animLayout.startAnimation(anim);
	}

	final void showMenuAnimated() {
		AppUtils.cancelAnimation(animLayout);
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				0.733333333333f, Animation.RELATIVE_TO_SELF, 0.0f);
		anim.setDuration(300);
		// The menu button is marked selected as soon as the slide-in starts.
		moreMenuButton.setSelected(true);
		menuLayout.setVisibility(View.VISIBLE);
		anim.setAnimationListener(new InputAnimationEndListener(this));
		animLayout.startAnimation(anim);
	}

	final void updateChatTargetName() {
		if (currentTarget != null) {
			chatNameText.setText(currentTarget.subtitle);
		}
	}

	/**
	 * receiverId and receiverName come from the target's title and subtitle. The sender name is a
	 * fixed local string, and "time" is a placeholder that sendChatMessage overwrites. Returns
	 * null if building the JSON throws.
	 */
	private JSONObject buildChatPacket(final String roomId,
			final String receiverId, final String receiverName,
			final String message, final String senderId) {
		try {
			final String senderName = activity
					.getString(R.string.fanxing_liveroom_i);
			JSONObject main = new JSONObject();

			int cmd = 501;
			main.putOpt("cmd", cmd);
			main.putOpt("receiverid", receiverId);
			main.putOpt("roomid", roomId);
			main.putOpt("senderid", senderId);
			main.putOpt("time", "");

			JSONObject content = new JSONObject();
			content.putOpt("chatmsg", message);
			content.putOpt("issecrect", 1);
			content.putOpt("receiverid", receiverId);
			content.putOpt("receivername", receiverName);
			content.putOpt("receiverrichlevel", 0);
			content.putOpt("senderid", senderId);
			content.putOpt("sendername", senderName);
			content.putOpt("senderrichlevel", 0);
			main.putOpt("content", content);

			return main;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	final void sendStar() {
		try {
			String starUserId = RoomInfoHolder.liveInfo.starData.userId;
			String roomId = RoomInfoHolder.sessionKey;
			SendGiftProtocol protocol = new SendGiftProtocol(activity);
			// Sends one unit of a fixed gift id to the star of the current room; InputGiftCallback
			// receives the result.
			protocol.sendGift(starUserId, "100000000", "1", roomId,
					new InputGiftCallback(this));
		} catch (Exception e) {
		}
	}

	/**
	 * Hides the panels directly with no animation and no handler message, so the soft keyboard can
	 * take their place when the text field is tapped.
	 */
	final void hidePanelsOnEdit() {
		if (isMenuShown()) {
			if (isMenuShown()) {
				moreMenuButton.setSelected(false);
				menuLayout.setVisibility(View.GONE);
			}
		}

		if (isEmoticonShown()) {
			if (isEmoticonShown()) {
				emoticonLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The checks run in a fixed order and each one returns early with a toast, so the text stays
	 * in the field. Only a message that passes all of them is sent and then cleared.
	 */
	final void sendChatMessage() {
		String sb = chatEditText.getText().toString().trim();
		Logger.logInfo("chatmsg: " + sb);

		if (TextUtils.isEmpty(sb)) {
			return;
		}

		String regx = "^(.+://.+)|(.*(www\\.)?.+\\.(com|net|org|cn|me|edu|info|cc|jp|hk|gov|kr)+.*)$";

		if (sb.replace(" ", "").matches(regx)) {
			toast = AppUtils.showShortToast(activity,
					R.string.fanxing_liveroom_no_webside);
			return;
		}

		String richlevel = UserManager.getInstance().getRichLevel();
		int rl = AppUtils.parseIntSafe(richlevel);
		// A rich level of 0 allows at most 7 characters after trimming; an 8-character message is
		// rejected.
		if (rl == 0 && sb.length() > 7) {
			toast = AppUtils.showShortToast(activity,
					R.string.fanxing_liveroom_chatmsg_length_limit);
			return;
		}
		// Private messages need rich level 3 or above; the target check below then rejects private
		// messages to "ALL".
		if (rl < 3) {
			if (privateMessageCheckBox.isChecked()) {
				toast = AppUtils.showShortToast(activity,
						R.string.fanxing_liveroom_privatechat_limit);
				return;
			}
		}
		if ("ALL".equals(currentTarget.title)) {
			if (privateMessageCheckBox.isChecked()) {
				toast = AppUtils
						.showShortToast(
								activity,
								R.string.fanxing_liveroom_privatechat_to_public_error);
				return;
			}
		}

		try {
			int limitType = RoomInfoHolder.liveInfo.publicTalkLimit.limitType;
			int limitValue = RoomInfoHolder.liveInfo.publicTalkLimit.limitValue;
			// Limit type 2 applies only to public messages: with limitValue 4 and level 2 the
			// message is refused and the toast names level 4 from richNames. If reading the room
			// limit throws, this check is skipped and sending continues.
			if (!privateMessageCheckBox.isChecked() && limitType == 2) {
				if (limitValue > rl) {
					String levelName = LevelUtils.richNames[limitValue];
					toast = AppUtils
							.showShortToast(activity,
									String.format("本房间只允许%s及以上用户发言",
											levelName));
					return;
				}
			}
		} catch (Exception e) {
		}

		if (!"ALL".equals(currentTarget.title)
				&& privateMessageCheckBox.isChecked()) {
			TextTriple user = currentTarget;
			String roomId = RoomInfoHolder.sessionKey;
			String senderId = UserManager.getInstance().getUserId();
			JSONObject packet = buildChatPacket(roomId, user.title,
					user.subtitle, sb, senderId);
			if (packet != null) {
				// The packet time is in whole seconds since the epoch.
				long now = System.currentTimeMillis() / 1000;
				try {
					packet.putOpt("time", now);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The packet goes out as a local socket event so the sender sees their own private
				// message, and ChatProtocol then sends it.
				SocketMessageEvent evt = new SocketMessageEvent();
				evt.cmd = 501;
				evt.msg = packet.toString();
				EventBus.getDefault().post(evt);
			}
			ChatProtocol protocol = new ChatProtocol(activity);
			protocol.sendPrivateChat(roomId, user.title, user.subtitle, sb, null);
		} else {
			// Public chat is passed on as an event; the text only names a specific target when
			// that target is not "ALL".
			if ("ALL".equals(currentTarget.title)) {
				EventBus.getDefault().post(
						new InputFragEvent(InputFragEvent.CMD_PUBLIC_CHAT_ALL,
								sb));
			} else {
				EventBus.getDefault().post(
						new InputFragEvent(InputFragEvent.CMD_PUBLIC_CHAT,
								currentTarget, sb));
			}
		}

		chatEditText.setText("");
	}

	private boolean isAnimLayoutShown() {
		return animLayout == null ? false : animLayout.isShown();
	}

	/**
	 * The layout becomes visible even if the animation cannot be loaded; the listener is attached
	 * only when an animation exists.
	 */
	protected final void showAnimLayout() {
		if (!isAnimLayoutShown()) {
			AppUtils.cancelAnimation(animLayout);
			Animation anim = AnimationUtils
					.loadAnimation(activity, R.anim.fanxing_show_from_bottom);
			animLayout.setVisibility(View.VISIBLE);
			if (anim != null) {
				anim.setDuration(300);
				anim.setAnimationListener(new InputAnimationEndListener2(this));
				animLayout.startAnimation(anim);
			}
		}
	}

	protected final void hideAnimLayout() {
		if (isAnimLayoutShown()) {
			AppUtils.cancelAnimation(animLayout);
			Animation anim = AnimationUtils
					.loadAnimation(activity, R.anim.fanxing_hide_to_bottom);
			if (anim != null) {
				anim.setDuration(300);
				anim.setAnimationListener(new InputHideAnimationListener(this));
				animLayout.startAnimation(anim);
			} else {
				animLayout.setVisibility(View.GONE);
			}
		}
	}

	protected final void hideEmoticonAnimated() {
		if (isEmoticonShown()) {
			AppUtils.cancelAnimation(animLayout);
			Animation anim = createHideEmoticonAnimation();
			anim.setAnimationListener(new InputDismissAnimationListener(this));
			animLayout.startAnimation(anim);
		}
	}

	/**
	 * When the menu is open it is slid away first, and the collapse listener receives the end of
	 * that animation. Otherwise the emoticon panel slides in directly. It does nothing if the
	 * emoticon panel is already visible.
	 */
	protected final void toggleEmoticonPanel() {
		if (!isEmoticonShown()) {
			if (isMenuShown()) {
				AppUtils.cancelAnimation(animLayout);
				Animation anim = createHideMenuAnimation();
				anim.setAnimationListener(new InputCollapseAnimationListener(this));
				animLayout.startAnimation(anim);
			} else {
				showEmoticonAnimated();
			}
		}
	}

	/**
	 * The mirror of toggleEmoticonPanel: an open emoticon panel is hidden first, and otherwise the
	 * menu slides in.
	 */
	protected final void toggleMenuPanelAnimated() {
		if (!isMenuShown()) {
			if (isEmoticonShown()) {
				AppUtils.cancelAnimation(animLayout);
				Animation anim = createHideEmoticonAnimation();
				anim.setAnimationListener(new InputPanelCollapseListener(this));
				animLayout.startAnimation(anim);
			} else {
				showMenuAnimated();
			}
		}
	}

	protected final void hideMenuAnimated() {
		if (isMenuShown()) {
			AppUtils.cancelAnimation(animLayout);
			Animation anim = createHideMenuAnimation();
			anim.setAnimationListener(new InputKeyboardHideAnimationListener(this));
			animLayout.startAnimation(anim);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.liveroom_moremenu_btn) {
			AppUtils.hideKeyboard(activity, chatEditText);

			if (isMenuShown()) {
				hideMenuPanel();
			} else {
				cancelPendingMessages();
				// Opening from the button is posted at once as message 5, while showMenuPanel
				// delays message 2 by 300 ms.
				handler.sendEmptyMessage(5);
			}

		} else if (id == R.id.liveroom_emoticon_btn) {
			AppUtils.hideKeyboard(activity, chatEditText);

			if (isEmoticonShown()) {
				hideEmoticonPanel();
				// After closing the emoticon panel the button is disabled again if the field is
				// empty; opening the panel enables it.
				updateSendButtonState();
			} else {
				cancelPendingMessages();
				handler.sendEmptyMessage(3);
				enableSendButton();
			}

		} else if (id == R.id.liveroom_chat_sendbtn) {
			AppUtils.hideKeyboard(activity, chatEditText);

			if (isEmoticonShown()) {
				hideEmoticonPanel();
			}
			if (isMenuShown()) {
				hideMenuPanel();
			}

			// When the user is not logged in, the login flow runs with a callback instead of
			// sending. Any exception thrown while sending is dropped so the click returns
			// normally.
			if (!LoginHelper.isLoggedIn()) {
				loginWithCallback(new InputLoginRetryCallback(this));
			} else {
				try {
					sendChatMessage();
				} catch (Exception e) {
				}
			}
		} else if (id == R.id.liveroom_chat_edittext) {
			hidePanelsOnEdit();
		} else if (id == R.id.liveroom_chat_name_text) {
			AppUtils.hideKeyboard(activity, chatEditText);
			if (chatTargetPopup.isShowing()) {
				chatTargetPopup.dismiss();
			} else {
				// With only "ALL" and "MORE" there is nothing to pick, so the popup is not opened.
				if (chatTargets.size() <= 2) {
					return;
				}

				int width = AppUtils.dpToPx(activity, 120);
				int itemCount = chatTargets.size();
				// The popup height grows with the list, capped at 7 rows: 4 targets give 4 × 30 dp
				// + 15 dp = 135 dp, and 10 targets give 7 × 30 + 15 = 225 dp.
				itemCount = itemCount > 2 ? (itemCount >= 7 ? 7 : itemCount) : 2;
				int height = itemCount * AppUtils.dpToPx(activity, 30)
						+ AppUtils.dpToPx(activity, 15);
				chatTargetPopup.setWidth(width);
				chatTargetPopup.setHeight(height);
				chatTargetPopup.showAsDropDown(chatNameText, 0, 0);
				// The adapter gets the current list each time the popup opens, so targets added by
				// selectChatTarget appear.
				chatTargetAdapter.setItems(chatTargets);
				chatTargetAdapter.notifyDataSetChanged();
			}
		} else if (id == R.id.liveroom_gift_text) {
			AppUtils.hideKeyboard(activity, chatEditText);
			EventBus.getDefault().post(
					new InputFragEvent(InputFragEvent.CMD_SEND_GIFT, null));
		} else if (id == R.id.emotcion_normal_btn) {
			emoticonInputNormal.setVisibility(View.VISIBLE);
			emoticonInputMember.setVisibility(View.GONE);
			normalTabButton.setSelected(true);
			memberTabButton.setSelected(false);
		} else if (id == R.id.emotcion_member_btn) {
			emoticonInputNormal.setVisibility(View.GONE);
			emoticonInputMember.setVisibility(View.VISIBLE);
			normalTabButton.setSelected(false);
			memberTabButton.setSelected(true);
		} else if (id == R.id.liveroom_send_star_layout) {
			AppUtils.hideKeyboard(activity, chatEditText);
			if (LoginHelper.isLoggedIn()) {
				sendStar();
			} else {
				loginWithCallback(new InputLoginCallback(this));
			}
		} else if (id == R.id.liveroom_send_vote_layout) {
			AppUtils.hideKeyboard(activity, chatEditText);
			EventBus.getDefault().post(
					new InputFragEvent(InputFragEvent.CMD_SEND_VOTE_CLICK, null));
		}
	}

	public final void updateSwitchLayout() {
		// The normal/member tab switch is shown only in VIP rooms.
		if (!RoomInfoHolder.isVip()) {
			emoticonSwitchLayout.setVisibility(View.GONE);
		} else {
			emoticonSwitchLayout.setVisibility(View.VISIBLE);
		}
	}

	public final void updateVoteCount() {
		StarDreamPendantInfo dream = RoomInfoHolder.liveInfo.starDreamPendantInfo;

		// INVISIBLE keeps the vote slot's space in the bar, so the layout does not shift when
		// voting is unavailable.
		if (dream == null || dream.isVoteAvailable == 0) {
			sendVoteLayout.setVisibility(View.INVISIBLE);
		} else {
			sendVoteLayout.setVisibility(View.VISIBLE);
			// The count comes from RoomInfoHolder.liveStatus: 3 shows "03", 0 hides only the count
			// badge, and a negative value hides the whole vote layout.
			final int count = RoomInfoHolder.liveStatus;
			if (count > 0) {
				String text = String.format("%02d", count);
				sendVoteCountText.setText(text);
				sendVoteCountText.setVisibility(View.VISIBLE);
				sendVoteLayout.setVisibility(View.VISIBLE);
			} else if (count == 0) {
				sendVoteCountText.setVisibility(View.GONE);
				sendVoteLayout.setVisibility(View.VISIBLE);
			} else {
				sendVoteLayout.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Returns null before the view is bound. The star position is in window coordinates, while
	 * getVoteLocation returns screen coordinates.
	 */
	public final int[] getStarLocation() {
		if (sendStarText == null)
			return null;
		int[] ra = new int[2];
		sendStarText.getLocationInWindow(ra);
		return ra;
	}

	public final int[] getVoteLocation() {
		if (sendVoteText == null)
			return null;
		int[] ra = new int[2];
		sendVoteText.getLocationOnScreen(ra);
		return ra;
	}

}
