/*
 * Public class that declares no members, only the default constructor.
 */
package com.syvorix.remote;

public class RemoteUtil {
}
