/*
 * Parses a cartoon-image XML stream with Android's SAX helpers into a list of VideoBriefInfo
 * items. It also records the root's pages attribute in a field that getPages reads afterwards. The
 * singleton keeps pages and the item being built in fields, so pages keeps the last parsed value
 * when a later document lacks the attribute.
 */
package com.obvivex.video.data;

import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.StringUtils;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DOMParesCartoon {

	private static DOMParesCartoon instance = null;

	VideoBriefInfo briefInfo;

	int pages = 0;

	private DOMParesCartoon() {

	}

	public static DOMParesCartoon getInstance() {
		if (instance == null)
			instance = new DOMParesCartoon();
		return instance;
	}

	public int getPages() {
		return pages;
	}

	/**
	 * Builds one VideoBriefInfo per cartoonImg child of the obvivex root, with its text as title. On
	 * a parse error the items finished so far are returned.
	 */
	public List<VideoBriefInfo> parse(InputStream is) {
		RootElement root = new RootElement("obvivex");

		root.setStartElementListener(new StartElementListener() {

			@Override
			public void start(Attributes attributes) {
				String str = attributes.getValue("pages");
				if (!StringUtils.isNullOrEmpty(str)) {
					// The value is trimmed first, so " 12 " gives 12; a value like "12a" throws
					// NumberFormatException, which stops the whole parse.
					pages = Integer.parseInt(str.trim());
				}
			}

		});

		Element img = root.getChild("cartoonImg");
		final List<VideoBriefInfo> dataList = new ArrayList<VideoBriefInfo>();

		img.setStartElementListener(new StartElementListener() {
			public void start(Attributes attributes) {
				// A fresh object per element keeps items from sharing state. The end listener adds
				// it even when the element has no text, which leaves its title unset.
				briefInfo = new VideoBriefInfo();
				
				briefInfo.setIsTemp(false);
					
			}
		});
		img.setEndElementListener(new EndElementListener() {
			public void end() {
				dataList.add(briefInfo);
			}
		});

		img.setEndTextElementListener(new EndTextElementListener() {
			public void end(String body) {

				if (!StringUtils.isNullOrEmpty(body))
					briefInfo.setTitle(body);
			}
		});

		try {
			Xml.parse(is, Xml.Encoding.UTF_8, root.getContentHandler());
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dataList;
	}
}
