/*
 * Sends blocking HTTP GET and POST requests with string parameters and returns the response body
 * either as a String or as an open InputStream. Each public method builds its request through one
 * of two private helpers. Each helper creates a fresh client with 5-second timeouts and executes
 * the request. The public method then accepts only status 200 and throws otherwise. String results
 * are read fully by inputSwitch, which closes the stream. Stream results leave reading and closing
 * to the caller.
 */
package com.jaldevik.susielibrary.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

/**
 * 网络请求
 */
public class NetHttpClient {

    //get方式请求
    public static String HttpGet(String url, Map<String, String> map) throws Exception {
        // Only status exactly 200 counts as success; any other code, including other 2xx codes,
        // raises the generic exception and the body is left unread.
        HttpResponse response = HttpClientGet(url, map);
        //接收返回的状态码，如果状态码是200接收的一切
        if (response.getStatusLine().getStatusCode() == 200) {
            HttpEntity enity = response.getEntity();
            InputStream ins = enity.getContent();
            // inputSwitch reads to the end of the stream and then closes it, so the entity content
            // cannot be read a second time.
            return inputSwitch(ins);
        } else {
            throw new Exception("Connection Fail");
        }
    }

    /**
     * Same status rule as HttpGet, but it hands back the open content stream, which the caller
     * owns and must read and close.
     */
    public static InputStream HttpGetStream(String url, Map<String, String> map) throws Exception {
        HttpResponse response = HttpClientGet(url, map);
        if (response.getStatusLine().getStatusCode() == 200) {
            HttpEntity enity = response.getEntity();
            return enity.getContent();
        } else {
            throw new Exception("Connection Fail");
        }
    }

    //post方式请求
    public static String HttpPost(String url, Map<String, String> map) throws Exception {
        HttpResponse response = HttpClientPost(url, map);
        //接收返回的状态码，如果状态码是200接收的一切
        if (response.getStatusLine().getStatusCode() == 200) {
            HttpEntity enity = response.getEntity();
            InputStream ins = enity.getContent();
            return inputSwitch(ins);
        } else {
            throw new Exception("Connection Fail");
        }
    }

    /**
     * POST counterpart of HttpGetStream; the returned stream must likewise be closed by the
     * caller.
     */
    public static InputStream HttpPostStream(String url, Map<String, String> map) throws Exception {
        HttpResponse response = HttpClientPost(url, map);
        if (response.getStatusLine().getStatusCode() == 200) {
            HttpEntity enity = response.getEntity();
            return enity.getContent();
        } else {
            throw new Exception("Connection Fail");
        }
    }


    /**
     * Sends the map entries as an application/x-www-form-urlencoded body encoded in UTF-8; a null
     * map sends an empty form body.
     */
    private static HttpResponse HttpClientPost(String url, Map<String, String> map) throws Exception {
        BasicHttpParams httpParams = new BasicHttpParams();
        // Waits 5000 ms to connect and 5000 ms without data while reading before the call fails
        // with a timeout.
        HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
        HttpConnectionParams.setSoTimeout(httpParams, 5000);
        // A new client is built for every call, so no cookies or pooled connections carry over
        // between requests.
        HttpClient client = new DefaultHttpClient(httpParams);
        HttpPost post = new HttpPost(url);
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                list.add(new BasicNameValuePair(e.getKey(), e.getValue()));
            }
        }
        post.setEntity(new UrlEncodedFormEntity(list, "UTF-8"));
        return client.execute(post);
    }

    /**
     * Builds the query string by hand: values go through URLEncoder while keys are appended
     * unchanged, in the map's iteration order.
     */
    private static HttpResponse HttpClientGet(String url, Map<String, String> map) throws Exception {
        // 参数值手动进行URL编码后拼接到url上
        StringBuffer sb = new StringBuffer(url);
        if (map != null) {
            sb.append("?");
            for (Map.Entry<String, String> e : map.entrySet()) {
                // URLEncoder.encode without a charset uses the platform default encoding and turns
                // spaces into "+", so {q="a b"} yields "q=a+b".
                sb.append(e.getKey())
                        .append("=")
                        .append(URLEncoder.encode(e.getValue()))
                        .append("&");
            }
            // Drops the last character: for {a=1, b=2} the text ends "?a=1&b=2&" and becomes
            // "?a=1&b=2"; for an empty map it removes the lone "?", leaving the URL unchanged.
            sb.deleteCharAt(sb.length() - 1);
        }
        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 5000);
        HttpConnectionParams.setSoTimeout(httpParams, 5000);
        HttpClient client = new DefaultHttpClient(httpParams);
        HttpGet get = new HttpGet(sb.toString());
        return client.execute(get);
    }

    /**
     * Copies the stream into memory in 1 KB chunks and decodes the bytes with the platform default
     * charset; the finally block closes the input even if reading throws.
     */
    private static String inputSwitch(InputStream ins) throws IOException {
        ByteArrayOutputStream byteout = null;
        try {
            byte[] buffer = new byte[1024];
            byteout = new ByteArrayOutputStream();
            int len = 0;
            while (-1 != (len = ins.read(buffer))) {
                byteout.write(buffer, 0, len);
            }
            return byteout.toString();
        } finally {
            if (null != ins) {
                ins.close();
            }
            if (null != byteout) {
                byteout.close();
            }
        }
    }
}
