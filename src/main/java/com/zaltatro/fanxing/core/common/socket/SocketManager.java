/*
 * Holds the single room socket in static state and coordinates the send thread, receiver
 * controller and heartbeat around it. startService takes host and port from the first socket entry
 * of RoomInfoHolder.liveInfo, creates the message builder and workers, and marks the service
 * connected. connect opens the socket under connectLock and sends an enter message, while
 * stopService sends a leave message, stops the workers and closes the socket. Incoming text passes
 * through onMessageReceived to the main thread.
 */
package com.zaltatro.fanxing.core.common.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.socket.entity.ChatMessageEntity;
import com.zaltatro.fanxing.core.common.socket.entity.SocketConfigEntity;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.protocol.room.entity.LiveInfoEntity.SocketConfig.Sokt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * socket管理类，供外层调用Socket相关操作
 * 类名称：SocketManager
 */
public final class SocketManager {
	
	// socket相关
	static Socket socket = null;
	static BufferedReader reader = null;

	/**
	 * Set by startService before any socket exists, so it means the service is running;
	 * HeartBeatTask checks it.
	 */
	static boolean connected = false;
	

	private static String host = null;
	private static int port = 0;
	
	private static SendThread sendThread = null;
	private static RecvThreadController recvController = null;
	private static HeartBeatController heartBeat = null;
	
	private static SocketMessageBuilder messageBuilder = null;
	
	private static Handler mainHandler = new Handler(Looper.getMainLooper());
	
	/**
	 * Monitor for socket access and for notifyAll after connect attempts, separate from
	 * SocketSender's ReentrantLock.
	 */
	static Object connectLock = new Object(); 
	
	/**
	 * 停止Socket连接。
	 */
	public static void stopService() {
		Logger.logInfo("stopSocketService...");
		connected = false;
		
		if(sendThread != null) {
			// The leave message is queued before the send thread is stopped.
			sendThread.send(messageBuilder.buildLeaveRoomMessage());
			
			sendThread.stop();
			recvController.stop();
			heartBeat.stop();

			sendThread = null;
			recvController = null;
			heartBeat = null;
		}
		
		// The socket is closed even when no workers were running.
		closeSocket();
		
		host = null;
		port = 0;
	}

	/**
	 * 请确保在异步线程中调用，否则将可能被阻塞至Socket连接成功
	 */
	static void connect(Context context) {
		Logger.logInfoTagged("SOCKET", "打开socket");

		// Waiters on connectLock are woken after every attempt, successful or not, whenever the
		// network is available.
		synchronized (connectLock) {
			if (AppUtils.isNetworkAvailable(context)) {
				if (isConnected()){
					Logger.logInfoTagged("SOCKET", "socket已经连接，不进行连接");
				} else {
					// host may be null and port 0 when the room had no socket entries.
					socket = AppUtils.connectSocket(host, port);
				}
				connectLock.notifyAll();

				if (isConnected()) {
					try {
						InputStream is = socket.getInputStream();
						reader = new BufferedReader(new InputStreamReader(is,
								"UTF-8"));
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Each successful connect sends an enter message; the builder emits cmd 201
					// the first time and 2201 afterwards.
					if (sendThread != null && messageBuilder != null) {
						String enterRoom = messageBuilder.buildEnterRoomMessage();
						sendThread.send(enterRoom);
					}
				}
			}
		}
	}
	
	/**
	 * 启动Socket连接
	 */
	public static void startService(Context context, SocketConfigEntity roomInfo) {
		List<Sokt> sokts = null;
		try {
			// Any failure along this chain, such as liveInfo or socketConfig being null, leaves
			// sokts null.
			sokts = RoomInfoHolder.liveInfo.socketConfig.getSoktList();
		} catch (Exception e) {
			
		}
		
		if(sokts == null || sokts.size() <= 0) {
			host = null;
			port = 0;
		} else {
			Sokt first = sokts.get(0);
			host = first.ip;
			// Only the first entry is used; with two servers listed, the second is never tried.
			port = AppUtils.parseIntSafe(first.connet);
		}
		
		messageBuilder = new SocketMessageBuilder(roomInfo);
		
		sendThread = new SendThread();
		recvController = new RecvThreadController(context);
		heartBeat = new HeartBeatController();

		Logger.logInfo("startSocketService...");
		connected = true;
		sendThread.start();
		recvController.start();
		heartBeat.start();
	}
	
	/**
	 * 发送聊天信息
	 * @param chatMessage 聊天消息体
	 */
	public static void sendChatMessage(ChatMessageEntity chatMessage) {
		// The send is skipped silently when the service has not been started or was stopped.
		if(sendThread != null) {
			String message = messageBuilder.buildChatMessage(chatMessage);
			sendThread.sendRaw(message);
		}
	}

	/**
	 * 在接收线程中调用，发送消息到UI线程
	 */
	public static void onMessageReceived(String message) {
		Logger.logDebugTagged("SOCKET", "收到服务器信息:" + message);
		try {
			JSONObject json = new JSONObject(message);
			int cmd = json.getInt("cmd");
			int status = json.optInt("status");
			int errorno = json.optInt("errorno");
			// For cmd 901 with a status other than 1 and errorno 608, 609 or 610, the service is
			// stopped; the message is still forwarded to the main thread below.
			if (cmd == 901) {
				if (status != 1
						&& (errorno == AppUtils.parseIntSafe("609")
								|| errorno == AppUtils.parseIntSafe("610") || errorno == AppUtils
								.parseIntSafe("608"))) {
					// 服务器返回指定错误码时停止连接
					stopService();
				}
			}
		} catch (JSONException e) {
			
		}
		
		// Every message, including non-JSON text, is posted, and MessagePostTask drops any it
		// cannot parse.
		mainHandler.post(new MessagePostTask(message));
	}

	/**
	 * 发送私聊消息
	 * @param chatMessage 聊天消息
	 */
	public static void sendPrivateMessage(ChatMessageEntity chatMessage) {
		if(sendThread != null) {
			String message = messageBuilder.buildPrivateChatMessage(chatMessage);
			sendThread.sendRaw(message);
		}
	}
	
	/**
	 * 发送原始字符串消息
	 * @param message 消息内容
	 */
	public static void sendRawMessage(String message) {
		if(sendThread != null) {
			sendThread.sendRaw(message);
		}
	}

	static boolean isConnected() {
		synchronized (connectLock) {
			if (socket != null && socket.isConnected()) {
				return true;
			} else {
				return false;
			}
		}
	}

	static void closeSocket() {
		Logger.logInfoTagged("SOCKET", "关闭socket");
		// 关闭socket
		synchronized (connectLock) {
			if (socket != null && !socket.isClosed()) {
				try {
					socket.close();
					reader.close();
					reader = null;
				} catch (Exception e) {

				}
			}
			// socket is cleared even if closing threw, so isConnected reports false afterwards.
			socket = null;
		}
	}

}
