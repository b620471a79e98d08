/*
 * A single compile-time int constant, libarm, read through the class name.
 */
package com.obvivex.video.resources;

public final class NativeLibIds {

    public static final int libarm = 0x7f050001;

}
