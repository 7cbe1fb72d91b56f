package com.priroza.tax.calculator.domain.common;

import rx.functions.Action1;
import rx.functions.Action2;
import solid.optional.Optional;

/** A state of a loading pipeline: under way, finished with data, or failed. */
public final class Result<T> {

    private final boolean finished;
    private final T data;
    private final Throwable error;

    private Result(boolean finished, T data, Throwable error) {
        this.finished = finished;
        this.data = data;
        this.error = error;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(true, data, null);
    }

    public static <T> Result<T> error(Throwable error) {
        return new Result<>(true, null, error);
    }

    /** The state a pipeline starts in, before its answer or its error has come. */
    public static <T> Result<T> loading() {
        return new Result<>(false, null, null);
    }

    /** Hands this state to the callback it belongs to: a finished success goes to success, then completion. */
    public void subscribe(Action1<Optional<T>> success, Action1<Optional<T>> completion, Action2<Throwable, Optional<T>> failure) {
        Optional<T> state = Optional.of(data);
        if (error != null) {
            failure.call(error, state);
        } else if (finished) {
            success.call(state);
            completion.call(state);
        }
    }
}
