/*
 * Contract for the current language, changing it, and the languages on offer.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.Language;

public interface LanguageStore {

    Language getLanguage();
    void setLanguage(Language language);
    Language[] getLanguages();
}
