package com.priroza.tax.calculator.ui.imagecropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows the image to crop; rotates it and cuts its centre at the chosen aspect ratio. */
public class CropImageView extends ImageView {

    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }

    /** Guidelines over the crop window: none are drawn. */
    public void setGuidelines(int guidelines) {
    }

    public void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The image's centre, at the aspect ratio where it is fixed, scaled to width by height. */
    public Bitmap getCroppedImage(int width, int height) {
        int cropWidth = bitmap.getWidth();
        int cropHeight = bitmap.getHeight();
        if (fixedAspectRatio) {
            cropHeight = Math.min(cropHeight, cropWidth * aspectRatioY / aspectRatioX);
            cropWidth = Math.min(cropWidth, cropHeight * aspectRatioX / aspectRatioY);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2, (bitmap.getHeight() - cropHeight) / 2,
                cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }
}
