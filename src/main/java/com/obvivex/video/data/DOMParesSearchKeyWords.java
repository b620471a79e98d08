/*
 * Collects the text of every word element under the given root, at any depth and in document
 * order, into a string array.
 */
package com.obvivex.video.data;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DOMParesSearchKeyWords {

	private static DOMParesSearchKeyWords instance = null;

	private DOMParesSearchKeyWords() {

	}

	public static DOMParesSearchKeyWords getInstance() {
		if (instance == null)
			instance = new DOMParesSearchKeyWords();
		return instance;
	}

	public String[] parseInitXML(Element root) {
		NodeList keywords = root.getElementsByTagName("word");
		if (keywords != null) {
			int count = keywords.getLength();
			// The array length matches the match count, so a root with no word elements yields an
			// empty array.
			String[] keyWordsArry = new String[count];
			for (int i = 0; i < count; i++) {
				Node keyword = keywords.item(i);
				String tmpStr = ((Element) keyword).getTextContent();
				keyWordsArry[i] = tmpStr;
			}
			return keyWordsArry;
		}
		return null;
	}
}
