/*
 * Serializable user account record holding credentials, profile and contact details, and
 * registration and login data, all as strings. Each get/set pair stores its value unchanged. The
 * setters perform no checks, so null, empty or malformed values pass straight through to whatever
 * reads them.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Fixed at 1, so serialized copies stay readable after compatible member changes; changing it
     * makes earlier copies fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * pwd, password and userpwd are three independent fields, and setting one leaves the others
     * unchanged, so code reading a credential must use the same accessor that wrote it.
     */
    private String pwd;
    private String id;
    private String userId;
    private String username;
    private String avatarImgLink;
    private String sex;
    private String code;
    private String description;
    private String favorite;
    private String password;
    private String email;
    /**
     * Times and dates here are unparsed strings, so ordering or comparing them needs parsing by
     * the caller.
     */
    private String registorTime;
    private String status;
    private String regType;
    /**
     * A string rather than a boolean, so callers must compare its text instead of testing it as
     * true or false.
     */
    private String isFirst;
    private String userpwd;
    private String time;
    private String autoRegStatus;
    private String cellphone;
    private String birthday;
    /**
     * Age is kept apart from birthday, and nothing here derives one from the other, so the two can
     * disagree.
     */
    private String age;
    private String profession;
    private String interest;
    private String lastLoginTime;
    private String address;
    private String platForm;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    /**
     * Bean tools read this pair as property auto_reg_status, while the field is autoRegStatus.
     */
    public String getAuto_reg_status() {
        return autoRegStatus;
    }

    public String getAvatarImgLink() {
        return avatarImgLink;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getFavorite() {
        return favorite;
    }

    public String getId() {
        return id;
    }

    public String getInterest() {
        return interest;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Bean tools read this pair as property platForm, with the capital F kept.
     */
    public String getPlatForm() {
        return platForm;
    }

    public String getProfession() {
        return profession;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRegType() {
        return regType;
    }

    public String getRegistorTime() {
        return registorTime;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getUserpwd() {
        return userpwd;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAuto_reg_status(String autoRegStatus) {
        this.autoRegStatus = autoRegStatus;
    }

    public void setAvatarImgLink(String avatarImgLink) {
        this.avatarImgLink = avatarImgLink;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }

    public void setRegistorTime(String registorTime) {
        this.registorTime = registorTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserpwd(String userpwd) {
        this.userpwd = userpwd;
    }
}
