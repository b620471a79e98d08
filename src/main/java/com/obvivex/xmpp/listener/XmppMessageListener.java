package com.obvivex.xmpp.listener;

/**
 * What XmppConnection reports: a message from the far side, the login result, and the outcome of
 * a message sent to a user.
 */
public interface XmppMessageListener {

	void backMsg(String msgString);

	void loginSuccess(boolean flag);

	/** offInfo: "SUCCESS" when sent, "user_offline" when the user is not connected */
	void sendMessageBackResult(String userID, String offInfo);
}
