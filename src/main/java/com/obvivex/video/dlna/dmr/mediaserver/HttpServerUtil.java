/*
 * Builds HTTP links to the embedded media server from the shared static HOST and PORT. HOST starts
 * as null and is filled by setHostAddress, so that call must come first or every link gets "null"
 * as its host.
 */
package com.obvivex.video.dlna.dmr.mediaserver;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;

public class HttpServerUtil {
	public static String HOST = null;
	public static int PORT = 38522;

	public static String createLinkWithId(String id) {
		return "http://" + HOST + ":" + PORT + "/" + id;
	}

	public static String createLinkWithPath(String path) {
		URI uri = null;
		try {
			// The multi-argument URI constructor quotes illegal path characters, so a space
			// becomes %20; on a syntax error the method returns null.
			uri = new URI("http", HOST + ":" + PORT,
						path,
						null,
						null);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			return null;
		}
		
		return uri.toString();
	}

	/**
	 * 取该网卡的第一个IPv4地址作为HOST
	 * @param iface 网卡
	 */
	public static void setHostAddress(NetworkInterface iface) {
		// Takes the first IPv4 address in enumeration order; if the interface has none, HOST keeps
		// its previous value.
		for (InetAddress addr : Collections.list(iface.getInetAddresses())) {
			if (addr instanceof Inet4Address) {
				HOST = addr.getHostAddress();
				break;
			}
		}
	}
}
