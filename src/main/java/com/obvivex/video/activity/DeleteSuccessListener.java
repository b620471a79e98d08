/*
 * Declares a single callback type whose one method, DeleteSuccess, takes no arguments and returns
 * nothing.
 */
package com.obvivex.video.activity;

public abstract interface DeleteSuccessListener {
	public abstract void DeleteSuccess();
}
