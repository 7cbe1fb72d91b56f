package com.umeng.socialize;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the umeng social sign-in (not served; a sign-in service is not rebuilt): a plain
 * sign-in that answers every platform at once with a traveller's profile of that platform.
 */
public final class UMShareAPI {

    private UMShareAPI() {
    }

    public static UMShareAPI get(Activity activity) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, String platform, UMAuthListener listener) {
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", platform + "-traveller");
        profile.put("name", "Traveller");
        profile.put("iconurl", "");
        listener.onComplete(platform, profile);
    }

    public interface UMAuthListener {
        void onComplete(String platform, Map<String, String> profile);
    }
}
