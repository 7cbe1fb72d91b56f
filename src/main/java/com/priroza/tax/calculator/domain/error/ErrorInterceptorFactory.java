/*
 * Supplies ErrorInterceptor objects for Dagger through one shared, stateless factory; each get
 * call builds a new interceptor rather than reusing one.
 */
package com.priroza.tax.calculator.domain.error;

import dagger.internal.Factory;

public final class ErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  private static final ErrorInterceptorFactory INSTANCE = new ErrorInterceptorFactory();

  @Override
  public ErrorInterceptor get() {
    return newInstance();
  }

  public ErrorInterceptor newInstance() {
    return new ErrorInterceptor();
  }

  public static Factory<ErrorInterceptor> create() {
    return INSTANCE;
  }
}
