/*
 * Reads background and search URL settings from XML strings. Two DOM helpers parse the whole
 * document: one builds a PhoneBackgroundConfig from Background elements, and the other builds a
 * list of NamedUrl from SO elements. A third helper reads the background with the platform pull
 * parser. The methods share no state. The DOM helpers print failures and return null, while the
 * pull version throws them to the caller.
 */
package com.obvivex.video.parser;

import android.util.Xml;

import com.obvivex.video.entities.NamedUrl;
import com.obvivex.video.entities.PhoneBackgroundConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlDataParser {

	public static PhoneBackgroundConfig domParseData(String xml) {
		// Stays null when no Background element exists or parsing fails.
		PhoneBackgroundConfig backgroundConfig = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// keep the parser from loading external entities
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException ignored) {
				// the platform parser does not support these features
			}
			DocumentBuilder builder = factory.newDocumentBuilder();
			// The string is encoded as UTF-8 bytes so the builder can read it as a stream.
			InputStream is=new ByteArrayInputStream(xml.getBytes("UTF-8"));
			Document doc = builder.parse(is);
			Element ele = doc.getDocumentElement();
			
			NodeList stus = ele.getElementsByTagName("Background");
			// Each Background element builds a new config, so the last one in document order wins.
			for (int i=0; i<stus.getLength(); i++) {
				Element el = (Element) stus.item(i);
				backgroundConfig=new PhoneBackgroundConfig();
				// Missing attributes come back from getAttribute as empty strings.
				backgroundConfig.setBg_type_phone(el.getAttribute("bg_type_phone"));
				backgroundConfig.setBg_welcome_phone(el.getAttribute("bg_welcome_phone"));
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
		return backgroundConfig;
	}


	// dom
	public static ArrayList<NamedUrl> domParseDataList(String xml) {
		ArrayList<NamedUrl> urlCaches = null;
		try {
			NamedUrl namedUrl = null;
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// keep the parser from loading external entities
			try {
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException ignored) {
				// the platform parser does not support these features
			}
			DocumentBuilder builder = factory.newDocumentBuilder();
			InputStream is=new ByteArrayInputStream(xml.getBytes("UTF-8"));
			Document doc = builder.parse(is);
			Element ele = doc.getDocumentElement();

			NodeList stus = ele.getElementsByTagName("SO");
			// The list is created only after the document parses. A parse failure therefore
			// returns null, while XML with no SO elements returns an empty list.
			urlCaches = new ArrayList<NamedUrl>();
			for (int i=0; i<stus.getLength(); i++) {
				namedUrl = null;
				Element el = (Element) stus.item(i);
				namedUrl = new NamedUrl();
				// The name attribute fills name and so_url fills url; a missing attribute becomes
				// an empty string.
				namedUrl.name =  el.getAttribute("name");
				namedUrl.url = el.getAttribute("so_url");
				urlCaches.add(namedUrl);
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
		return urlCaches;
	}



	// pull
	public static PhoneBackgroundConfig pullParseData(String xml) throws IOException, XmlPullParserException {
		// Created up front, so input without a Background tag yields a config whose fields were
		// never set, rather than null.
		PhoneBackgroundConfig phoneBackgroundConfig = new PhoneBackgroundConfig();
		XmlPullParser parser = Xml.newPullParser();
		// The string is turned into bytes in the default charset and decoded again as UTF-8 before
		// it is read.
		parser.setInput(new StringReader(new String(xml.getBytes(),"UTF-8")));
		int eventType = parser.getEventType();
		// Events are walked until the end of the document. Every Background start tag overwrites
		// both fields, so the last one wins. getAttributeValue gives null for a missing attribute.
		while(eventType != XmlPullParser.END_DOCUMENT) {
			switch(eventType) {
			case XmlPullParser.START_TAG:
				if(parser.getName().equals("Background")) {
					phoneBackgroundConfig.setBg_type_phone(parser.getAttributeValue(null, "bg_type_phone"));
					phoneBackgroundConfig.setBg_welcome_phone(parser.getAttributeValue(null, "bg_welcome_phone"));
				}
				break;
			}
			// next advances to the following event; malformed XML throws out of the method.
			eventType=parser.next();
		}
		return phoneBackgroundConfig;
	}



}
