/*
 * Callback interface through which code hands a single true or false result back to its caller.
 */
package com.obvivex.video.activity.lib;

public interface BooleanCallback
{
  public void back( boolean flag );
}
