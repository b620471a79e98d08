/*
 * Parses the "APList" map value into ApInfo records: quotes are stripped, the text is split on
 * commas into entries, and each entry is split on carets, taking field 0 as SSID, 2 as level and 4
 * as security.
 */
package com.obvivex.video.dlna.ap.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HisiApInfoList {
	private List<ApInfo> apInfos = new ArrayList<ApInfo>();

	public HisiApInfoList(Map<String, Object> hisiAps) {
		// If the map has no "APList" key, aps is null and toString throws.
		parseHisiAps(hisiAps.get("APList"));
	}

	public void addHisiApToList(String[] aps) {
		for (String apinfo : aps) {
			ApInfo info = parseHisiApInfo(apinfo.split("\\^"));
			if (info != null) {
				apInfos.add(info);
			}
		}
	}

	public List<ApInfo> getList() {
		return apInfos;
	}

	// Entries with too few fields still yield a partially filled ApInfo
	public ApInfo parseHisiApInfo(String[] apinfos) {
		ApInfo info = null;
		try {
			info = new ApInfo();
			info.setSsid(apinfos[0]);
			info.setLevel(apinfos[2]);
			info.setSecurity(apinfos[4]);
		} catch (Exception e) {
		}
		return info;
	}

	public void parseHisiAps(Object aps) {
		addHisiApToList(aps.toString().replaceAll("\"", "").split(","));
	}
}
