/*
 * Parses the many account and social replies that share the <obvivex> envelope into fields of one
 * handler, covering login, registration, passwords, favorites, history, friends, comments and
 * ratings. parse registers a listener for each known direct child of the root and passes this
 * handler to each one. Most replies get only a start listener. <friend> and <comment> also get end
 * listeners that work with currentFriend, currentComment and the two lists. After parse, the
 * caller reads the getter that matches the request it made; the other status fields keep their
 * earlier values or null.
 */
package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.MyFriendInfo;
import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.meta.VideoCommentInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/** 用于空间容的解析，因为在空间容中基本都是直接使用get,get返回数据<obvivex></obvivex>的格式几乎都相同 **/
public class SAXSpaceHandler {
	/**
	 * One handler covers many different <obvivex> responses. None of the status fields is set by a
	 * constructor, so each stays null until a listener assigns it.
	 */
	MyPersionalInfo persionalInfo;
	MyFriendInfo currentFriend;
	VideoCommentInfo currentComment;
	/**
	 * Both lists start as null here, but both constructors replace them with empty lists, so
	 * getFriendInfo and getCommentInfo return non-null lists unless something assigns null later.
	 */
	List<MyFriendInfo> friendList = null;
	List<VideoCommentInfo> commentList = null;
	String pageResult;
	String loginStatus;
	String regStatus;
	String addRecommendStatus;
	String modifyPwdStatus;
	String passWordStatus;
	String passWordStatusMsg;
	String addFavoriteStatus, addHistoryStatus, addFriendStatus,
			addCommentStatus;
	private MyFriendInfo addFriendInfo;

	/**
	 * Only the second constructor sets this; with the no-argument constructor it stays null.
	 */
	private SpaceDataExcge dataExchanger;
	/**
	 * Protected, so listeners in the same package can still assign these. They are read through
	 * getAddLoveStatus, getAddHateStatus and getAddMarkStatus, whose names differ from the field
	 * names.
	 */
	protected String loveStatus;
	protected String hateStatus;
	protected String markStatus;

	public SAXSpaceHandler() {
		friendList = new ArrayList<MyFriendInfo>();
		commentList = new ArrayList<VideoCommentInfo>();
	}

	public SAXSpaceHandler(SpaceDataExcge dataExchanger) {

		friendList = new ArrayList<MyFriendInfo>();
		commentList = new ArrayList<VideoCommentInfo>();
		this.dataExchanger = dataExchanger;
	}

	public String getAddCommentStatus() {
		return addCommentStatus;
	}

	public String getAddFavoriteStatus() {
		return addFavoriteStatus;
	}

	public MyFriendInfo getAddFriendInfo() {
		return addFriendInfo;
	}

	public String getAddFriendStatus() {
		return addFriendStatus;
	}

	public String getAddHateStatus() {
		return hateStatus;
	}

	public String getAddHistoryStatus() {
		return addHistoryStatus;
	}

	public String getAddLoveStatus() {
		return loveStatus;
	}

	public String getAddMarkStatus() {
		return markStatus;
	}

	public String getAddRecommendStatus() {
		return addRecommendStatus;
	}

	/**
	 * Returns the list itself, so later listener calls on this handler show up in a list the
	 * caller already holds.
	 */
	public List<VideoCommentInfo> getCommentInfo() {
		return commentList;
	}

	public List<MyFriendInfo> getFriendInfo() {
		return friendList;
	}

	public String getLoginStatus() {
		return loginStatus;
	}

	public String getModifyPwdStatus() {
		return modifyPwdStatus;
	}

	/**
	 * pageResult has no initial value, so it reads null until a listener assigns it.
	 */
	public String getPageResult() {
		return pageResult;
	}

	public String getPassWordStatus() {
		return passWordStatus;
	}

	public String getPassWordStatusMsg() {
		return passWordStatusMsg;
	}

	public MyPersionalInfo getPersionalInfo() {
		return persionalInfo;
	}

	public String getRegStatus() {
		return regStatus;
	}

	/**
	 * Element names are matched exactly and case-sensitively, so spellings such as "addRecomment",
	 * "modifypwd", "addcomment" and "addMark" must stay as written. Only direct children of
	 * <obvivex> are matched.
	 */
	public void parse(InputStream is) {
		// Nothing is reset before parsing. Reusing one handler carries status strings and list
		// entries over from the previous response into the next.
		RootElement root = new RootElement("obvivex");
		// The root start listener fires before any child listener, so it sees the envelope's
		// attributes first.
		root.setStartElementListener(new SAXSpaceRootStartListener(this));

		Element login = root.getChild("login");
		login.setStartElementListener(new SAXSpaceLoginStartListener(this));

		Element register = root.getChild("register");
		register.setStartElementListener(new SAXSpaceRegisterStartListener(
				this));

		Element addRecommend = root.getChild("addRecomment");
		addRecommend
				.setStartElementListener(new SAXSpaceAddRecommendStartListener(
						this));

		Element modifyPwd = root.getChild("modifypwd");
		modifyPwd.setStartElementListener(new SAXSpaceModifyPwdStartListener(
				this));

		Element getPwd = root.getChild("getpwd");
		getPwd.setStartElementListener(new SAXSpaceGetPwdStartListener(this));

		Element addCollect = root.getChild("addCollect");
		addCollect
				.setStartElementListener(new SAXSpaceAddCollectStartListener(
						this));

		Element addHistory = root.getChild("addHistory");
		addHistory
				.setStartElementListener(new SAXSpaceAddHistoryStartListener(
						this));

		Element addFriend = root.getChild("addFriend");
		addFriend.setStartElementListener(new SAXSpaceAddFriendStartListener(
				this));

		// <friend> and <comment> also get end listeners, so work for each entry can be finished
		// when that element closes. The other replies get no end callback at all.
		Element friend = root.getChild("friend");
		friend.setStartElementListener(new SAXSpaceFriendStartListener(this));
		friend.setEndElementListener(new SAXSpaceFriendEndListener(this));

		Element comment = root.getChild("comment");
		comment.setStartElementListener(new SAXSpaceCommentStartListener(this));
		comment.setEndElementListener(new SAXSpaceCommentEndListener(this));

		Element addComment = root.getChild("addcomment");
		addComment
				.setStartElementListener(new SAXSpaceAddCommentStartListener(
						this));

		Element addLove = root.getChild("addlove");
		addLove.setStartElementListener(new SAXSpaceAddLoveStartListener(this));

		Element addHate = root.getChild("addhate");
		addHate.setStartElementListener(new SAXSpaceAddHateStartListener(this));

		Element addMark = root.getChild("addMark");
		addMark.setStartElementListener(new SAXSpaceAddMarkStartListener(this));

		// Exceptions are printed, not rethrown, so fields set before the error stay set and parse
		// returns normally.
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
