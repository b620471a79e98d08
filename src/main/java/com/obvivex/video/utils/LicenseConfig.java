package com.obvivex.video.utils;

/**
 * The licence type this client reports to the update service (and in its client version string),
 * with the device's MAC and the client version the device-info string reports.
 */
public class LicenseConfig {
	public static String strLicenseType = "";
	/** The device's MAC address, as the device-info string last read it. */
	public static String MAC = "";
	/** The licence type and client version, "type_Vversion". */
	public static String strClientVersion = "";
}
