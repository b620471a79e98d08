/*
 * Edits and sends a room message as a broadcast (sendType 1) or a fly-screen (sendType 2), chosen
 * by the KEY_TYPE argument. onViewCreated sets the title, send label and length limit (50 or 40)
 * for the type, binds two emoticon pagers that write into the same EditText, and registers click
 * and text listeners. The send button shows a hint toast for empty input; otherwise it hands a
 * SendBroadcastRefreshRunnable to runWhenLoggedInWith. sendMessage reads the star and user ids,
 * throttles repeat taps, shows a loading dialog and calls the protocol for the type. onDetach
 * cancels the toast and dismisses the dialog so neither outlives the fragment.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleFragment;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.widget.CirclePageIndicator;
import com.zaltatro.fanxing.core.liveroom.adapter.EmoticonPagerAdapter;
import com.zaltatro.fanxing.core.liveroom.gift.FlyScreenSender;
import com.zaltatro.fanxing.core.protocol.flyscreen.SendFlyScreenProtocol;
import com.zaltatro.fanxing.core.protocol.room.AddBroadcastProtocol;

/**
 * 发送喇叭
 *
 */
public class LiveRoomSendBroadcastFragment extends BaseTitleFragment implements View.OnClickListener {
		
    private View rootLayout;
	/*package*/ EditText inputEdit;
	private ImageView inputTypeImage;
	private TextView leftNumText;
	private Button sendButton;
	
	private View emoticonLayout;
	private View emoticonSwitchLayout;
	private View normalButton;
	private View memberButton;
	private View normalEmoticonPanel;
	private ViewPager normalViewPager;
	private CirclePageIndicator normalIndicator;
	private View memberEmoticonPanel;
	private ViewPager memberViewPager;
	private CirclePageIndicator memberIndicator;
	

	/*package*/ int sendType = 1;
	//1-表情，2-键盘
	private int inputMode = 1;
	/**
	 * Overwritten in onViewCreated with 50 for broadcasts or 40 for fly-screens; onInputChanged
	 * compares the trimmed length against it.
	 */
	private int maxLength = 50;
	Toast toast = null;
	/**
	 * Set by sendMessage; onDetach dismisses it if it is still showing.
	 */
	Dialog progressDialog = null;
	Handler handler = new SendBroadcastHandler(this);
	/**
	 * Latch for onInputChanged: set when the limit is first reached, cleared once the length drops
	 * below it.
	 */
	private boolean sending = false;
	/**
	 * Shared by both send types, so a broadcast tap also counts against the fly-screen interval.
	 */
	private long lastClickTime = 0;

	/** 距上次接受的点击超过interval毫秒时返回true并记下此次点击 */
	final boolean checkClickInterval(int interval) {
		// Example: interval 500, last accepted 1000, now 1300 returns false and leaves
		// lastClickTime alone. At 1600 it returns true and stores 1600. Rejected taps never extend
		// the window.
		long now = System.currentTimeMillis();
		if (now - lastClickTime < interval) {
			return false;
		}
		lastClickTime = now;
		return true;
	}

	// 发送喇叭(1)或飞屏(2)
	static void sendMessage(LiveRoomSendBroadcastFragment fragment) {
		String userId = null;
		AppUtils.hideKeyboard(fragment.activity, fragment.inputEdit);
		String input = fragment.inputEdit.getText().toString().trim();
		if(fragment.sendType == 1) {
			String starId = null;
			// A missing link anywhere in RoomInfoHolder.liveInfo.starData leaves starId null. If
			// the star lookup throws, userId is never read either, so nothing is sent.
			try{
				starId = RoomInfoHolder.liveInfo.starData.userId;
				userId = UserManager.getInstance().getUserId();
			}
			catch(Exception e){
			}
			// checkClickInterval is reached only when both ids are present, so a tap that fails
			// for a missing id does not start the throttle window.
			if(!TextUtils.isEmpty(starId) && !TextUtils.isEmpty(userId) && fragment.checkClickInterval(500)) {
				// The dialog is kept in the field so onDetach can dismiss it if the fragment
				// leaves first.
				fragment.progressDialog = DialogFactory.showLoadingDialog(fragment.activity, R.string.fanxing_waiting);
				new AddBroadcastProtocol(fragment.activity).addRoomBroadcast(starId, input, userId, new BroadcastSendCallback(fragment));
			}
		}
		else if(fragment.sendType == 2) {
			// The room id is passed as-is; unlike the star and sender ids, it is not checked for
			// emptiness.
			String roomId = RoomInfoHolder.sessionKey;
			String senderId = UserManager.getInstance().getUserId();
			String starId = null;
			try{
				starId = RoomInfoHolder.liveInfo.starData.userId;
			}
			catch(Exception e){
			}
			// Fly-screen taps are throttled to one per 1000 ms, against 500 ms for broadcasts.
			if(!TextUtils.isEmpty(starId) && !TextUtils.isEmpty(senderId) && fragment.checkClickInterval(1000)) {
				fragment.progressDialog = DialogFactory.showLoadingDialog(fragment.activity, R.string.fanxing_waiting);
				new SendFlyScreenProtocol(fragment.activity).send(roomId, starId, input, senderId, new FlyScreenSendCallback(fragment));
			}
		}
	}

    private void switchInputMode() {
    	if(inputMode == 1) { // 表情 
    		// Emoticon mode hides the keyboard and switches the icon to the keyboard image, which
    		// offers the way back.
    		AppUtils.hideKeyboard(activity, inputEdit);
    		inputTypeImage.setImageResource(R.drawable.fanxing_input_type_keyboard);
    		emoticonLayout.setVisibility(View.VISIBLE);
    	}
    	else { // 键盘
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// The keyboard is requested only if the input method manager already treats inputEdit
			// as active; otherwise only the icon and panel change.
			if (imm.isActive(inputEdit)) {
				imm.showSoftInput(inputEdit, 0);
			}
    		inputTypeImage.setImageResource(R.drawable.fanxing_input_type_ematicon);
    		emoticonLayout.setVisibility(View.GONE);

    	}
    }
    @Override
    public final boolean handleKeyDown(int keyCode, KeyEvent event){
    	boolean res = true;
    	// Back is handled like the title's left button and reported as consumed; other keys go to
    	// the superclass.
    	if(keyCode == KeyEvent.KEYCODE_BACK) {
    		onLeftClick();
    	}
    	else  {
    		res = super.handleKeyDown(keyCode, event);
    	}
    	return res;
    }
    @Override
	protected final void onLeftClick() {
		AppUtils.hideKeyboard(activity, inputEdit);
		// Pops this fragment off the back stack after the keyboard is hidden.
		getFragmentManager().popBackStack();
			
	}
    protected final void updateLeftNum() {
    	String input = inputEdit.getText().toString().trim();
    	int nowLen = input.length();
		// The count uses trimmed text, so leading and trailing spaces are not counted. Example: 12
		// characters shows 38 left for a broadcast and 28 for a fly-screen.
		String leftString = (sendType == 1) ? activity.getString(R.string.fanxing_liveroom_send_broadcast_limit, 50-nowLen)
				: activity.getString(R.string.fanxing_liveroom_send_broadcast_limit, 40-nowLen);
		// The formatted string is rendered as HTML.
		leftNumText.setText(Html.fromHtml(leftString));
    }
    protected final void onInputChanged() {
    	String input = inputEdit.getText().toString().trim();
    	int nowLen = input.length();
    	// Below the limit the latch is cleared. At or above it the text is rewritten once, and
    	// later calls return early while the latch stays set. Example: with a limit of 40, typing
    	// the 40th character rewrites once; deleting back to 39 re-arms it.
    	if(nowLen < maxLength) {
    		sending = false;
    		return;
    	}
    	else if(sending) {
    		return;
    	}
    	else {
    		sending = true;
    		// Both branches make the same call, so VIP status does not change the result here.
    		if(RoomInfoHolder.isVip())
    			FlyScreenSender.setEmoticonText(activity, inputEdit, input);
    		else
    			FlyScreenSender.setEmoticonText(activity, inputEdit, input);
    		// The cursor goes to the trimmed length measured before the rewrite.
    		inputEdit.setSelection(nowLen);
    	}
    }

	/*
	 * (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		int id =v.getId();
		if(id == R.id.breadcast_edit){
			// Tapping the field switches to keyboard mode only if it is not already in it.
			if(inputMode != 2) {
				inputMode = 2;
				switchInputMode();
			}
		}
		else if(id == R.id.input_type_image) {
			// The icon toggles between modes 1 and 2.
			if(inputMode == 1) {
				inputMode = 2;
			}
			else {
				inputMode = 1;
			}
			switchInputMode();
		}
		else if(id == R.id.send_btn) {
			AppUtils.hideKeyboard(activity, inputEdit);
			String input = inputEdit.getText().toString().trim();
			// Input that is blank after trimming shows a hint for the current type; the toast is
			// kept so onDetach can cancel it.
			if(TextUtils.isEmpty(input)) {
				if(sendType == 1) {
					toast = AppUtils.showShortToast(activity, R.string.fanxing_liveroom_send_broadcast_hint);
				}
				else if(sendType == 2) {
					toast = AppUtils.showShortToast(activity, R.string.fanxing_liveroom_send_flyscreen_hint);
				}
			}
			else {
				runWhenLoggedInWith(new SendBroadcastRefreshRunnable(this), activity);
			}
		}
		else if(id == R.id.normal_btn) {
			// The normal and member tabs are exclusive: one is selected and only its panel is
			// shown.
			normalButton.setSelected(true);
			memberButton.setSelected(false);
			normalEmoticonPanel.setVisibility(View.VISIBLE);
			memberEmoticonPanel.setVisibility(View.GONE);
		}
		else if(id == R.id.member_btn) {
			normalButton.setSelected(false);
			memberButton.setSelected(true);
			normalEmoticonPanel.setVisibility(View.GONE);
			memberEmoticonPanel.setVisibility(View.VISIBLE);
		}
			
	}
	/*
     * (non-Javadoc)
     * @see com.zaltatro.fanxing.core.common.base.BaseFragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fanxing_liveroom_send_broadcast_fragment, container, false);
    }
	@Override
	public void onDetach(){
		super.onDetach();
		// Cleans up UI left by a send or a hint so it does not stay on screen after the fragment
		// detaches.
		if(toast != null){
			toast.cancel();
		}
		if(progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
    /*
     * (non-Javadoc)
     * @see com.zaltatro.fanxing.core.common.base.BaseTitleFragment#onViewCreated(android.view.View, android.os.Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
		Bundle bundle = getArguments();
		sendType = 1;
		if (bundle != null) {
			// Any value other than 1 gets the fly-screen title and the 40 limit. sendMessage acts
			// only on 1 or 2, so a value such as 3 sends nothing.
			sendType = bundle.getInt("KEY_TYPE", 1);
		}

        CommonTitleEntity titleEntity = new CommonTitleEntity();
		if (sendType == 1) {
			titleEntity.title = getString(R.string.fanxing_liveroom_send_broadcast_title);
		} else {
			titleEntity.title = getString(R.string.fanxing_liveroom_send_flyscreen_title);
		}
        bindTitle(view, titleEntity);
        
        rootLayout = view.findViewById(R.id.root_layout);
        inputEdit = (EditText) view.findViewById(R.id.breadcast_edit);
        inputTypeImage = (ImageView) view.findViewById(R.id.input_type_image);
        leftNumText = (TextView) view.findViewById(R.id.left_num_text);
        sendButton = (Button) view.findViewById(R.id.send_btn);
        emoticonLayout = view.findViewById(R.id.broadcast_emoticon_layout);
        emoticonSwitchLayout = view.findViewById(R.id.emoticon_switch_layout);
        //普通表情
        normalButton = view.findViewById(R.id.normal_btn);
        memberButton = view.findViewById(R.id.member_btn);
        normalEmoticonPanel = view.findViewById(R.id.emoticon_input_normal);
		// Both panels use the same child ids, so each lookup is scoped to its panel.
		normalViewPager = (ViewPager) normalEmoticonPanel.findViewById(R.id.emoticon_viewpager);
		normalIndicator = (CirclePageIndicator)normalEmoticonPanel.findViewById(R.id.emoticon_indicator);
		memberEmoticonPanel = view.findViewById(R.id.emoticon_input_member);
		memberViewPager = (ViewPager) memberEmoticonPanel.findViewById(R.id.emoticon_viewpager);
		memberIndicator = (CirclePageIndicator)memberEmoticonPanel.findViewById(R.id.emoticon_indicator);
		// Both adapters write emoticons into the same inputEdit.
		EmoticonPagerAdapter normalAdapter = new EmoticonPagerAdapter(activity, inputEdit);
		normalViewPager.setAdapter(normalAdapter);
		normalIndicator.setViewPager(normalViewPager);
		EmoticonPagerAdapter memberAdapter = new EmoticonPagerAdapter(activity, inputEdit);
		memberViewPager.setAdapter(memberAdapter);
		memberIndicator.setViewPager(memberViewPager);
		// The emoticon area starts hidden, with the normal tab selected.
		emoticonLayout.setVisibility(View.GONE);
		normalButton.setSelected(true);
		memberButton.setSelected(false);
		normalEmoticonPanel.setVisibility(View.VISIBLE);
		memberEmoticonPanel.setVisibility(View.GONE);
		if(sendType == 1) {
			maxLength = 50;
			sendButton.setText(R.string.fanxing_liveroom_send_broadcast);
			// LengthFilter limits the raw, untrimmed text, while the counter and onInputChanged
			// use the trimmed length.
			inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
		}
		else {
			maxLength = 40;
			sendButton.setText(R.string.fanxing_liveroom_send_flyscreen);
			inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
		}
		// Shows the starting count before any text is typed.
		updateLeftNum();
		// The normal/member tab switch is shown only to VIP users.
		if(RoomInfoHolder.isVip())
			emoticonSwitchLayout.setVisibility(View.VISIBLE);
		else
			emoticonSwitchLayout.setVisibility(View.GONE);

		// On Android, setting even a null listener makes the root clickable, so taps on empty
		// space are consumed and do not reach views underneath.
		rootLayout.setOnClickListener(null);
		inputTypeImage.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		normalButton.setOnClickListener(this);
		memberButton.setOnClickListener(this);
		inputEdit.setOnClickListener(this);
		// The watcher is added last, after the filters and counter are set up.
		inputEdit.addTextChangedListener(new SendBroadcastTextWatcher(this));
    }
}
