/*
 * Declares one call that turns an expression string into a double and may throw number-format,
 * decimal-format or arithmetic errors.
 */
package com.priroza.tax.calculator.calculation;

import com.priroza.tax.calculator.domain.parser.exception.BigDecimalFormatException;

/** Evaluates a calculator expression such as "2+3×4". */
public interface Calculation {

    double evaluate(String expression) throws NumberFormatException, BigDecimalFormatException, ArithmeticException;
}
