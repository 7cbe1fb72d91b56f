/*
 * Passes successful responses through unchanged and turns every failed exchange into an unchecked
 * RetrofitException whose ErrorKind tells callers what went wrong. Non-2xx bodies are parsed as
 * ErrorResponse JSON to pick the kind; timeouts and other I/O failures become TIMEOUT or NETWORK.
 */
package com.priroza.tax.calculator.domain.error;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ErrorInterceptor implements Interceptor {
    @Inject
    public ErrorInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            // I/O failures surface here as IOException and reach the catch blocks at the end;
            // RetrofitException is a RuntimeException, so those thrown inside this try pass them
            // by.
            Response response = chain.proceed(request);
            if (!response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                // Wraps the error response so the thrown exception keeps the HTTP status that
                // getStatusCode reports.
                HttpException httpException = new HttpException(retrofit2.Response.error(responseBody, response));
                ErrorResponse errorResponse;
                try {
                    errorResponse = new Gson().fromJson(responseBody.string(), ErrorResponse.class);
                } catch (JsonParseException e) {
                    errorResponse = null;
                }
                // With no parsable error body (malformed JSON included) the kind is UNKNOWN_HTTP
                // and the message is the HTTP reason phrase.
                if (errorResponse == null) {
                    throw new RetrofitException(RetrofitException.ErrorKind.UNKNOWN_HTTP, response.message(), httpException);
                }
                RetrofitException.ErrorKind kind;
                // Each listed server code picks a kind; e.g. a body with code 1003 throws
                // USER_NOT_FOUND carrying the body's message, while an unlisted code gives
                // UNKNOWN_HTTP with that message.
                switch (errorResponse.code) {
                    case 0:
                        kind = RetrofitException.ErrorKind.SERVER_ERROR;
                        break;
                    case 1110:
                        kind = RetrofitException.ErrorKind.PDF_FAILED;
                        break;
                    case 1111:
                        kind = RetrofitException.ErrorKind.SEND_EMAIL_FAILED;
                        break;
                    case 1001:
                        kind = RetrofitException.ErrorKind.INVALID_FORMAT;
                        break;
                    case 1002:
                        kind = RetrofitException.ErrorKind.VALIDATION_ERROR;
                        break;
                    case 1003:
                        kind = RetrofitException.ErrorKind.USER_NOT_FOUND;
                        break;
                    default:
                        kind = RetrofitException.ErrorKind.UNKNOWN_HTTP;
                }
                throw new RetrofitException(kind, errorResponse.message, httpException);
            } else {
                return response;
            }
        } catch (SocketTimeoutException e) {
            throw new RetrofitException(RetrofitException.ErrorKind.TIMEOUT, e);
        } catch (IOException e) {
            throw new RetrofitException(RetrofitException.ErrorKind.NETWORK, e);
        }
    }
}
