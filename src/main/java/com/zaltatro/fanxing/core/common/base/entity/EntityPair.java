/*
 * Holds a text label together with a BaseFragment in two public, mutable fields; the image
 * processor passed in is not kept.
 */
package com.zaltatro.fanxing.core.common.base.entity;

import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;

public final class EntityPair {
	public String label = null;
	public BaseFragment data = null;

	public EntityPair(ImageProcessor imageProcessor, String label,
			BaseFragment fragment) {
		this.label = label;
		this.data = fragment;
	}
}
