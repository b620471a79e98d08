/*
 * Owns one socket session at a time and the reconnect policy around it. connectLoop opens a
 * Connection, wires a MessageReader that dispatches through ClientListener to the handlers, and a
 * MessageWriter. It then blocks reading until the stream fails. After that, retry and
 * reconnectTime decide whether it sleeps and reconnects or reports CONNECTOVER and throws.
 * Handlers and the keepalive thread share the closed and retry flags through the public setters.
 */
package com.melvirex.client;

import com.melvirex.constant.ConnectState;
import com.melvirex.handler.PushHandler;
import com.melvirex.message.Message2;
import com.melvirex.socket.Connection;
import java.util.ArrayList;

abstract public class PushClient {
	private MessageWriter writer;
	private MessageReader reader;
	private Connection connection;
	/**
	 * Keepalive interval in milliseconds; default 120000, overwritten by the keepalive thread.
	 */
	private long keepalive = 2 * 60 * 1000;
	/**
	 * Reconnect delay in milliseconds; 0 means the loop never reconnects after a break.
	 */
	private long reconnectTime = 0;
	private boolean closed = false;
	ArrayList<PushHandler> handlers = new ArrayList<PushHandler>();
	/**
	 * True only between a login SUCCESS and a later START, LOGOUT or close.
	 */
	private boolean retry = false;
	private String host;
	private int port;
	public PushClient(String host,int port) {
		
		this.host = host;
		this.port = port;
	}
	public abstract void connectInfo(ConnectState info) ;
	public boolean SendMsg(Message2 message) {
		// Returns false before the first connection, while writer is still null, and after close.
		if(closed) return false;
		if (writer != null) {
			return writer.sendMessage(message);
		}
		return false;
	}

	// 处理通讯
	synchronized void connectLoop() throws Exception {
		// Every exit path reports CONNECTOVER and throws, so a caller of start sees an exception
		// even after a requested close.
		while (!closed) {
			connectInfo(ConnectState.STARTCONN);
			connection = new Connection(host,port);

			try {
				connection.start();

				reader = new MessageReader(connection.getIps(),
						new ClientListener(this));
				connectInfo(ConnectState.CONNSUCCESS);
				writer = new MessageWriter(connection.getOps());
				reader.Receives();

			} catch (Exception   e) {
				e.printStackTrace();
			}
			connection.close();
			// A positive reconnectTime with no completed login (retry false) ends the loop instead
			// of reconnecting.
			if(!retry&&getReConnectTime()>0){
				connectInfo(ConnectState.CONNECTOVER);
				
				throw new Exception();
			}
			if (getReConnectTime() != 0) {
				connectInfo(ConnectState.NETBREAK);
			}
			for(PushHandler handler:handlers){
				handler.netBreak();
			}
			if(getReConnectTime()==0){
				
				connectInfo(ConnectState.CONNECTOVER);
				throw new Exception();
			}
			try {
				// Delays above one second are used as given. Any other nonzero delay waits
				// keepalive plus 40 s instead; with the defaults that is 120000 + 40000 = 160000
				// ms.
				if(getReConnectTime()>1000)
					Thread.sleep(getReConnectTime());
				else
					Thread.sleep(getKeeplive()+40000);
				connectInfo(ConnectState.RECONNECT);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (closed){
				
				connectInfo(ConnectState.CONNECTOVER);
				throw new Exception();
			}
		}
		
		connectInfo(ConnectState.CONNECTOVER);
		throw new Exception();

	}

	public void addHeadler(PushHandler handler) {
		this.handlers.add(handler);
	}

	public void close() {
		
		// Closing the socket makes the blocked read in connectLoop fail. With retry cleared and
		// closed set, the loop then reports CONNECTOVER and throws instead of reconnecting.
		this.retry = false;
		setMclose(true);
		for (PushHandler handler : handlers) {
			handler.close();
		}

		if (connection != null) {
			
			connection.close();
		}
	}

	public long getKeeplive() {
		return keepalive;
	}

	public long getReConnectTime() {
		return reconnectTime;
	}

	public boolean isIsretry() {
		return retry;
	}

	public boolean isMclose() {
		return closed;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setIsretry(boolean isretry) {
		this.retry = isretry;
	}

	public void setKeeplive(long keepalive) {
		this.keepalive = keepalive;
	}

	public void setMclose(boolean mclose) {
		this.closed = mclose;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setReConnectTime(long reconnectTime) {
		this.reconnectTime = reconnectTime;
	}

}
