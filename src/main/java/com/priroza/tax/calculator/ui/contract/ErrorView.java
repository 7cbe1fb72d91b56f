/*
 * Base contract for views that can display a Throwable as an error.
 */
package com.priroza.tax.calculator.ui.contract;

public interface ErrorView extends BaseView {
    void showError(Throwable throwable);
}
