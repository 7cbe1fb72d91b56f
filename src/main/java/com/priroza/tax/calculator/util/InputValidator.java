/*
 * Tests text against two patterns; null gives false in both cases.
 */
package com.priroza.tax.calculator.util;

import java.util.regex.Pattern;

/** Checks of what the user types into forms. */
public final class InputValidator {

    /**
     * One character in this range is enough, because find() searches instead of matching the whole
     * text.
     */
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern ALPHANUMERIC = Pattern.compile("[A-Za-z0-9]+");

    private InputValidator() {
    }

    public static boolean containsChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }

    public static boolean isAlphanumeric(String text) {
        // Covers the whole string, so "" is false because + needs one character, and "ab c" is
        // false.
        return text != null && ALPHANUMERIC.matcher(text).matches();
    }
}
