/*
 * Injects a QrCodePresenter into a QRCodeActivity's presenter field as a Dagger MembersInjector.
 * The provider is stored at construction, and get() is called once for each injectMembers call.
 */
package com.priroza.tax.calculator.ui.activities;

import com.priroza.tax.calculator.presenter.QrCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeActivityMembersInjector implements MembersInjector<QRCodeActivity> {
  private final Provider<QrCodePresenter> qrCodePresenterProvider;

  public QRCodeActivityMembersInjector(Provider<QrCodePresenter> qrCodePresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert qrCodePresenterProvider != null;
    this.qrCodePresenterProvider = qrCodePresenterProvider;
  }

  public static MembersInjector<QRCodeActivity> create(
      Provider<QrCodePresenter> qrCodePresenterProvider) {
    return new QRCodeActivityMembersInjector(qrCodePresenterProvider);
  }

  @Override
  public void injectMembers(QRCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = qrCodePresenterProvider.get();
  }

  /**
   * Sets presenter from a caller-supplied provider and does not check instance for null.
   */
  public static void injectPresenter(
      QRCodeActivity instance, Provider<QrCodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
