/*
 * Declares an empty public class with no fields or methods.
 */
package com.obvivex.video.fragment;

public class Placeholder {
}
