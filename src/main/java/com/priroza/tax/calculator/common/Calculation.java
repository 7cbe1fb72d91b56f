package com.priroza.tax.calculator.common;

/** Marks the arithmetic step that an expression's operations run through. */
public interface Calculation {
}
