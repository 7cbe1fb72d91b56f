package com.priroza.tax.calculator.base;

import com.priroza.tax.calculator.ui.contract.BaseView;

/** A presenter that follows its screen's onStart, onStop and onDestroy. */
public interface BasePresenter {

    void onStart();

    void attachView(BaseView view);

    void onStop();

    void onDestroy();
}
