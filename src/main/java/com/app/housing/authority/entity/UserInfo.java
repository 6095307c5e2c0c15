/*
 * Mutable holder for one user's profile and session values: a numeric id, plus a nickname,
 * real-name certification status, password-set flag, identity card number, mobile number and auth
 * token, all held as strings. It can be filled field by field through the no-argument constructor
 * and setters, or all at once through the seven-argument constructor.
 */
package com.app.housing.authority.entity;

public class UserInfo {

    private Long id;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * 实名认证状态
     */
    private String userCertStatus;
    /**
     * 是否设置过密码
     */
    private String hasPassword;
    /**
     * 身份证号
     */
    private String identityCard;
    /**
     * 手机号码
     */
    private String mobile;
    /**
     * 认证令牌
     */
    private String authToken;

    public UserInfo() {
    }

    /**
     * Arguments are assigned in declaration order. Six of the seven are Strings, so swapping two
     * of them still compiles and silently stores values in the wrong fields.
     */
    public UserInfo(Long id, String nickName, String userCertStatus, String hasPassword, String identityCard, String mobile, String authToken) {
        this.id = id;
        this.nickName = nickName;
        this.userCertStatus = userCertStatus;
        this.hasPassword = hasPassword;
        this.identityCard = identityCard;
        this.mobile = mobile;
        this.authToken = authToken;
    }


    public String getAuthToken() {
        return authToken;
    }

    public String getHasPassword() {
        return hasPassword;
    }

    public Long getId() {
        return id;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserCertStatus() {
        return userCertStatus;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setHasPassword(String hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserCertStatus(String userCertStatus) {
        this.userCertStatus = userCertStatus;
    }

    @Override
    public String toString() {
        // Joins every field except id as name=value pairs, each ending in ";". A null field prints
        // as the text "null", for example "nickName=null;".
        return "nickName=" + nickName + "; userCertStatus=" + userCertStatus + "; hasPassword=" + hasPassword + "; identityCard=" + identityCard + "; mobile=" + mobile + "; authToken=" + authToken + ";";
    }
}
