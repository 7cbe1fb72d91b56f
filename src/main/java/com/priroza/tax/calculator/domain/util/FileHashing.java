/*
 * Streams a file through MD5 in 8 KB chunks, writes the digest as lowercase hex and compares it
 * with the expected string, ignoring case.
 */
package com.priroza.tax.calculator.domain.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Checks a downloaded file against the MD5 its server gave. */
public final class FileHashing {

    private FileHashing() {
    }

    public static boolean matchesMd5(String md5, File file) {
        // A null expected hash counts as a mismatch, as do a missing file and a read error below.
        if (md5 == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the file; a FileInputStream returns 0 only for an
            // empty buffer, so stopping on 0 ends nothing early.
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads each byte to two digits and formats it unsigned, so the byte -1
                // becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(md5);
        } catch (IOException | NoSuchAlgorithmException e) {
            return false;
        }
    }
}
