package com.zalrorix;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Resolves a host name into IP addresses.
 */
public interface DnsResolver {

	/**
	 * The default resolver.
	 */
	public static final DnsResolver SYSTEM = new SystemDnsResolver();

	/**
	 * Returns the IP addresses of {@code hostname}.
	 * 
	 * @throws UnknownHostException
	 *             if the address lookup fails.
	 */
	public List<InetAddress> lookup(String hostname) throws UnknownHostException;

}
