/*
 * Evaluates an arithmetic string using +, -, × and ÷. It first rewrites the string as postfix
 * tokens, with × and ÷ binding tighter and equal operators grouped left to right, then folds those
 * tokens on a stack. Each operator step runs through an OperationCommand that leaves its result in
 * the injected Calculator, and evaluate resets that running result to zero at the start of every
 * call. Any number with more than two written decimals raises BigDecimalFormatException.
 */
package com.priroza.tax.calculator.domain.parser;

import com.priroza.tax.calculator.calculation.Calculation;
import com.priroza.tax.calculator.domain.parser.command.Calculator;
import com.priroza.tax.calculator.domain.parser.command.OperationCommand;
import com.priroza.tax.calculator.domain.parser.exception.BigDecimalFormatException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

public class ExpressionParser implements Calculation {

    @Inject
    Calculator evaluator;

    @Inject
    public ExpressionParser() {

    }

    @Override
    public double evaluate(String expression) throws NumberFormatException, BigDecimalFormatException, ArithmeticException{
        List<String> tokens = tokenize(expression);

        evaluator.setResult(new BigDecimal(0));

        BigDecimal res = evaluateTokens(evaluator, tokens);

        return res.doubleValue();
    }


    // Evaluates the postfix tokens; '\u00d7' is multiplication and '\u00f7' is division
    private BigDecimal evaluateTokens(Calculator evaluator, List<String> tokens) throws NumberFormatException, BigDecimalFormatException, ArithmeticException {
        Stack<BigDecimal> stack = new Stack<>();
        BigDecimal res;

        // A lone number never reaches the Calculator, so it is parsed and checked here; "7.5"
        // returns 7.5.
        if(tokens.size() == 1){
            res = new BigDecimal(tokens.get(0).trim());

            // Scale counts the written decimals: "1.25" passes, while "1.250" has scale 3 and
            // fails.
            if(res.scale() > 2){
                throw new BigDecimalFormatException("BigDecimalFormatException " + res);
            }

            return res;
        }

        for (int i = 0; i < tokens.size(); i++) {
            String token = tokens.get(i);

            if (token.equals(String.valueOf('+')) ||
                    token.equals(String.valueOf('-')) ||
                    token.equals(String.valueOf('\u00d7')) ||
                    token.equals(String.valueOf('\u00f7'))) {
                char operation = token.charAt(0);

                // Java evaluates arguments left to right, so the first pop (the right-hand
                // operand) is passed before the left-hand operand beneath it.
                new OperationCommand(operation, stack.pop(), stack.pop(), evaluator).execute();

                stack.push(evaluator.getResult());

            } else {
                BigDecimal res_2 = new BigDecimal(token.trim());

                if(res_2.scale() > 2){
                    throw new BigDecimalFormatException("BigDecimalFormatException " + res_2);
                }

                stack.push(res_2);
            }
        }

        // The last operator's result is the answer; for 2 3 4 × + that is 14.
        res = evaluator.getResult();

        return res;
    }

    // Converts the infix expression into postfix tokens
    private List<String> tokenize(String expression) {
        String tmp = "";
        Stack<Character> stackString = new Stack<>();
        List<String> tokens = new ArrayList<>();

        for (int i = 0; i < expression.length(); i++) {
            char value = expression.charAt(i);

            if (value == '\u00d7'
                    || value == '\u00f7'
                    || value == '+'
                    || value == '-') {


                // Skips the empty operand left over when an operator is read again after --i.
                if (tmp.length() > 0) {
                    tokens.add(tmp);
                }

                if (stackString.size() <= 0) {
                    stackString.push(value);
                    tmp = "";
                } else {
                    char stack_op = stackString.peek();
                    boolean priority = stack_op == '\u00d7'
                            || stack_op == '\u00f7';
                    if (priority) {
                        // The higher priority operator is emitted and the current character is processed again
                        if ((value == '+' || value == '-')) {
                            tokens.add(String.valueOf(stackString.pop()));
                            // Trace "2×3+4": at '+', × is emitted and '+' is read again onto an
                            // empty stack, which gives 2 3 × 4 +.
                            --i;
                        } else {
                            tokens.add(String.valueOf(stackString.pop()));
                            --i;
                        }
                    } else {
                        // A + or - on top of another + or - first emits the stacked one, so
                        // "8-2-1" becomes 8 2 - 1 - and yields 5; × or ÷ on top of + or - is
                        // simply pushed.
                        if (value == '+' || value == '-') {
                            tokens.add(String.valueOf(stackString.pop()));
                            stackString.push(value);
                        } else {
                            stackString.push(value);
                        }
                    }

                    tmp = "";
                }

            } else {
                tmp += value;
            }
        }

        // The trailing operand is added even when empty, so an expression that ends in an operator
        // makes new BigDecimal("") throw NumberFormatException.
        tokens.add(tmp);

        // Size is read once because popping shrinks the stack; pops come off the top first, so any
        // × or ÷ left on top is emitted before + or -.
        int size = stackString.size();

        for (int i = 0; i < size; i++) {
            tokens.add(String.valueOf(stackString.pop()).toString());
        }

        return tokens;
    }

}
