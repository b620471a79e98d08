/*
 * Copies the changes, newversion, type, url and contents attributes of the first upgrade element
 * into a new VersionInfo and stores it in the XMLParse singleton.
 */
package com.obvivex.video.data;

import com.obvivex.video.meta.VersionInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMParseVer {

	private static DOMParseVer instance = null;

	private DOMParseVer() {

	}

	public static DOMParseVer getInstance() {
		if (instance == null)
			instance = new DOMParseVer();
		return instance;
	}

	public void parseVerXML(Element root) {
		NodeList upgrades = root.getElementsByTagName("upgrade");
		if (upgrades != null) {
			Node update = upgrades.item(0);
			if (update != null && update.getNodeType() == Node.ELEMENT_NODE) {
				Element element = (Element) update;
				VersionInfo info = new VersionInfo();
				// An exception from a setter is only logged. The VersionInfo is still stored below
				// with whichever fields were set before the exception, and absent attributes
				// arrive as empty strings.
				try {
					String id = element.getAttribute("changes");
					info.setmChanges(id);

					String id1 = element.getAttribute("newversion");
					info.setmNewVersion(id1);

					String id2 = element.getAttribute("type");
					info.setmUpdateType(id2);

					String id3 = element.getAttribute("url");
					info.setmUpdateUrl(id3);

					String id5 = element.getAttribute("contents");
					info.setmContents(id5);

				} catch (Exception e) {
					e.printStackTrace();
				}

				XMLParse.getInstance().setVerInfo(info);
			}
		}
	}
}
