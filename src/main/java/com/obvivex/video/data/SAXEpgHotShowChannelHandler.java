package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.EpgHitShow;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The channels and times that show a popular programme (<show> under <obvivex>).
 */
public class SAXEpgHotShowChannelHandler {
	ArrayList<EpgHitShow> shows = new ArrayList<EpgHitShow>();

	public ArrayList<EpgHitShow> getSAXParseEpgHotShowChannelResult() {
		return shows;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		root.getChild("show").setStartElementListener(attributes -> {
			EpgHitShow show = new EpgHitShow();
			String id = attributes.getValue("id");
			if (id != null && id.length() > 0)
				show.setId(Long.valueOf(id));
			show.setTitle(attributes.getValue("title"));
			show.setTitles(attributes.getValue("titles"));
			show.setPlayTitle(attributes.getValue("playTitle"));
			show.setChannel(attributes.getValue("channel"));
			show.setZchannel(attributes.getValue("zchannel"));
			show.setType(attributes.getValue("type"));
			show.setTime(attributes.getValue("time"));
			show.setDate(attributes.getValue("date"));
			show.setFlag(SAXAttributes.toInt(attributes.getValue("flag")));
			shows.add(show);
		});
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
