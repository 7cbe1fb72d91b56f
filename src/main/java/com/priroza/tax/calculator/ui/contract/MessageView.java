/*
 * Minimal view contract that displays a single text message.
 */
package com.priroza.tax.calculator.ui.contract;

public interface MessageView extends BaseView {
    void showMessage(String message);
}
