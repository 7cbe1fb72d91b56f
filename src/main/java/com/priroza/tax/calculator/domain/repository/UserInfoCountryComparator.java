/*
 * Orders two UserInfoCountry values by their localized title strings. It uses a Collator for the
 * locale of the language in the repository's LanguageStore, read again on every comparison. It
 * reaches into the repository's package-private resources and settings fields, so those fields
 * must stay visible inside this package.
 */
package com.priroza.tax.calculator.domain.repository;

import com.priroza.tax.calculator.domain.model.UserInfoCountry;

import java.text.Collator;

import rx.functions.Func2;

final class UserInfoCountryComparator implements Func2<UserInfoCountry, UserInfoCountry, Integer> {
  private final UserInfoCountryRepository repository;

  private UserInfoCountryComparator(UserInfoCountryRepository repository) {
    this.repository = repository;
  }

  public static Func2<UserInfoCountry, UserInfoCountry, Integer> create(UserInfoCountryRepository repository) {
    return new UserInfoCountryComparator(repository);
  }

  @Override
  public Integer  call(UserInfoCountry a, UserInfoCountry b) {
    return Collator.getInstance(repository.settings.getLanguage().getLocale())
            .compare(repository.resources.getString(a.getTitleId()),
                    repository.resources.getString(b.getTitleId()));
  }
}
