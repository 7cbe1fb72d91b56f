/*
 * Scales bitmaps by a factor and cuts square copies into anti-aliased circles. Both methods return
 * new bitmaps made through Bitmap.createScaledBitmap.
 */
package com.priroza.tax.calculator.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/** Scales bitmaps and cuts round avatars. */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        // The floor of 1 keeps tiny scales valid: 300 px at 0.001 rounds to 0 and becomes 1.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap getCircleBitmap(Bitmap bitmap, int size) {
        // Non-square input is stretched to a square, not cropped.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // An opaque circle is drawn first and acts as the mask.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps the bitmap's pixels only where the circle was drawn; the rest of the
        // ARGB_8888 output stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaled, 0, 0, paint);
        return output;
    }
}
