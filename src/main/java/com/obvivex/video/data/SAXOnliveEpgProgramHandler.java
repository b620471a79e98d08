package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.OnliveHitShowInfo;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * One programme's detail (<epgProgram> under <obvivex>); null when the answer holds none.
 */
public class SAXOnliveEpgProgramHandler {
	OnliveHitShowInfo program;

	public OnliveHitShowInfo getSAXParseEpgProgramResult() {
		return program;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		root.getChild("epgProgram").setStartElementListener(attributes -> program = SAXAttributes.hitShow(attributes));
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
