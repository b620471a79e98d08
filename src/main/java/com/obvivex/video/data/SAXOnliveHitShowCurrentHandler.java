/*
 * Parses live-channel XML into OnliveInfo objects using nested android.sax listeners. The listener
 * tree is <obvivex>, then <onliveInfo>, then <channels>. Each listener gets this handler and works
 * on the shared fields: the channel, EPG, name and time fields act as working state during one SAX
 * pass. The finished list is read back through getSAXParseResult.
 */
package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.onlive.CurrentEpg;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xml.sax.SAXException;

/**
 * Parses <onliveInfo> elements under <obvivex> into OnliveInfo channels. The EPG, name and time
 * fields are left for the listener classes to fill.
 */
public class SAXOnliveHitShowCurrentHandler {
	OnliveInfo currentChannel;
	ArrayList<OnliveInfo> channels;
	int index;
	int count;
	CurrentEpg currentEpg;
	ArrayList<CurrentEpg> epgList;
	String channelName;
	String startTime;
	String endTime;

	public SAXOnliveHitShowCurrentHandler() {
		channels = new ArrayList<OnliveInfo>();
	}

	/**
	 * Returns the field list itself, which is created only by the constructor.
	 */
	public ArrayList<OnliveInfo> getSAXParseResult() {
		return channels;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		// The root ElementListener receives both the opening and the closing of <obvivex>, so it
		// runs before and after every nested callback.
		root.setElementListener(new SAXOnliveHitShowCurrentRootListener(this));
		Element onliveInfo = root.getChild("onliveInfo");
		onliveInfo
				.setStartElementListener(new SAXOnliveHitShowCurrentInfoStartListener(
						this));
		onliveInfo
				.setEndElementListener(new SAXOnliveHitShowCurrentInfoEndListener(
						this));
		// This local Element hides the channels field for the rest of parse, so code added here
		// must write this.channels to reach the list.
		Element channels = onliveInfo.getChild("channels");
		// Matches <channels> only as a direct child of <onliveInfo>. Its start and end callbacks
		// therefore fall between the onliveInfo start and end callbacks.
		channels.setElementListener(new SAXOnliveHitShowCurrentChannelsListener(
				this));

		// Any exception is only printed, and parse returns with whatever state the listeners
		// reached before it.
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
