package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.liveroom.adapter.EmoticonPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字中的表情代码“[/标签]”显示为表情图片（广播、飞屏、输入框）
 */
public final class FlyScreenSender {

	private static final Pattern EMOTICON = Pattern.compile("\\[/([^\\[\\]]+)\\]");

	private FlyScreenSender() {
	}

	static List<EmoticonSpanInfo> findEmoticons(String text) {
		List<EmoticonSpanInfo> list = new ArrayList<EmoticonSpanInfo>();
		Matcher m = EMOTICON.matcher(text);
		while (m.find()) {
			int rid = EmoticonPagerAdapter.iconForLabel(m.group(1));
			if (rid != 0) {
				EmoticonSpanInfo info = new EmoticonSpanInfo();
				info.emoticonText = m.group();
				info.textStartPos = m.start();
				info.textEndPos = m.end();
				info.emoticonRid = rid;
				list.add(info);
			}
		}
		return list;
	}

	static SpannableString toSpannable(Context context, String text, int size) {
		SpannableString ss = new SpannableString(text);
		for (EmoticonSpanInfo info : findEmoticons(text)) {
			Bitmap bitmap = ImageProcessor.decodeScaledBitmap(context, info.emoticonRid, size, size);
			if (bitmap != null) {
				ss.setSpan(new ImageSpan(context, bitmap), info.textStartPos, info.textEndPos,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return ss;
	}

	public static void send(Context context, TextView view, String content) {
		if (content == null) {
			content = "";
		}
		view.setText(toSpannable(context, content, (int) view.getTextSize()));
	}

	public static void setEmoticonText(Context context, EditText edit, String content) {
		if (content == null) {
			content = "";
		}
		edit.setText(toSpannable(context, content, (int) edit.getTextSize()));
	}
}
