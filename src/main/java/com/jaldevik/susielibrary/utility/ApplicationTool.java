/*
 * Static helpers for an Android app: window and orientation setup for an Activity, taking the part
 * of a path after its last slash, checking and measuring external storage in megabytes, reading
 * the app's own version, and starting an APK install. The methods share no state and can be called
 * in any order.
 */
package com.jaldevik.susielibrary.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

/**
 * 描    述：应用程序的工具类
 */
public class ApplicationTool {

    /**
     * 隐藏应用拓展（隐藏掉顶部）
     */
    public static void hideTitleAndTaskbar(Activity activity) {

        // requestWindowFeature must run before the activity sets its content view, or Android
        // throws; call this before setContentView.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏状态栏

    }

    /******
     * 隐藏标题
     */
    public static void hideTitle(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
    }

    /*****
     * 横屏显示
     */
    public static void screenLandscape(Activity activity) {
        // The orientation is requested only when the current request differs, so a repeated call
        // does nothing.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    /*****
     * <p>
     * 功 能：提取字符串中／后面的字符串
     * </p>
     *****/
    public static String incisionStr(String str) {
        // Null and empty input give null, not an empty string.
        if (TextUtils.isEmpty(str)) return null;
        // "a/b/c.apk" gives "c.apk"; with no slash lastIndexOf is -1, so the start is 0 and the
        // whole string comes back; "dir/" gives "".
        return str.substring(str.lastIndexOf("/") + 1, str.length());

    }

    /** ---------------SD操作相关----------------------------**/
    /*****
     * <p>
     * 功 能：判断sdcard是 否存在
     * </p>
     *****/
    public static boolean ExistSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /*****
     * <p>
     * 功 能：得到手机SD卡 的可用存储空间字节数  MB 为单位
     * </p>
     *****/
    public static long getSDFreeSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long size = statFs.getBlockSize();// 获取块大小
        long count = statFs.getAvailableBlocks();// 获取可用块总数
        // Both factors are longs, so the product cannot overflow int; integer division truncates,
        // e.g. 4096 × 262100 = 1,073,561,600 bytes gives 1023 MB.
        return (size * count) / 1024 / 1024;
    }

    /*****
     * <p>
     * 功 能：获取手机SD卡的 所有存储空间字节数  MB 为单位
     * </p>
     *****/
    public static long getSDAllSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long size = statFs.getBlockSize();// 获取块大小
        long count = statFs.getBlockCount();// 获取总块数
        // Counts every block on the volume, not only the free ones.
        return (size * count) / 1024 / 1024;
    }

    /** ---------------APK 相关操作----------------------------**/
    /**
     * 获取当前应用程序的版本名
     */
    public static String getVersionName(Activity activity) throws PackageManager.NameNotFoundException {

        String packageName = activity.getPackageName();
        // Flags 0 request no extra package data; NameNotFoundException goes to the caller.
        PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        return packageInfo.versionName;
    }

    /**
     * 获得当前应用程序的版本号
     */
    public static int getVersionCode(Activity activity) throws PackageManager.NameNotFoundException {

        String packageName = activity.getPackageName();
        PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        return packageInfo.versionCode;
    }

    public static void installApk(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse("file://" + url), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
