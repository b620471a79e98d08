package com.obvivex.video.utils;

/**
 * The licence type this client reports to the update service (and in its client version string).
 */
public class LicenseConfig {
	public static String strLicenseType = "";
}
