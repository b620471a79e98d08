package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.OnliveEPGInfo;
import com.obvivex.video.meta.OnliveInfo;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The live channels (<onlive> under <obvivex>, whose headUrl and headIconUrl are the base addresses of
 * the channels' programme guides and icons; each channel's programmes as <epg> children; its play address, url, is the
 * one entry of its address list and of the list the player resolves them from) and one channel's programme guide (<epg>
 * under <obvivex date>).
 */
public class SAXOnliveInfoHandler {
	ArrayList<OnliveInfo> channels = new ArrayList<OnliveInfo>();
	OnliveEPGInfo epgInfo;
	String headUrl;
	String headIconUrl;

	public ArrayList<OnliveInfo> getSAXParseOnliveInfoResult() {
		return channels;
	}

	public OnliveEPGInfo getSAXParseOnliveEpgInfoResult() {
		return epgInfo;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		root.setStartElementListener(attributes -> {
			headUrl = attributes.getValue("headUrl");
			headIconUrl = attributes.getValue("headIconUrl");
		});
		Element onlive = root.getChild("onlive");
		onlive.setStartElementListener(attributes -> {
			OnliveInfo info = SAXAttributes.onlive(attributes);
			info.setHeadUrl(headUrl);
			info.setHeadIconUrl(headIconUrl);
			info.setmFlashUrl(attributes.getValue("flashUrl"));
			info.setmFlashChannel(attributes.getValue("flashChannel"));
			info.setmEpgTimes(new ArrayList<String>());
			info.setmEpgTitle(new ArrayList<String>());
			info.setmEpgTitles(new ArrayList<String>());
			info.setmEpgTypes(new ArrayList<String>());
			info.setmUrls(new ArrayList<String>());
			info.getmUrls().add(info.getUrl());
			info.setLetvUrls(new ArrayList<String>(info.getmUrls()));
			channels.add(info);
		});
		onlive.getChild("epg").setStartElementListener(attributes -> {
			OnliveInfo info = channels.get(channels.size() - 1);
			info.getmEpgTimes().add(attributes.getValue("time"));
			info.getmEpgTitle().add(attributes.getValue("title"));
			info.getmEpgTitles().add(attributes.getValue("titles"));
			info.getmEpgTypes().add(attributes.getValue("type"));
		});
		parse(is, root);
	}

	public void epgParse(InputStream is) {
		final OnliveEPGInfo info = new OnliveEPGInfo();
		final ArrayList<String> times = new ArrayList<String>();
		final ArrayList<String> titles = new ArrayList<String>();
		final ArrayList<String> subTitles = new ArrayList<String>();
		final ArrayList<String> types = new ArrayList<String>();
		final ArrayList<String> playInfo = new ArrayList<String>();
		RootElement root = new RootElement("obvivex");
		root.setStartElementListener(attributes -> info.setmCurrentDate(attributes.getValue("date")));
		Element epg = root.getChild("epg");
		epg.setStartElementListener(attributes -> {
			times.add(attributes.getValue("time"));
			titles.add(attributes.getValue("title"));
			subTitles.add(attributes.getValue("titles"));
			types.add(attributes.getValue("type"));
			playInfo.add(attributes.getValue("playInfo"));
		});
		root.setEndElementListener(() -> {
			info.setmTimes(times);
			info.setmTitle(titles);
			info.setmTitles(subTitles);
			info.setmType(types);
			info.setPlayInfo(playInfo);
			epgInfo = info;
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
