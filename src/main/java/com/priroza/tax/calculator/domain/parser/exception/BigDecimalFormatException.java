/*
 * Checked exception that carries only a message string.
 */
package com.priroza.tax.calculator.domain.parser.exception;

public class BigDecimalFormatException extends Exception{

    public BigDecimalFormatException(String msg) {
        super(msg);
    }
}
