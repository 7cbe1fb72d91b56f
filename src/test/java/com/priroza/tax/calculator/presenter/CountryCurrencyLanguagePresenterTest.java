/*
 * Checks that the settings presenter stores the chosen country, currency and language and reports
 * them to the view. The presenter is wired through generated factories and members injectors, with
 * stores that Recorder builds over preferences. After the three selections, the store must read
 * back FRA and GBP. A new language repository must read German, and the JVM default locale must be
 * German. The view's country text must be the France string resource, and the last view call must
 * be the restart.
 */
package com.priroza.tax.calculator.presenter;

import static org.junit.Assert.assertEquals;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.Recorder;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.country.Country;
import com.priroza.tax.calculator.domain.repository.LanguageRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.LocaleDefaultsRepositoryImpl;
import com.priroza.tax.calculator.ui.contract.SettingsView2;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryCurrencyLanguagePresenterTest {

    @Test
    public void choicesAreStoredAndShown() {
        android.content.res.Resources resources = RuntimeEnvironment.getApplication().getResources();
        LanguageRepositoryImpl languages = new LanguageRepositoryImpl(resources, Recorder.preferences());
        // The LocaleManager gets the app's resources only through member injection.
        LocaleManager localeManager = LocaleManagerFactory.create(LocaleManagerMembersInjector.create(() -> resources)).get();
        CountryCurrencyLanguagePresenter presenter = CountryCurrencyLanguagePresenterFactory.create(
                CountryCurrencyLanguageMembersInjector.create(Recorder::calculatorStore, () -> languages, () -> localeManager)).get();
        Recorder recorder = new Recorder();
        presenter.attachView(recorder.view(SettingsView2.class));

        presenter.selectCountry(Country.getCountryInfoByCode("FRA"));
        presenter.selectCurrency(Currency.GBP);
        presenter.selectLanguage(Language.GERMANY);

        LocaleDefaultsRepositoryImpl stored = Recorder.calculatorStore();
        assertEquals("FRA", stored.getCountry().getCode());
        assertEquals(Currency.GBP, stored.getMyCurrency());
        // A new repository over the same preferences must read German, so the choice was written
        // to preferences and not only held in memory.
        assertEquals(Language.GERMANY, new LanguageRepositoryImpl(resources, Recorder.preferences()).getLanguage());
        assertEquals(Locale.GERMAN, Locale.getDefault());
        // recorder.last gives the latest call of that name as text, so the resource id's number is
        // part of the expected string.
        assertEquals("setCountryText(" + R.string.country_france + ")", recorder.last("setCountryText"));
        // The language choice ends with a restart request, the last thing the view is told.
        assertEquals("restartMainActivity()", recorder.calls.get(recorder.calls.size() - 1));
    }
}
