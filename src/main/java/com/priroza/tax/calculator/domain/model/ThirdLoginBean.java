/*
 * Carries a social account's uid, platform, nickname and avatar as the body that
 * UserApi.getUserInfo posts to log in.
 */
package com.priroza.tax.calculator.domain.model;

/** A social sign-in's profile, sent to the user server to log in. */
public class ThirdLoginBean {

    /**
     * Each field is a plain string with no checks, so the server receives whatever was set, null
     * included.
     */
    private String uid;
    private String platform;
    private String nickname;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
