package com.syvorix;

/**
 * Resources for Dlna menu items
 */
public final class MenuIds {

    /**
     * Inlined constant; recompile users if the value changes.
     */
    public static final int main = 2131623938;

}
