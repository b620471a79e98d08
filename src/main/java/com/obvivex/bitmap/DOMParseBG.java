package com.obvivex.bitmap;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.xml.sax.SAXException;

public class DOMParseBG {
	private static DOMParseBG instance = null; 
	private DOMParseBG(){
			
	}
	public static DOMParseBG getInstance(){
		if (instance == null) {
			instance = new DOMParseBG();
		}
		return instance;
	}
	Background background;
	public Background parseBGXML(InputStream inputStream){
		RootElement root = new RootElement("obvivex");
		Element element_background = root.getChild("Background");
		element_background.setStartElementListener(new BackgroundStartListener(this));

		try {
			Xml.parse(inputStream, Xml.Encoding.UTF_8, root.getContentHandler());
		
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return background;
	}
}
