/*
 * Raw messages are rebroadcast before any parsing, so receivers get them even when they are not
 * valid JSON. A message whose msgType is "send_advert" can open AdBoomActivity with the advert's
 * links. A successful login sends a bind message to the stored paired device, and send results are
 * rebroadcast as offline info. Every call uses the owning HomeActivity as its context.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.obvivex.video.entities.AdvertInfo;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.xmpp.XmppConnection;
import com.obvivex.xmpp.util.XmppLog;
import com.obvivex.xmpp.listener.XmppMessageListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives XMPP events for the home screen and relays them as local broadcasts on
 * "com.obvivex.video.KANKEXMPP".
 */
final class HomeXmppCallback implements XmppMessageListener {

	HomeXmppCallback(HomeActivity activity) {
		 owner = activity;

	}

	@Override
	public void backMsg(String msgString) {
		String msgType = null;
		 // The broadcast comes before the null check, so a null message is passed on too.
		 Intent mIntent = new Intent("com.obvivex.video.KANKEXMPP"); 
		 mIntent.putExtra("receiverMessage", msgString);
		 LocalBroadcastManager.getInstance(owner).sendBroadcast(mIntent);
		XmppLog.i("HomeActivity 的  backMsg:" + msgString);
		if (msgString != null)
		{
			JSONObject jobj = null;
			try
			{
				jobj = new JSONObject(msgString);
				// If parsing or the msgType lookup fails, msgType stays null and the advert branch
				// is skipped.
				msgType = jobj.getString("msgType");
			}
			catch(JSONException jsonexception)
			{
				jsonexception.printStackTrace();
			}
			// The literal comes first so a null msgType compares false instead of throwing; a
			// match means parsing succeeded and jobj is set.
			if("send_advert".equals(msgType))
			{
				String advert_browserUrl;
				String advert_picUrl;
				String send_Advert;
				try
				{
					// All three advert fields are required; a missing one throws JSONException and
					// no advert screen opens.
					advert_browserUrl = jobj.getString("advert_browserUrl");
					advert_picUrl = jobj.getString("advert_picUrl");
					send_Advert = jobj.getString("send_advert");
					AdvertInfo advertInfo = new AdvertInfo(advert_browserUrl, advert_picUrl, send_Advert);
					// Adverts open only when isPushCommodity is set; any AdBoomActivity already
					// open is finished first so the new advert takes its place.
					if (ChannelData.isPushCommodity){
						AppManager.getAppManager().finishActivity(AdBoomActivity.class);
						Intent adBoomActivity = new Intent(owner, AdBoomActivity.class);
						adBoomActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						adBoomActivity.putExtra("advertInfo", advertInfo);
						owner.startActivity(adBoomActivity);
					}

				}
				catch(JSONException jsonexception1)
				{
					jsonexception1.printStackTrace();
				}
			}
		
		}
	}
	

	@Override
	public void loginSuccess(boolean flag) {
		if (flag) {
			String bindString = AppPreferences.getSharedPreferences(owner, "bind_device");
			// The bind body names this device's XMPP user as remote_username_dst and is sent to
			// the user stored under "bind_device".
			String str = "{\"msgType\":\"remote_bind_dst\",\"remote_username_dst\":\"" + XmppConnection.getUserName(owner)
					+ "\"}";
			owner.xmppConnection.sendMessage(bindString, str);

		}
	}

	@Override
	public void sendMessageBackResult(String userID, String offInfo) {
		Log.i("XmppConnection", "HomeActivity 接收到的"+ userID);
		Log.i("XmppConnection", "HomeActivity 接收到的"+ offInfo);
		// Uses the same action as raw messages, but the "off_line" extra replaces
		// "receiverMessage", so receivers tell the two apart by which extra is present.
		Intent mIntent = new Intent("com.obvivex.video.KANKEXMPP");
		mIntent.putExtra("off_line", offInfo);
		LocalBroadcastManager.getInstance(owner).sendBroadcast(mIntent);
		
	}

	
	final HomeActivity owner;
}
