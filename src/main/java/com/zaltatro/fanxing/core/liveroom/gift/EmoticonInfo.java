/*
 * Plain data holder for one emoticon found in text: the matched text, its start and end positions
 * and a resource id; toString joins all four as "name: value" pairs separated by "|".
 */
package com.zaltatro.fanxing.core.liveroom.gift;

public final class EmoticonInfo {
    public String emoticonText;
    public int textStartPos;
    public int textEndPos;
    public int emoticonRid;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("emoticonText: ").append(this.emoticonText).append("|");
        sb.append("textStartPos: ").append(this.textStartPos).append("|");
        sb.append("textEndPos: ").append(this.textEndPos).append("|");
        sb.append("emoticonRid: ").append(this.emoticonRid);
        return sb.toString();
    }
}
