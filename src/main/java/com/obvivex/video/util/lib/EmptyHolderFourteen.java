/*
 * Declares an empty final class with no fields or methods.
 */
package com.obvivex.video.util.lib;

public final class EmptyHolderFourteen {
}
