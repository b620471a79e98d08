/*
 * Turns an XML response into a list of OnliveHitShowInfo entries, one pass over <epgProgram>
 * elements through android.sax listeners. Every listener is built with this handler and reads or
 * writes the shared package-private fields while the stream is parsed. The caller then takes the
 * list from getSAXParseResult.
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
 * Builds OnliveHitShowInfo entries from <epgProgram> elements directly under <obvivex>. The listener
 * classes write into the package-private fields.
 */
public class SAXGetVideoByNameHandler {
	OnliveHitShowInfo currentShow;
	ArrayList<OnliveHitShowInfo> shows;
	int index;
	int count;

	public SAXGetVideoByNameHandler() {
		shows = new ArrayList<OnliveHitShowInfo>();
	}

	/**
	 * Hands out the same list on every call. It is created only in the constructor, and parse adds
	 * nothing to it directly.
	 */
	public ArrayList<OnliveHitShowInfo> getSAXParseResult() {
		return shows;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		// setElementListener registers one object for both the start and the end of <obvivex>.
		// Those two callbacks bracket every <epgProgram> callback.
		root.setElementListener(new SAXGetVideoByNameRootListener(this));
		Element epgProgram = root.getChild("epgProgram");
		epgProgram
				.setStartElementListener(new SAXGetVideoByNameEpgStartListener(
						this));
		epgProgram.setEndElementListener(new SAXGetVideoByNameEpgEndListener(
				this));

		// All exceptions are printed and swallowed, so the caller gets back a possibly partial
		// list rather than an error.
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
