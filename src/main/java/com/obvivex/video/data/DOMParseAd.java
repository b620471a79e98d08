/*
 * Reads the attributes of the first adsInfo element into a new AdInfo and stores it in the
 * XMLParse singleton, where callers read it back.
 */
package com.obvivex.video.data;

import com.obvivex.video.meta.AdInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * DOM方式解析广告信息
 * </p>
 *
 */
public class DOMParseAd {

	private static DOMParseAd instance = null;

	private DOMParseAd() {

	}

	public static DOMParseAd getInstance() {

		if (instance == null)
			instance = new DOMParseAd();
		return instance;

	}

	public void parseAdXML(Element root) {
		
		NodeList adsInfo = root.getElementsByTagName("adsInfo");
		if (adsInfo != null) {
		
			Node ad = adsInfo.item(0);
			
			if (ad != null && ad.getNodeType() == Node.ELEMENT_NODE) {

				Element element =  (Element) ad;
				
				String id = element.getAttribute("type");
				String id_pic = element.getAttribute("pic");		
				String id_down = element.getAttribute("download");
				String id3 = element.getAttribute("visible");
				String id4 = element.getAttribute("minute");
			

				// A missing or non-numeric minute attribute throws NumberFormatException to the
				// caller, and then no AdInfo is stored.
				int temp = Integer.parseInt(id4);

				// 间隔至少10分钟
				int mMinute;					if (temp < 10) {
					mMinute = 10;

				} else {
					mMinute = temp;

				}

				Boolean mVisible;
				// Only the exact string false hides the ad; a missing attribute or False leaves it
				// visible.
				if ("false".equals(id3))
					mVisible = false;
				else {
					mVisible = true;
				}
				AdInfo info = new AdInfo();
				info.setmType(id);
				info.setmPicture(id_pic);
				info.setmDownLoadUrl(id_down);
				info.setmVisible(mVisible);
				info.setmMinute(mMinute);

				XMLParse.getInstance().setAdInfo(info);
			}
		}
	}
}
