/*
 * Shows the user's QR code page: avatar, nickname and a QR image built from a UserObject passed in
 * the launching intent. onCreate binds views, injects the presenter, sets up the toolbar with a
 * back arrow and starts generation. The presenter is given this activity as its view and asked to
 * save a QR bitmap, with the app logo, to a new file. It reports back through the SettingsView
 * methods: toggling the loading view, passing the saved file path to be decoded and shown, or
 * passing a message to toast.
 */
package com.priroza.tax.calculator.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.di.app.AppComponentImpl;
import com.priroza.tax.calculator.di.ActivityModule;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.presenter.QrCodePresenter;
import com.priroza.tax.calculator.ui.contract.SettingsView;
import com.priroza.tax.calculator.util.DisplayUtils;
import com.priroza.tax.calculator.util.ImageUtils;
import com.priroza.tax.calculator.util.ToastUtils;

import java.io.FileInputStream;

import javax.inject.Inject;

public class QRCodeActivity extends AppCompatActivity implements SettingsView {

  @BindView(R.id.tv_user_name)
  TextView userNameTv;
  @BindView(R.id.user_image)
  ImageView userImageView;
  @BindView(R.id.qrcode_image)
  ImageView qrCodeImageView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.loading)
  View loadingView;

  @Inject QrCodePresenter presenter;

  private Unbinder unbinder;

  /**
   * Intent extra key under which start stores the serialized UserObject.
   */
  private static final String EXTRA_CONTENT = "CONTENT";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_qrcode);
    unbinder = ButterKnife.bind(this);

    initInjection();

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_user_center_qrcode);
    }

    toolbar.setNavigationIcon(R.mipmap.ic_arrow_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    generateQrCode();
  }

  private void generateQrCode() {
    // Requires the extra set by start; without it userObject is null and the calls below cannot
    // run.
    UserObject userObject = (UserObject) getIntent().getSerializableExtra(EXTRA_CONTENT);
    // The millisecond timestamp gives each run its own file name under the files/image directory.
    String file = getFilesDir() + "/image/" +
        System.currentTimeMillis() + "_qrcode_user_image.png";
    Bitmap iconLogoScaleBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_app_qr);

    // The view must be attached before saveQrCode so the presenter's results reach this activity.
    presenter.setView(this);
    presenter.saveQrCode(iconLogoScaleBmp, file, userObject);
    showUserInfo(userObject.getAvatar(), userObject.getNickname());
  }

  public void showUserInfo(String avatar, String nickName){
    Bitmap defaultUserAvatarBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_user_default_avatar);
    // The default avatar is scaled using dpToPx(50) and reused as the loading and failure
    // placeholder and for users with no avatar URL.
    Bitmap tempAvatarBitmap = ImageUtils.scaleBitmap(defaultUserAvatarBitmap, DisplayUtils.dpToPx(this, 50));
    BitmapDrawable drawableEmptyImageView = new BitmapDrawable(tempAvatarBitmap);
    // Images are cached in memory and on disk, EXIF orientation is respected, and images are drawn
    // rounded with a corner radius of 50 dp in pixels.
    DisplayImageOptions options = new DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .showImageOnFail(drawableEmptyImageView)
        .showImageOnLoading(drawableEmptyImageView)
        .displayer(new RoundedBitmapDisplayer(DisplayUtils.dpToPx(this, 50)))
        .build();
    // An empty or null URL skips the image loader and shows the placeholder directly.
    if (TextUtils.isEmpty(avatar)) {
      userImageView.setImageDrawable(drawableEmptyImageView);
    } else {
      ImageLoader.getInstance().displayImage(avatar, userImageView, options);
    }
    userNameTv.setText(nickName);
  }

  /**
   * Launch helper; going through it ensures EXTRA_CONTENT carries the UserObject that
   * generateQrCode reads.
   */
  public static void start(Context context, UserObject userObject) {
    Intent intent = new Intent(context, QRCodeActivity.class);
    intent.putExtra(EXTRA_CONTENT, userObject);
    context.startActivity(intent);
  }

  @Override
  protected void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }

  private void initInjection() {
    AppApplication application = (AppApplication) getApplication();
    AppComponentImpl.builder()
        .activityModule(new ActivityModule(this))
        .appComponent(application.getComponent())
        .build()
        .inject(this);
  }

  @Override
  public void setUpToDate(boolean isLoading) {
    // true shows the loading overlay; false removes it from the layout entirely rather than just
    // hiding it.
    if (isLoading) {
      loadingView.setVisibility(View.VISIBLE);
    } else {
      loadingView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showVersionName(String file) {
    // Receives the path of the saved QR image, decodes it as ARGB_8888 and scales it to 270 dp
    // wide.
    try {
      FileInputStream dataStream = new FileInputStream(file);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inPreferredConfig = Bitmap.Config.ARGB_8888;
      options.inPurgeable = true;
      options.inInputShareable = true;
      Bitmap bitmap = BitmapFactory.decodeStream(dataStream, null, options);
      Bitmap tempBitmap =
          ImageUtils.scaleBitmap(bitmap, (DisplayUtils.dpToPx(this, 270) / (bitmap.getWidth() * 1f)));
      // A null scaled bitmap, or any exception on the way such as a missing file, falls back to
      // the failure toast.
      if (tempBitmap != null) {
        qrCodeImageView.setImageBitmap(tempBitmap);
      } else {
        showCopyrightText();
      }
    } catch (Exception e) {
      e.printStackTrace();
      showCopyrightText();
    }
  }

  @Override
  public void showUpdateText(String url) {
    // Shows the given text as a short toast.
    ToastUtils.showShortToast(this, url);
  }

  @Override
  public void showCopyrightText() {
    ToastUtils.showShortToast(this, R.string.title_qrcode_fail);
  }
}
