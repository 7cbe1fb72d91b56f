/*
 * Singleton logger that forwards each OkHttp log line to Timber at debug level under the tag
 * OkHttp.
 */
package com.priroza.tax.calculator.guide.domain.di;

import okhttp3.logging.HttpLoggingInterceptor;

final class OkHttpLogger implements HttpLoggingInterceptor.Logger {

  private static final OkHttpLogger INSTANCE = new OkHttpLogger();

  private OkHttpLogger() {}

  public static HttpLoggingInterceptor.Logger getInstance() {
    return INSTANCE;
  }

  @Override
  public void log(String message) {
    timber.log.Timber.tag("OkHttp").d(message);
  }

}
