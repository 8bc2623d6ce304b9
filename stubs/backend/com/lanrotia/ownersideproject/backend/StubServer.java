/*
 * Stand-in for the tendering platform's server (which cannot be had): a small in-memory HTTP server on
 * 127.0.0.1 answering the endpoints of network/ApiService.java under "/dlgj/" with the envelope the app
 * parses ({"code":200,"message":…,"data":…}; 30000 = token missing or unknown). It keeps what the app sends
 * as records by kind with ids it assigns, and computes every reply from those records or the request.
 * Lookup data (areas, industries, bidding types, dictionaries, enterprises) comes from lookup.json beside it.
 * SMS is not sent: the issued captcha is exposed to the Java caller (lastCaptcha).
 * Endpoints join area by area: add route(...) lines in start().
 */
package com.lanrotia.ownersideproject.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class StubServer {
    public static final String CONTEXT = "/dlgj/";

    /** One request: path parameters, query, JSON/form body, and the signed-in user (null on open routes). */
    public static class Call {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public JsonObject body = new JsonObject();
        /** The request body as sent (multipart uploads are parsed from it, see CoreRoutes.parts). */
        public byte[] raw = new byte[0];
        public String contentType;
        public JsonObject user;

        Call(String method) {
            this.method = method;
        }

        /** A named value from the path, the query or the body, in that order; null when absent. */
        public String arg(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (query.containsKey(name)) return query.get(name);
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    public interface Handler {
        /** Returns the whole envelope (see ok / fail). */
        JsonObject handle(Call c) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(String method, String[] path, Map<String, String> params) {
            if (!this.method.equals(method) || path.length != segments.length) return false;
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /** Records by kind ("user", later "project", "file", …), ids assigned here in order of creation. */
    public static class Store {
        private final Map<String, Map<String, JsonObject>> kinds = new HashMap<>();
        private int nextId = 1;

        private Map<String, JsonObject> kind(String kind) {
            Map<String, JsonObject> m = kinds.get(kind);
            if (m == null) {
                m = new LinkedHashMap<>();
                kinds.put(kind, m);
            }
            return m;
        }

        public synchronized JsonObject add(String kind, JsonObject record) {
            String id = String.valueOf(nextId++);
            record.addProperty("id", id);
            kind(kind).put(id, record);
            return record;
        }

        public synchronized JsonObject get(String kind, String id) {
            return id == null ? null : kind(kind).get(id);
        }

        public synchronized List<JsonObject> all(String kind) {
            return new ArrayList<>(kind(kind).values());
        }

        public synchronized JsonObject remove(String kind, String id) {
            return kind(kind).remove(id);
        }

        /** The first record of the kind whose field equals value. */
        public synchronized JsonObject find(String kind, String field, String value) {
            for (JsonObject r : kind(kind).values()) {
                if (value != null && r.has(field) && !r.get(field).isJsonNull()
                        && value.equals(r.get(field).getAsString())) {
                    return r;
                }
            }
            return null;
        }
    }

    public final Store store = new Store();
    public final JsonObject lookup;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String> userIdByToken = new HashMap<>();
    private final Map<String, String> tokenByTel = new HashMap<>();
    private final Map<String, String> captchaByTel = new HashMap<>();
    private final Random random = new Random();
    private JsonObject newestVersion;
    private HttpServer server;

    public StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("lookup.json");
        if (in == null) {
            throw new IllegalStateException("lookup.json is not on the class path (stubs/backend test resource)");
        }
        lookup = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static StubServer start() throws IOException {
        StubServer s = new StubServer();
        // start-up, login, account binding
        s.route("GET", "app/agencyUser/getCaptcha/{tel}", true, s::getCaptcha);
        s.route("POST", "app/agencyUser/signupOrLogin", true, s::signupOrLogin);
        s.route("POST", "app/agencyUser/login", true, s::debugLogin);
        s.route("GET", "app/agencyUser/getInfo", false, c -> ok("操作成功", view(c.user)));
        s.route("GET", "searchcreditchina/creditchina/search", false, s::creditchinaSearch);
        s.route("GET", "app/expert/getAllArea", false, s::provinces);
        s.route("GET", "app/agencyUser/saveDept", false, s::saveDept);
        s.route("POST", "app/av/checkAndGetVersionYeZhu", false, s::checkVersion);
        // Shared records (files, projects), then one file of routes per area
        CoreRoutes.register(s);
        HomeRoutes.register(s);
        ProjectRoutes.register(s);
        AnnouncementRoutes.register(s);
        SignupRoutes.register(s);
        MaterialsRoutes.register(s);
        TenderFileRoutes.register(s);
        FilingRoutes.register(s);
        ClarificationRoutes.register(s);
        EnterpriseRoutes.register(s);
        PaymentRoutes.register(s);
        FeeRoutes.register(s);
        MineRoutes.register(s);
        VerifyRoutes.register(s);

        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.server.createContext(CONTEXT, s::serve);
        s.server.createContext(CONTEXT + CoreRoutes.DOWNLOAD, ex -> CoreRoutes.download(s, ex));
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    /** "http://127.0.0.1:<port>/dlgj/", ending in "/" like Api.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT;
    }

    /** pattern is relative to /dlgj/, "{name}" segments become path parameters; open routes need no token. */
    public synchronized void route(String method, String pattern, boolean open, Handler handler) {
        routes.add(new Route(method, pattern, open, handler));
    }

    // ---- Java accessors for tests ----

    public synchronized String lastCaptcha(String tel) {
        return captchaByTel.get(tel);
    }

    public synchronized String tokenOf(String tel) {
        return tokenByTel.get(tel);
    }

    /** Signs tel in as a user bound to the enterprise (created when new), as login and saveDept would; returns the token. */
    public synchronized String signIn(String tel, String deptName, String deptCode) {
        JsonObject user = store.find("user", "tel", tel);
        if (user == null) user = newUser(tel, null);
        user.addProperty("deptName", deptName);
        user.addProperty("deptCode", deptCode);
        return signedIn(user).getAsJsonObject("data").get("token").getAsString();
    }

    /** The account record for tel (password included), or null. */
    public synchronized JsonObject user(String tel) {
        return store.find("user", "tel", tel);
    }

    /** Stores bytes as the app's uploads are stored; returns {fileId, fileName, fileNetUrl}. */
    public synchronized JsonObject putFile(String name, String contentType, byte[] bytes) {
        return CoreRoutes.saveFile(this, name, contentType, bytes);
    }

    /** Stores a released version; checkAndGetVersion offers it to older clients. */
    public synchronized void putVersion(String absoluteVersion, int thirdVersion, boolean forced,
                                        String fileName, String downloadUrl, String versionDesc) {
        JsonObject v = new JsonObject();
        v.addProperty("absoluteVersion", absoluteVersion);
        v.addProperty("thirdVersion", thirdVersion);
        v.addProperty("isPower", forced ? 1 : 0);
        v.addProperty("fileName", fileName);
        v.addProperty("downloadUrl", downloadUrl);
        v.addProperty("versionDesc", versionDesc);
        newestVersion = v;
    }

    // ---- envelope ----

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject o = fail(200, message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** A copy of a user record without its password. */
    public static JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        return v;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- start-up, login and binding handlers ----

    private JsonObject getCaptcha(Call c) {
        String tel = c.arg("tel");
        if (tel == null || !tel.matches("\\d{11}")) return fail(500, "手机号格式不正确");
        captchaByTel.put(tel, String.format("%06d", random.nextInt(1000000)));
        return ok("验证码已发送", null);
    }

    /** password carries a 6-digit captcha or a password (8+ chars, app-checked); first use creates the account. */
    private JsonObject signupOrLogin(Call c) {
        String tel = c.arg("tel");
        String password = c.arg("password");
        if (tel == null || !tel.matches("\\d{11}")) return fail(500, "手机号格式不正确");
        if (empty(password)) return fail(500, "请输入密码");
        JsonObject user = store.find("user", "tel", tel);
        if (password.length() == 6) {
            if (!password.equals(captchaByTel.get(tel))) return fail(500, "验证码错误");
            captchaByTel.remove(tel);
            if (user == null) user = newUser(tel, null);
        } else if (user == null) {
            user = newUser(tel, password);
        } else if (!user.has("password")) {
            return fail(500, "该账号未设置密码,请使用验证码登录");
        } else if (!password.equals(user.get("password").getAsString())) {
            return fail(500, "密码错误");
        }
        return signedIn(user);
    }

    /** The debug build's login sends only the phone (fixed password): it signs in an existing account. */
    private JsonObject debugLogin(Call c) {
        JsonObject user = store.find("user", "tel", c.arg("tel"));
        return user == null ? fail(500, "用户不存在") : signedIn(user);
    }

    private JsonObject newUser(String tel, String password) {
        JsonObject u = new JsonObject();
        u.addProperty("tel", tel);
        u.addProperty("username", tel);
        if (password != null) u.addProperty("password", password);
        return store.add("user", u);
    }

    private JsonObject signedIn(JsonObject user) {
        String tel = user.get("tel").getAsString();
        String token = UUID.randomUUID().toString().replace("-", "");
        userIdByToken.put(token, user.get("id").getAsString());
        tokenByTel.put(tel, token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("agencyUser", view(user));
        return ok("登录成功", data);
    }

    /** Logout: the user's tokens are forgotten, so later calls with them get 30000. */
    public synchronized void signOut(JsonObject user) {
        userIdByToken.values().removeIf(id -> id.equals(user.get("id").getAsString()));
        tokenByTel.remove(user.get("tel").getAsString());
    }

    private JsonObject creditchinaSearch(Call c) {
        String name = c.arg("corpName");
        int pageNo = Math.max(1, Integer.parseInt(empty(c.arg("pageNo")) ? "1" : c.arg("pageNo")));
        int pageSize = Math.max(1, Integer.parseInt(empty(c.arg("pageSize")) ? "10" : c.arg("pageSize")));
        JsonArray found = new JsonArray();
        for (JsonElement e : lookup.getAsJsonArray("enterprises")) {
            JsonObject ent = e.getAsJsonObject();
            if (!empty(name) && ent.get("name").getAsString().contains(name.trim())) {
                JsonObject item = new JsonObject();
                item.add("accurate_entity_name", ent.get("name"));
                item.add("accurate_entity_code", ent.get("code"));
                found.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < found.size() && i < pageNo * pageSize; i++) {
            list.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", found.size());
        data.addProperty("pageNo", pageNo);
        data.addProperty("pageSize", pageSize);
        return ok("操作成功", data);
    }

    private JsonObject provinces(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : lookup.getAsJsonArray("areas")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("children");
            out.add(p);
        }
        return ok("操作成功", out);
    }

    private JsonObject saveDept(Call c) {
        String code = c.arg("deptCode");
        String name = c.arg("deptName");
        if (empty(code) || empty(name)) return fail(500, "请选择企业");
        boolean known = false;
        for (JsonElement e : lookup.getAsJsonArray("enterprises")) {
            JsonObject ent = e.getAsJsonObject();
            known |= code.equals(ent.get("code").getAsString()) && name.equals(ent.get("name").getAsString());
        }
        if (!known) return fail(500, "企业不存在,请重新选择");
        for (String key : new String[]{"deptCode", "deptName", "provinceCode", "province", "deptPosition"}) {
            String value = c.arg(key);
            if (!empty(value)) c.user.addProperty(key, value);
        }
        return ok("企业绑定成功", null);
    }

    private JsonObject checkVersion(Call c) {
        String mine = c.arg("absoluteVersion");
        if (newestVersion == null || !isNewer(newestVersion.get("absoluteVersion").getAsString(), mine)) {
            return ok("已是最新版本", null);
        }
        return ok("有新版本", newestVersion.deepCopy());
    }

    /** Compares dotted version names number by number ("1.10.0" > "1.9"). */
    static boolean isNewer(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = empty(b) ? new String[0] : b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            synchronized (this) {
                reply = dispatch(ex);
            }
            if (reply == null) {
                status = 404;
                reply = fail(404, "no stand-in for " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = fail(500, "服务器异常: " + e);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject dispatch(HttpExchange ex) throws Exception {
        String[] path = ex.getRequestURI().getPath().substring(CONTEXT.length()).split("/");
        Call c = new Call(ex.getRequestMethod());
        Route route = null;
        for (Route r : routes) {
            c.params.clear();
            if (r.matches(c.method, path, c.params)) {
                route = r;
                break;
            }
        }
        if (route == null) return null;
        parsePairs(ex.getRequestURI().getRawQuery(), c.query);
        c.raw = readAll(ex.getRequestBody());
        String body = new String(c.raw, StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        c.contentType = type;
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> form = new HashMap<>();
            parsePairs(body, form);
            for (Map.Entry<String, String> e : form.entrySet()) c.body.addProperty(e.getKey(), e.getValue());
        } else if (!body.trim().isEmpty() && (type == null || !type.startsWith("multipart/"))) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) c.body = json.getAsJsonObject();
        }
        if (!route.open) {
            String userId = userIdByToken.get(ex.getRequestHeaders().getFirst("token"));
            c.user = store.get("user", userId);
            if (c.user == null) return fail(30000, "请重新登录");
        }
        return route.handler.handle(c);
    }

    private static void parsePairs(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
