package com.zxing.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the QR encoder of the zxing-android module (not served), under the name the app's
 * code calls: encodes text with zxing core, puts the logo in the middle and saves a PNG.
 */
public final class c {

    private c() {
    }

    /** Writes a QR code of text, width by height, with logo at its centre, to path; false on failure. */
    public static boolean a(String text, int width, int height, Bitmap logo, String path) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap qr = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
            if (logo != null) {
                int size = width / 5;
                Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size, true);
                new Canvas(qr).drawBitmap(scaled, (width - size) / 2f, (height - size) / 2f, null);
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                return qr.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (WriterException | IOException e) {
            return false;
        }
    }
}
