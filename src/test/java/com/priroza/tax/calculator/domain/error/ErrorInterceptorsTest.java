/*
 * Checks that both ErrorInterceptors turn a failed answer into the right RetrofitException kind. A
 * local HttpServer answers every path with status 400 and a JSON body whose code is the path
 * itself. Three paths are special: "slow" is delayed past the client's read timeout, "created"
 * gets status 201, and "empty" gets no body. kind sends one request through a single interceptor
 * and returns the kind it throws.
 */
package com.priroza.tax.calculator.domain.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.priroza.tax.calculator.domain.error.RetrofitException.ErrorKind;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ErrorInterceptorsTest {

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path becomes the code; "/1001" gives "1001".
            String code = exchange.getRequestURI().getPath().substring(1);
            // One second is well past the 200 ms read timeout set in kind, so this request ends in
            // TIMEOUT.
            if (code.equals("slow")) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
            }
            // For example, "/42" gives {"code":42,"message":"failed"}, while "slow" and "created"
            // carry code 0.
            byte[] body = code.equals("empty") ? new byte[0]
                    : ("{\"code\":" + (code.matches("slow|created") ? 0 : code) + ",\"message\":\"failed\"}").getBytes();
            // A length of -1 tells HttpServer there is no body.
            exchange.sendResponseHeaders(code.equals("created") ? 201 : 400, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // A pool lets other requests be answered while the "slow" handler sleeps.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Builds a new client around the one interceptor for each request, with the short read
     * timeout.
     */
    private ErrorKind kind(Interceptor interceptor, String path) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                .readTimeout(200, TimeUnit.MILLISECONDS).build();
        // The server was bound to port 0, so the port it actually got is read here.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
        try {
            client.newCall(new Request.Builder().url(url).build()).execute();
        } catch (RetrofitException e) {
            return e.getKind();
        }
        fail("no error for " + path);
        // fail throws an AssertionError, so this return is never reached; Java still requires it.
        return null;
    }

    @Test
    public void bothInterceptorsMapTheServersCodes() throws Exception {
        // The first is this package's interceptor; the second is the guide's, which reads the body
        // with Moshi.
        Interceptor[] interceptors = {new ErrorInterceptor(),
                new com.priroza.tax.calculator.guide.network.ErrorInterceptor(new Moshi.Builder().build())};
        for (Interceptor interceptor : interceptors) {
            assertEquals(ErrorKind.SERVER_ERROR, kind(interceptor, "0"));
            assertEquals(ErrorKind.INVALID_FORMAT, kind(interceptor, "1001"));
            assertEquals(ErrorKind.VALIDATION_ERROR, kind(interceptor, "1002"));
            assertEquals(ErrorKind.USER_NOT_FOUND, kind(interceptor, "1003"));
            assertEquals(ErrorKind.PDF_FAILED, kind(interceptor, "1110"));
            assertEquals(ErrorKind.SEND_EMAIL_FAILED, kind(interceptor, "1111"));
            // 42 is not among the codes mapped above, so it falls to UNKNOWN_HTTP.
            assertEquals(ErrorKind.UNKNOWN_HTTP, kind(interceptor, "42"));
            assertEquals(ErrorKind.TIMEOUT, kind(interceptor, "slow"));
        }
    }

    @Test
    public void aCreatedAnswerPassesAndAnEmptyErrorIsUnknown() throws Exception {
        // Both interceptors are chained; a 201 answer passes through both and reaches the caller
        // as it is.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ErrorInterceptor()).addInterceptor(
                new com.priroza.tax.calculator.guide.network.ErrorInterceptor(new Moshi.Builder().build())).build();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/created";
        assertEquals(201, client.newCall(new Request.Builder().url(url).build()).execute().code());
        // A 400 with no body gives no code to map, so the kind is UNKNOWN_HTTP.
        assertEquals(ErrorKind.UNKNOWN_HTTP, kind(new ErrorInterceptor(), "empty"));
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        // With the server stopped, nothing answers on the port, so the request fails before any
        // answer arrives.
        server.stop(0);
        assertEquals(ErrorKind.NETWORK, kind(new ErrorInterceptor(), "0"));
    }
}
