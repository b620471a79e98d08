package com.obvivex.video.data;

import android.sax.StartElementListener;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoExpendInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.xml.sax.Attributes;

class SAXVideoInfoVideoStartListener implements StartElementListener {
	private final SAXVideoInfoHandler handler;

	SAXVideoInfoVideoStartListener(SAXVideoInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		VideoBasicInfo info = new VideoBasicInfo(attributes.getValue("id"));
		info.setClassId(attributes.getValue("classId"));
		info.setTitle(attributes.getValue("title"));
		info.setmSubTitle(attributes.getValue("subTitle"));
		info.setDirector(attributes.getValue("director"));
		info.setActor(attributes.getValue("actor"));
		info.setImagLink(attributes.getValue("imagLink"));
		info.setType(attributes.getValue("type"));
		info.setSubType(attributes.getValue("subType"));
		info.setDescription(attributes.getValue("description"));
		info.setOrigition(attributes.getValue("origin"));
		info.setYear(attributes.getValue("year"));
		info.setPlayCount(attributes.getValue("playCount"));
		info.setScore(attributes.getValue("score"));
		info.setUrlNum(attributes.getValue("urlNum"));
		info.setmPlayId(attributes.getValue("playId"));
		info.setPublishTime(attributes.getValue("publishTime"));
		info.setmPersonId(attributes.getValue("personId"));
		handler.videoInfo = info;
		handler.linkUrlMap = new LinkedHashMap<String, List<VideoExpendInfo>>();
		handler.urlNames = new ArrayList<String>();
		handler.qualityList = new ArrayList<Integer>();
		handler.sourceTypeList = new ArrayList<Integer>();
		handler.keyList = new ArrayList<String>();
	}
}
