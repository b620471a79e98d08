package cn.smssdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SMS verification-code SDK. No text message is sent: a code is drawn for the
 * number and written to the log under the tag "SMSSDK" (that line stands for the message the user
 * would read). Submitting checks the code against the one drawn for that country and number.
 * Results go to every registered EventHandler, on the calling thread.
 */
public class SMSSDK {

	public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
	public static final int EVENT_GET_VERIFICATION_CODE = 2;
	public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
	public static final int EVENT_GET_VOICE_VERIFICATION_CODE = 8;
	public static final int RESULT_COMPLETE = -1;
	public static final int RESULT_ERROR = 0;

	/** Country zone and the rule its mobile numbers follow. */
	private static final String[][] COUNTRIES = {
			{ "86", "^1[34578]\\d{9}$" },
			{ "852", "^[5689]\\d{7}$" },
			{ "853", "^6\\d{7}$" },
			{ "886", "^9\\d{8}$" },
			{ "1", "^\\d{10}$" },
			{ "44", "^7\\d{9}$" },
	};

	private static final List<EventHandler> handlers = new CopyOnWriteArrayList<EventHandler>();
	private static final Map<String, String> codes = new HashMap<String, String>();
	private static final Random random = new Random();

	public static void initSDK(Context context, String appKey, String appSecret) {
	}

	public static void registerEventHandler(EventHandler handler) {
		handlers.add(handler);
	}

	public static void unregisterEventHandler(EventHandler handler) {
		handlers.remove(handler);
	}

	public static void getSupportedCountries() {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		for (String[] c : COUNTRIES) {
			HashMap<String, Object> country = new HashMap<String, Object>();
			country.put("zone", c[0]);
			country.put("rule", c[1]);
			list.add(country);
		}
		fire(EVENT_GET_SUPPORTED_COUNTRIES, RESULT_COMPLETE, list);
	}

	public static void getVerificationCode(String country, String phone) {
		sendCode(EVENT_GET_VERIFICATION_CODE, country, phone);
	}

	public static void getVoiceVerifyCode(String phone, String country) {
		sendCode(EVENT_GET_VOICE_VERIFICATION_CODE, country, phone);
	}

	public static void submitVerificationCode(String country, String phone, String code) {
		String expected;
		synchronized (codes) {
			expected = codes.get(country + " " + phone);
		}
		if (expected == null || !expected.equals(code)) {
			fire(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("verification code is wrong"));
			return;
		}
		synchronized (codes) {
			codes.remove(country + " " + phone);
		}
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("country", country);
		data.put("phone", phone);
		fire(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
	}

	private static void sendCode(int event, String country, String phone) {
		String rule = null;
		for (String[] c : COUNTRIES) {
			if (c[0].equals(country)) {
				rule = c[1];
			}
		}
		if (rule == null || phone == null || !phone.matches(rule)) {
			fire(event, RESULT_ERROR, new Throwable("phone number not supported: +" + country + " " + phone));
			return;
		}
		String code = String.format("%04d", random.nextInt(10000));
		synchronized (codes) {
			codes.put(country + " " + phone, code);
		}
		Log.i("SMSSDK", "+" + country + " " + phone + " code " + code);
		fire(event, RESULT_COMPLETE, true);
	}

	private static void fire(int event, int result, Object data) {
		for (EventHandler h : handlers) {
			h.afterEvent(event, result, data);
		}
	}
}
