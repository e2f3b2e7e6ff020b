// Stands in for Twitter's OAuth 1.0a sign-in service (its request-token, authorization and
// access-token addresses), which can't be had here. A small HTTP server on the loopback address:
// a signed request gets a request token made for it, the authorization address sends the browser on
// to the app's callback with a verifier, and a request token that it issued, with a verifier, is
// exchanged once for the access token of the Twitter account that signs in (one account a server,
// whose token, as Twitter's, stays the same for each sign-in). twitter4j reaches it through its
// own settings, the system properties that twitter4jSettings() gives.
package stubs.twitter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TwitterOAuthServer {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Each request token that is issued and not yet exchanged, and the callback it was issued for. */
    private final Map<String, String> callbacks = new HashMap<>();
    private final long userId = 1 + RANDOM.nextInt(Integer.MAX_VALUE);
    private final String accessToken = userId + "-" + random();
    private final String accessTokenSecret = random();
    private HttpServer server;

    /** Starts on the loopback address; port 0 takes a free one. */
    public static TwitterOAuthServer start(int port) throws IOException {
        TwitterOAuthServer twitter = new TwitterOAuthServer();
        twitter.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        twitter.server.createContext("/oauth/", twitter::handle);
        twitter.server.start();
        return twitter;
    }

    public void stop() {
        server.stop(0);
    }

    /** twitter4j's settings for its OAuth addresses, pointed at this server. */
    public Map<String, String> twitter4jSettings() {
        String base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/oauth/";
        return Map.of("twitter4j.oauth.requestTokenURL", base + "request_token",
                "twitter4j.oauth.authorizationURL", base + "authorize",
                "twitter4j.oauth.accessTokenURL", base + "access_token");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> oauth = params(exchange.getRequestURI().getRawQuery());
        oauth.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Matcher m = Pattern.compile("(oauth_\\w+)=\"([^\"]*)\"").matcher(header == null ? "" : header);
        while (m.find()) oauth.put(m.group(1), URLDecoder.decode(m.group(2), StandardCharsets.UTF_8));
        String path = exchange.getRequestURI().getPath();
        String answer = null;
        boolean signed = oauth.containsKey("oauth_consumer_key") && oauth.containsKey("oauth_signature");
        if (path.equals("/oauth/request_token") && signed && oauth.containsKey("oauth_callback")) {
            String token = random();
            callbacks.put(token, oauth.get("oauth_callback"));
            answer = "oauth_token=" + token + "&oauth_token_secret=" + random() + "&oauth_callback_confirmed=true";
        } else if (path.equals("/oauth/authorize") && callbacks.containsKey(oauth.get("oauth_token"))) {
            // the user signs in and allows the app: the browser goes on to its callback
            String callback = callbacks.get(oauth.get("oauth_token"));
            exchange.getResponseHeaders().set("Location", callback + (callback.contains("?") ? "&" : "?")
                    + "oauth_token=" + oauth.get("oauth_token") + "&oauth_verifier=" + random());
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        } else if (path.equals("/oauth/access_token") && signed && !oauth.getOrDefault("oauth_verifier", "").isEmpty()
                && callbacks.remove(oauth.get("oauth_token")) != null) {
            answer = "oauth_token=" + accessToken + "&oauth_token_secret=" + accessTokenSecret + "&user_id=" + userId + "&screen_name=user" + userId;
        }
        byte[] bytes = (answer != null ? answer : "Invalid or expired token").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer != null ? "application/x-www-form-urlencoded" : "text/plain");
        exchange.sendResponseHeaders(answer != null ? 200 : 401, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A form's or a query's "name=value" pairs, decoded. */
    private static Map<String, String> params(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private static String random() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Character.forDigit(RANDOM.nextInt(36), 36));
        return token.toString();
    }
}
