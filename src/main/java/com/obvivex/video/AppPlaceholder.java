/*
 * An empty final class with no fields or methods that cannot be subclassed.
 */
package com.obvivex.video;

public final class AppPlaceholder{
}
