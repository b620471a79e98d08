/*
 * Plain holder for a recommendation's type, key type and id list. idList is one unparsed string,
 * and nothing here splits or validates it.
 */
package com.obvivex.video.meta;

/**智能推荐*/
public class MindInfo {
	private String type;
	private String keyType;
	private String idList;
	
	public String getmIdList() {
		return idList;
	}
	public String getmKeyType() {
		return keyType;
	}
	public String getmType() {
		return type;
	}
	public void setmIdList(String mIdList) {
		this.idList = mIdList;
	}
	public void setmKeyType(String mKeyType) {
		this.keyType = mKeyType;
	}
	public void setmType(String mType) {
		this.type = mType;
	}
	
	
	
	
	
	
}
