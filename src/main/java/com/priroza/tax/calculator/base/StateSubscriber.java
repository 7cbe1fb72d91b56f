/*
 * Base observer for a stream of Result values: each onNext hands its Result, through the three
 * action adapters, to onSuccess, onFinished or onStateError with an Optional state.
 */
package com.priroza.tax.calculator.base;

import com.priroza.tax.calculator.domain.common.Result;

import rx.Observer;
import solid.optional.Optional;

/**
 * A nice subscriber for processing states, 
 * including complete, error, and success information.
 */
public abstract class StateSubscriber<T> implements Observer {
  
  @Override
  public void onNext(Object result) {
    // Unchecked cast; an item that is not a Result fails here with ClassCastException.
    handleResult((Result<T>) result);
  }
  
  @Override
  public void onCompleted() {
  }
  
  @Override
  public void onError(Throwable e) {
    e.printStackTrace();
    // Errors of the stream itself are printed and rethrown instead of being routed to
    // onStateError.
    throw new UnsupportedOperationException("Error on state pipeline. This should never happen", e);
  }
  
  public void handleResult(Result<T> result) {
    result.subscribe(
        SuccessAction.create(this),
        CompletionAction.create(this),
        ErrorAction.create(this)
    );
  }
  
  public abstract void onStateError(Throwable e, Optional<T> state);
  
  public abstract void onSuccess(Optional<T> state);
  
  public abstract void onFinished(Optional<T> state);
}
