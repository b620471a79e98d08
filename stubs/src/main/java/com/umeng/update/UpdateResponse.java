package com.umeng.update;

/**
 * Plain stand-in (Umeng update SDK): what an update check found; the stand-in never finds one.
 */
public class UpdateResponse {
}
