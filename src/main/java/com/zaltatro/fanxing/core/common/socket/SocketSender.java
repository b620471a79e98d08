/*
 * Public entry point for socket work. Static methods wrap chat text in a ChatMessageEntity and
 * hand it to SocketManager, while an instance keeps a context and config and starts or stops the
 * connection on background threads. connectLock makes those ConnectThread and CloseThread runs
 * take turns, so a start and a stop run one at a time.
 */
package com.zaltatro.fanxing.core.common.socket;

import android.content.Context;

import com.zaltatro.fanxing.core.common.socket.entity.ChatMessageEntity;
import com.zaltatro.fanxing.core.common.socket.entity.SocketConfigEntity;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 对外接口，用于Socket相关操作
 * 类名称：SocketSender
 */
public final class SocketSender {
	
	/**
	 * Shared only by ConnectThread and CloseThread; SocketManager's own connectLock is a separate
	 * monitor.
	 */
	static Lock connectLock = new ReentrantLock();
	
	SocketConfigEntity config;
    Context context;

	public SocketSender(Context context, SocketConfigEntity config) {
        this.context = context;
		this.config = config;
	}

    /**
     * 发送私聊消息
     * @param selfName 发送人昵称
     * @param selfRichLevel 发送人富豪级别
     * @param message 聊天消息
     */
    public static void sendPrivate(String selfName, int selfRichLevel, String message) {
        ChatMessageEntity chatMessage = new ChatMessageEntity();
        chatMessage.nickName = selfName;
        chatMessage.richLevel = selfRichLevel;
        chatMessage.chatMsg = message;

        // Private messages carry no receiver; SocketMessageBuilder fills in receiver id "0" and an
        // empty name.
        SocketManager.sendPrivateMessage(chatMessage);
    }

    /**
     * 发送聊天消息
     * @param selfName 发送人昵称
     * @param selfRichLevel 发送人富豪级别
     * @param receiverId 接收人用户id
     * @param receiverName 接收人昵称
     * @param receiverRichLevel 接收人富豪级别
     * @param message 聊天消息
     */
    public static void sendChat(String selfName, int selfRichLevel, String receiverId, String receiverName, int receiverRichLevel, String message) {
        ChatMessageEntity chatMessage = new ChatMessageEntity();
        chatMessage.nickName = selfName;
        chatMessage.richLevel = selfRichLevel;
        chatMessage.receiverId = receiverId;
        chatMessage.receiverName = receiverName;
        chatMessage.receiverRichLevel = receiverRichLevel;
        chatMessage.chatMsg = message;

        SocketManager.sendChatMessage(chatMessage);
    }

    /**
     * 启动线程执行socket连接
     */
    public final void connect() {
        // Returns at once and the service starts on the new thread, so callers cannot assume it is
        // running when this returns.
        Thread thread = new ConnectThread(this);
        thread.start();
    }
	
	/**
	 * 启动线程终止socket链接
	 */
	public final void close() {
		Thread thread = new CloseThread(this);
		thread.start();
	}
	
}
