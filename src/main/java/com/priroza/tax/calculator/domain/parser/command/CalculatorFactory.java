/*
 * Dagger-style factory that returns a new Calculator on every get, served from one shared factory
 * instance.
 */
package com.priroza.tax.calculator.domain.parser.command;

import dagger.internal.Factory;

public final class CalculatorFactory implements Factory<Calculator> {
    /**
     * Holds no state, so one instance serves every create call.
     */
    private static final CalculatorFactory INSTANCE = new CalculatorFactory();

    @Override public Calculator get() {
        return newInstance();
    }

    public Calculator newInstance() {
        return new Calculator();
    }

    public static Factory<Calculator> create() {
        return INSTANCE;
    }
}
