/*
 * A WebView subclass that tracks focus in the public static flag bFocused, which every instance
 * shares and any class can read. The constructors and onAttachedToWindow reset the flag to false.
 * onFocusChanged copies the view focus state into it before delegating, and onWindowFocusChanged
 * overwrites it with the window focus state. The remaining overrides delegate unchanged to
 * WebView.
 */
package com.obvivex.video.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class MyWebView extends WebView {

	/**
	 * Static, so the last instance to change it wins: with two of these views alive, one losing
	 * focus clears the flag for both.
	 */
	public static boolean bFocused = false;

	public MyWebView(Context context) {
		super(context);
		bFocused = false;
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		bFocused = false;
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		bFocused = false;
	}

	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		bFocused = false;
	}

	protected void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	protected void onFocusChanged(boolean focused, int direction,
			Rect previouslyFocusedRect) {
		// The flag is set before delegating, so focus listeners run by the superclass already see
		// the new value.
		bFocused = focused;
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}

	public void onGlobalFocusChanged(View oldFocus, View newFocus) {
		super.onGlobalFocusChanged(oldFocus, newFocus);
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
	}

	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// Window focus also drives the flag, so losing window focus sets it false even while the
		// view still holds view focus.
		bFocused = hasWindowFocus;
	}

	public void postUrl(String url, byte[] postData) {
		super.postUrl(url, postData);
	}

	public void reload() {
		super.reload();
	}

	public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
		return super.requestFocus(direction, previouslyFocusedRect);
	}

	public void requestFocusNodeHref(Message hrefMsg) {
		super.requestFocusNodeHref(hrefMsg);
	}

	public void stopLoading() {
		super.stopLoading();
	}
}
