package com.priroza.tax.calculator.base;

/** Marks work that the application runs once as it starts. */
public interface StartupTask {
}
