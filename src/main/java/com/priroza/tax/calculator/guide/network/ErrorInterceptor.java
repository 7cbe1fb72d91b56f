/*
 * Turns failed HTTP exchanges into RetrofitException instances with an error kind. A non-2xx
 * response body is read as text and parsed by Moshi into an ErrorResponse, whose numeric code
 * picks the kind. The server's message travels with a Retrofit HttpException built from the raw
 * response. A SocketTimeoutException or other IOException thrown inside the try block is rethrown
 * as the TIMEOUT or NETWORK kind, and successful responses pass through unchanged.
 */
package com.priroza.tax.calculator.guide.network;

import com.squareup.moshi.Moshi;
import com.priroza.tax.calculator.domain.error.ErrorResponse;
import com.priroza.tax.calculator.domain.error.RetrofitException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ErrorInterceptor implements Interceptor {

    /**
     * Used only to build the ErrorResponse adapter for failed response bodies.
     */
    private Moshi moshi;

    @Inject
    public ErrorInterceptor(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        try {
            Response response = chain.proceed(request);

            if (!response.isSuccessful()) {
                ResponseBody body = response.body();
                // Built from the same body before that body is read, so the HttpException keeps
                // the original response's status and headers.
                HttpException error = new HttpException(retrofit2.Response.error(body, response));

                // string() consumes the body stream, which can be read only once.
                String string = body.string();

                ErrorResponse errorResponse = moshi.adapter(ErrorResponse.class).fromJson(string);

                RetrofitException.ErrorKind kind;

                // Map the server's error code to an error kind
                switch (errorResponse.code){
                    // For example, code 1003 yields USER_NOT_FOUND, code 0 yields SERVER_ERROR,
                    // and an unlisted code such as 1004 falls through to UNKNOWN_HTTP.
                    case 1001:
                        kind = RetrofitException.ErrorKind.INVALID_FORMAT;
                        break;
                    case 1002:
                        kind = RetrofitException.ErrorKind.VALIDATION_ERROR;
                        break;
                    case 1003:
                        kind = RetrofitException.ErrorKind.USER_NOT_FOUND;
                        break;
                    case 1111:
                        kind = RetrofitException.ErrorKind.SEND_EMAIL_FAILED;
                        break;
                    case 1110:
                        kind = RetrofitException.ErrorKind.PDF_FAILED;
                        break;
                    case 0:
                        kind = RetrofitException.ErrorKind.SERVER_ERROR;
                        break;
                    default:
                        kind = RetrofitException.ErrorKind.UNKNOWN_HTTP;
                }

                throw new RetrofitException(kind, errorResponse.message, error);
            }

            return response;
        } catch (SocketTimeoutException e) {
            // This clause must stay ahead of the general IOException clause, because Java rejects
            // a subclass catch placed after its superclass.
            throw new RetrofitException(RetrofitException.ErrorKind.TIMEOUT, e);
        } catch (IOException e) {
            throw new RetrofitException(RetrofitException.ErrorKind.NETWORK, e);
        }
    }
}
