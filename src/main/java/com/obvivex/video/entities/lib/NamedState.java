/*
 * Bean pairing a name with a state string; both are null until their setters run.
 */
package com.obvivex.video.entities.lib;

public class NamedState {
	private String name;
	private String state;
	
	
	public String getName() {
		return name;
	}
	public String getState() {
		return state;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setState(String state) {
		this.state = state;
	}
	
	
}
