package com.zaltatro.fanxing.core.liveroom.gift;

public final class EmoticonInfo {
    public String emoticonText;
    public int textStartPos;
    public int textEndPos;
    public int emoticonRid;

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("emoticonText: ").append(this.emoticonText).append("|");
        localStringBuilder.append("textStartPos: ").append(this.textStartPos).append("|");
        localStringBuilder.append("textEndPos: ").append(this.textEndPos).append("|");
        localStringBuilder.append("emoticonRid: ").append(this.emoticonRid);
        return localStringBuilder.toString();
    }
}
