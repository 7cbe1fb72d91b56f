/*
 * Singleton logger that sends each OkHttp logging line to Timber at debug level under the "OkHttp"
 * tag.
 */
package com.priroza.tax.calculator.domain.repository;

import okhttp3.logging.HttpLoggingInterceptor;

final class HttpLogger implements HttpLoggingInterceptor.Logger {
  private static final HttpLogger INSTANCE = new HttpLogger();

  private HttpLogger() {
    // singleton
  }

  public static HttpLoggingInterceptor.Logger getInstance() {
    return INSTANCE;
  }

  @Override public void log(String message) {
    timber.log.Timber.tag("OkHttp").d(message);
  }
}
