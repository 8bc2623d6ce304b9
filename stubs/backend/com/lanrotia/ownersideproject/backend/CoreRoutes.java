/*
 * Stand-in server, shared records that several areas read and write: uploaded files (kept as "file" records
 * and served back at baseUrl() + "file/download/<id>/<name>"), projects ("project", owned by the user who
 * created them), the project lookups (areas, industries, bidding types, type trees from lookup.json), sign-ups
 * ("signup": the bidders of lookup.json sign up when the project's sign-up code is created, as bidders would
 * in their own app) and payees ("payee" accounts of a user, linked to projects as "projectPayee").
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.StubServer.empty;
import static com.lanrotia.ownersideproject.backend.StubServer.fail;
import static com.lanrotia.ownersideproject.backend.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CoreRoutes {
    static final String DOWNLOAD = "file/download/";

    private CoreRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "file/upload", false, c -> {
            Part file = parts(c).get("file");
            if (file == null || file.filename == null) return fail(500, "请选择文件");
            JsonObject f = saveFile(s, file.filename, file.contentType, file.bytes);
            return ok("上传成功", f);
        });
        s.route("GET", "file/netUrl", false, c -> {
            JsonObject f = s.store.get("file", c.arg("fileId"));
            if (f == null) f = AnnouncementRoutes.template(s, c.arg("fileId"));
            return f == null ? fail(500, "文件不存在") : ok("操作成功", f.get("fileNetUrl"));
        });

        s.route("POST", "app/project/insertProject", false, c -> {
            if (empty(c.arg("name"))) return fail(500, "项目名称不能为空");
            JsonObject p = c.body.deepCopy();
            p.remove("id");
            p.addProperty("userId", c.user.get("id").getAsString());
            p.addProperty("addTime", now());
            p.addProperty("isNotice", "0"); // a new project: no purchase reminder, tender file not on sale
            p.addProperty("isPublishedBiddingFile", 0);
            describe(s, p);
            return ok("成功", s.store.add("project", p));
        });
        s.route("POST", "app/project/updateProject", false, c -> {
            JsonObject p = ownProject(s, c, c.arg("id"));
            if (p == null) return fail(500, "项目不存在");
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("userId")) p.add(e.getKey(), e.getValue());
            }
            describe(s, p);
            return ok("修改成功", p);
        });
        s.route("GET", "app/project/getById/{id}", false, c -> ok("操作成功", s.store.get("project", c.arg("id"))));
        s.route("POST", "app/project/getPageProject", false, c -> {
            JsonObject filter = c.body.has("project") ? c.body.getAsJsonObject("project") : new JsonObject();
            String name = filter.has("name") ? filter.get("name").getAsString() : null;
            String type = filter.has("entrustType") ? filter.get("entrustType").getAsString() : null;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : s.store.all("project")) {
                if (owns(c, p) && (empty(name) || str(p, "name").contains(name.trim()))
                        && (empty(type) || type.equals(str(p, "entrustType")))) {
                    mine.add(0, p); // newest first
                }
            }
            JsonObject page = c.body.has("page") ? c.body.getAsJsonObject("page") : new JsonObject();
            return ok("操作成功", page(mine, page.has("current") ? page.get("current").getAsInt() : 1,
                    page.has("size") ? page.get("size").getAsInt() : 10));
        });
        s.route("POST", "app/project/removeProject", false, c -> {
            if (ownProject(s, c, c.arg("id")) == null) return fail(500, "项目不存在");
            s.store.remove("project", c.arg("id"));
            return ok("删除成功", null);
        });

        s.route("GET", "app/project/getAllArea", false, c -> ok("操作成功", s.lookup.get("areas")));
        s.route("GET", "app/project/getAllIndustry", false, c -> ok("操作成功", s.lookup.get("industries")));
        s.route("GET", "app/project/getAllBiddingType", false, c -> ok("操作成功", s.lookup.get("biddingTypes")));
        s.route("GET", "app/project/getTreeByType", false, c -> {
            JsonElement tree = s.lookup.getAsJsonObject("typeTrees").get(c.arg("type"));
            return tree == null ? fail(500, "类型不存在") : ok("操作成功", tree);
        });
        s.route("GET", "dic/getByCityCode", false, c -> {
            List<JsonObject> path = areaPath(s, "code", c.arg("cityCode"));
            if (path == null) return fail(500, "未找到该地区");
            JsonObject d = new JsonObject();
            d.addProperty("codeStr", join(path, "code"));
            d.addProperty("idStr", join(path, "id"));
            d.addProperty("nameStr", join(path, "name"));
            return ok("操作成功", d);
        });

        s.route("GET", "app/project/createQrcodeByProjectId/{id}", false, c -> {
            JsonObject p = ownProject(s, c, c.arg("id"));
            if (p == null) return fail(500, "项目不存在");
            if (!p.has("qrCodeUrl")) {
                // The platform's sign-up code is a WeChat mini-program link; nothing here fetches it.
                p.addProperty("qrCodeUrl", "https://mp.weixin.qq.com/signup?projectId=" + p.get("id").getAsString());
                for (JsonElement e : s.lookup.getAsJsonArray("bidders")) {
                    JsonObject b = e.getAsJsonObject().deepCopy();
                    b.addProperty("projectId", p.get("id").getAsString());
                    b.addProperty("unionid", UUID.randomUUID().toString().replace("-", ""));
                    b.addProperty("commitTime", now());
                    b.addProperty("addTime", now());
                    b.addProperty("auditState", 2);
                    b.addProperty("isPayBiddingFileAmount", 0);
                    s.store.add("signup", b);
                }
            }
            return ok("生成成功", p.get("qrCodeUrl"));
        });
        s.route("GET", "app/bpr/getBidder/{projectId}", false, c -> ok("操作成功", signups(s, c.arg("projectId"), null)));
        s.route("GET", "app/bpr/getBidderAudited/{projectId}", false, c -> ok("操作成功", signups(s, c.arg("projectId"), 3)));

        s.route("GET", "app/payee", false, c -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : s.store.all("payee")) {
                if (owns(c, p) && (empty(c.arg("payeeType")) || c.arg("payeeType").equals(str(p, "payeeType")))) {
                    mine.add(0, p);
                }
            }
            return ok("操作成功", page(mine, intArg(c, "pageNum", 1), intArg(c, "pageSize", 10)));
        });
        s.route("POST", "app/payee", false, c -> {
            JsonObject p = c.body.deepCopy();
            p.addProperty("userId", c.user.get("id").getAsString());
            JsonObject f = s.store.get("file", c.arg("fileguid"));
            if (f != null) p.add("downloadUrl", f.get("fileNetUrl"));
            return ok("添加成功", s.store.add("payee", p).get("id"));
        });
        s.route("PUT", "app/payee", false, c -> {
            JsonObject p = s.store.get("payee", c.arg("id"));
            if (p == null || !owns(c, p)) return fail(500, "收款账户不存在");
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("userId")) p.add(e.getKey(), e.getValue());
            }
            return ok("修改成功", p.get("id"));
        });
        s.route("DELETE", "app/payee/{id}", false, c -> {
            JsonObject p = s.store.get("payee", c.arg("id"));
            if (p == null || !owns(c, p)) return fail(500, "收款账户不存在");
            s.store.remove("payee", c.arg("id"));
            return ok("删除成功", null);
        });
        StubServer.Handler link = c -> {
            if (s.store.get("payee", c.arg("payeeId")) == null) return fail(500, "收款账户不存在");
            JsonObject l = c.arg("id") == null ? new JsonObject() : s.store.get("projectPayee", c.arg("id"));
            if (l == null) return fail(500, "收款信息不存在");
            for (String key : new String[]{"payeeId", "projectId", "projectPayeeType"}) l.addProperty(key, c.arg(key));
            return ok("保存成功", l.has("id") ? l.get("id") : s.store.add("projectPayee", l).get("id"));
        };
        s.route("POST", "app/project/addProjectPayee", false, link);
        s.route("POST", "app/project/addPayee", false, link);
        s.route("PUT", "app/project/updateProjectPayee/{id}", false, link);
        s.route("GET", "app/project/getPayee", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : s.store.all("projectPayee")) {
                JsonObject payee = s.store.get("payee", str(l, "payeeId"));
                if (payee != null && str(l, "projectId").equals(c.arg("projectId"))) {
                    JsonObject d = payee.deepCopy();
                    d.remove("id");
                    d.addProperty("payeeId", str(l, "payeeId"));
                    d.addProperty("projectPayeeId", str(l, "id"));
                    d.addProperty("projectPayeeType", str(l, "projectPayeeType"));
                    out.add(d);
                }
            }
            return ok("操作成功", out);
        });
    }

    // ---- files ----

    /** Stores bytes as a "file" record and returns {fileId, fileName, fileNetUrl} (UpdataFileBean's data). */
    static JsonObject saveFile(StubServer s, String name, String contentType, byte[] bytes) {
        JsonObject f = new JsonObject();
        f.addProperty("fileName", name);
        f.addProperty("contentType", contentType == null ? "application/octet-stream" : contentType);
        f.addProperty("bytes", Base64.getEncoder().encodeToString(bytes));
        s.store.add("file", f);
        String id = f.get("id").getAsString();
        f.addProperty("fileId", id);
        try {
            f.addProperty("fileNetUrl", s.baseUrl() + DOWNLOAD + id + "/"
                    + URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        JsonObject view = new JsonObject();
        for (String key : new String[]{"fileId", "fileName", "fileNetUrl"}) view.add(key, f.get(key));
        return view;
    }

    /** The stored bytes of a file record. */
    static byte[] bytes(JsonObject file) {
        return Base64.getDecoder().decode(file.get("bytes").getAsString());
    }

    /** GET file/download/<id>/<name>: the stored bytes. */
    static void download(StubServer s, HttpExchange ex) throws IOException {
        String rest = ex.getRequestURI().getPath().substring((StubServer.CONTEXT + DOWNLOAD).length());
        JsonObject f = s.store.get("file", rest.split("/")[0]);
        byte[] out = f == null ? "文件不存在".getBytes(StandardCharsets.UTF_8) : bytes(f);
        ex.getResponseHeaders().set("Content-Type", f == null ? "text/plain; charset=utf-8" : f.get("contentType").getAsString());
        ex.sendResponseHeaders(f == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String filename;
        String contentType;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data request, by name (file names URL-decoded, as some callers encode them). */
    static Map<String, Part> parts(StubServer.Call c) throws UnsupportedEncodingException {
        Map<String, Part> parts = new LinkedHashMap<>();
        if (c.contentType == null || !c.contentType.contains("boundary=")) return parts;
        byte[] delimiter = ("--" + c.contentType.substring(c.contentType.indexOf("boundary=") + 9)
                .replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(c.raw, delimiter, 0);
        while (start >= 0) {
            int headStart = start + delimiter.length + 2;
            int headEnd = indexOf(c.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(c.raw, delimiter, headStart);
            if (headEnd < 0 || next < 0) break;
            String head = new String(c.raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.bytes = Arrays.copyOfRange(c.raw, headEnd + 4, next - 2);
            String name = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) part.contentType = line.substring(13).trim();
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = between(line, "name=\"");
                    String filename = between(line, "filename=\"");
                    if (filename != null) part.filename = URLDecoder.decode(filename.replace("+", "%2B"), "UTF-8");
                }
            }
            if (name != null) parts.put(name, part);
            start = next;
        }
        return parts;
    }

    private static String between(String line, String key) {
        int i = line.indexOf(key);
        if (i < 0) return null;
        int from = i + key.length();
        return line.substring(from, line.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- projects, sign-ups ----

    /** The signed-in user's project with that id, or null. */
    static JsonObject ownProject(StubServer s, StubServer.Call c, String id) {
        JsonObject p = s.store.get("project", id);
        return p != null && owns(c, p) ? p : null;
    }

    static boolean owns(StubServer.Call c, JsonObject record) {
        return c.user.get("id").getAsString().equals(str(record, "userId"));
    }

    /** The sign-ups of a project, numbered in order; only those in auditState when it is given. */
    static JsonArray signups(StubServer s, String projectId, Integer auditState) {
        JsonArray out = new JsonArray();
        for (JsonObject b : s.store.all("signup")) {
            if (str(b, "projectId").equals(projectId) && (auditState == null || b.get("auditState").getAsInt() == auditState)) {
                out.add(b);
            }
        }
        return out;
    }

    /** Names of the chosen area, industry and profession, resolved from the ids the app sent. */
    private static void describe(StubServer s, JsonObject p) {
        String[] ids = str(p, "areaId").split("-");
        List<JsonObject> path = areaPath(s, "id", ids[ids.length - 1]);
        if (path != null) p.addProperty("areaName", join(path, "name"));
        // The form sends industryId as "industry-child" and majorId as the "-" joined ids of the type tree.
        String industry = str(p, "industryId").substring(str(p, "industryId").lastIndexOf('-') + 1);
        for (JsonElement e : s.lookup.getAsJsonArray("industries")) {
            for (JsonElement child : e.getAsJsonObject().getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("id").getAsString().equals(industry)) {
                    p.add("industryName", child.getAsJsonObject().get("name"));
                }
            }
        }
        String major = str(p, "majorId").substring(str(p, "majorId").lastIndexOf('-') + 1);
        JsonElement tree = s.lookup.getAsJsonObject("typeTrees").get(str(p, "typeCode"));
        List<JsonObject> majors = tree == null ? null : areaPath(tree.getAsJsonArray(), "id", major);
        if (majors != null) p.add("majorName", majors.get(majors.size() - 1).get("name"));
    }

    /** The chain province → city → district down to the area whose field equals value, or null. */
    static List<JsonObject> areaPath(StubServer s, String field, String value) {
        return areaPath(s.lookup.getAsJsonArray("areas"), field, value);
    }

    private static List<JsonObject> areaPath(JsonArray level, String field, String value) {
        if (level == null || value == null) return null;
        for (JsonElement e : level) {
            JsonObject a = e.getAsJsonObject();
            List<JsonObject> below = value.equals(str(a, field)) ? new ArrayList<>() : areaPath(a.getAsJsonArray("children"), field, value);
            if (below != null) {
                below.add(0, a);
                return below;
            }
        }
        return null;
    }

    private static String join(List<JsonObject> path, String field) {
        StringBuilder b = new StringBuilder();
        for (JsonObject a : path) b.append(b.length() == 0 ? "" : "-").append(str(a, field));
        return b.toString();
    }

    // ---- small helpers ----

    /** A page of records as the app's paged beans read it: records, total, size, current, pages. */
    static JsonObject page(List<JsonObject> all, int current, int size) {
        current = Math.max(1, current);
        size = Math.max(1, size);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) records.add(all.get(i));
        JsonObject d = new JsonObject();
        d.add("records", records);
        d.addProperty("total", all.size());
        d.addProperty("size", size);
        d.addProperty("current", current);
        d.addProperty("pages", (all.size() + size - 1) / size);
        return d;
    }

    static int intArg(StubServer.Call c, String name, int otherwise) {
        return empty(c.arg(name)) ? otherwise : Integer.parseInt(c.arg(name));
    }

    /** A field as a string, "" when absent or null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Keeps a reminder sent to a project's agent (no SMS leaves the stand-in). */
    static void remind(StubServer s, String projectId, String tel, String content) {
        JsonObject r = new JsonObject();
        r.addProperty("projectId", projectId);
        r.addProperty("tel", tel);
        r.addProperty("content", content);
        r.addProperty("addTime", now());
        s.store.add("reminder", r);
    }

    /** Keeps a text message of the template to tel about a project of the caller as an "sms" record (none is sent), and returns it. */
    static JsonObject sms(StubServer s, StubServer.Call c, String template, String projectId, String tel) {
        JsonObject sms = new JsonObject();
        sms.addProperty("template", template);
        sms.addProperty("projectId", projectId);
        sms.addProperty("tel", tel);
        sms.addProperty("userId", c.user.get("id").getAsString());
        s.store.add("sms", sms);
        return sms;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
