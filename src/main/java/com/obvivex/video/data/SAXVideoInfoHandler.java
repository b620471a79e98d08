/*
 * Parses one video's detail response with android.sax into a VideoBasicInfo. Listeners hang on
 * three nested levels: <video>, then <linkUrl> inside it, then <url> inside that. Each receives
 * this handler and works on the shared fields below while the SAX stream is read. The result is
 * read afterwards through getSAXParseVideoResult.
 */
package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoExpendInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.xml.sax.SAXException;

public class SAXVideoInfoHandler {
	/**
	 * No constructor is declared, so every object field here starts as null and quality and
	 * sourceType start at 0. The listeners are the only place any of them can change.
	 * getSAXParseVideoResult returns videoInfo as it stands, which is null if no listener assigned
	 * it.
	 */
	VideoBasicInfo videoInfo;
	List<VideoExpendInfo> expendList;
	List<String> urlNames;
	Map<String, List<VideoExpendInfo>> linkUrlMap;

	VideoExpendInfo currentExpend;
	String currentValue;
	String currentKey;

	int quality;
	int sourceType;

	List<Integer> qualityList;
	List<String> keyList;
	List<Integer> sourceTypeList;

	public VideoBasicInfo getSAXParseVideoResult() {
		return videoInfo;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		Element video = root.getChild("video");
		// Only <video> directly under <obvivex> is matched; a <video> at any other depth triggers
		// none of these listeners.
		video.setStartElementListener(new SAXVideoInfoVideoStartListener(this));
		video.setEndElementListener(new SAXVideoInfoVideoEndListener(this));

		// Matches only the path obvivex > video > linkUrl > url. The link listeners fire only inside
		// a <video> element.
		Element linkUrl = video.getChild("linkUrl");
		// <linkUrl> has both a start and an end listener, which bracket the <url> callbacks nested
		// inside it.
		linkUrl.setStartElementListener(new SAXVideoInfoLinkUrlStartListener(
				this));
		linkUrl.setEndElementListener(new SAXVideoInfoLinkUrlEndListener(this));

		Element url = linkUrl.getChild("url");
		url.setStartElementListener(new SAXVideoInfoUrlStartListener(this));
		url.setEndElementListener(new SAXVideoInfoUrlEndListener(this));

		// All exceptions are printed only, so parse returns normally and videoInfo holds whatever
		// the listeners had set before the failure.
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
