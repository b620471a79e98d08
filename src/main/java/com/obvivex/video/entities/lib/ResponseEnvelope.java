/*
 * Wraps one ResponseStatus behind a getter and setter; the status is null until set.
 */
package com.obvivex.video.entities.lib;

public class ResponseEnvelope {

	private ResponseStatus responseStatus;

	public ResponseStatus getResponseStatus() {
		return responseStatus ;
	}

	public void setResponseStatus(ResponseStatus responseStatus) {
		this.responseStatus = responseStatus;
	}
	
	
}
