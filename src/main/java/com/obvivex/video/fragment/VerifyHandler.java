/*
 * Runs the fragment's verification flow on the handler's thread. Messages with what 111 carry an
 * SMS SDK event: the event in arg1, a status in arg2 and an error in obj. Messages with what 222
 * are countdown ticks from CountdownTask2. A sent code starts the countdown and a submitted code
 * starts registration. An error, or the end of the countdown, clears sending so that another code
 * can be requested.
 */
package com.obvivex.video.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.SmsObserver;

class VerifyHandler extends Handler {

	final RegisterPhoneFragment owner;

	VerifyHandler(final RegisterPhoneFragment registerPhoneFragment) {
		owner = registerPhoneFragment;
	}

	// 短信验证成功直接注册,失败提示失败信息
	@Override
	public void handleMessage(Message msg) {
		int event = msg.what;
		if (event == 1) {
			// ignored
		} else if (event == 111) {
			int result = msg.arg1;
			int data = msg.arg2;
			Object object = msg.obj;
			// -1: SMS SDK call completed
			if (data == -1) {
				// 3: verification code submitted
				if (result == 3) {
					String phoneNumber = owner.phoneEdit.getText().toString()
							.trim();
					String password = owner.passwordEdit.getText().toString()
							.trim();
					String countryCode = owner.countryCodeView.getText()
							.toString().trim().replace("+", "");
					// Once a code is accepted, the voice-code offer at the end of the countdown is
					// switched off.
					owner.voiceAllowed = false;
					// Creating the controller is the whole call, and no reference to it is kept
					// here.
					new RegisterController(
							owner.getActivity(), phoneNumber, password,
							countryCode);
				// 2: verification code sent
				} else if (result == 2) {
					owner.loadingDialog.cancel();
					AppUiUtil.ToastTextShort("验证码已经发送");
					owner.sendCodeButton.setBackgroundColor(Color.parseColor("#b6b6b6"));
					if (owner.timer != null)
						owner.timer.schedule(owner.countdownTask, 1000, 1000);
					owner.verifyCodeEdit.setText("");
					SmsObserver.init(owner.activity, owner.verifyCodeEdit);

				// 8: voice code requested
				} else if (result == 8) {
					AppUiUtil.ToastTextShort("语音发送成功");
				}
			} else {
				// Any status other than -1 is treated as a failure, and obj is expected to hold a
				// Throwable.
				Throwable throwable = ((Throwable) object);
				throwable.printStackTrace();
				owner.sending = false;
				owner.loadingDialog.cancel();
				AppUiUtil.ToastTextShort("验证码发送错误");
			}
		}else if (msg.what == 222) {
			// Starting from 60, the 60th tick reaches 0. The button then reads 重发验证码, countdown
			// returns to 60 and the timer is cancelled, which is why the send listener builds a
			// new Timer.
			owner.countdown--;
			owner.sendCodeButton.setText(owner.countdown + "");
			if (owner.countdown <= 0) {
				owner.sendCodeButton.setText("重发验证码");
				owner.sendCodeButton.setBackgroundResource(R.drawable.identifying_press);
				owner.countdown = owner.maxCountdown;
				if (owner.timer != null)
					owner.timer.cancel();
				owner.sending = false;
				// The voice dialog appears only while no code has been accepted.
				if (owner.voiceAllowed) {
					new AlertDialog.Builder(owner.getActivity())
							.setTitle("语音发送")
							.setMessage(
									"确定后将致电您的手机号,语音播报验证码.如不希望被来电打扰请取消使用短信验证码。")
							.setPositiveButton("好", new VoiceCodeConfirmListener(this))
							.setNegativeButton("取消", new VoiceCodeCancelListener(this)).show();
				}
			}
		}
	}
}
