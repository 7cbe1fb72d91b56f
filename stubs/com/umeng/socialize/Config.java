package com.umeng.socialize;

/** Stand-in for the umeng social SDK's settings (not served): the OAuth redirect address. */
public final class Config {

    public static String REDIRECT_URL;

    private Config() {
    }
}
