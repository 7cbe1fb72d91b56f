/*
 * Dagger factory that builds an ExpressionParser with its no-argument constructor and then fills
 * its injected fields through the given members injector, so get() returns a parser whose
 * evaluator is already set.
 */
package com.priroza.tax.calculator.domain.parser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExpressionParserFactory implements Factory<ExpressionParser> {
  private final MembersInjector<ExpressionParser> expressionParserMembersInjector;

  public ExpressionParserFactory(MembersInjector<ExpressionParser> expressionParserMembersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert expressionParserMembersInjector != null;
    this.expressionParserMembersInjector = expressionParserMembersInjector;
  }

  @Override
  public ExpressionParser get() {
    return MembersInjectors.injectMembers(expressionParserMembersInjector, new ExpressionParser());
  }

  public static Factory<ExpressionParser> create(MembersInjector<ExpressionParser> expressionParserMembersInjector) {
    return new ExpressionParserFactory(expressionParserMembersInjector);
  }
}
