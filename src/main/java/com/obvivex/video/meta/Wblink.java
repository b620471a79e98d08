/*
 * Holds a person profile: Chinese and English names, birth date, occupation, introduction, a
 * baikeAddress, representative works, a remote and a local image path, an actor name, an int
 * showTime, and Sina and QQ links plus city and detail text. Fields are plain strings except
 * showTime, and nothing here parses dates or addresses. It is not Serializable and defines no
 * toString, so it prints in the default Object form.
 */
package com.obvivex.video.meta;

public class Wblink {
	private String id;
	private String chineseName;
	private String englishName;
	private String dateOfBirth;
	private String occupational;
	private String introduction;
	private String baikeAddress;
	private String representativeWorks;
	private String imagePath;
	/**
	 * imagePath and localImagePath are kept side by side with no link between them; setting one
	 * leaves the other as it was.
	 */
	private String localImagePath;
	private String actorName;
	/**
	 * An int, so it starts at 0 and can never be null, unlike the string fields.
	 */
	private int showTime;
	/**
	 * sinaUrl, blogSina, qqUrl and blogQQ are four independent fields; none is derived from
	 * another.
	 */
	private String sinaUrl;
	private String blogSina;
	private String qqUrl;
	private String blogQQ;
	private String city;
	private String detail;
	

	public String getActorName() {
		return actorName;
	}

	public String getBaikeAddress() {
		return baikeAddress;
	}

	public String getBlogQQ() {
		return blogQQ;
	}

	public String getBlogSina() {
		return blogSina;
	}

	/**
	 * The chineseName field is read and written under the spelling Chanese, so callers must use
	 * getChaneseName and setChaneseName.
	 */
	public String getChaneseName() {
		return chineseName;
	}

	public String getCity() {
		return city;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getDetail() {
		return detail;
	}

	public String getEnglishName() {
		return englishName;
	}

	public String getId() {
		return id;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getIntroduction() {
		return introduction;
	}

	public String getLocalImagePath() {
		return localImagePath;
	}

	public String getOccupational() {
		return occupational;
	}

	public String getQqUrl() {
		return qqUrl;
	}

	public String getRepresentativeWorks() {
		return representativeWorks;
	}

	public int getShowTime() {
		return showTime;
	}

	public String getSinaUrl() {
		return sinaUrl;
	}

	public void setActorName(String actorName) {
		this.actorName = actorName;
	}

	public void setBaikeAddress(String baikeAddress) {
		this.baikeAddress = baikeAddress;
	}

	public void setBlogQQ(String blogQQ) {
		this.blogQQ = blogQQ;
	}

	public void setBlogSina(String blogSina) {
		this.blogSina = blogSina;
	}

	public void setChaneseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setLocalImagePath(String localImagePath) {
		this.localImagePath = localImagePath;
	}

	public void setOccupational(String occupational) {
		this.occupational = occupational;
	}

	public void setQqUrl(String qqUrl) {
		this.qqUrl = qqUrl;
	}

	public void setRepresentativeWorks(String representativeWorks) {
		this.representativeWorks = representativeWorks;
	}

	public void setShowTime(int showTime) {
		this.showTime = showTime;
	}

	public void setSinaUrl(String sinaUrl) {
		this.sinaUrl = sinaUrl;
	}
}
