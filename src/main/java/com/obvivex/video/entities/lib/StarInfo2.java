/*
 * Serializable profile record with private strings behind getters and setters. The birthday is
 * kept as text and never parsed here.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class StarInfo2 implements Serializable{

	/**
	 * The version id is fixed, so stored instances stay readable after fields are added.
	 */
	private static final long serialVersionUID = 4250176413932477005L;
	private String id ;
	private String name ;
	private String sex ;
	private String region ;
	private String imageLink;
	private String birthday;
	private String profile ;
	
	/**
	 * Static access to that constant; it is the only static method in the class.
	 */
	public static long getSerialversionuid() {return serialVersionUID;}
	
	public String getBirthday() {return birthday;}
	public String getId() {return id;}
	public String getImageLink() {return imageLink;}
	public String getName() {return name;}
	public String getProfile() {return profile;}
	public String getRegion() {return region;}
	public String getSex(){return sex;}
	
	public void setBirthday(String birthday) {this.birthday = birthday;}
	public void setId(String id) {this.id = id;}
	public void setImageLink(String imageLink) {this.imageLink = imageLink;}
	public void setName(String name) {this.name = name;}
	public void setProfile(String profile) {this.profile = profile;}
	public void setRegion(String region) {this.region = region;}
	public void setSex(String sex) {this.sex = sex;}
}
