/*
 * Evaluates calculator expressions with an ExpressionParser built by hand. It checks precedence,
 * subtraction grouped from the left, division that keeps fractions, and that an operand with three
 * decimals or a dangling operator is refused.
 */
package com.priroza.tax.calculator.domain.parser;

import static org.junit.Assert.assertEquals;

import com.priroza.tax.calculator.domain.parser.command.CalculatorFactory;
import com.priroza.tax.calculator.domain.parser.exception.BigDecimalFormatException;

import org.junit.Test;

public class ExpressionParserTest {

    /**
     * CalculatorFactory supplies the calculator, the members injector places it into the parser,
     * and the factory's get() returns the ready instance.
     */
    private final ExpressionParser parser =
            ExpressionParserFactory.create(ExpressionParserMembersInjector.create(CalculatorFactory.create())).get();

    @Test
    public void multiplicationBindsTighterThanAddition() throws Exception {
        assertEquals(14, parser.evaluate("2+3\u00d74"), 0);
        // 2-3-4 gives -5 because subtraction groups from the left; grouping from the right would
        // give 3.
        assertEquals(-5, parser.evaluate("2-3-4"), 0);
    }

    @Test
    public void divisionKeepsTheFraction() throws Exception {
        assertEquals(2.5, parser.evaluate("10.00\u00f74"), 0);
        assertEquals(2.5, parser.evaluate("10\u00f74"), 0);
    }

    @Test(expected = BigDecimalFormatException.class)
    public void operandWithThreeDecimalsIsRefused() throws Exception {
        parser.evaluate("1+1.234");
    }

    @Test(expected = NumberFormatException.class)
    public void malformedExpressionIsRefused() throws Exception {
        parser.evaluate("5+");
    }
}
