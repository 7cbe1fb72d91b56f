/*
 * Factory that CompositeAdapter calls once per created holder for a fresh ViewBinder.
 */
package com.priroza.tax.calculator.base.adapter;

public interface BinderProvider<T> {
  ViewBinder<T> createBinder();
}
