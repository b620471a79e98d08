/*
 * Parses the <url> entries of an XML response with android.sax and collects them as
 * VideoExpendInfo objects in a list the caller supplies. The start and end listeners for <url>
 * receive this handler and share currentExpend and expends while the SAX stream is read.
 */
package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.VideoExpendInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xml.sax.SAXException;

public class SAXExpendHandler {

	VideoExpendInfo currentExpend;
	List<VideoExpendInfo> expends;

	public SAXExpendHandler(List<VideoExpendInfo> ves) {
		// The caller's list is kept by reference, not copied, so changes the listeners make to it
		// are visible to the caller even without getSAXParseExpendResult. A null argument is
		// stored as given.
		this.expends = ves;
	}

	public List<VideoExpendInfo> getSAXParseExpendResult() {
		return expends;
	}

	public void parse(InputStream is) {

		RootElement root = new RootElement("obvivex");
		Element linkUrl = root.getChild("linkUrl");
		// Only <url> tags directly inside <linkUrl>, itself directly under <obvivex>, are matched.
		// Other nesting is ignored.
		Element url = linkUrl.getChild("url");

		url.setStartElementListener(new SAXExpendUrlStartListener(this));
		url.setEndElementListener(new SAXExpendUrlEndListener(this));

		// Exceptions are printed and not rethrown, so parse always returns normally, and the list
		// holds only what was added before any failure.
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
