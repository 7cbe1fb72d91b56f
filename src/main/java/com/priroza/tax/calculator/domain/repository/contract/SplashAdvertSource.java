package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.SplashAdvert;

import java.util.List;

import rx.Observable;

/**
 * Contract for loading splash adverts sized to a language, width and height, and for holding a
 * list of them and a single advert.
 */
public interface SplashAdvertSource {
	Observable<List<SplashAdvert>> loadSplashAdverts(String lang, int width, int height);

	/**
	 * The setter and the two getters are plain methods, not Observables.
	 */
	void setSplashAdverts(List<SplashAdvert> adverts);

	List<SplashAdvert> getSplashAdverts();

	SplashAdvert getSplashAdvert();
}
