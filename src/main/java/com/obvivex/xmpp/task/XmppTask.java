package com.obvivex.xmpp.task;

import android.os.AsyncTask;

import com.obvivex.xmpp.XmppConnection;

/**
 * Logs an XmppConnection in off the main thread.
 */
public class XmppTask extends AsyncTask<Void, Void, Void> {
	private final XmppConnection connection;

	public XmppTask(XmppConnection connection) {
		this.connection = connection;
	}

	@Override
	protected Void doInBackground(Void... params) {
		connection.getXmpInfo();
		return null;
	}
}
