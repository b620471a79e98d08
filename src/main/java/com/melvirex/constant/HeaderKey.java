package com.melvirex.constant;

/**
 * Header names of a push frame ("Name:value" lines).
 */
public enum HeaderKey {
	Type, Length, From, To, Messageid, Status, Username, Password, Time, Result
}
