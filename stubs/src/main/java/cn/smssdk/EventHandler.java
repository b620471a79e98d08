package cn.smssdk;

/** Stand-in for the SMS SDK's result callback; SMSSDK calls afterEvent on every registered one. */
public class EventHandler {

	public void afterEvent(int event, int result, Object data) {
	}
}
