package com.zalrorix;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * The default resolver: asks the system through InetAddress.getAllByName.
 */
class SystemDnsResolver implements DnsResolver {

	@Override
	public List<InetAddress> lookup(String hostname) throws UnknownHostException {
		if (hostname == null) {
			throw new UnknownHostException("hostname == null");
		}
		return Arrays.asList(InetAddress.getAllByName(hostname));
	}
}
