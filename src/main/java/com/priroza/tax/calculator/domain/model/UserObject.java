/*
 * Holds the signed-in traveller's profile: identity, nickname and avatar, name, postal address,
 * passport, phone, linked social ids and a completeness flag. It is received inside login and
 * profile-update answers and sent as the user part of UserApi.modifyUserInfo. Being Serializable,
 * it can also be stored through ObjectCache.
 */
package com.priroza.tax.calculator.domain.model;

import java.io.Serializable;

/** The signed-in traveller's profile, as the user server sends it. */
public class UserObject implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
     * removing or retyping a field makes copies cached earlier unreadable, and
     * ObjectCache.readObject then returns null.
     */
    private String id;
    private String nickname;
    private String avatar;
    private String first_name;
    private String last_name;
    private String country;
    private String city;
    private String street;
    private String zip_code;
    private String passport;
    private String telephone;
    /**
     * One field per linked social platform; linking another platform means adding a field here.
     */
    private String qq_id;
    private String wechat_id;
    private String weibo_id;
    /**
     * Stored as the server sent it and never worked out from the other fields here, so it can
     * disagree with them after local setters run.
     */
    private boolean hasAllInfo;

    /**
     * The accessors below read and write the fields directly, with no copying or checks.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getQq_id() {
        return qq_id;
    }

    public void setQq_id(String qq_id) {
        this.qq_id = qq_id;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getWeibo_id() {
        return weibo_id;
    }

    public void setWeibo_id(String weibo_id) {
        this.weibo_id = weibo_id;
    }

    public boolean isHasAllInfo() {
        return hasAllInfo;
    }

    public void setHasAllInfo(boolean hasAllInfo) {
        this.hasAllInfo = hasAllInfo;
    }
}
