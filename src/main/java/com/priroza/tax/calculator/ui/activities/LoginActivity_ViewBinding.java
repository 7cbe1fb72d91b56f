/*
 * Wires a login screen's views and five sign-in click handlers onto a LoginActivity, and undoes
 * that wiring on unbind. The constructor looks up each required view under a root view. It stores
 * eight of them directly in the activity's fields and hooks the five buttons to the activity's
 * matching handler methods. unbind then clears those fields and listeners, and may run only once
 * per instance.
 */
package com.priroza.tax.calculator.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroza.tax.calculator.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * These button views are held here, not on the activity, only so unbind can detach their
   * listeners later.
   */
  private View wechatLoginButton;
  private View qqLoginButton;
  private View sinaLoginButton;
  private View facebookLoginButton;
  private View googlePlusLoginButton;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or, for the typed form, if the view has
    // another type. The quoted text names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    target.wechatImage = Utils.findRequiredViewAsType(source, R.id.icon_wechat, "field 'wechatImage'", ImageView.class);
    target.qqImage = Utils.findRequiredViewAsType(source, R.id.icon_qq, "field 'qqImage'", ImageView.class);
    target.sinaImage = Utils.findRequiredViewAsType(source, R.id.icon_sina, "field 'sinaImage'", ImageView.class);
    target.facebookImage = Utils.findRequiredViewAsType(source, R.id.icon_facebook, "field 'facebookImage'", ImageView.class);
    target.googleImage = Utils.findRequiredViewAsType(source, R.id.icon_google, "field 'googleImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechat_login, "method 'onWeChatLoginClicked'");
    wechatLoginButton = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so the handler runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatLoginClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "method 'onQQLoginClicked'");
    qqLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLoginClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_login, "method 'onSinaLoginClicked'");
    sinaLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSinaLoginClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login, "method 'onFacebookLoginClicked'");
    facebookLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookLoginClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_plus_login, "method 'onGooglePlusLoginClicked'");
    googlePlusLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGooglePlusLoginClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Fails fast on a second unbind rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingView = null;
    target.topImage = null;
    target.wechatImage = null;
    target.qqImage = null;
    target.sinaImage = null;
    target.facebookImage = null;
    target.googleImage = null;

    // Removing the listener drops the anonymous listener's reference to the activity before the
    // field itself is cleared.
    wechatLoginButton.setOnClickListener(null);
    wechatLoginButton = null;
    qqLoginButton.setOnClickListener(null);
    qqLoginButton = null;
    sinaLoginButton.setOnClickListener(null);
    sinaLoginButton = null;
    facebookLoginButton.setOnClickListener(null);
    facebookLoginButton = null;
    googlePlusLoginButton.setOnClickListener(null);
    googlePlusLoginButton = null;
  }
}
