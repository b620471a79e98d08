/*
 * Pairs a name and a letter with an ImageView, and orders items by the pinyin form of their names.
 */
package com.obvivex.video.entities;

import android.widget.ImageView;
import com.obvivex.video.util.PinYinUtil;

/**
 * 拼音索引
 */
public class PinyinItem implements Comparable<PinyinItem> {
	private ImageView logo;// logo头像
	private String letter;// 拼音
	private String name;
	public String getLetter() {
		return letter;
	}

	public ImageView getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	public void setLogo(ImageView logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public int compareTo(PinyinItem pi) {
		// Both names are converted again on every comparison, so sorting n items converts names
		// about n log n times; equal pinyin gives 0, and String.compareTo orders by code unit, so
		// case matters.
		String a = PinYinUtil.getPinYin(this.getName());
		String b = PinYinUtil.getPinYin(pi.getName());
		return a.compareTo(b);
	}
}
