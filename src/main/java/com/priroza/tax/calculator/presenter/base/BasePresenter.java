package com.priroza.tax.calculator.presenter.base;

import com.priroza.tax.calculator.ui.contract.BaseView;

/** A presenter that a screen attaches to, starts, stops and destroys with itself. */
public interface BasePresenter {

    void start();

    void attachView(BaseView view);

    void destroy();

    void stop();
}
