/*
 * Stand-in server (sign-up review, invitations). It stands in for the platform's sign-up window
 * (updateSignupTime), the invitation list of a project (app/psn/*: entered phone numbers, or those read from
 * the cells of an uploaded .xlsx sheet, as "signupNotice" records; the SMS invitation marks a row sent, and an SMS
 * to a bidder whose sign-up passed is kept as an "sms" record), the reminder to a watched project's agent
 * (sendDaiLiBM, kept as a "reminder" record), removing bidders' sign-ups ("signup" records, created
 * by CoreRoutes) and the enterprise checks (searchtianyan/relation, relation_export, baseinfo) answered from
 * "enterpriseInfo" in lookup.json. No SMS is sent.
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.CoreRoutes.ownProject;
import static com.lanrotia.ownersideproject.backend.CoreRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

final class SignupRoutes {
    private SignupRoutes() {
    }

    static void register(StubServer s) {
        s.route("PUT", "app/project/updateSignupTime/{projectId}/{start}/{end}", false, c -> updateSignupTime(s, c));
        s.route("GET", "app/psn/getByProjectId/{projectId}", false, c -> notices(s, c));
        s.route("POST", "app/psn/addProjectSignupNotice", false, c -> addNotice(s, c));
        s.route("POST", "app/psn/sendMsg", false, c -> sendMsg(s, c));
        s.route("POST", "app/psn/removeProjectSignupNotice", false, c -> removeNotice(s, c));
        s.route("GET", "app/sendMsg/sendDaiLiBM", false, c -> remindAgent(s, c));
        s.route("POST", "app/psn/uploadBidder", false, c -> uploadBidder(s, c));
        s.route("POST", "app/bpr/removeBidderProjectRel", false, c -> removeSignups(s, c));
        s.route("GET", "searchtianyan/relation", false, c -> StubServer.ok("操作成功", relations(s, c.arg("corpNames"))));
        s.route("POST", "searchtianyan/relation_export", false, c -> exportRelations(s, c));
        s.route("GET", "searchtianyan/baseinfo", false, c -> baseinfo(s, c));
    }

    private static JsonObject updateSignupTime(StubServer s, StubServer.Call c) {
        JsonObject p = ownProject(s, c, c.arg("projectId"));
        if (p == null) return StubServer.fail(500, "项目不存在");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setLenient(false);
        Date start;
        Date end;
        try {
            start = f.parse(c.arg("start"));
            end = f.parse(c.arg("end"));
        } catch (ParseException e) {
            return StubServer.fail(500, "时间格式错误");
        }
        if (!end.after(start)) return StubServer.fail(500, "报名截止时间需晚于报名开始时间");
        p.addProperty("signupStartTime", c.arg("start"));
        p.addProperty("signupEndTime", c.arg("end"));
        return StubServer.ok("修改成功", null);
    }

    private static List<JsonObject> noticesOf(StubServer s, String projectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.store.all("signupNotice")) {
            if (n.get("projectId").getAsString().equals(projectId)) out.add(n);
        }
        return out;
    }

    private static JsonObject notices(StubServer s, StubServer.Call c) {
        if (ownProject(s, c, c.arg("projectId")) == null) return StubServer.fail(500, "项目不存在");
        JsonArray out = new JsonArray();
        for (JsonObject n : noticesOf(s, c.arg("projectId"))) out.add(n.deepCopy());
        return StubServer.ok("操作成功", out);
    }

    /** Adds an invitee unless the project already has the number; returns null when added, else the reason. */
    private static String invite(StubServer s, String projectId, String tel, String name) {
        if (tel == null || !tel.matches("1\\d{10}")) return "手机号格式错误";
        for (JsonObject n : noticesOf(s, projectId)) {
            if (tel.equals(str(n, "bidderTel"))) return "该手机号已录入";
        }
        JsonObject n = new JsonObject();
        n.addProperty("projectId", projectId);
        n.addProperty("bidderTel", tel);
        n.addProperty("bidderName", name == null ? "" : name);
        n.addProperty("isSend", 0);
        s.store.add("signupNotice", n);
        return null;
    }

    private static JsonObject addNotice(StubServer s, StubServer.Call c) {
        if (ownProject(s, c, c.arg("projectId")) == null) return StubServer.fail(500, "项目不存在");
        String refused = invite(s, c.arg("projectId"), c.arg("bidderTel"), c.arg("bidderName"));
        return refused == null ? StubServer.ok("录入成功", null) : StubServer.fail(500, refused);
    }

    /** The app reads the reason of a refused SMS or delete from "msg". */
    private static JsonObject refuse(String reason) {
        JsonObject o = StubServer.fail(500, reason);
        o.addProperty("msg", reason);
        return o;
    }

    private static JsonObject sendMsg(StubServer s, StubServer.Call c) {
        if (ownProject(s, c, c.arg("projectId")) == null) return refuse("项目不存在");
        for (JsonObject n : noticesOf(s, c.arg("projectId"))) {
            if (n.get("bidderTel").getAsString().equals(c.arg("bidderTel"))) {
                if (n.get("isSend").getAsInt() == 1) return refuse("已发送过邀请短信");
                n.addProperty("isSend", 1);
                return StubServer.ok("短信发送成功", null);
            }
        }
        for (JsonElement e : CoreRoutes.signups(s, c.arg("projectId"), 3)) {
            if (str(e.getAsJsonObject(), "linkmanTel").equals(c.arg("bidderTel"))) {
                CoreRoutes.sms(s, c, "sendMsg", c.arg("projectId"), c.arg("bidderTel"));
                return StubServer.ok("短信发送成功", null);
            }
        }
        return refuse("该手机号未录入");
    }

    private static JsonObject removeNotice(StubServer s, StubServer.Call c) {
        JsonObject n = s.store.get("signupNotice", c.arg("id"));
        if (n == null || ownProject(s, c, str(n, "projectId")) == null) return refuse("该手机号不存在");
        s.store.remove("signupNotice", c.arg("id"));
        return StubServer.ok("删除成功", null);
    }

    /** The agent (zbdlTel) of the user's project of that name is reminded: a "reminder" record, no SMS is sent. */
    private static JsonObject remindAgent(StubServer s, StubServer.Call c) {
        String tel = c.arg("tel");
        for (JsonObject p : s.store.all("project")) {
            if (ownProject(s, c, str(p, "id")) != null && p.get("name") != null
                    && p.get("name").getAsString().equals(c.arg("projectName"))) {
                if (tel == null || !tel.equals(str(p, "zbdlTel"))) return StubServer.fail(500, "该项目没有此代理");
                CoreRoutes.remind(s, str(p, "id"), tel, "请完善报名信息");
                return StubServer.ok("已提醒", null);
            }
        }
        return StubServer.fail(500, "项目不存在");
    }

    /** Imports the phone numbers found in the cells of an .xlsx sheet as invitees. */
    private static JsonObject uploadBidder(StubServer s, StubServer.Call c) throws Exception {
        Map<String, CoreRoutes.Part> parts = CoreRoutes.parts(c);
        CoreRoutes.Part file = parts.get("file");
        String projectId = parts.containsKey("projectId") ? parts.get("projectId").text() : null;
        if (ownProject(s, c, projectId) == null) return StubServer.fail(500, "项目不存在");
        if (file == null || file.filename == null) return StubServer.fail(500, "请选择文件");
        if (!file.filename.toLowerCase().endsWith(".xlsx")) return StubServer.fail(500, "请上传.xlsx格式的表格");
        int added = 0;
        int skipped = 0;
        for (String cell : cells(file.bytes)) {
            String tel = cell.replaceAll("\\s", "");
            if (tel.matches("1\\d{10}(\\.0+)?|1\\.\\d{10}E10")) {
                if (invite(s, projectId, new BigDecimal(tel).toBigInteger().toString(), "") == null) added++;
                else skipped++;
            }
        }
        if (added + skipped == 0) return StubServer.fail(500, "表格中没有手机号");
        return StubServer.ok("成功导入" + added + "个手机号" + (skipped > 0 ? ", " + skipped + "个已录入" : ""), null);
    }

    /** The cell values of every worksheet of an .xlsx file (shared strings resolved). */
    private static List<String> cells(byte[] xlsx) throws Exception {
        Map<String, byte[]> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(xlsx))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) entries.put(e.getName(), StubServer.readAll(zip));
        } catch (java.util.zip.ZipException e) {
            return new ArrayList<>();
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        List<String> shared = new ArrayList<>();
        if (entries.containsKey("xl/sharedStrings.xml")) {
            NodeList si = factory.newDocumentBuilder().parse(new ByteArrayInputStream(entries.get("xl/sharedStrings.xml")))
                    .getElementsByTagName("si");
            for (int i = 0; i < si.getLength(); i++) shared.add(si.item(i).getTextContent());
        }
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            if (!e.getKey().startsWith("xl/worksheets/") || !e.getKey().endsWith(".xml")) continue;
            NodeList cs = factory.newDocumentBuilder().parse(new ByteArrayInputStream(e.getValue())).getElementsByTagName("c");
            for (int i = 0; i < cs.getLength(); i++) {
                Element cell = (Element) cs.item(i);
                NodeList v = cell.getElementsByTagName("v");
                if ("inlineStr".equals(cell.getAttribute("t"))) out.add(cell.getTextContent());
                else if (v.getLength() > 0 && "s".equals(cell.getAttribute("t"))) out.add(shared.get(Integer.parseInt(v.item(0).getTextContent().trim())));
                else if (v.getLength() > 0) out.add(v.item(0).getTextContent());
            }
        }
        return out;
    }

    /** Body: a JSON array of {unionid, projectId}; each named sign-up of the user's projects that exists is removed. */
    private static JsonObject removeSignups(StubServer s, StubServer.Call c) {
        JsonElement body = JsonParser.parseString(new String(c.raw, StandardCharsets.UTF_8));
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) return refuse("请选择投标方");
        List<JsonObject> gone = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            String unionid = str(e.getAsJsonObject(), "unionid");
            String projectId = str(e.getAsJsonObject(), "projectId");
            JsonObject signup = null;
            for (JsonObject b : s.store.all("signup")) {
                if (str(b, "unionid").equals(unionid) && str(b, "projectId").equals(projectId)) signup = b;
            }
            if (signup != null && ownProject(s, c, projectId) != null) gone.add(signup);
        }
        if (gone.isEmpty()) return refuse("投标方不存在");
        for (JsonObject b : gone) s.store.remove("signup", str(b, "id"));
        return StubServer.ok("删除成功", null);
    }

    private static JsonObject enterprise(StubServer s, String name) {
        for (JsonElement e : s.lookup.getAsJsonArray("enterpriseInfo")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private static List<String> people(JsonObject ent) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : ent.getAsJsonArray("shareholders")) out.add(e.getAsJsonObject().get("name").getAsString());
        return out;
    }

    /**
     * One row per name: its shared shareholders with the other names given (or, for a single name, a row per
     * enterprise on record that shares one), "未发现关联关系" when none.
     */
    private static JsonArray relations(StubServer s, String corpNames) {
        List<String> names = new ArrayList<>();
        if (corpNames != null) {
            for (String n : corpNames.split(",")) if (!n.trim().isEmpty()) names.add(n.trim());
        }
        JsonArray rows = new JsonArray();
        if (names.size() == 1) {
            JsonObject me = enterprise(s, names.get(0));
            if (me == null) return rows;
            for (JsonElement e : s.lookup.getAsJsonArray("enterpriseInfo")) {
                String other = e.getAsJsonObject().get("name").getAsString();
                String shared = shared(me, e.getAsJsonObject());
                if (!other.equals(names.get(0)) && shared != null) rows.add(row(other, "与" + names.get(0) + "存在相同股东: " + shared));
            }
            return rows;
        }
        for (String name : names) {
            JsonObject me = enterprise(s, name);
            StringBuilder message = new StringBuilder();
            for (String other : names) {
                JsonObject them = enterprise(s, other);
                String shared = me == null || them == null || other.equals(name) ? null : shared(me, them);
                if (shared != null) message.append(message.length() == 0 ? "" : "; ").append("与").append(other).append("存在相同股东: ").append(shared);
            }
            rows.add(row(name, message.length() == 0 ? "未发现关联关系" : message.toString()));
        }
        return rows;
    }

    private static String shared(JsonObject a, JsonObject b) {
        List<String> common = people(a);
        common.retainAll(people(b));
        return common.isEmpty() ? null : String.join("、", common);
    }

    private static JsonObject row(String name, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("name", name);
        r.addProperty("message", message);
        return r;
    }

    /** The relations of the names as a CSV file the stand-in serves; data is its URL. */
    private static JsonObject exportRelations(StubServer s, StubServer.Call c) {
        JsonArray rows = relations(s, c.arg("corpNames"));
        if (rows.size() == 0) return StubServer.fail(500, "没有可导出的关联关系");
        StringBuilder csv = new StringBuilder("\uFEFF企业名称,关联关系\r\n");
        for (JsonElement r : rows) {
            csv.append(str(r.getAsJsonObject(), "name")).append(',').append(str(r.getAsJsonObject(), "message")).append("\r\n");
        }
        JsonObject f = CoreRoutes.saveFile(s, "relation_export.csv", "text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject task = new JsonObject(); // the user's export task list (app/export/getRecordList) shows it
        task.addProperty("userId", c.user.get("id").getAsString());
        task.add("fileName", f.get("fileName"));
        task.add("downloadUrl", f.get("fileNetUrl"));
        task.addProperty("addTime", CoreRoutes.now());
        s.store.add("export", task);
        return StubServer.ok("导出成功", f.get("fileNetUrl"));
    }

    /** Tianyancha-style: data.result for a known enterprise, else data.error_code 300000. */
    private static JsonObject baseinfo(StubServer s, StubServer.Call c) {
        JsonObject ent = enterprise(s, c.arg("corpName"));
        JsonObject data = new JsonObject();
        if (ent == null) {
            data.addProperty("error_code", 300000);
            data.addProperty("reason", "未查询到该企业");
            return StubServer.ok("操作成功", data);
        }
        JsonObject result = new JsonObject();
        result.add("name", ent.get("name"));
        result.add("creditCode", ent.get("code"));
        result.add("legalPersonName", ent.get("legalPerson"));
        result.add("base", ent.get("base"));
        result.add("isMicroEnt", ent.get("isMicroEnt"));
        data.addProperty("error_code", 0);
        data.add("result", result);
        return StubServer.ok("操作成功", data);
    }
}
