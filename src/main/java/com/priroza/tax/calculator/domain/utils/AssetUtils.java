/*
 * Copies one bundled asset byte for byte to a file path, creating any missing parent folders
 * first.
 */
package com.priroza.tax.calculator.domain.utils;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a bundled asset to a file. */
public final class AssetUtils {

    private AssetUtils() {
    }

    public static void copyAsset(AssetManager assets, String asset, String destPath) {
        File dest = new File(destPath);
        // The result of mkdirs is ignored; if the folders can't be made, opening the output throws
        // and is only printed.
        dest.getParentFile().mkdirs();
        try (InputStream in = assets.open(asset); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Errors are printed, not thrown, so the caller can't tell whether the copy finished.
            e.printStackTrace();
        }
    }
}
