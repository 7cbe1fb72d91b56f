/*
 * Switches the app's locale by setting the JVM default and rewriting the configuration of the
 * injected Resources. The resources field must be injected before setLocale is called.
 */
package com.priroza.tax.calculator.presenter;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import javax.inject.Inject;

public class LocaleManager {

  @Inject
  Resources resources;

  @Inject
  public LocaleManager() {
  }

  public void setLocale(Locale locale) {
    Locale.setDefault(locale);

    Configuration config = resources.getConfiguration();
    config.locale = locale;
    resources.updateConfiguration(config, resources.getDisplayMetrics());
  }
}
