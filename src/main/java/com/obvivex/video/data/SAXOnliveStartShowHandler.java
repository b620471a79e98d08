package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.Wblink;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * One star's page (<wblink> under <obvivex>); null when the answer holds none.
 */
public class SAXOnliveStartShowHandler {
	Wblink link;

	public Wblink getSAXParseStartShowResult() {
		return link;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		root.getChild("wblink").setStartElementListener(
				attributes -> link = SAXOnliveStartShowListHandler.wblink(attributes));
		parse(is, root);
	}

	static void parse(InputStream is, RootElement root) {
		try {
			// Failures are printed and swallowed; the result holds what was read before them.
			Xml.parse(is, Encoding.UTF_8, root.getContentHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
