/*
 * Answers the app's network calls from one local HTTP server, using fixed tables and in-memory
 * state instead of live data. handle routes each request by path; a RuntimeException becomes a 400
 * with code 1001. Users, sessions and the merchant token live only in this object's maps and
 * fields, so they are lost when it stops.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's servers (backend.example, adverts.example, merchant-api.example and the
 * YQL rate service of query.yahooapis.com), which can't be had here. One local HTTP server serves
 * the endpoints the app calls, answering from the data it holds. The app is pointed at it with the
 * system property "tax.server" (see RetrofitProvider.serverUrl).
 */
public final class StandInServer {

    /** Euro exchange rates: one euro in each currency. */
    private static final Map<String, Double> EURO_RATES = new LinkedHashMap<>();

    static {
        // The rates are fixed, so conversions and the "Ask" values never move, unlike live
        // exchange quotes.
        String[] rates = {"EUR", "1", "CNY", "7.8", "USD", "1.1", "GBP", "0.86", "CHF", "0.95", "CZK", "25", "JPY", "160",
                "HKD", "8.6", "AUD", "1.65", "CAD", "1.5", "DKK", "7.46", "SEK", "11.5", "NOK", "11.7", "PLN", "4.3",
                "HUF", "390", "KRW", "1450", "SGD", "1.45", "THB", "38", "TRY", "35", "RUB", "100", "INR", "92",
                "TWD", "35", "MYR", "5", "ISK", "150", "HRK", "7.5", "MAD", "11", "LBP", "98000", "ARS", "1000",
                "BSD", "1.1", "UYU", "44"};
        for (int i = 0; i < rates.length; i += 2) {
            EURO_RATES.put(rates[i], Double.valueOf(rates[i + 1]));
        }
    }

    private static final String MERCHANT_EMAIL = "shop@merchant.example";
    private static final String MERCHANT_PASSWORD = "secret";

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private String merchantToken;
    private int versionCode = 113;

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        server.start();
        System.out.println("Stand-in server at " + server.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app as "tax.server". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The version code of the release the version endpoint offers; 113 is the app's own. */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            if (path.equals("/v1/public/yql")) {
                json(exchange, 200, yql(query.get("q")));
            } else if (path.equals("/app/calculator/rates")) {
                json(exchange, 200, history(query.get("source"), query.get("target")));
            } else if (path.equals("/app/calculator/version")) {
                json(exchange, 200, version());
            } else if (path.equals("/update.apk")) {
                send(exchange, 200, "application/vnd.android.package-archive", apk());
            } else if (path.equals("/app/calculator/user/login")) {
                login(exchange, method);
            } else if (path.startsWith("/app/calculator/user/")) {
                updateUser(exchange, path.substring("/app/calculator/user/".length()));
            } else if (path.equals("/app/calculator/splash")) {
                json(exchange, 200, new JsonArray());
            } else if (path.equals("/app/calculator/adverts")) {
                json(exchange, 200, adverts(0));
            } else if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", banner());
            } else if (path.equals("/app/calculator/article") || path.equals("/app/calculator/banner")) {
                json(exchange, 200, guide(path.endsWith("article"), Double.parseDouble(query.get("lat")),
                        Double.parseDouble(query.get("lon"))));
            } else if (path.equals("/app/calculator/adverts/news")) {
                JsonObject news = new JsonObject();
                news.addProperty("news", adverts(Long.parseLong(query.get("since"))).size());
                json(exchange, 200, news);
            } else if (path.equals("/v1/app/calculator/merchant/auth/token")) {
                merchantToken(exchange, method);
            } else if (path.equals("/v1/app/calculator/merchant/pdf")) {
                pdf(exchange);
            } else {
                error(exchange, 404, 0, "no such endpoint");
            }
        } catch (RuntimeException e) {
            error(exchange, 400, 1001, String.valueOf(e.getMessage()));
        }
    }

    /** Answers "select * from yahoo.finance.xchange where pair in ('EURCNY','EURUSD')" as YQL does. */
    private JsonObject yql(String yql) {
        Matcher matcher = Pattern.compile("'([A-Z]{3})([A-Z]{3})'").matcher(yql);
        JsonArray rates = new JsonArray();
        while (matcher.find()) {
            JsonObject rate = new JsonObject();
            rate.addProperty("Name", matcher.group(1) + "/" + matcher.group(2));
            rate.addProperty("Ask", rate(matcher.group(1), matcher.group(2)));
            rates.add(rate);
        }
        JsonObject results = new JsonObject();
        if (rates.size() == 1) {
            results.add("rate", rates.get(0));
        } else {
            results.add("rate", rates);
        }
        JsonObject inner = new JsonObject();
        inner.add("results", results);
        JsonObject wrapper = new JsonObject();
        wrapper.add("query", inner);
        return wrapper;
    }

    private static double rate(String source, String target) {
        Double from = EURO_RATES.get(source);
        Double to = EURO_RATES.get(target);
        if (from == null || to == null) {
            throw new IllegalArgumentException("unknown currency pair " + source + target);
        }
        // Cross rates go through the euro and are rounded to four decimals: CNY to USD is 1.1 /
        // 7.8 = 0.141025…, round(1410.25) = 1410, giving 0.141.
        return Math.round(to / from * 10000) / 10000.0;
    }

    /** The last seven days of a pair's rate, moving around today's rate. */
    private JsonArray history(String source, String target) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        double today = rate(source, target);
        JsonArray days = new JsonArray();
        long now = System.currentTimeMillis();
        for (int day = 6; day >= 0; day--) {
            JsonObject rate = new JsonObject();
            rate.addProperty("date", format.format(new Date(now - day * 86400000L)));
            // The movement is synthetic: (day*7)%5-2 gives 0, -2, +1, -1, +2, 0 and -2 percent for
            // days 6 to 0, so even today's entry is 2 percent below the current rate.
            rate.addProperty("rate", today * (1 + ((day * 7) % 5 - 2) / 100.0));
            days.add(rate);
        }
        return days;
    }

    /** The partners' adverts published after since (seconds since 1970). */
    private JsonArray adverts(long since) {
        Object[][] partners = {{"duty-free-shop", 1764547200L}, {"airport-lounge", 1765152000L}};
        JsonArray adverts = new JsonArray();
        for (Object[] partner : partners) {
            if ((Long) partner[1] > since) {
                JsonObject advert = new JsonObject();
                advert.addProperty("image", url() + "images/" + partner[0] + ".png");
                advert.addProperty("url", "https://adverts.example/" + partner[0]);
                adverts.add(advert);
            }
        }
        return adverts;
    }

    /** A plain banner-sized placeholder picture for an advert, whose art the stand-in doesn't have. */
    private static byte[] banner() throws IOException {
        // Every image path returns the same plain one-colour picture.
        BufferedImage image = new BufferedImage(640, 160, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[640 * 160];
        Arrays.fill(pixels, 0x4A7FB5);
        image.setRGB(0, 0, 640, 160, pixels, 0, 640);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The shopping guide's articles or banners, the nearest city's first. */
    private static JsonArray guide(boolean articles, double lat, double lon) {
        Object[][] cities = {{"Berlin", 52.52, 13.40}, {"Paris", 48.86, 2.35}, {"Milan", 45.46, 9.19}};
        Arrays.sort(cities, (a, b) -> Double.compare(distance(a, lat, lon), distance(b, lat, lon)));
        JsonArray items = new JsonArray();
        for (Object[] city : cities) {
            JsonObject item = new JsonObject();
            item.addProperty("title", (articles ? "Shopping in " : "Tax-free days in ") + city[0]);
            item.addProperty("imageUrl", "https://backend.example/images/" + city[0] + ".png");
            if (articles) {
                item.addProperty("subtitle", "Where to shop tax-free in " + city[0]);
                item.addProperty("date", "2026-12-01T10:00:00Z");
            }
            items.add(item);
        }
        return items;
    }

    private static double distance(Object[] city, double lat, double lon) {
        return Math.hypot((Double) city[1] - lat, (Double) city[2] - lon);
    }

    private JsonObject version() {
        JsonObject version = new JsonObject();
        version.addProperty("versionCode", versionCode);
        version.addProperty("versionName", "1." + (versionCode - 111));
        version.addProperty("url", url() + "update.apk");
        version.addProperty("md5", md5(apk()));
        return version;
    }

    /** The offered release's package: its bytes name its version. */
    private byte[] apk() {
        // The package is a short text, not an installable archive; the md5 in version() is
        // computed over these same bytes.
        return ("Tax Refund Calculator " + versionCode).getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Plain sign-in: POST makes a session for the social profile, DELETE ends it. */
    private void login(HttpExchange exchange, String method) throws IOException {
        if (method.equals("DELETE")) {
            if (usersByToken.remove(exchange.getRequestHeaders().getFirst("token")) == null) {
                error(exchange, 401, 1003, "not logged in");
            } else {
                json(exchange, 200, new JsonObject());
            }
            return;
        }
        JsonObject profile = gson.fromJson(body(exchange), JsonObject.class);
        String id = profile.has("uid") ? profile.get("uid").getAsString() : UUID.randomUUID().toString();
        JsonObject user = users.get(id);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", id);
            user.add("nickname", profile.get("nickname"));
            user.add("avatar", profile.get("avatar"));
            users.put(id, user);
        }
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        answer.add("account", user);
        json(exchange, 200, answer);
    }

    /** Takes the "user" part of a multipart profile update and keeps it as the user's profile. */
    private void updateUser(HttpExchange exchange, String id) throws IOException {
        JsonObject user = usersByToken.get(exchange.getRequestHeaders().getFirst("token"));
        if (user == null || !id.equals(user.get("id").getAsString())) {
            error(exchange, 401, 1003, "not logged in");
            return;
        }
        Matcher part = Pattern.compile("name=\"user\"[^{]*(\\{.*?\\})\\s*--", Pattern.DOTALL).matcher(body(exchange));
        if (!part.find()) {
            error(exchange, 400, 1001, "no user part");
            return;
        }
        JsonObject update = gson.fromJson(part.group(1), JsonObject.class);
        for (String key : update.keySet()) {
            if (!key.equals("id")) {
                user.add(key, update.get(key));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("user_info", user);
        json(exchange, 200, answer);
    }

    /** Merchant sign-in with the e-mail and password headers; DELETE with the token signs out. */
    private void merchantToken(HttpExchange exchange, String method) throws IOException {
        if (method.equals("DELETE")) {
            merchantToken = null;
            json(exchange, 200, new JsonObject());
            return;
        }
        if (!MERCHANT_EMAIL.equals(exchange.getRequestHeaders().getFirst("email"))
                || !MERCHANT_PASSWORD.equals(exchange.getRequestHeaders().getFirst("password"))) {
            error(exchange, 401, 1003, "wrong e-mail or password");
            return;
        }
        merchantToken = UUID.randomUUID().toString();
        JsonObject account = new JsonObject();
        account.addProperty("name", "Example Shop");
        account.addProperty("shopNumber", "DE-1001");
        account.addProperty("address", "Hauptstrasse 1");
        account.addProperty("city", "Berlin");
        account.addProperty("zipCode", "10115");
        account.addProperty("countryCode", "DEU");
        account.addProperty("telephone", "+49 30 1234567");
        account.addProperty("fax", "+49 30 1234568");
        account.addProperty("email", MERCHANT_EMAIL);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", merchantToken);
        answer.add("account", account);
        json(exchange, 200, answer);
    }

    /** Makes a one-page PDF tax-free form from the request. */
    private void pdf(HttpExchange exchange) throws IOException {
        if (merchantToken == null || !merchantToken.equals(exchange.getRequestHeaders().getFirst("token"))) {
            error(exchange, 401, 1003, "not logged in");
            return;
        }
        JsonObject request = gson.fromJson(body(exchange), JsonObject.class);
        if (!request.has("purchase_amount") || !request.has("customer")) {
            error(exchange, 400, 1110, "incomplete form");
            return;
        }
        String docId = request.has("doc_id") ? request.get("doc_id").getAsString() : "TF" + System.currentTimeMillis();
        String text = "Tax-free form " + docId + ": purchase "
                + request.get("purchase_amount").getAsString() + ", refund " + request.get("refund_amount").getAsString()
                + " " + (request.has("currency") ? request.get("currency").getAsString() : "");
        // The form is a single line of Helvetica text; brackets and backslashes are removed so
        // they cannot end the PDF string early.
        String stream = "BT /F1 12 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        send(exchange, 200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** An error as the app's servers give it: {code, message} with a non-200 status. */
    private void error(HttpExchange exchange, int status, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        json(exchange, status, error);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
