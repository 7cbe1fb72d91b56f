/*
 * Fills ExpressionParser's package-private evaluator field from a Calculator provider, calling the
 * provider once for each instance it injects. Both injectMembers and the static injectEvaluator
 * assign the field directly.
 */
package com.priroza.tax.calculator.domain.parser;

import com.priroza.tax.calculator.domain.parser.command.Calculator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressionParserMembersInjector implements MembersInjector<ExpressionParser> {
  private final Provider<Calculator> evaluatorProvider;

  public ExpressionParserMembersInjector(Provider<Calculator> evaluatorProvider) {
    assert evaluatorProvider != null;
    this.evaluatorProvider = evaluatorProvider;
  }

  @Override
  public void injectMembers(ExpressionParser instance) {
    // Null is rejected with a clear message here, while injectEvaluator has no such check and
    // fails on the field assignment instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.evaluator = evaluatorProvider.get();
  }

  public static MembersInjector<ExpressionParser> create(Provider<Calculator> evaluatorProvider) {
    return new ExpressionParserMembersInjector(evaluatorProvider);
  }

  public static void injectEvaluator(ExpressionParser instance, Provider<Calculator> evaluatorProvider) {
    instance.evaluator = evaluatorProvider.get();
  }
}
