/*
 * Callback with no arguments that signals some piece of work is done.
 */
package com.zaltatro.fanxing.core.common.imagecache;

public interface Completion {

   void onDone();
}
