package com.example.android.bitmapfun.provider;

/**
 * Stand-in for the BitmapFun sample's image list: its adapter handing URLs to the fetcher (the
 * fetcher here takes the URL it is given).
 */
public class Images {

    public static final Object imageWorkerUrlsAdapter = new Object();
}
