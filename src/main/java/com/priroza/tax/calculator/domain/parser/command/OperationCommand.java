/*
 * Captures an operator and two operands, then passes them to a Calculator when executed. The
 * outcome lands in that calculator's result field rather than being returned.
 */
package com.priroza.tax.calculator.domain.parser.command;

import java.math.BigDecimal;

public class OperationCommand implements Command{
    private final BigDecimal left;
    private final BigDecimal right;
    private final char operator;
    private final Calculator calculator;

    public OperationCommand(char operator, BigDecimal left, BigDecimal right, Calculator calculator) {
        this.left = left;
        this.right = right;
        this.operator = operator;
        this.calculator = calculator;
    }

    @Override
    public void execute() {
        // Writes into the shared calculator, so read getResult only after execute has run.
        calculator.calculate(operator, left, right);
    }
}
