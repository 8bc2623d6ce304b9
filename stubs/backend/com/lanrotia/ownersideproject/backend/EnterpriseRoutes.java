/*
 * Stand-in server (enterprise lookup and library): each user's enterprise query history (kind
 * "companyRecord": userId, corpName, code), the enterprise names found in a text (OCR output) among lookup.json's
 * "enterprises" and by the shape of a company name, shareholders from lookup.json's "shareholders", the user's export
 * tasks (kind "export": userId, fileName, downloadUrl, addTime) and the user's agency / supplier library (kind
 * "entLib": the fields of the app's EntypeListBean, owner in "addUserId").
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.StubServer.empty;
import static com.lanrotia.ownersideproject.backend.StubServer.fail;
import static com.lanrotia.ownersideproject.backend.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes the enterprise and library calls to private methods. Each method checks ownership by
 * comparing the caller's user id with an owner field, userId or addUserId. Its str() gives null
 * for an absent field, unlike CoreRoutes.str(), which gives "". One deleteOwn() serves three
 * delete routes. History and export lists are reversed so that the latest come first, and export
 * and library lists are paged through CoreRoutes.page(). Company records and library entries are
 * the only records written here, while the enterprise and shareholder data is read from
 * lookup.json.
 */
final class EnterpriseRoutes {
    /** A run of Chinese characters ending as a company name ends. */
    private static final Pattern COMPANY = Pattern.compile("[\\u4e00-\\u9fa5（）()]{2,40}?(股份有限公司|有限责任公司|有限公司|集团公司|公司)");

    private EnterpriseRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "searchcompany/companyrecord", false, c -> history(s, c));
        s.route("GET", "searchcompany/saveCompanyRecord", false, c -> saveRecord(s, c));
        s.route("GET", "searchcompany/deleteById", false, c -> deleteOwn(s, c, "companyRecord", "userId"));
        s.route("GET", "app/extractdetp/get", false, c -> extract(s, c));
        s.route("GET", "searchtianyan/getHolder", false, c -> holders(s, c));
        s.route("POST", "app/export/getRecordList", false, c -> exports(s, c));
        s.route("GET", "app/export/deleteRecord", false, c -> deleteOwn(s, c, "export", "userId"));
        s.route("GET", "entLib", false, c -> library(s, c));
        s.route("GET", "entLib/{id}", false, c -> libraryEntry(s, c));
        s.route("POST", "entLib", false, c -> saveLibraryEntry(s, c));
        s.route("DELETE", "entLib/{id}", false, c -> deleteOwn(s, c, "entLib", "addUserId"));
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean owns(StubServer.Call c, JsonObject record, String ownerField) {
        return record != null && c.user.get("id").getAsString().equals(str(record, ownerField));
    }

    private static List<JsonObject> own(StubServer s, StubServer.Call c, String kind, String ownerField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.store.all(kind)) {
            if (owns(c, r, ownerField)) out.add(r);
        }
        return out;
    }

    private static JsonObject enterprise(StubServer s, String name) {
        for (JsonElement e : s.lookup.getAsJsonArray("enterprises")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject deleteOwn(StubServer s, StubServer.Call c, String kind, String ownerField) {
        if (!owns(c, s.store.get(kind, c.arg("id")), ownerField)) return fail(500, "记录不存在");
        s.store.remove(kind, c.arg("id"));
        return ok("删除成功", null);
    }

    /** The user's queried enterprises, the latest first. */
    private static JsonObject history(StubServer s, StubServer.Call c) {
        List<JsonObject> mine = own(s, c, "companyRecord", "userId");
        Collections.reverse(mine);
        JsonArray out = new JsonArray();
        for (JsonObject r : mine) out.add(r.deepCopy());
        return ok("操作成功", out);
    }

    /** Keeps one record per name: querying a name again moves it to the top. A name without a code gets the known one. */
    private static JsonObject saveRecord(StubServer s, StubServer.Call c) {
        String name = c.arg("corpName");
        if (empty(name)) return fail(500, "企业名称不能为空");
        name = name.trim();
        for (JsonObject r : own(s, c, "companyRecord", "userId")) {
            if (name.equals(str(r, "corpName"))) s.store.remove("companyRecord", str(r, "id"));
        }
        String code = c.arg("code");
        JsonObject known = enterprise(s, name);
        if (empty(code) && known != null) code = known.get("code").getAsString();
        JsonObject r = new JsonObject();
        r.add("userId", c.user.get("id"));
        r.addProperty("corpName", name);
        r.addProperty("code", code == null ? "" : code);
        r.addProperty("addTime", ClarificationRoutes.now());
        return ok("保存成功", s.store.add("companyRecord", r).deepCopy());
    }

    /** The enterprise names in a recognised text: the known ones it contains, then whatever else reads as a company name. */
    private static JsonObject extract(StubServer s, StubServer.Call c) {
        String text = c.arg("str") == null ? "" : c.arg("str").replaceAll("\\s+", "");
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : s.lookup.getAsJsonArray("enterprises")) {
            String name = e.getAsJsonObject().get("name").getAsString();
            if (text.contains(name)) names.add(name);
        }
        Matcher m = COMPANY.matcher(text);
        while (m.find()) {
            boolean part = false;
            for (String n : names) part |= n.contains(m.group()) || m.group().contains(n);
            if (!part) names.add(m.group());
        }
        JsonArray out = new JsonArray();
        for (String n : names) {
            JsonObject item = new JsonObject();
            item.addProperty("name", n);
            out.add(item);
        }
        return ok("操作成功", out);
    }

    /** One page of the enterprise's shareholders; an enterprise without records gets a reason instead. */
    private static JsonObject holders(StubServer s, StubServer.Call c) {
        String name = c.arg("corpName");
        JsonObject data = new JsonObject();
        JsonObject all = s.lookup.getAsJsonObject("shareholders");
        if (empty(name) || !all.has(name.trim())) {
            data.addProperty("reason", "未查询到该企业的股东信息");
            return ok("操作成功", data);
        }
        JsonArray holders = all.getAsJsonArray(name.trim());
        int page = Math.max(1, Integer.parseInt(empty(c.arg("pageNum")) ? "1" : c.arg("pageNum")));
        int size = Math.max(1, Integer.parseInt(empty(c.arg("pageSize")) ? "20" : c.arg("pageSize")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < holders.size() && i < page * size; i++) items.add(holders.get(i));
        JsonObject result = new JsonObject();
        result.addProperty("total", holders.size());
        result.add("items", items);
        data.add("result", result);
        return ok("操作成功", data);
    }

    /** The user's export tasks, the latest first. */
    private static JsonObject exports(StubServer s, StubServer.Call c) {
        JsonObject p = c.body.has("page") ? c.body.getAsJsonObject("page") : new JsonObject();
        int current = p.has("current") ? p.get("current").getAsInt() : 1;
        int size = p.has("size") ? p.get("size").getAsInt() : 10;
        List<JsonObject> mine = own(s, c, "export", "userId");
        Collections.reverse(mine);
        return ok("操作成功", CoreRoutes.page(mine, current, size));
    }

    private static JsonObject library(StubServer s, StubServer.Call c) {
        String type = c.arg("entType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : own(s, c, "entLib", "addUserId")) {
            if (empty(type) || type.equals(str(r, "entType"))) rows.add(r);
        }
        return ok("操作成功", CoreRoutes.page(rows, CoreRoutes.intArg(c, "pageNum", 1), CoreRoutes.intArg(c, "pageSize", 10)));
    }

    private static JsonObject libraryEntry(StubServer s, StubServer.Call c) {
        JsonObject r = s.store.get("entLib", c.arg("id"));
        return owns(c, r, "addUserId") ? ok("操作成功", r.deepCopy()) : fail(500, "记录不存在");
    }

    /** Adds an entry, or with an id updates the user's own; a credit code stands once in each of the user's libraries. */
    private static JsonObject saveLibraryEntry(StubServer s, StubServer.Call c) {
        String[] fields = {"entName", "entCreditcode", "entContacts", "entPhone", "entType"};
        String[] labels = {"企业名称", "统一社会信用代码", "联系人", "联系人手机", "企业类型"};
        for (int i = 0; i < fields.length; i++) {
            if (empty(c.arg(fields[i]))) return fail(500, "请填写" + labels[i]);
        }
        if (!c.arg("entType").matches("[12]")) return fail(500, "企业类型不正确");
        if (!c.arg("entPhone").trim().matches("1\\d{10}")) return fail(500, "联系人手机格式不正确");
        String id = c.arg("id");
        JsonObject r;
        if (!empty(id)) {
            r = s.store.get("entLib", id);
            if (!owns(c, r, "addUserId")) return fail(500, "记录不存在");
        } else {
            r = new JsonObject();
        }
        for (JsonObject other : own(s, c, "entLib", "addUserId")) {
            if (other != r && c.arg("entType").equals(str(other, "entType"))
                    && c.arg("entCreditcode").trim().equals(str(other, "entCreditcode"))) {
                return fail(500, "该企业已在库中");
            }
        }
        for (String f : fields) r.addProperty(f, c.arg(f).trim());
        r.addProperty("isDel", 0);
        if (empty(id)) {
            r.add("addUserId", c.user.get("id"));
            r.addProperty("addTime", ClarificationRoutes.now());
            s.store.add("entLib", r);
        } else {
            r.addProperty("updateTime", ClarificationRoutes.now());
            r.add("updateUserId", c.user.get("id"));
        }
        return ok("保存成功", null);
    }
}
