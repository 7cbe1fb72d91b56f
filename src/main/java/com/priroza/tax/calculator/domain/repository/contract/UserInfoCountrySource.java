package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.UserInfoCountry;

import java.util.List;

import rx.Observable;

/**
 * Delivers the user-info country list asynchronously as one list.
 */
public interface UserInfoCountrySource {
	Observable<List<UserInfoCountry>> getUserInfoCountries();
}
