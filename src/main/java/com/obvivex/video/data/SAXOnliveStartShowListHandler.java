package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import org.xml.sax.Attributes;

import com.obvivex.video.meta.Wblink;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The stars' pages (<wblink> under <obvivex>), each with its profile and microblog addresses.
 */
public class SAXOnliveStartShowListHandler {
	ArrayList<Wblink> links = new ArrayList<Wblink>();

	public ArrayList<Wblink> getSAXParseResult() {
		return links;
	}

	static Wblink wblink(Attributes attributes) {
		Wblink w = new Wblink();
		w.setId(attributes.getValue("id"));
		w.setActorName(attributes.getValue("actorName"));
		w.setChaneseName(attributes.getValue("chineseName"));
		w.setEnglishName(attributes.getValue("englishName"));
		w.setImagePath(attributes.getValue("imagePath"));
		w.setIntroduction(attributes.getValue("introduction"));
		w.setDetail(attributes.getValue("detail"));
		w.setDateOfBirth(attributes.getValue("dateOfBirth"));
		w.setCity(attributes.getValue("city"));
		w.setOccupational(attributes.getValue("occupational"));
		w.setRepresentativeWorks(attributes.getValue("representativeWorks"));
		w.setBaikeAddress(attributes.getValue("baikeAddress"));
		w.setSinaUrl(attributes.getValue("sinaUrl"));
		w.setQqUrl(attributes.getValue("qqUrl"));
		w.setBlogSina(attributes.getValue("blogSina"));
		w.setBlogQQ(attributes.getValue("blogQQ"));
		w.setShowTime(SAXAttributes.toInt(attributes.getValue("showTime")));
		return w;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		root.getChild("wblink").setStartElementListener(attributes -> links.add(wblink(attributes)));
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
