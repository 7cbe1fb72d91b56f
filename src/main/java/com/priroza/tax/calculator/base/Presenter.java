package com.priroza.tax.calculator.base;

/** A presenter that is started, stopped and detached from its view. */
public interface Presenter {

    void start();

    void stop();

    void detach();
}
