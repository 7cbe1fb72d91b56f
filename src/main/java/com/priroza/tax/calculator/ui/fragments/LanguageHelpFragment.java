/*
 * Shows a bundled help page in a WebView, picked by the language code of the stored language.
 */
package com.priroza.tax.calculator.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

/** The language help page: phrases for the refund office, in the user's language. */
public class LanguageHelpFragment extends Fragment {

    LanguageStore languageRepository;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView page = (WebView) inflater.inflate(R.layout.activity_page, container, false);
        String language = languageRepository.getLanguage().getLocale().getLanguage();
        page.loadUrl("file:///android_asset/language_help/" + language + ".html");
        return page;
    }
}
