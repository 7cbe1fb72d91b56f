package com.priroza.tax.calculator.domain.error;

/** Error body returned by the server on a non-200 response. */
public class ErrorResponse {
    /**
     * Stays 0 when the JSON lacks "code", which maps to SERVER_ERROR.
     */
    public int code;
    public String message;
}
