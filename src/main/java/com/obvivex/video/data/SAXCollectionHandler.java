/*
 * Reads an XML stream into a list of OnliveHitShowInfo entries using Android's android.sax path
 * matching. parse registers listeners on the root and on each <video> child. Each listener holds
 * this handler, so all of them work on the shared fields during the SAX pass. Afterwards callers
 * read the list through getSAXParseResult.
 */
package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.OnliveHitShowInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xml.sax.SAXException;

/**
 * Collects OnliveHitShowInfo entries from <video> elements directly under the <obvivex> root. The
 * fields are package-private so the listener classes in this package can fill them.
 */
public class SAXCollectionHandler {
	OnliveHitShowInfo currentShow;
	ArrayList<OnliveHitShowInfo> shows;
	int index;
	int count;

	public SAXCollectionHandler() {
		shows = new ArrayList<OnliveHitShowInfo>();
	}

	/**
	 * Returns the live list, not a copy. The list is created only in the constructor and parse
	 * never clears it, so reusing one handler keeps earlier entries.
	 */
	public ArrayList<OnliveHitShowInfo> getSAXParseResult() {
		return shows;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		root.setElementListener(new SAXCollectionRootListener(this));
		Element collection = root.getChild("video");
		collection.setStartElementListener(new SAXCollectionVideoStartListener(
				this));
		collection.setEndElementListener(new SAXCollectionVideoEndListener(this));

		// Every exception is caught and printed, so parse returns normally even on malformed or
		// truncated input. The list keeps whatever the listeners had put in it before the error.
		try {
			Xml.parse(is, Encoding.UTF_8, root.getContentHandler());
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
