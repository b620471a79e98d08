/*
 * Reads an advertising configuration XML string with the DOM parser and turns its adsInfo elements
 * into an ApkInfo. parseData creates a parser and runs pasePageInfo, which stores the result in
 * the adsInfo field and also returns it. parseData then hands that field back through getDatas.
 */
package com.obvivex.video.parser;

import com.torvalia.download.dao.ApkInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AdsInfoXmlParser {
	
	/**
	 * On a new parser this stays null when the XML has no adsInfo element or parsing fails.
	 */
	private ApkInfo adsInfo;
	
	public static ApkInfo parseData(String str){
		
		AdsInfoXmlParser parser=new AdsInfoXmlParser();
		parser.pasePageInfo(str);
		return parser.getDatas();
	}
	
	public ApkInfo getDatas() {
		return adsInfo;
	}
	/**
	 * 解析广告配置文件XML
	 * @param xml
	 */
	public ApkInfo pasePageInfo(String xml){
		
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
			// The string is encoded as UTF-8 bytes so the builder can read it from a byte stream.
			InputStream is=new ByteArrayInputStream(xml.getBytes("UTF-8"));
			Document doc = builder.parse(is);
			Element ele = doc.getDocumentElement();
			
			NodeList stus = ele.getElementsByTagName("adsInfo");
			// Each matching element replaces adsInfo with a new object, so only the last adsInfo
			// element in document order is kept. With two elements, the second one wins.
			for (int i=0; i<stus.getLength(); i++) {
				Element el = (Element) stus.item(i);
				adsInfo=new ApkInfo();
				// Attributes map onto fields by this pairing: type to id, pic to imageurl,
				// download to urldown, visible to title, minute to desc. A missing attribute gives
				// an empty string.
				adsInfo.id=el.getAttribute("type");
				adsInfo.imageurl=el.getAttribute("pic");
				adsInfo.urldown=el.getAttribute("download");
				adsInfo.title=el.getAttribute("visible");
				adsInfo.desc=el.getAttribute("minute");
			}
			return adsInfo;

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Encoding, configuration, SAX and I/O failures are printed and reported to the caller as
		// null.
		return null;
	}
}
