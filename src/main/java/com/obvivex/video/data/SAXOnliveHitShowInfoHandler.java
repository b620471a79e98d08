/*
 * Parses <epgProgram> elements under the <obvivex> root into a list of OnliveHitShowInfo. The root
 * listener and the epgProgram start and end listeners all receive this handler. They share
 * currentShow, shows, index and count while the SAX stream is read, and the result is fetched with
 * getSAXParseOnliveHitShowInfoResult.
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
 * Reads <epgProgram> elements directly under <obvivex> into OnliveHitShowInfo entries, filled in by
 * the listener classes.
 */
public class SAXOnliveHitShowInfoHandler {
	OnliveHitShowInfo currentShow;
	ArrayList<OnliveHitShowInfo> shows;
	int index;
	int count;

	public SAXOnliveHitShowInfoHandler() {
		shows = new ArrayList<OnliveHitShowInfo>();
	}

	/**
	 * Returns the live list built in the constructor. parse never replaces it, so a second parse
	 * on the same instance adds to the first one's entries.
	 */
	public ArrayList<OnliveHitShowInfo> getSAXParseOnliveHitShowInfoResult() {
		return shows;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		// One ElementListener covers both the start and end of the root, around all <epgProgram>
		// events.
		root.setElementListener(new SAXOnliveHitShowInfoRootListener(this));
		Element epgProgram = root.getChild("epgProgram");
		epgProgram
				.setStartElementListener(new SAXOnliveHitShowInfoEpgStartListener(
						this));
		epgProgram
				.setEndElementListener(new SAXOnliveHitShowInfoEpgEndListener(
						this));

		// Failures are printed and not rethrown, leaving any entries already collected.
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
