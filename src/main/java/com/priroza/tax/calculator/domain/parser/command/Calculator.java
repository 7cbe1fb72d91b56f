/*
 * Holds the result of the last binary arithmetic step, which a command object sets through
 * calculate and callers read back with getResult.
 */
package com.priroza.tax.calculator.domain.parser.command;

import com.priroza.tax.calculator.common.Calculation;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import javax.inject.Inject;

public class Calculator implements Calculation {
    private BigDecimal result = new BigDecimal(0);

    @Inject
    public Calculator() {
    }

    /**
     * Applies the operator to the two operands and overwrites result. An operator outside these
     * four cases leaves result as it was.
     */
    public void calculate(char operator, BigDecimal left, BigDecimal right) {
        switch (operator) {
            case '+':
                result = left.add(right);
                break;
            case '-':
                // Subtracts left from right: left 3 and right 10 give 7.
                result = right.subtract(left);
                break;
            case '×':
                result = left.multiply(right);
                break;
            case '÷':
                // Divides right by left to 34 significant digits, rounding half up. Left 3 and
                // right 1 give 0.3333…; a zero left throws ArithmeticException.
                result = right.divide(left, new MathContext(MathContext.DECIMAL128.getPrecision(), RoundingMode.HALF_UP));
                break;
        }
    }

    public BigDecimal getResult() {
        return result;
    }

    public void setResult(BigDecimal result) {
        this.result = result;
    }
}
