/*
 * Generic callback that reports a value the user selected.
 */
package com.priroza.tax.calculator.ui.contract;

public interface ValueCallback<T> {
	void onValueSelected(T value);
}
