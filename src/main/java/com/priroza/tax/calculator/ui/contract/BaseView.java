/*
 * Empty marker interface that most view contracts in this package extend.
 */
package com.priroza.tax.calculator.ui.contract;

public interface BaseView {
}
