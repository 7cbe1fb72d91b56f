/*
 * Shows the imprint as a bundled HTML asset chosen by the stored language: the locale's language
 * code becomes the file name under the imprint asset folder.
 */
package com.priroza.tax.calculator.ui.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import javax.inject.Inject;

/** The imprint page, in the user's language. */
public class ImprintActivity extends AppCompatActivity {

    @Inject
    LanguageStore languageRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppApplication) getApplication()).activityComponent(this).inject(this);
        setContentView(R.layout.activity_page);
        // For example, a stored locale whose language code is "de" loads imprint/de.html.
        String language = languageRepository.getLanguage().getLocale().getLanguage();
        ((WebView) findViewById(R.id.webView)).loadUrl("file:///android_asset/imprint/" + language + ".html");
    }
}
