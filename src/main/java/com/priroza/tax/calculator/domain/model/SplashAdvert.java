/*
 * Holds one splash advert as decoded from JSON by Gson: the image URL, a rectangle and URL for the
 * tappable action area, and position and styling for the dismiss button. Snake_case JSON keys map
 * to fields through @SerializedName, while id and position map by their own names.
 */
package com.priroza.tax.calculator.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SplashAdvert implements Serializable {
    /**
     * Geometry values are plain ints; the shown code attaches no unit to them.
     */
    @SerializedName(value = "action_button_height")
    private int actionButtonHeight;
    @SerializedName(value = "action_button_left")
    private int actionButtonLeft;
    @SerializedName(value = "action_button_top")
    private int actionButtonTop;
    @SerializedName(value = "action_button_url")
    private String actionButtonUrl;
    @SerializedName(value = "action_button_width")
    private int actionButtonWidth;
    /**
     * Colours are kept as raw strings; turning them into colour values is left to the caller.
     */
    @SerializedName(value = "dismiss_button_background_color")
    private String dismissButtonBackgroundColor;
    @SerializedName(value = "dismiss_button_corner_radius")
    private int dismissButtonCornerRadius;
    @SerializedName(value = "dismiss_button_left")
    private int dismissButtonLeft;
    @SerializedName(value = "dismiss_button_text_color")
    private String dismissButtonTextColor;
    @SerializedName(value = "dismiss_button_top")
    private int dismissButtonTop;
    /**
     * No annotation, so Gson reads this from the JSON key "id"; position below likewise uses
     * "position".
     */
    private String id;
    @SerializedName(value = "image_url")
    private String imageUrl;
    private int position;

    public String getId() {
        return id;
    }

    /**
     * 图片URL地址
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The int field is widened to double on return, e.g. 12 comes back as 12.0; the top getter
     * does the same.
     */
    public double getDismissButtonLeft() {
        return dismissButtonLeft;
    }

    public double getDismissButtonTop() {
        return dismissButtonTop;
    }

    public String getDismissButtonBackgroundColor() {
        return dismissButtonBackgroundColor;
    }

    public String getDismissButtonTextColor() {
        return dismissButtonTextColor;
    }

    public int getDismissButtonCornerRadius() {
        return dismissButtonCornerRadius;
    }

    public int getActionButtonLeft() {
        return actionButtonLeft;
    }

    public int getActionButtonTop() {
        return actionButtonTop;
    }

    public int getActionButtonWidth() {
        return actionButtonWidth;
    }

    public int getActionButtonHeight() {
        return actionButtonHeight;
    }

    /**
     * 点击进入网页时的url
     */
    public String getActionButtonUrl() {
        return actionButtonUrl;
    }

    /**
     * 广告位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * Setters exist for the action button, image URL, position and id; the dismiss-button fields
     * have none and are filled by deserialization.
     */
    public void setActionButtonLeft(int actionButtonLeft) {
        this.actionButtonLeft = actionButtonLeft;
    }

    public void setActionButtonTop(int actionButtonTop) {
        this.actionButtonTop = actionButtonTop;
    }

    public void setActionButtonWidth(int actionButtonWidth) {
        this.actionButtonWidth = actionButtonWidth;
    }

    public void setActionButtonHeight(int actionButtonHeight) {
        this.actionButtonHeight = actionButtonHeight;
    }

    public void setActionButtonUrl(String actionButtonUrl) {
        this.actionButtonUrl = actionButtonUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setId(String id) {
        this.id = id;
    }
}
