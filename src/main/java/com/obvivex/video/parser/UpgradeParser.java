/*
 * Reads update details from XML into an AppUpdateInfo, taking the type, changes, url, newversion
 * and contents attributes of an upgrade element. domParseData builds a DOM tree and only prints
 * its failures. pullParseData streams parse events and lets its exceptions reach the caller.
 */
package com.obvivex.video.parser;

import android.util.Xml;

import com.obvivex.video.entities.AppUpdateInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpgradeParser {
	static public AppUpdateInfo domParseData(String jsonString) {
		// Stays null unless an upgrade element is found, so null covers both a failed parse and a
		// document without one.
		AppUpdateInfo appUpdateInfo = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			try {
				// 禁止 DOCTYPE，防止外部实体注入
				factory.setFeature(
						"http://apache.org/xml/features/disallow-doctype-decl",
						true);
			} catch (ParserConfigurationException ignored) {
				// 解析器不支持该特性时沿用默认设置
			}
			Document doc = factory.newDocumentBuilder().parse(
					new ByteArrayInputStream(jsonString.getBytes("UTF-8")));
			Element e = doc.getDocumentElement();
			// getElementsByTagName searches only below the root, so a root element named upgrade
			// is not matched here, unlike in pullParseData.
			NodeList nodeList = e.getElementsByTagName("upgrade");
			int size = nodeList.getLength();
			for (int i = 0; i < size; i++) {
				Element bookElement = (Element) nodeList.item(i);
				// A new object is made for each match, so the last upgrade element wins when there
				// are several.
				appUpdateInfo = new AppUpdateInfo();
				// getAttribute returns an empty string for an absent attribute, so missing fields
				// become "" here but null in pullParseData.
				appUpdateInfo.setType(bookElement.getAttribute("type"));
				appUpdateInfo.setChanges(bookElement.getAttribute("changes"));
				appUpdateInfo.setUrl(bookElement.getAttribute("url"));
				appUpdateInfo.setNewVersion(bookElement
						.getAttribute("newversion"));
				appUpdateInfo.setContents(bookElement.getAttribute("contents"));
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return appUpdateInfo;
	}

	static public AppUpdateInfo pullParseData(String jsonString)
			throws IOException, XmlPullParserException {
		// Created before parsing, so a document without an upgrade element yields an object on
		// which no setter was called, not null.
		AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
		XmlPullParser pullParser = Xml.newPullParser();
		pullParser.setInput(new StringReader(new String(jsonString.getBytes(),
				"UTF-8")));
		int event = pullParser.getEventType(); // 产生第一个事件
		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_DOCUMENT: // 判断当前事件是否是文档开始事件

				break;
			case XmlPullParser.START_TAG: // 判断当前事件是否是标签元素开始事件
				// Each upgrade start tag overwrites the same object, so when there are several,
				// the last one's attributes remain.
				if (pullParser.getName().equals("upgrade")) { // 判断开始标签元素是否是upgrade
					appUpdateInfo.setType(pullParser.getAttributeValue(
							null, "type"));
					appUpdateInfo.setChanges(pullParser.getAttributeValue(
							null, "changes"));
					appUpdateInfo.setUrl(pullParser.getAttributeValue(null,
							"url"));
					appUpdateInfo.setNewVersion(pullParser.getAttributeValue(
							null, "newversion"));
					appUpdateInfo.setContents(pullParser.getAttributeValue(
							null, "contents"));
				}
				break;
			case XmlPullParser.END_TAG: // 判断当前事件是否是标签元素结束事件
				break;
			}
			event = pullParser.next(); // 进入下一个元素并触发相应事件
		}

		return appUpdateInfo;
	}

	
}
