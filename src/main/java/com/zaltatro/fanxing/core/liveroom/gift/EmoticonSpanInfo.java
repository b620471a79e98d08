/*
 * Carries the same four public fields as EmoticonInfo (emoticon text, start and end positions,
 * resource id), with a toString that prints them as "name: value" pairs joined by "|".
 */
package com.zaltatro.fanxing.core.liveroom.gift;

/**
 * 表情传过来的实体类
 */
public final class EmoticonSpanInfo {
	public String emoticonText;
	public int textStartPos;
	public int textEndPos;
	public int emoticonRid;

	@Override
	public final String toString() {
		StringBuilder msg = new StringBuilder();
		msg.append("emoticonText: ").append(this.emoticonText).append("|");
		msg.append("textStartPos: ").append(this.textStartPos).append("|");
		msg.append("textEndPos: ").append(this.textEndPos).append("|");
		msg.append("emoticonRid: ").append(this.emoticonRid);
		return msg.toString();
	}
}
