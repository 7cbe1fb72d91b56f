/*
 * Wraps android.util.Log behind one static threshold, CHECK: each level method logs only when its
 * level number exceeds CHECK. CHECK starts at 0, so every level logs until loggerToggle is called,
 * and the value it sets applies to all callers.
 */
package com.jaldevik.susielibrary.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * 描    述：Log 工具包，主要加了些情况判断
 */
public class Logger {
    private Logger() {
    }

    // value越大等级越高，大于CHECK才会打log
    private final static int VERBOSE = 2;
    private final static int DEBUG = 3;
    private final static int INFO = 4;
    private final static int WARN = 5;
    private final static int ERROR = 6;
    // 默认会打印log
    private static int CHECK = 0;

    // 判断是否是正式build版本
    public static void loggerToggle(Context context){
        // A debuggable build sets 0, so levels 2 to 6 all pass; any other build sets
        // Integer.MAX_VALUE, so no level passes.
        if (((context.getApplicationInfo().flags) & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            CHECK = 0;
            System.out.println("执行为零哦");
        }else{
            CHECK = Integer.MAX_VALUE;
            System.out.println("不会打印哦");
        }
    }

    public static void v(String TAG, String str) {
        if (VERBOSE > CHECK)
            Log.v(TAG, str);
    }

    public static void d(String TAG, String str) {
        if (DEBUG > CHECK)
            Log.d(TAG, str);
    }

    public static void i(String TAG, String str) {
        if (INFO > CHECK)
            Log.i(TAG, str);
    }

    public static void w(String TAG, String str) {
        if (WARN > CHECK)
            Log.w(TAG, str);
    }

    public static void e(String TAG, String str) {
        if (ERROR > CHECK)
            Log.e(TAG, str);
    }
}
