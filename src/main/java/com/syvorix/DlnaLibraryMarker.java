/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.syvorix;

public final class DlnaLibraryMarker {
}
