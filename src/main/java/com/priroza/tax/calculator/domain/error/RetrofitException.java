package com.priroza.tax.calculator.domain.error;

import retrofit2.HttpException;

/**
 * Unchecked, so it can be thrown from an OkHttp interceptor without fitting the IOException
 * signature.
 */
public class RetrofitException extends RuntimeException {
    private final HttpException httpException;
    private final ErrorKind kind;

    public RetrofitException(final ErrorKind kind,final String message,final HttpException httpException) {
        super(message, httpException);
        this.kind = kind;
        this.httpException = httpException;
    }

    /**
     * Used for NETWORK and TIMEOUT, where no HTTP response exists, so httpException stays null.
     */
    public RetrofitException(ErrorKind kind,Throwable throwable) {
        super(throwable);
        this.kind = kind;
        this.httpException = null;
    }

    public ErrorKind getKind() {
        return kind;
    }


    /** Identifies the event kind which triggered a {@link RetrofitException}. */
    public enum ErrorKind {
        /** An {@link java.io.IOException} occurred while communicating to the server. */
        NETWORK,
        /**
         * A socket timeout, reported apart from other I/O failures.
         */
        TIMEOUT,
        /** The server reported error code 0. */
        SERVER_ERROR,
        INVALID_FORMAT,
        VALIDATION_ERROR,
        USER_NOT_FOUND,
        SEND_EMAIL_FAILED,
        PDF_FAILED,
        /** The server reported an unrecognized error code. */
        UNKNOWN_HTTP
    }

    public HttpException getHttpException() {
        return httpException;
    }


    public int getStatusCode() {
        // Returns -1 when no HTTP response was received.
        return httpException != null ? httpException.code() : -1;
    }
}
