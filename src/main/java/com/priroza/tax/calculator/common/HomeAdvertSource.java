package com.priroza.tax.calculator.common;

/** Marks the sources that feed the app's home and splash screens from the servers. */
public interface HomeAdvertSource {
}
