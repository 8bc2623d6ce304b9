/*
 * Stand-in server, area A5 (sign-up review, invitations). It stands in for the platform's sign-up window
 * (updateSignupTime), the invitation list of a project (app/psn/*: entered or imported phone numbers as
 * "signupNotice" records, the SMS invitation marks a row sent), the reminder to a watched project's agent
 * (sendDaiLiBM), removing bidders' sign-ups ("signup" records, created by CoreRoutes) and the enterprise
 * checks (searchtianyan/relation, relation_export, baseinfo) answered from "enterpriseInfo" in lookup.json.
 * No SMS is sent.
 */
package com.lanrotia.ownersideproject.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
        s.route("POST", "app/bpr/removeBidderProjectRel", false, c -> removeSignups(s, c));
        s.route("GET", "searchtianyan/relation", false, c -> StubServer.ok("操作成功", relations(s, c.arg("corpNames"))));
        s.route("POST", "searchtianyan/relation_export", false, c -> exportRelations(s, c));
        s.route("GET", "searchtianyan/baseinfo", false, c -> baseinfo(s, c));
    }

    /** The signed-in user's project, or null. */
    private static JsonObject ownProject(StubServer s, StubServer.Call c, String projectId) {
        JsonObject p = s.store.get("project", projectId);
        return p != null && c.user.get("id").getAsString().equals(str(p, "userId")) ? p : null;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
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
    static String invite(StubServer s, String projectId, String tel, String name) {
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
        return refuse("该手机号未录入");
    }

    private static JsonObject removeNotice(StubServer s, StubServer.Call c) {
        JsonObject n = s.store.get("signupNotice", c.arg("id"));
        if (n == null || ownProject(s, c, str(n, "projectId")) == null) return refuse("该手机号不存在");
        s.store.remove("signupNotice", c.arg("id"));
        return StubServer.ok("删除成功", null);
    }

    /** The agent (zbdlTel) of the user's project of that name is reminded; no SMS leaves the stand-in. */
    private static JsonObject remindAgent(StubServer s, StubServer.Call c) {
        String tel = c.arg("tel");
        for (JsonObject p : s.store.all("project")) {
            if (ownProject(s, c, str(p, "id")) != null && p.get("name") != null
                    && p.get("name").getAsString().equals(c.arg("projectName"))) {
                if (tel == null || !tel.equals(str(p, "zbdlTel"))) return StubServer.fail(500, "该项目没有此代理");
                return StubServer.ok("已提醒", null);
            }
        }
        return StubServer.fail(500, "项目不存在");
    }

    private static JsonObject removeSignups(StubServer s, StubServer.Call c) {
        return StubServer.fail(500, "TODO");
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
    static JsonArray relations(StubServer s, String corpNames) {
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

    private static JsonObject exportRelations(StubServer s, StubServer.Call c) {
        return StubServer.fail(500, "TODO");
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
