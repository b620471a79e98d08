package com.obvivex.video.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * 汉字转拼音：每个汉字为一个 PINYIN 段（大写拼音，不带声调），
 * 连续的拉丁字符与数字合成一个 LATIN 段，其余字符为 UNKNOWN 段。
 */
public class PinyinConverter {

	private static PinyinConverter instance;
	private final Transliterator transliterator;

	private PinyinConverter() {
		transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper");
	}

	public static synchronized PinyinConverter getInstance() {
		if (instance == null) {
			instance = new PinyinConverter();
		}
		return instance;
	}

	public ArrayList<PinyinToken> get(String input) {
		ArrayList<PinyinToken> tokens = new ArrayList<PinyinToken>();
		if (input == null) {
			return tokens;
		}
		StringBuilder latin = new StringBuilder();
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c < 128 && Character.isLetterOrDigit(c)) {
				latin.append(c);
				continue;
			}
			if (latin.length() > 0) {
				tokens.add(new PinyinToken(PinyinToken.LATIN, latin.toString(), latin.toString()));
				latin.setLength(0);
			}
			String s = String.valueOf(c);
			if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
				tokens.add(new PinyinToken(PinyinToken.PINYIN, s, transliterator.transliterate(s)));
			} else {
				tokens.add(new PinyinToken(PinyinToken.UNKNOWN, s, s));
			}
		}
		if (latin.length() > 0) {
			tokens.add(new PinyinToken(PinyinToken.LATIN, latin.toString(), latin.toString()));
		}
		return tokens;
	}
}
