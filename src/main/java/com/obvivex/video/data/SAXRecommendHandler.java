/*
 * Reads a recommendation response of <video> elements into a list of OnliveHitShowInfo with
 * android.sax. The root listener and the <video> start and end listeners each receive this
 * handler. They share currentShow, shows, index and count during the single SAX pass, and
 * getSAXParseResult exposes the collected list afterwards.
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
 * Collects OnliveHitShowInfo entries from <video> elements directly under <obvivex>. The
 * package-private fields are written by the listener classes.
 */
public class SAXRecommendHandler {
	OnliveHitShowInfo currentShow;
	ArrayList<OnliveHitShowInfo> shows;
	int index;
	int count;

	public SAXRecommendHandler() {
		shows = new ArrayList<OnliveHitShowInfo>();
	}

	/**
	 * Returns the same list object every time; nothing in this class clears or replaces it after
	 * construction.
	 */
	public ArrayList<OnliveHitShowInfo> getSAXParseResult() {
		return shows;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		// setElementListener hooks both the start and the end of <obvivex>, so the root callbacks
		// enclose all <video> callbacks.
		root.setElementListener(new SAXRecommendRootListener(this));
		Element video = root.getChild("video");
		video.setStartElementListener(new SAXRecommendVideoStartListener(this));
		video.setEndElementListener(new SAXRecommendVideoEndListener(this));

		// Errors are printed and swallowed, so the caller sees a normal return and possibly fewer
		// entries.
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
