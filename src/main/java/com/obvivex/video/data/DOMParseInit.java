/*
 * Applies an init XML. The root's seq attribute becomes URLGenerator.DID, and each service
 * element's key and prefix are saved as a pair in the preferences store named by the cfg_service
 * resource. When URLGenerator.encriptFlag is set, both are first decrypted with an EncriptCode
 * built from DID. getServiceFromPreference reads a saved prefix back, and gives an empty string
 * when the key was never stored.
 */
package com.obvivex.video.data;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.utils.EncriptCode;
import com.obvivex.video.utils.PrefConfig;
import com.obvivex.video.utils.StringUtils;
import com.obvivex.video.utils.URLGenerator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMParseInit {

	private static DOMParseInit instance = null;

	private DOMParseInit() {

	}

	private static void setServicePreference(String key, String value) {
		PrefConfig.setStringPreferences(ObvivexTVApp.getContext().getString(R.string.cfg_service), key, value);
	}

	public static DOMParseInit getInstance() {
		if (instance == null)
			instance = new DOMParseInit();
		return instance;
	}

	public static String getServiceFromPreference(String key) {
		return PrefConfig.getStringPreferences(ObvivexTVApp.getContext().getString(R.string.cfg_service), key, "");
	}

	public void parseInitXML(Element root) {
		NodeList services = root.getElementsByTagName("service");
		// seq is read before the loop so that the decryption key built from DID below already
		// reflects this document.
		String seq = root.getAttribute("seq");
		if (!StringUtils.isNullOrEmpty(seq)) {
			URLGenerator.DID = seq.trim();
		}
		int size = services == null ? 0 : services.getLength();
		for (int i = 0; i < size; i++) {
			Node serviceNode = services.item(i);
			String key = null;
			String value = null;
			if (serviceNode.getNodeType() == Node.ELEMENT_NODE) {
				Element elem = (Element) serviceNode;
				String keyE = elem.getAttribute("key");
				String valueE = elem.getAttribute("prefix");
				// getAttribute returns an empty string, not null, for an absent attribute, so such
				// services still reach the store.
				if (keyE != null && valueE != null) {
					if (URLGenerator.encriptFlag) {
						EncriptCode en = EncriptCode.getInstance(URLGenerator.DID);
						key = en.decrypt(keyE);
						value = en.decrypt(valueE);
						setServicePreference(key, value);
					} else {
						setServicePreference(keyE, valueE);
					}
				}
			}
		}
	}
}
