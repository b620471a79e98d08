package com.obvivex.video.data;

import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoExpendInfo;

import org.xml.sax.Attributes;

/**
 * Reads the entities of the XML services from an element's attributes, each attribute named after
 * the entity's field. The SAX handlers of this package share it.
 */
class SAXAttributes {

	static VideoBriefInfo brief(Attributes a) {
		VideoBriefInfo v = new VideoBriefInfo();
		v.setId(a.getValue("id"));
		v.setClassId(a.getValue("classId"));
		v.setTitle(a.getValue("title"));
		v.setmSubTitle(a.getValue("subTitle"));
		v.setImagLink(a.getValue("imagLink"));
		v.setmTime(a.getValue("time"));
		v.setmUrl(a.getValue("url"));
		v.setmUrlSouce(a.getValue("source"));
		v.setmPlayId(a.getValue("playId"));
		v.setmFriendId(a.getValue("friendId"));
		v.setmFriendName(a.getValue("friendName"));
		v.setHtml5Flag(toInt(a.getValue("html5Flag")));
		return v;
	}

	static VideoExpendInfo expend(Attributes a) {
		VideoExpendInfo e = new VideoExpendInfo();
		e.setmId(a.getValue("id"));
		e.setTitle(a.getValue("title"));
		e.setUrlLink(a.getValue("link"));
		e.setImagLink(a.getValue("imagLink"));
		e.setDescription(a.getValue("description"));
		return e;
	}

	static OnliveHitShowInfo hitShow(Attributes a) {
		OnliveHitShowInfo s = new OnliveHitShowInfo();
		String id = a.getValue("id");
		if (id != null && id.length() > 0)
			s.setId(Long.valueOf(id));
		s.setCid(a.getValue("cid"));
		s.setUserId(a.getValue("userId"));
		s.setTitle(a.getValue("title"));
		s.setType(a.getValue("type"));
		s.setTime(a.getValue("time"));
		s.setSource(a.getValue("source"));
		s.setLabel(a.getValue("label"));
		s.setPlayInfo(a.getValue("playInfo"));
		s.setOrigion(a.getValue("origin"));
		s.setYear(a.getValue("year"));
		s.setDescription(a.getValue("description"));
		s.setActor(a.getValue("actor"));
		s.setActorId(a.getValue("actorId"));
		s.setDirector(a.getValue("director"));
		s.setDirectorId(a.getValue("directorId"));
		s.setAndroidImgLink(a.getValue("imagLink"));
		String score = a.getValue("score");
		if (score != null && score.length() > 0)
			s.setScore(Double.valueOf(score));
		String playCount = a.getValue("playCount");
		if (playCount != null && playCount.length() > 0)
			s.setPlayCount(Long.valueOf(playCount));
		return s;
	}

	static OnliveInfo onlive(Attributes a) {
		OnliveInfo o = new OnliveInfo();
		o.setId(a.getValue("id"));
		o.setZhName(a.getValue("zhName"));
		o.setEnName(a.getValue("enName"));
		o.setUrl(a.getValue("url"));
		o.setEpgList(a.getValue("epgList"));
		o.setType(a.getValue("type"));
		o.setIcon(a.getValue("icon"));
		o.setmTitle(a.getValue("title"));
		return o;
	}

	static int toInt(String value) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
