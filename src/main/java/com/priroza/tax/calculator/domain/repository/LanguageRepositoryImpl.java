/*
 * Stores the chosen app language as its localized title string in UserPreferences and maps it back
 * to a Language value. setLanguage writes the title it resolves from resources. getLanguage reads
 * the stored title, using a default chosen from the device locale, then scans Language.values()
 * for the entry whose resolved title is equal.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.res.Resources;

import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;

import java.util.Locale;

import javax.inject.Inject;

public class LanguageRepositoryImpl implements LanguageStore {

    private final Resources resources;
    private final UserPreferences preferences;

    @Inject
    public LanguageRepositoryImpl(Resources resources, UserPreferences preferences) {
        this.resources = resources;
        this.preferences = preferences;
    }

    @Override
    public Language[] getLanguages() {
        return Language.values();
    }

    @Override
    public void setLanguage(Language language) {
        String title = resources.getString(language.getTitleId());
        preferences.setLanguage(title);
    }

    @Override
    public Language getLanguage() {
        // The fallback is English unless the default locale's language is German or Chinese. For
        // example, a de_AT device gets the GERMANY title and a zh_TW device gets the CHINESE
        // title, since only the language part is compared.
        String fallbackTitle = resources.getString(Language.ENGLISH.getTitleId());
        Locale current = Locale.getDefault();
        if (current.getLanguage().equals(Locale.GERMAN.getLanguage())) {
            fallbackTitle = resources.getString(Language.GERMANY.getTitleId());
        } else if (current.getLanguage().equals(Locale.CHINA.getLanguage())) {
            fallbackTitle = resources.getString(Language.CHINESE.getTitleId());
        }
        // Titles are stored rather than enum names, so a stored value matches only while resources
        // resolve the same title for the same language.
        String languageTitle = preferences.getLanguage(fallbackTitle);
        for (Language language : getLanguages()) {
            String title = resources.getString(language.getTitleId());
            if (title.equals(languageTitle)) {
                return language;
            }
        }
        // Reached when no language's resolved title equals the stored one.
        throw new RuntimeException("Unknown language " + languageTitle);
    }

}
