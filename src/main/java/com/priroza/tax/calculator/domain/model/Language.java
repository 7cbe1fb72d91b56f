/*
 * Lists the interface languages on offer, each pairing a name string resource and a flag mipmap
 * with the java.util.Locale applied for it.
 */
package com.priroza.tax.calculator.domain.model;

import com.priroza.tax.calculator.R;

import java.util.Locale;

public enum Language {
    CHINESE(R.string.language_chinese, R.mipmap.ic_china, Locale.CHINESE),
    ENGLISH(R.string.language_english, R.mipmap.ic_england, Locale.ENGLISH),
    GERMANY(R.string.language_german, R.mipmap.ic_germany, Locale.GERMAN);

    private final int titleId;
    private final int drawableId;
    /**
     * Locale.CHINESE, ENGLISH and GERMAN name only a language, with no country part.
     */
    private final Locale locale;

    Language(int titleId, int drawableId, Locale locale) {
        this.titleId = titleId;
        this.drawableId = drawableId;
        this.locale = locale;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public Locale getLocale() {
        return locale;
    }
}
