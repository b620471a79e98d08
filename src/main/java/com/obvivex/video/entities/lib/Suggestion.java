/*
 * Feedback entry holding type, contact and content strings.
 */
package com.obvivex.video.entities.lib;

public class Suggestion {
	private String type;
	private String contact;
	private String content;
	public String getContact() {
		return contact;
	}
	public String getContent() {
		return content;
	}
	public String getType() {
		return type;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String toString() {
		// With type "a", contact "b" and content "c" the result is Suggestion[type:a, contact+b,
		// content+c]; null fields print as null.
		return "Suggestion[type:" + type + ", contact+" + contact
				+ ", content+" + content + "]";
	}
	
	
}
