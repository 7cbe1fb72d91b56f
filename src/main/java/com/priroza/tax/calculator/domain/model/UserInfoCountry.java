/*
 * Lists the countries offered for user info, each tied to four Android resource ids fixed at
 * declaration: a local title, an English title and a pinyin title (all string ids), plus one
 * mipmap image id. Nothing here turns the ids into text or images. Callers pass the getter results
 * to Android's resource lookup.
 */
package com.priroza.tax.calculator.domain.model;

import com.priroza.tax.calculator.R;

/**
 * Declaration order sets ordinal() and the order of values(), so inserting a constant in mid-list
 * shifts the ordinal of every later one. name() and valueOf() use each constant's exact spelling,
 * which is upper case for the first six and lower case for the rest. So valueOf("GERMANY")
 * resolves, but valueOf("BRAZIL") throws IllegalArgumentException.
 */
public enum UserInfoCountry {
     /**
      * Arguments follow the constructor's order: local title string, English title string, pinyin
      * title string, then mipmap image. Swapping two of them still compiles, since all are ints,
      * but shows the wrong text or image.
      */
     GERMANY(R.string.center_country_germany, R.string.center_country_en_germany,R.string.center_country_pinyin_germany, R.mipmap.ic_germany),
     CHINA(R.string.center_country_china,R.string.center_country_en_china, R.string.center_country_pinyin_china,R.mipmap.ic_china),
     AMERICA(R.string.center_country_usa,R.string.center_country_en_usa, R.string.center_country_pinyin_usa,R.mipmap.ic_america),
     JAPAN(R.string.center_country_japan,R.string.center_country_en_japan, R.string.center_country_pinyin_japan,R.mipmap.ic_japan),
     FRANCE(R.string.center_country_france,R.string.center_country_en_france, R.string.center_country_pinyin_france,R.mipmap.ic_france),
     /**
      * Resource names need not echo the constant name: this one pairs the uk strings with
      * ic_england, norway uses ic_norwegian, and unitedarabemirates uses the arab strings.
      */
     UNITEDKINGDOM(R.string.center_country_uk,R.string.center_country_en_uk,R.string.center_country_pinyin_uk, R.mipmap.ic_england),
     brazil(R.string.center_country_brazil,R.string.center_country_en_brazil, R.string.center_country_pinyin_brazil,R.mipmap.ic_brazil),
     italy(R.string.center_country_italy,R.string.center_country_en_italy, R.string.center_country_pinyin_italy,R.mipmap.ic_italy),
    russia(R.string.center_country_russia,R.string.center_country_en_russia, R.string.center_country_pinyin_russia,R.mipmap.ic_russia),
    india(R.string.center_country_india,R.string.center_country_en_india, R.string.center_country_pinyin_india,R.mipmap.ic_india),
    canada(R.string.center_country_canada,R.string.center_country_en_canada, R.string.center_country_pinyin_canada,R.mipmap.ic_canada),
    australia(R.string.center_country_australia,R.string.center_country_en_australia, R.string.center_country_pinyin_australia,R.mipmap.ic_australia),
    korea(R.string.center_country_korea,R.string.center_country_en_korea, R.string.center_country_pinyin_korea,R.mipmap.ic_korea),
    spain(R.string.center_country_spain,R.string.center_country_en_spain, R.string.center_country_pinyin_spain,R.mipmap.ic_spain),
    mexico(R.string.center_country_mexico,R.string.center_country_en_mexico, R.string.center_country_pinyin_mexico,R.mipmap.ic_mexico),
    netherlands(R.string.center_country_netherlands,R.string.center_country_en_netherlands, R.string.center_country_pinyin_netherlands,R.mipmap.ic_netherlands),
    indonesia(R.string.center_country_indonesia,R.string.center_country_en_indonesia, R.string.center_country_pinyin_indonesia,R.mipmap.ic_indonesia),
    turkey(R.string.center_country_turkey,R.string.center_country_en_turkey, R.string.center_country_pinyin_turkey,R.mipmap.ic_turkey),
    saudiarabia(R.string.center_country_saudiarabia,R.string.center_country_en_saudiarabia, R.string.center_country_pinyin_saudiarabia,R.mipmap.ic_saudi_arabia),
    switzerland(R.string.center_country_switzerland,R.string.center_country_en_switzerland, R.string.center_country_pinyin_switzerland,R.mipmap.ic_switzerland),
    sweden(R.string.center_country_sweden,R.string.center_country_en_sweden, R.string.center_country_pinyin_sweden,R.mipmap.ic_sweden),
    nigeria(R.string.center_country_nigeria,R.string.center_country_en_nigeria, R.string.center_country_pinyin_nigeria,R.mipmap.ic_nigeria),
    poland(R.string.center_country_poland,R.string.center_country_en_poland, R.string.center_country_pinyin_poland,R.mipmap.ic_poland),
    argentina(R.string.center_country_argentina,R.string.center_country_en_argentina, R.string.center_country_pinyin_argentina,R.mipmap.ic_argentina),
    belgium(R.string.center_country_belgium,R.string.center_country_en_belgium, R.string.center_country_pinyin_belgium,R.mipmap.ic_belgium),
    norway(R.string.center_country_norway,R.string.center_country_en_norway, R.string.center_country_pinyin_norway,R.mipmap.ic_norwegian),
    austria(R.string.center_country_austria,R.string.center_country_en_austria, R.string.center_country_pinyin_austria,R.mipmap.ic_austria),
    unitedarabemirates(R.string.center_country_arab,R.string.center_country_en_arab, R.string.center_country_pinyin_arab,R.mipmap.ic_united_arab_emirates),
    thailand(R.string.center_country_thailand,R.string.center_country_en_thailand, R.string.center_country_pinyin_thailand,R.mipmap.ic_thailand),
    southafrica(R.string.center_country_southafrica,R.string.center_country_en_southafrica, R.string.center_country_pinyin_southafrica,R.mipmap.ic_south_africa),
    denmark(R.string.center_country_denmark,R.string.center_country_en_denmark, R.string.center_country_pinyin_denmark,R.mipmap.ic_denmark),
    malaysia(R.string.center_country_malaysia,R.string.center_country_en_malaysia, R.string.center_country_pinyin_malaysia,R.mipmap.ic_malaysia),
    philippine(R.string.center_country_philippine,R.string.center_country_en_philippine, R.string.center_country_pinyin_philippine,R.mipmap.ic_philippine),
    singapore(R.string.center_country_singapore,R.string.center_country_en_singapore, R.string.center_country_pinyin_singapore,R.mipmap.ic_singapore),
    greece(R.string.center_country_greece,R.string.center_country_en_greece, R.string.center_country_pinyin_greece,R.mipmap.ic_greece),
    pakistan(R.string.center_country_pakistan,R.string.center_country_en_pakistan, R.string.center_country_pinyin_pakistan,R.mipmap.ic_pakistan),
    kazakhstan(R.string.center_country_kazakhstan,R.string.center_country_en_kazakhstan, R.string.center_country_pinyin_kazakhstan,R.mipmap.ic_kazakhstan),
    ireland(R.string.center_country_ireland,R.string.center_country_en_ireland, R.string.center_country_pinyin_ireland,R.mipmap.ic_ireland),
    portugal(R.string.center_country_portugal,R.string.center_country_en_portugal, R.string.center_country_pinyin_portugal,R.mipmap.ic_portugal),
    czech(R.string.center_country_czech,R.string.center_country_en_czech, R.string.center_country_pinyin_czech,R.mipmap.ic_czech),
    romania(R.string.center_country_romania,R.string.center_country_en_romania, R.string.center_country_pinyin_romania,R.mipmap.ic_romania),
    newzealand(R.string.center_country_newzealand,R.string.center_country_en_newzealand, R.string.center_country_pinyin_newzealand,R.mipmap.ic_new_zealand),
    vietnam(R.string.center_country_vietnam,R.string.center_country_en_vietnam, R.string.center_country_pinyin_vietnam,R.mipmap.ic_vietnam),
    hungary(R.string.center_country_hungary,R.string.center_country_en_hungary, R.string.center_country_pinyin_hungary,R.mipmap.ic_hungary),
    slovakia(R.string.center_country_slovakia,R.string.center_country_en_slovakia, R.string.center_country_pinyin_slovakia,R.mipmap.ic_slovakia),
    azerbaijan(R.string.center_country_azerbaijan,R.string.center_country_en_azerbaijan, R.string.center_country_pinyin_azerbaijan,R.mipmap.ic_azerbaijan),
    belarus(R.string.center_country_belarus,R.string.center_country_en_belarus, R.string.center_country_pinyin_belarus,R.mipmap.ic_belarus),
    luxembourg(R.string.center_country_luxembourg,R.string.center_country_en_luxembourg, R.string.center_country_pinyin_luxembourg,R.mipmap.ic_luxembourg),
    myanmar(R.string.center_country_myanmar,R.string.center_country_en_myanmar, R.string.center_country_pinyin_myanmar,R.mipmap.ic_myanmar),
    /**
     * The lone semicolon ends the constant list. A new constant goes above it, and Java accepts
     * the trailing comma left before it.
     */
    ;
    /**
     * All four fields are final ints set once in the constructor. They hold generated R
     * identifiers, not text or images, so comparing them compares resource ids only.
     */
    private final int titleId;
    private final int enTitleId;
    private final int pinYinTitleId;
    private final int drawableId;

    /**
     * Enum constructors are implicitly private, so only the constant list above creates instances.
     * It stores the ids without checking them. A misspelled R name fails compilation rather than
     * failing at run time.
     */
    UserInfoCountry(int titleId,int enTitleId,int pinYinTitleId, int drawableId) {
        this.titleId = titleId;
        this.enTitleId=enTitleId;
        this.pinYinTitleId=pinYinTitleId;
        this.drawableId = drawableId;
    }

    /**
     * Returns the local title string id, the first constructor argument. Turn it into text through
     * Android's resource lookup, such as getString on a Context.
     */
    public int getTitleId() {
        return titleId;
    }

    /**
     * Returns the mipmap id of the country's image, the fourth constructor argument. It can be
     * used wherever Android accepts a drawable resource id.
     */
    public int getDrawableId() {
        return drawableId;
    }

    /**
     * Returns the pinyin title string id, the third constructor argument.
     */
    public int getPinYinTitleId() {
        return pinYinTitleId;
    }

    /**
     * Returns the English title string id, the second constructor argument, not the one getTitleId
     * returns.
     */
    public int getEnTitleId() {
        return enTitleId;
    }
}
