/*
 * Callback with no arguments that signals some action has finished.
 */
package com.zaltatro.fanxing.core.common.utils;

public interface DismissAction {

  void onFinished();
}
