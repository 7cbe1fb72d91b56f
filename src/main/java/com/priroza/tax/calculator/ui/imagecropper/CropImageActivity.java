/*
 * Lets the user crop an image file and writes the result as a JPEG. onCreate reads the aspect
 * ratio, output size and file paths from the launching Intent, shows a progress dialog and decodes
 * the input on a background thread. That thread posts messages to messageHandler, which shows the
 * bitmap on the UI thread and, one second later, applies the aspect ratio. The rotate buttons turn
 * the crop view and discard just finishes. Save crops to outputX by outputY, compresses to
 * outputImagePath and returns that path as the result. The bitmap field is shared by the loader
 * thread, the handler and saveImage.
 */
package com.priroza.tax.calculator.ui.imagecropper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.priroza.tax.calculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class CropImageActivity extends Activity
{

    /**
     * Intent extra keys: callers pass the paths and crop settings under these names, and the
     * written path comes back under OUT_IMAGE_PATH.
     */
    public static final String INPUT_IMAGE_PATH = "input_image_path";
    public static final String OUT_IMAGE_PATH = "out_image_path";

    public static final String ASPECT_X = "aspectX";
    public static final String ASPECT_Y = "aspectY";
    public static final String OUTPUT_X = "outputX";
    public static final String OUTPUT_Y = "outputY";
    /**
     * The SCALE extra holds a boolean that decides whether the crop box keeps a fixed aspect
     * ratio.
     */
    public static final String SCALE = "scale";

    private boolean fixedAspectRatio;
    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private int defWidth;
    private int defHeight;

    /**
     * Input image path
     */
    private String inputImagePath;

    /**
     * Output image path
     */
    private String outputImagePath;



    private Bitmap bitmap;

    private TextView discardView;
    private TextView saveView;
    private ImageView rotateLeftView;
    private ImageView rotateRightView;

    private CropImageView cropImageView;

    /**
     * Set from the display metrics in each onCreate; loadBitmap compares the image size against
     * them to pick a sample size.
     */
    public static int screenWidth;
    public static int screenHeight;

    private ProgressDialog progressDialog;

    /**
     * Message 0 means the load failed, 1 shows the decoded bitmap, and 2 closes the dialog and
     * applies the ratio. The dialog therefore stays up until either 0 or 2 arrives.
     */
    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {

        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            if (msg.what == 0) {
                progressDialog.dismiss();
                Toast.makeText(CropImageActivity.this, R.string.title_load_image_fail, Toast.LENGTH_SHORT).show();
            } else if (msg.what == 1) {
                cropImageView.setImageBitmap(bitmap);
            } else if (msg.what == 2) {
                progressDialog.dismiss();
                cropImageView.setFixedAspectRatio(fixedAspectRatio);
                cropImageView.setAspectRatio(defWidth, defHeight);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        Resources res = getResources();

        setContentView(R.layout.ac_crop_image);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        initViews();

        // Missing extras default to a fixed ratio of 10:10, which is square, and a 100 by 100
        // output.
        fixedAspectRatio = getIntent().getBooleanExtra(SCALE, true);

        aspectX = getIntent().getIntExtra(ASPECT_X, 10);
        aspectY = getIntent().getIntExtra(ASPECT_Y, 10);
        outputX = getIntent().getIntExtra(OUTPUT_X, 100);
        outputY = getIntent().getIntExtra(OUTPUT_Y, 100);

        inputImagePath = getIntent().getStringExtra(INPUT_IMAGE_PATH);
        outputImagePath = getIntent().getStringExtra(OUT_IMAGE_PATH);
        // With no output path given, the crop goes to the root of external storage, named by the
        // current time in milliseconds.
        if (outputImagePath == null || outputImagePath.equals("")) {
            outputImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + new Date().getTime() + ".jpg";
        }

        defWidth = aspectX;

        defHeight = aspectY;
        System.out.println("mDefWidth>>" + defWidth + ", mDefHeight>>" + defHeight);
        cropImageView.setGuidelines(0);

        progressDialog.setMessage(getString(R.string.title_loading_image));
        progressDialog.show();

        // Decoding runs off the UI thread, and its results return through messageHandler because
        // the views may only be touched on the UI thread.
        new Thread() {

            public void run() {
                super.run();
                if (inputImagePath != null && !inputImagePath.equals("")) {
                    bitmap = loadBitmap(inputImagePath);

                    if (bitmap == null) {
                        messageHandler.sendEmptyMessage(0);
                    } else {
                        messageHandler.sendEmptyMessage(1);
                        // Message 2 comes one second after message 1, so the ratio is applied
                        // after the bitmap has been set on the view.
                        messageHandler.sendEmptyMessageDelayed(2, 1000);
                    }

                } else {
                    messageHandler.sendEmptyMessage(0);
                }
            }
        }.start();

        setListeners();
    }

    private void initViews() {

        Resources res = getResources();
        // Views are resolved by resource name at run time through getIdentifier rather than
        // through R.id constants.
        discardView = (TextView) findViewById(res.getIdentifier("txtDiscard", "id", getPackageName()));
        saveView = (TextView) findViewById(res.getIdentifier("txtSave", "id", getPackageName()));
        rotateLeftView = (ImageView) findViewById(res.getIdentifier("rotateLeft", "id", getPackageName()));
        rotateRightView = (ImageView) findViewById(res.getIdentifier("rotateRight", "id", getPackageName()));
        cropImageView = (CropImageView) findViewById(res.getIdentifier("cropImageView", "id", getPackageName()));
        progressDialog = new ProgressDialog(CropImageActivity.this);
    }

    private void setListeners() {
        discardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                finish();
            }
        });

        saveView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Save does nothing when no input path was given, which is the same case in which
                // loading reported failure.
                if (inputImagePath != null && !inputImagePath.equals("")) {

                    saveImage();
                }
            }
        });

        rotateLeftView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                cropImageView.rotateImage(-90);
            }
        });

        rotateRightView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                cropImageView.rotateImage(90);
            }
        });
    }

    private void saveImage() {

        // Replaces the shared bitmap with the crop view's output at outputX by outputY.
        bitmap = cropImageView.getCroppedImage(outputX, outputY);

        File f = new File(outputImagePath);
        // Any file already at the output path is deleted before writing.
        if (f.exists()) {
            f.delete();
        }

        try {
            FileOutputStream os = new FileOutputStream(f);
            // JPEG quality is 80. A false return from compress is turned into an IOException only
            // after the stream is closed, so it takes the same path as I/O errors:
            // RESULT_CANCELED, then finish.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            // The pixels are freed as soon as they are written, and the field is nulled so nothing
            // touches the recycled bitmap.
            bitmap.recycle();
            bitmap = null;

            os.flush();
            os.close();
            if (!compressed) {
                throw new IOException("Image could not be written");
            }
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        // On success the caller receives RESULT_OK with the path that was written.
        Intent intent = new Intent();
        intent.putExtra(OUT_IMAGE_PATH, outputImagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    public Bitmap loadBitmap(String imageAbsolutePath) {

        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight, without allocating any pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageAbsolutePath, opts);
        try {
            // The image is downsampled only if it is larger than the screen in width or height.
            if (opts.outWidth > screenWidth || opts.outHeight > screenHeight) {


                if (opts.outWidth > opts.outHeight) {

                    // The sample size is the longer side divided by the matching screen size,
                    // rounded to the nearest integer. For example, a 4000 by 3000 image on a
                    // 1080-wide screen gives 4000 / 1080 = 3.70, plus 0.5 is 4.2, which truncates
                    // to 4.
                    opts.inSampleSize = (int) (((float) opts.outWidth / (float) screenWidth) + 0.5);
                } else {
                    opts.inSampleSize = (int) (((float) opts.outHeight / (float) screenHeight) + 0.5);
                }

                opts.inJustDecodeBounds = false;
                opts.inPurgeable = true;
                opts.inInputShareable = true;
                bitmap = BitmapFactory.decodeFile(inputImagePath, opts);

            } else {
                // Images that fit the screen decode as RGB_565, which uses 16 bits per pixel and
                // has no alpha channel.
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                opts.inPurgeable = true;
                opts.inInputShareable = true;
                opts.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(inputImagePath, opts);
            }
            ExifInterface exif = new ExifInterface(imageAbsolutePath);
            // A missing tag yields -1, which matches none of the checks below and so leaves the
            // image unrotated.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);

            int rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

            if (rotationAngle != 0 && bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationAngle);

                // Builds a filtered, rotated copy, then recycles the unrotated original so that
                // only one full bitmap is kept.
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                bitmap.recycle();
                bitmap = rotatedBitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            // Requests garbage collection after every load attempt, whether it succeeded or
            // failed.
            System.gc();
        }
        return bitmap;
    }
}
