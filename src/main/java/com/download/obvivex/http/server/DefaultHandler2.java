/*
 * Concrete handler whose operation does nothing, so a request gets only the file serving from its
 * base class.
 */
package com.download.obvivex.http.server;

public class DefaultHandler2 extends RequestHandler {

	@Override
	public void operation(HttpRequest request, HttpResponse2 response) {

	}

}
