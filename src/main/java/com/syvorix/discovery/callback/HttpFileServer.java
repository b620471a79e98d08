/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.syvorix.discovery.callback;

public class HttpFileServer {

}
