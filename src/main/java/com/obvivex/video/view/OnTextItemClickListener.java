/*
 * Receives a clicked position; TabItemClickListener passes its tab index here.
 */
package com.obvivex.video.view;

public interface OnTextItemClickListener {
	void onItemClickListener(int position);
}
