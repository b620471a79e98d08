package com.obvivex.xmpp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Xml;

import com.obvivex.video.callbacks.BbResultListener;
import com.obvivex.video.entities.XmpInfo;
import com.obvivex.video.task.XxmpInfoTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.PrefKeys;
import com.obvivex.xmpp.listener.XmppMessageListener;
import com.obvivex.xmpp.util.XmppLog;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;

/**
 * The phone's XMPP link to the bound TV: gets this device's account (XxmpInfoTask), logs in to
 * the XMPP server with SASL PLAIN and exchanges chat messages whose bodies are the JSON commands.
 * The server is ChannelDatabase.XMPP_IP:XMPP_POST; the system property obvivex.xmpp ("host:port")
 * points it elsewhere (this machine in runs and tests).
 */
public class XmppConnection {

	public boolean isXmppConnect = false;

	private final Context context;
	private final XmppMessageListener listener;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private Socket socket;
	private Writer writer;
	private String domain = ChannelDatabase.XMPP_IP;
	private boolean connecting = false;

	public XmppConnection(Context context, XmppMessageListener listener) {
		this.context = context;
		this.listener = listener;
		getXmpInfo();
	}

	public static String getUserName(Context context) {
		return AppPreferences.getSharedPreferences(context, PrefKeys.XMP_USERNAME);
	}

	/** Logs in with the stored account, first asking the server for one when none is stored. */
	public void getXmpInfo() {
		if (isXmppConnect || connecting) {
			return;
		}
		final String username = getUserName(context);
		final String password = AppPreferences.getSharedPreferences(context, PrefKeys.XMP_PASSWORD);
		if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
			connect(username, password);
			return;
		}
		new XxmpInfoTask(context, DeviceInfo.getDeviceId(context), new BbResultListener() {
			@Override
			public void back(XmpInfo info) {
				if (info != null && !TextUtils.isEmpty(info.username)) {
					AppPreferences.setSharedPreferences(context, PrefKeys.XMP_USERNAME, info.username);
					AppPreferences.setSharedPreferences(context, PrefKeys.XMP_PASSWORD, info.password);
					connect(info.username, info.password);
				}
			}
		}).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	private synchronized void connect(final String username, final String password) {
		if (connecting) {
			return;
		}
		connecting = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean ok = false;
				try {
					String host = ChannelDatabase.XMPP_IP;
					int port = ChannelDatabase.XMPP_POST;
					String setting = System.getProperty("obvivex.xmpp");
					if (!TextUtils.isEmpty(setting)) {
						int colon = setting.lastIndexOf(':');
						host = setting.substring(0, colon);
						port = Integer.parseInt(setting.substring(colon + 1));
					}
					socket = new Socket(host, port);
					writer = new OutputStreamWriter(socket.getOutputStream(), "UTF-8");
					XmlPullParser parser = Xml.newPullParser();
					parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					parser.setInput(new InputStreamReader(socket.getInputStream(), "UTF-8"));
					write("<stream:stream to='" + domain + "' xmlns='jabber:client' "
							+ "xmlns:stream='http://etherx.jabber.org/streams' version='1.0'>");
					String auth = Base64.encodeToString(("\0" + username + "\0" + password).getBytes("UTF-8"),
							Base64.NO_WRAP);
					write("<auth xmlns='urn:ietf:params:xml:ns:xmpp-sasl' mechanism='PLAIN'>" + auth + "</auth>");
					ok = readLoop(parser);
				} catch (Exception e) {
					XmppLog.i("connection ended: " + e);
				} finally {
					boolean wasConnected = isXmppConnect;
					isXmppConnect = false;
					connecting = false;
					closeSocket();
					if (!ok && !wasConnected) {
						post(new Runnable() {
							@Override
							public void run() {
								listener.loginSuccess(false);
							}
						});
					}
				}
			}
		}).start();
	}

	/** Reads stanzas until the stream ends; true once the login succeeded. */
	private boolean readLoop(XmlPullParser parser) throws Exception {
		boolean loggedIn = false;
		String from = null, type = null, body = null;
		boolean inMessage = false, error = false;
		for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				String name = parser.getName();
				if ("success".equals(name)) {
					loggedIn = true;
					isXmppConnect = true;
					post(new Runnable() {
						@Override
						public void run() {
							listener.loginSuccess(true);
						}
					});
				} else if ("failure".equals(name)) {
					return false;
				} else if ("message".equals(name)) {
					inMessage = true;
					error = false;
					body = null;
					from = parser.getAttributeValue(null, "from");
					type = parser.getAttributeValue(null, "type");
				} else if ("body".equals(name) && inMessage) {
					body = parser.nextText();
				} else if ("error".equals(name) && inMessage) {
					error = true;
				}
			} else if (event == XmlPullParser.END_TAG && "message".equals(parser.getName())) {
				inMessage = false;
				final String user = from == null ? "" : from.split("@")[0];
				if (error || "error".equals(type)) {
					post(new Runnable() {
						@Override
						public void run() {
							listener.sendMessageBackResult(user, "user_offline");
						}
					});
				} else {
					final String msg = body;
					post(new Runnable() {
						@Override
						public void run() {
							listener.backMsg(msg);
						}
					});
				}
			} else if (event == XmlPullParser.END_TAG && "stream:stream".equals(parser.getName())) {
				break;
			}
		}
		return loggedIn;
	}

	/** Sends msg to user toUser; the outcome comes back through sendMessageBackResult. */
	public void sendMessage(final String toUser, final String msg) {
		if (!isXmppConnect || TextUtils.isEmpty(toUser)) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				final boolean sent = write("<message to='" + escape(toUser) + "@" + domain + "' type='chat'><body>"
						+ escape(msg) + "</body></message>");
				if (sent) {
					post(new Runnable() {
						@Override
						public void run() {
							listener.sendMessageBackResult(toUser, "SUCCESS");
						}
					});
				}
			}
		}).start();
	}

	public void disConnection() {
		if (isXmppConnect) {
			write("</stream:stream>");
		}
		isXmppConnect = false;
		closeSocket();
	}

	private synchronized boolean write(String stanza) {
		try {
			writer.write(stanza + "\n");
			writer.flush();
			return true;
		} catch (Exception e) {
			XmppLog.i("send failed: " + e);
			return false;
		}
	}

	private void closeSocket() {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void post(Runnable r) {
		mainHandler.post(r);
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("'", "&apos;").replace("\"", "&quot;");
	}
}
