/*
 * One-method contract for work that runs only when execute is called.
 */
package com.priroza.tax.calculator.domain.parser.command;

interface Command {
    void execute();
}
