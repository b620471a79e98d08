package com.melvirex.constant;

/**
 * Steps of the push client's connection, reported through connectInfo.
 */
public enum ConnectState {
	STARTCONN, CONNSUCCESS, STARTLOGIN, LOGINSUCCESS, NETBREAK, RECONNECT, LOGOUT, CONNECTOVER
}
