/*
 * Builds a list of VideoBriefInfo from the <video> elements of a listing response with
 * android.sax. A root start listener and per-video start and end listeners all get this handler,
 * and they share currentVideo, videos and pageResult during one SAX pass. Callers read the list
 * and pageResult through the two getters after parse returns.
 */
package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.VideoBriefInfo;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * Builds VideoBriefInfo entries from <video> elements directly under <obvivex>. The root start
 * listener is the only place pageResult can be set here.
 */
public class SAXVideoHandler {
	VideoBriefInfo currentVideo;
	List<VideoBriefInfo> videos;
	/**
	 * Null until the root start listener assigns it, so it stays null if the stream never reaches
	 * <obvivex>.
	 */
	String pageResult;

	public SAXVideoHandler() {
		videos = new ArrayList<VideoBriefInfo>();
	}

	public String getPageResult() {
		return pageResult;
	}

	public List<VideoBriefInfo> getSAXParseVideoResult() {
		// Returns the list itself, which the constructor creates and parse never resets.
		return videos;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		root.setStartElementListener(new SAXVideoRootStartListener(this));

		Element video = root.getChild("video");
		video.setStartElementListener(new SAXVideoVideoStartListener(this));
		video.setEndElementListener(new SAXVideoVideoEndListener(this));

		// SocketTimeoutException is caught first because it is a subtype of IOException; other
		// IOExceptions fall through to the Exception clause. Every case is printed and swallowed,
		// so parse returns normally.
		try {
			Xml.parse(is, Encoding.UTF_8, root.getContentHandler());
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
