package com.zxing.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the zxing-android camera scanner (not served; a device is not rebuilt): it has no
 * camera, so it closes at once without a "RESULT".
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
