package com.priroza.tax.calculator.presenter.contract;

/** Marks the presenter of the refund calculator. */
public interface CalculatorPresenter {
}
