package com.priroza.tax.calculator.presenter.contract;

import com.priroza.tax.calculator.ui.contract.BaseView;

/** A presenter that a view attaches itself to. */
public interface BasePresenter {

    void attachView(BaseView view);
}
