/*
 * Keeps one static SharedPreferences, chosen by an initPreferences overload, and sends every read,
 * write, remove and clear to that file. An initPreferences call must come before any other method,
 * or mPreferences is null and the call throws NullPointerException. A later init call switches the
 * file for all callers. Each write commits at once.
 */
package com.jaldevik.susielibrary.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 描    述：SharedPreferences   工具类
 */
public class PreferencesUtils {
    private PreferencesUtils() {
    }

    /**
     * Shared by the whole process and null until initPreferences runs.
     */
    private static SharedPreferences mPreferences;

    // 默认文件名称
    private static final String DEFAULT_NAME = "config";

    // 默认type
    private static final int DEFAULT_MODE = Context.MODE_PRIVATE;

    // 初始化SharedPreferences文件
    public static void initPreferences(Context context, String fileName,
                                            int type) {

        // Android creates the named file if it does not exist.
        mPreferences = context.getSharedPreferences(fileName, type);
    }

    // 初始化SharedPreferences文件
    public static void initPreferences(Context context, int type) {

        mPreferences = context.getSharedPreferences(DEFAULT_NAME, type);
    }

    // 初始化SharedPreferences文件
    public static void initPreferences(Context context) {

        mPreferences = context.getSharedPreferences(DEFAULT_NAME, DEFAULT_MODE);
    }

    // 保存boolean值
    public static void putBoolean(String key, boolean value) {
        // Each put uses its own editor and a synchronous commit, so saving several values means
        // several disk writes; commit's boolean result is ignored.
        mPreferences.edit().putBoolean(key, value).commit();
    }

    // 保存float值
    public static void putFloat(String key, float value) {
        mPreferences.edit().putFloat(key, value).commit();
    }

    // 保存int值
    public static void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }

    // 保存long值
    public static void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).commit();
    }

    // 保存String值
    public static void putString(String key, String value) {
        mPreferences.edit().putString(key, value).commit();
    }

    // 获得布尔值数据
    public static boolean getBoolean(String key, boolean def) {
        // def is returned when the key is absent; a key stored with another type makes the getter
        // throw ClassCastException.
        return mPreferences.getBoolean(key, def);
    }

    // 获得float值
    public static float getFloat(String key, float def) {
        return mPreferences.getFloat(key, def);
    }

    // 获得int值
    public static int getInt(String key, int def) {
        return mPreferences.getInt(key, def);
    }

    // 获得long值
    public static long getLong(String key, long def) {
        return mPreferences.getLong(key, def);
    }

    // 获得String值
    public static String getString(String key, String def) {
        return mPreferences.getString(key, def);
    }

    // 是否包含指定的key
    public static boolean contains(String key) {
        return mPreferences.contains(key);
    }

    // 删除指定key对应的元素
    public static void remove(String key) {
        mPreferences.edit().remove(key).commit();
    }

    // 清空数据
    public static void clear() {
        // Removes every key, but only in the file chosen at init.
        mPreferences.edit().clear().commit();
    }

}
