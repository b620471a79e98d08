/*
 * Serializable holder for an update notice: new version, update address, update type, change text
 * and contents, all plain strings read and written through getm/setm accessors with no parsing or
 * checks.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

public class VersionInfo implements Serializable {

	/**
	 * Fixing the UID at 1L keeps earlier serialized copies readable as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String newVersion;
	private String updateUrl;
	private String updateType;
	private String changes;
	private String contents;
	
	public String getmChanges() {
		return changes;
	}
	public String getmContents() {
		return contents;
	}
	public String getmNewVersion() {
		return newVersion;
	}
	public String getmUpdateType() {
		return updateType;
	}
	public String getmUpdateUrl() {
		return updateUrl;
	}
	public void setmChanges(String changes) {
		this.changes = changes;
	}
	public void setmContents(String contents) {
		this.contents = contents;
	}
	public void setmNewVersion(String newVersion) {
		this.newVersion = newVersion;
	}
	public void setmUpdateType(String updateType) {
		this.updateType = updateType;
	}
	public void setmUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}
}
