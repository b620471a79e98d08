/*
 * Names three stream kinds: NORMAL, HTTP and RTSP.
 */
package com.obvivex.video.activity.lib;

public enum StreamType
{
  NORMAL,  HTTP,  RTSP;
}
