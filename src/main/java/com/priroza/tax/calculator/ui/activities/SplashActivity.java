/*
 * Launcher screen driven by SplashPresenter2 through the ReceiptView callbacks. The presenter
 * either shows a default image resource or loads an advert image by URL and lays a clickable
 * button over the advert at given pixel coordinates. When it calls showEmpty, the screen opens
 * MainActivity. The presenter is attached once both views are found and is detached in onDestroy.
 */
package com.priroza.tax.calculator.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.presenter.SplashPresenter2;
import com.priroza.tax.calculator.ui.contract.ReceiptView;

import javax.inject.Inject;

/** The launcher: shows the splash advert or the default image, then opens MainActivity. */
public class SplashActivity extends AppCompatActivity implements ReceiptView {

    @Inject
    SplashPresenter2 splashPresenter;

    private ImageView splashImage;
    private Button actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_splash);
        splashImage = (ImageView) findViewById(R.id.splash_image);
        actionButton = (Button) findViewById(R.id.btn_action);
        // Attached last, so splashImage and actionButton already exist when the first callback
        // arrives.
        splashPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so that no callback reaches the views of a destroyed
        // activity.
        splashPresenter.detachView();
        super.onDestroy();
    }

    /** Places the advert's action button, which opens the advert's address. */
    @Override
    public void showReceipt(int left, int top, int width, int height, final String url) {
        // Width and height are in pixels, and FrameLayout parameters are used, so the button's
        // parent has to be a FrameLayout. For example, left 40 and top 300 place the button's
        // top-left corner 40 px from the parent's left edge and 300 px from its top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = left;
        params.topMargin = top;
        actionButton.setLayoutParams(params);
        actionButton.setVisibility(View.VISIBLE);
        // If no installed app can view the address, startActivity throws
        // ActivityNotFoundException.
        actionButton.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }

    /** Shows the advert's image. */
    @Override
    public void showPrintResult(String imageUrl) {
        // ImageLoader's singleton must have been set up with init beforehand, or displayImage
        // throws IllegalStateException.
        ImageLoader.getInstance().displayImage(imageUrl, splashImage);
    }

    /** Shows the default image. */
    @Override
    public void showCount(int imageRes) {
        splashImage.setImageResource(imageRes);
    }

    /** The splash time is over. */
    @Override
    public void showEmpty() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // to it.
        finish();
    }
}
