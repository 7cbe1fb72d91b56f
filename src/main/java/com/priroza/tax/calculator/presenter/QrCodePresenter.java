/*
 * Saves a QR code image built from the user's profile. saveQrCode copies name, address and
 * passport fields into a QRUserInfoBean, serializes it to JSON with fastjson, and writes the file
 * on the io scheduler; the result is delivered on the Android main thread. The view's up-to-date
 * flag is set true first and back to false on success or error, so setView must be called before
 * saving.
 */
package com.priroza.tax.calculator.presenter;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.domain.model.QRUserInfoBean;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.ui.contract.SettingsView;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QrCodePresenter {

	SettingsView view;
	/**
	 * Starts as an already-unsubscribed placeholder, so the field is never null before the first
	 * save.
	 */
	private Subscription subscription = rx.subscriptions.Subscriptions.unsubscribed();

	@Inject
	public QrCodePresenter() {
	}

	public void setView(final SettingsView view) {
		this.view = view;
	}

	public void saveQrCode(final Bitmap bitmap, final String path , final UserObject user) {
		view.setUpToDate(true);
		final QRUserInfoBean info = new QRUserInfoBean();
		info.setFirst_name(user.getFirst_name());
		info.setLast_name(user.getLast_name());
		info.setCountry(user.getCountry());
		info.setCity(user.getCity());
		info.setZip_code(user.getZip_code());
		info.setPassport(user.getPassport());
		info.setStreet(user.getStreet());
		subscription = Observable.create(new Observable.OnSubscribe<Boolean>() {
			@Override
			public void call(Subscriber<? super Boolean> emitter) {
				writeQrCode(emitter);
			}

			// Replaces any existing file at the path with a QR code of the user info
			public void writeQrCode(Subscriber<? super Boolean> emitter) {
				File qrCodeFile = new File(path);
				// The path must name a file inside a directory, because getParentFile() is
				// dereferenced without a null check.
				if (!qrCodeFile.getParentFile().exists()) qrCodeFile.getParentFile().mkdirs();
				if (qrCodeFile.exists()) qrCodeFile.delete();
				// With a null bitmap nothing is emitted, so the view keeps its up-to-date flag set
				// to true.
				if (bitmap != null)
					emitter.onNext(com.zxing.android.c.a(JSON.toJSONString(info), 1000, 1000, bitmap, path));
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
			@Override
			public void call(Object success) {
				onSaveResult((Boolean) success);
			}

			public void onSaveResult(Boolean success) {
				view.setUpToDate(false);
				// On success the view is given the written file's path.
				if (success) {
					view.showVersionName(path);
				} else {
					view.showCopyrightText();
				}
			}
		}, QrCodeErrorAction.create(this));
	}
}
