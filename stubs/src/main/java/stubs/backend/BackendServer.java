// Stands in for the app's backend (the api, contents, web and cmp hosts of Environment), which can't
// be had here. A small HTTP server on the loopback address: every read answers the JSON that the
// seed (backend/seed.json, or --seed FILE) holds under the request's path, and every write changes
// that data as backend/routes.json says, so the next read shows it.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The seed is an object of collections (users, news, picks, ...), each an object from API paths to
 * the JSON that a GET of that path answers; its "accounts" list holds the logins. A signed-in
 * user's /self/** is kept under /users/{id}/self/**. A request with a Basic login or the "s"
 * session cookie acts as that user, one without either as the first account. A key with {name}
 * segments (/users/{user}/cover) answers every path of that form that has no data of its own, as
 * for the users made at POST /users; a key with one query pair (/search/news?keyword=rates)
 * answers the path with that pair, so "?cursor=2" is the page after cursor 2; a string "@/path" in
 * the data stands for that path's data, so one user or news reads the same in every list; a string
 * "data:image/png;base64,..." is answered as that image.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern VAR = Pattern.compile("\\{([\\w.]+)\\}");

    private final Map<String, JsonElement> store = new LinkedHashMap<>();
    private final JsonArray rules;
    private final JsonObject own;
    private final JsonObject filters;
    private final Map<String, String> sessions = new HashMap<>();
    private int next = 1000;
    private HttpServer server;

    public BackendServer(Reader seed) throws IOException {
        JsonObject root = JsonParser.parseReader(seed).getAsJsonObject();
        for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
            if (collection.getKey().equals("accounts")) store.put("accounts", collection.getValue());
            else for (Map.Entry<String, JsonElement> e : collection.getValue().getAsJsonObject().entrySet()) {
                store.put(e.getKey(), e.getValue());
            }
        }
        try (Reader routes = resource("routes.json")) {
            JsonObject routing = JsonParser.parseReader(routes).getAsJsonObject();
            rules = routing.getAsJsonArray("writes");
            own = routing.has("own") ? routing.getAsJsonObject("own") : new JsonObject();
            filters = routing.has("filters") ? routing.getAsJsonObject("filters") : new JsonObject();
        }
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static BackendServer start(int port, Reader seed) throws IOException {
        BackendServer backend = new BackendServer(seed);
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.start();
        return backend;
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, resource("seed.json"));
    }

    /** The host:port that -Dmellatro.local.host takes, e.g. 127.0.0.1:8080. */
    public String hostAndPort() {
        return server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** java stubs.backend.BackendServer [--port 8080] [--seed seed.json] */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        Reader seed = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--seed")) seed = new FileReader(args[i + 1], StandardCharsets.UTF_8);
        }
        BackendServer backend = start(port, seed != null ? seed : resource("seed.json"));
        System.out.println("backend stand-in on http://" + backend.hostAndPort());
    }

    private static Reader resource(String name) {
        return new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/" + name), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonElement answer;
        try {
            synchronized (this) {
                Map<String, String> vars = new HashMap<>();
                String method = exchange.getRequestMethod();
                String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
                String self = signIn(exchange, path, vars);
                if (self == null) {
                    status = 401;
                    answer = error("ログインIDまたはパスワードが違います");
                } else if (method.equals("GET")) {
                    answer = read(path, vars, exchange.getRequestURI().getRawQuery());
                    status = answer == null ? 404 : 200;
                    if (answer == null) answer = error("Not Found");
                } else {
                    // a write without an answer is a 200 with no body, which the app's clients read as empty
                    answer = write(method, path, body(exchange), vars);
                    if (answer != null) answer = refs(answer, vars);
                    status = Integer.parseInt(vars.getOrDefault("status", "200"));
                    // an answer that is data the backend doesn't hold: it can't serve what was asked
                    if (answer != null && answer.isJsonNull()) {
                        status = 404;
                        answer = error("Not Found");
                    }
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = error(String.valueOf(e));
        }
        byte[] bytes = answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        if (answer != null && answer.isJsonPrimitive() && answer.getAsString().startsWith("data:")) {
            // an image: "data:image/png;base64,..." is answered as its bytes
            String[] data = answer.getAsString().substring(5).split(";base64,", 2);
            type = data[0];
            bytes = Base64.getDecoder().decode(data[1]);
        }
        if (answer != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Finds the user that the request acts as and puts it in vars as "self"; null when a Basic login
     * fails. /self answers open a session, DELETE /self/session ends it.
     */
    private String signIn(HttpExchange exchange, String path, Map<String, String> vars) {
        String session = null;
        String user = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        Matcher m = Pattern.compile("(?:^|;)\\s*s=([^;]+)").matcher(cookies == null ? "" : cookies);
        if (m.find()) {
            session = m.group(1);
            user = sessions.get(session);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        JsonArray accounts = store.getOrDefault("accounts", new JsonArray()).getAsJsonArray();
        if (auth != null && auth.startsWith("Basic ")) {
            String[] login = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            user = null;
            for (JsonElement account : accounts) {
                JsonObject a = account.getAsJsonObject();
                boolean name = login[0].equals(string(a.get("userName"))) || login[0].equals(string(a.get("mailAddress")));
                if (name && (login.length < 2 || login[1].equals(string(a.get("password"))))) {
                    user = string(a.get("user"));
                }
            }
            if (user == null) return null;
        }
        if (user == null) user = accounts.size() > 0 ? string(accounts.get(0).getAsJsonObject().get("user")) : "0";
        vars.put("self", user);
        if (path.equals("/self/session") && exchange.getRequestMethod().equals("DELETE")) {
            sessions.remove(session);
        } else if (path.equals("/self") && !exchange.getRequestMethod().equals("DELETE") && !user.equals(sessions.get(session))) {
            session = UUID.randomUUID().toString();
            sessions.put(session, user);
            exchange.getResponseHeaders().add("Set-Cookie", "s=" + session + "; Path=/; HttpOnly");
            exchange.getResponseHeaders().add("Set-Cookie", "XSRF-TOKEN=" + UUID.randomUUID() + "; Path=/");
        }
        return user;
    }

    /**
     * A GET: the seed's JSON for the path, or for the path with one of the query's "name=value"
     * (a "?cursor=..." key is the page after that cursor; a last page leaves nextCursor out), an
     * array (or a pageable collection's models, with its page's offsets) cut by offset (or from, the
     * id of the last item read) and limit, a search's "result" by index (its page) and limit, its
     * lists' items kept as routes.json's "filters" say; [] where a like path holds a list.
     */
    private JsonElement read(String path, Map<String, String> vars, String query) {
        Map<String, String> params = params(query);
        JsonElement found = null;
        for (Map.Entry<String, String> p : params.entrySet()) {
            // a search's keyword is matched as a search engine does, whatever its case
            String value = p.getKey().equals("keyword") ? p.getValue().toLowerCase() : p.getValue();
            if (found == null) found = store.get(key(path, vars) + "?" + p.getKey() + "=" + value);
        }
        if (found == null) found = data(key(path, vars), vars);
        if (found == null) {
            String shape = path.replaceAll("/\\d+(?=/|$)", "/*");
            for (Map.Entry<String, JsonElement> e : store.entrySet()) {
                if (e.getValue().isJsonArray() && e.getKey().replaceAll("/\\d+(?=/|$)", "/*").equals(shape)) return new JsonArray();
            }
            return null;
        }
        if (found.isJsonObject() && found.getAsJsonObject().has("nextCursor") && found.getAsJsonObject().get("nextCursor").isJsonNull()) {
            found.getAsJsonObject().remove("nextCursor");
        }
        found = filter(refs(found, vars), params, vars);
        if (params.containsKey("index") && found.isJsonObject() && found.getAsJsonObject().get("result") instanceof JsonArray) {
            // a search's page: its "result" list from index times limit on, and the page it is
            JsonArray all = found.getAsJsonObject().getAsJsonArray("result");
            if (found.getAsJsonObject().has("current")) found.getAsJsonObject().addProperty("current", Integer.parseInt(params.get("index")));
            JsonArray page = new JsonArray();
            int limit = Integer.parseInt(params.getOrDefault("limit", "20"));
            for (int i = Integer.parseInt(params.get("index")) * limit; i < all.size() && page.size() < limit; i++) page.add(all.get(i));
            found.getAsJsonObject().add("result", page);
        }
        // a pageable collection ({"page": {...}, "models": [...]}) is cut in its models
        JsonObject pageable = found.isJsonObject() && found.getAsJsonObject().get("page") instanceof JsonObject ? found.getAsJsonObject() : null;
        JsonArray all = pageable != null ? pageable.getAsJsonArray("models") : found.isJsonArray() ? found.getAsJsonArray() : null;
        if (all == null || !params.containsKey("offset") && !params.containsKey("from")) return found;
        JsonArray page = new JsonArray();
        int from = params.containsKey("offset") ? Integer.parseInt(params.get("offset")) : after(all, params.get("from"));
        int limit = Integer.parseInt(params.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        for (int i = from; i < all.size() && page.size() < limit; i++) page.add(all.get(i));
        if (pageable == null) return page;
        // its page's nextOffset: the next item's offset while items remain, -1 after the last
        pageable.add("models", page);
        pageable.getAsJsonObject("page").addProperty("offset", from);
        pageable.getAsJsonObject("page").addProperty("nextOffset", from + page.size() < all.size() ? from + page.size() : -1);
        return pageable;
    }

    /**
     * The data at "/path" (as a GET of it answers), or at "/path#field.field" one field of it ("#size": a
     * list's length; another field of a list: its items' values of it).
     */
    private JsonElement at(String ref, Map<String, String> vars) {
        String[] parts = ref.split("#", 2);
        JsonElement at = data(key(parts[0], vars), vars);
        // as a GET does, a path with a query pair that has no data of its own answers the path's, filtered
        if (at == null && parts[0].contains("?")) {
            at = data(key(parts[0].substring(0, parts[0].indexOf('?')), vars), vars);
            if (at != null) at = filter(at.deepCopy(), params(parts[0].substring(parts[0].indexOf('?') + 1)), vars);
        }
        for (String field : parts.length > 1 ? parts[1].split("\\.") : new String[0]) at = field(at, field, vars);
        return at;
    }

    /** One field of data: an object's, a list's length ("size") or its items' fields; a "@/path" string is that path's data. */
    private JsonElement field(JsonElement data, String field, Map<String, String> vars) {
        if (data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() && data.getAsString().startsWith("@/")) {
            data = at(data.getAsString().substring(1), vars);
        }
        if (data == null || !data.isJsonArray()) return data != null && data.isJsonObject() ? data.getAsJsonObject().get(field) : null;
        if (field.equals("size")) return new JsonPrimitive(data.getAsJsonArray().size());
        JsonArray all = new JsonArray();
        for (JsonElement e : data.getAsJsonArray()) all.add(field(e, field, vars));
        return all;
    }

    /**
     * The data's lists (the data itself or its fields) less the items that a query pair named in
     * routes.json's "filters" doesn't keep: ?reason=expert with "reason": "reason.key" keeps those
     * whose reason.key is expert.
     */
    private JsonElement filter(JsonElement data, Map<String, String> params, Map<String, String> vars) {
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (!filters.has(p.getKey())) continue;
            for (JsonElement list : data.isJsonObject() ? data.getAsJsonObject().asMap().values() : single(data)) {
                if (!list.isJsonArray()) continue;
                for (Iterator<JsonElement> it = list.getAsJsonArray().iterator(); it.hasNext(); ) {
                    JsonElement value = it.next();
                    for (String field : filters.get(p.getKey()).getAsString().split("\\.")) value = field(value, field, vars);
                    if (!p.getValue().equals(string(value))) it.remove();
                }
            }
        }
        return data;
    }

    /** A copy of data whose "@/path" strings stand for the data at that path, so a user or a news item is one everywhere. */
    private JsonElement refs(JsonElement data, Map<String, String> vars) {
        if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString() && data.getAsString().startsWith("@/")) {
            JsonElement at = at(data.getAsString().substring(1), vars);
            return at == null ? JsonNull.INSTANCE : refs(at, vars);
        }
        if (data.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray()) out.add(refs(e, vars));
            return out;
        }
        if (!data.isJsonObject()) return data;
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) out.add(e.getKey(), refs(e.getValue(), vars));
        return out;
    }

    /**
     * The data kept at key; where none is, a copy of the seed's pattern for it (a key whose {name}
     * segments stand for any, e.g. /users/{user}/cover for a user made at POST /users) with the
     * names filled in, kept from then on. The pattern with the most fixed segments wins.
     */
    private JsonElement data(String key, Map<String, String> vars) {
        JsonElement found = store.get(key);
        if (found != null || key.contains("?")) return found;
        String best = null;
        Map<String, String> bound = null;
        for (String pattern : store.keySet()) {
            Map<String, String> b = new HashMap<>();
            if (pattern.contains("{") && matches("GET " + pattern, "GET " + key, b)
                    && (best == null || pattern.replaceAll("\\{[^/]*", "").length() > best.replaceAll("\\{[^/]*", "").length())) {
                best = pattern;
                bound = b;
            }
        }
        if (best == null) return null;
        Map<String, String> all = new HashMap<>(vars);
        all.putAll(bound);
        store.put(key, found = fill(store.get(best), all, null));
        return found;
    }

    /**
     * A write: each rule of routes.json whose "on" matches (and whose "body" and "account", if any,
     * the request's body and the user's login hold) changes its "target" and may give the
     * "response", or stands for the "write" of each id in its "each" list. Without a rule that changes
     * or answers it, the body is merged into (PUT, PATCH), added to (POST onto a list) or removed from (DELETE) the
     * path's own data. A PUT or PATCH of data that stood answers it.
     */
    private JsonElement write(String method, String path, JsonElement body, Map<String, String> vars) {
        vars.put("next", String.valueOf(++next));
        vars.put("now", String.valueOf(System.currentTimeMillis()));
        vars.put("secret", UUID.randomUUID().toString());
        JsonElement response = null;
        boolean targeted = false;
        for (JsonElement r : rules) {
            JsonObject rule = r.getAsJsonObject();
            Map<String, String> bound = new HashMap<>(vars);
            boolean on = false;
            for (JsonElement pattern : rule.get("on").isJsonArray() ? rule.getAsJsonArray("on") : single(rule.get("on"))) {
                on = on || matches(pattern.getAsString(), method + " " + path, bound);
            }
            if (!on || rule.has("body") && !contains(body, rule.get("body"))
                    || rule.has("account") && !contains(account(vars.get("self")), fill(rule.get("account"), bound, body))) continue;
            if (rule.has("status")) vars.put("status", rule.get("status").getAsString());
            if (rule.has("next")) {
                // the id that the write's later rules take as {next}: an existing one, where the data holds it
                JsonElement id = fill(rule.get("next"), bound, body);
                if (!id.isJsonNull()) vars.put("next", id.getAsString());
            }
            if (rule.has("write")) {
                // one write for many: the write that it names, once for each id of the list, as {each}
                targeted = true;
                JsonElement ids = fill(rule.get("each"), bound, body);
                for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                    bound.put("each", string(id));
                    String[] each = fill(rule.get("write"), bound, body).getAsString().split(" ", 2);
                    write(each[0], each[1], JsonNull.INSTANCE, new HashMap<>(Map.of("self", vars.get("self"))));
                }
            }
            JsonElement changed = null;
            if (rule.has("target")) {
                targeted = true;
                changed = change(key(fill(rule.get("target"), bound, body).getAsString(), bound), rule, bound, body);
            }
            targeted |= rule.has("response");
            if (rule.has("response")) response = rule.get("response").equals(new JsonPrimitive("@item")) ? changed : fill(rule.get("response"), bound, body);
        }
        String key = key(path, vars);
        JsonElement old = data(key, vars);
        if (!targeted) {
            if (method.equals("DELETE")) store.remove(key);
            else if (old != null && old.isJsonArray() && method.equals("POST")) old.getAsJsonArray().add(body);
            else if (old != null && old.isJsonObject() && body.isJsonObject()) merge(old.getAsJsonObject(), body.getAsJsonObject());
            else if (!body.isJsonNull()) store.put(key, body);
        }
        boolean update = method.equals("PUT") || method.equals("PATCH");
        return response == null && update && old != null ? store.get(key) : response;
    }

    /**
     * One rule's change at key: into its "field" if named (a.0.b: a field of the first item of a's
     * list); on a list, the element that holds "match" (else, unless "existing", "item"'s data) gets
     * "set" (or the body) merged in where it stands, or is dropped when "remove"; on anything else
     * "set" (or the body) is merged in, or the key dropped when "remove". The body's fields named in
     * "except" are left out. Gives the element that stands after it (a "response" of "@item" answers it).
     */
    private JsonElement change(String key, JsonObject rule, Map<String, String> vars, JsonElement body) {
        boolean remove = rule.has("remove");
        JsonElement value = rule.has("set") ? fill(rule.get("set"), vars, body) : body;
        if (rule.has("except") && value.isJsonObject()) {
            value = value.deepCopy();
            for (JsonElement field : rule.getAsJsonArray("except")) value.getAsJsonObject().remove(field.getAsString());
        }
        JsonElement node = data(key, vars);
        JsonObject parent = null;
        String field = null;
        if (rule.has("field")) {
            if (node == null) store.put(key, node = new JsonObject());
            String[] fields = rule.get("field").getAsString().split("\\.");
            for (int i = 0; i < fields.length - 1; i++) {
                node = node.isJsonArray() ? node.getAsJsonArray().get(Integer.parseInt(fields[i])) : node.getAsJsonObject().get(fields[i]);
            }
            parent = node.getAsJsonObject();
            field = fields[fields.length - 1];
            node = parent.get(field);
            if (node == null && rule.has("match")) parent.add(field, node = new JsonArray());
        } else if (node == null && rule.has("match")) {
            store.put(key, node = new JsonArray());
        }
        if (node != null && node.isJsonArray() && rule.has("match") && !rule.get("match").isJsonObject()) {
            // a list of ids: the id is dropped, or added once
            JsonElement id = fill(rule.get("match"), vars, body);
            while (node.getAsJsonArray().remove(id)) ;
            if (!remove) node.getAsJsonArray().add(id);
            return id;
        }
        if (node != null && node.isJsonArray()) {
            JsonObject match = rule.has("match") ? fill(rule.get("match"), vars, body).getAsJsonObject() : new JsonObject();
            JsonArray list = node.getAsJsonArray();
            int at = -1;
            JsonElement base = rule.has("item") ? data(key(fill(rule.get("item"), vars, body).getAsString(), vars), vars) : null;
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonElement e = refs(list.get(i), vars);
                if (!match.entrySet().isEmpty() && contains(e, match)) {
                    // an element keeps its own "@/path" references; one that is a reference becomes its data
                    base = list.get(i).isJsonObject() ? list.get(i) : e;
                    at = i;
                    list.remove(i);
                }
            }
            if (remove || at < 0 && rule.has("existing")) return null;
            JsonObject item = base != null && base.isJsonObject() ? base.deepCopy().getAsJsonObject() : new JsonObject();
            if (value.isJsonObject()) merge(item, value.getAsJsonObject());
            for (Map.Entry<String, JsonElement> f : match.entrySet()) if (!item.has(f.getKey())) item.add(f.getKey(), f.getValue());
            list.asList().add(at < 0 ? list.size() : at, item);
            return item;
        } else if (remove) {
            store.remove(key);
        } else if (node != null && node.isJsonObject() && value.isJsonObject()) {
            merge(node.getAsJsonObject(), value.getAsJsonObject());
            return node;
        } else if (rule.has("field")) {
            parent.add(field, value);
        } else {
            store.put(key, value);
        }
        return value;
    }

    /** A query's "name=value" pairs, decoded. */
    private static Map<String, String> params(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The index after the element whose id ("user", "id" or "news") is from; 0 when none is. */
    private static int after(JsonArray list, String from) {
        for (int i = 0; i < list.size(); i++) {
            JsonElement e = list.get(i);
            for (String id : new String[] {"user", "id", "news"}) {
                if (e.isJsonObject() && from.equals(string(e.getAsJsonObject().get(id)))) return i + 1;
            }
        }
        return 0;
    }

    /** The login of a user, from "accounts". */
    private JsonElement account(String user) {
        for (JsonElement a : store.getOrDefault("accounts", new JsonArray()).getAsJsonArray()) {
            if (string(a.getAsJsonObject().get("user")).equals(user)) return a;
        }
        return null;
    }

    /** Binds the {names} of a rule's "METHOD|METHOD /path/{name}" to the request's segments. */
    private static boolean matches(String on, String request, Map<String, String> vars) {
        String[] pattern = on.split(" ", 2);
        String[] actual = request.split(" ", 2);
        if (!("|" + pattern[0] + "|").contains("|" + actual[0] + "|")) return false;
        String[] p = pattern[1].split("/");
        String[] a = actual[1].split("/");
        if (p.length != a.length) return false;
        Map<String, String> bound = new HashMap<>();
        for (int i = 0; i < p.length; i++) {
            String name = p[i].startsWith("{") ? p[i].substring(1, p[i].length() - 1) : null;
            if (name != null && !vars.containsKey(name)) bound.put(name, a[i]);
            else if (!(name != null ? vars.get(name) : p[i]).equals(a[i])) return false;
        }
        vars.putAll(bound);
        return true;
    }

    /**
     * Where a path's data is kept: a signed-in user's /self/** under /users/{id}/self/**, and the
     * other paths of the signed-in user that routes.json's "own" names where it says.
     */
    private String key(String path, Map<String, String> vars) {
        if (own.has(path)) return own.get(path).getAsString().replace("{self}", vars.get("self"));
        return path.equals("/self") || path.startsWith("/self/") ? "/users/" + vars.get("self") + path : path;
    }

    /**
     * A template with {name} and {body.field} filled in; a string that is one whole {name} takes its
     * value's type, and "@/path" (or "@/path#field") becomes a copy of that path's data (without a
     * body, as a pattern's data is filled, it stays a reference).
     */
    private JsonElement fill(JsonElement template, Map<String, String> vars, JsonElement body) {
        if (template.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : template.getAsJsonObject().entrySet()) out.add(e.getKey(), fill(e.getValue(), vars, body));
            return out;
        }
        if (template.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : template.getAsJsonArray()) out.add(fill(e, vars, body));
            return out;
        }
        if (!template.isJsonPrimitive() || !template.getAsJsonPrimitive().isString()) return template;
        String text = template.getAsString();
        if (text.startsWith("@/") && body != null) {
            JsonElement data = at(fill(new JsonPrimitive(text.substring(1)), vars, body).getAsString(), vars);
            return data == null ? JsonNull.INSTANCE : data.deepCopy();
        }
        Matcher whole = VAR.matcher(text);
        if (whole.matches()) {
            String name = whole.group(1);
            if ((name.equals("body") || name.startsWith("body.")) && body != null) {
                JsonElement v = body;
                for (String field : name.substring(4).split("\\.")) v = field.isEmpty() ? v : v != null && v.isJsonObject() ? v.getAsJsonObject().get(field) : null;
                return v == null ? JsonNull.INSTANCE : v;
            }
            String v = vars.get(name);
            if (v == null) return JsonNull.INSTANCE;
            return v.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(v)) : new JsonPrimitive(v);
        }
        Matcher m = VAR.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(string(fill(new JsonPrimitive(m.group()), vars, body))));
        m.appendTail(out);
        return new JsonPrimitive(out.toString());
    }

    /** Whether have holds want: equal, or for objects each of want's fields held in have's; a null wants none, "*" any. */
    private static boolean contains(JsonElement have, JsonElement want) {
        if (want.isJsonNull()) return have == null || have.isJsonNull();
        if (want.equals(new JsonPrimitive("*"))) return have != null && !have.isJsonNull();
        if (!want.isJsonObject()) return want.equals(have);
        if (have == null || !have.isJsonObject()) return false;
        for (Map.Entry<String, JsonElement> f : want.getAsJsonObject().entrySet()) {
            if (!contains(have.getAsJsonObject().get(f.getKey()), f.getValue())) return false;
        }
        return true;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray one = new JsonArray();
        one.add(e);
        return one;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("displayMessage", message);
        error.addProperty("message", message);
        return error;
    }
}
