package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.UserInfoCountry;

import java.util.List;

import rx.g_2;

public interface UserInfoCountrySource {
	g_2<List<UserInfoCountry>> getUserInfoCountries();
}
