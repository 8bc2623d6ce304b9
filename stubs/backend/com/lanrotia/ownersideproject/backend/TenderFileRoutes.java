/*
 * Stand-in server (tender files, bidding hall): the project's tender file, attachments, question
 * deadline / opening time, fee, purchase reminder and sale state (fields of the "project" record); bidders marked
 * paid (field of their "signup" record); the agent reminder (an "sms" record, nothing is sent); stand-alone file
 * sales ("zbwjSingle" records of the signed-in user); the bidding hall's times (the "projectOffer" record of a
 * project, as setProjectOffer stores it); opening a wallet ("member" records).
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.CoreRoutes.now;
import static com.lanrotia.ownersideproject.backend.CoreRoutes.ownProject;
import static com.lanrotia.ownersideproject.backend.CoreRoutes.str;
import static com.lanrotia.ownersideproject.backend.StubServer.empty;
import static com.lanrotia.ownersideproject.backend.StubServer.fail;
import static com.lanrotia.ownersideproject.backend.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds each route to a handler that checks its arguments, finds the caller's project through
 * ownProject and then edits the stored JSON records in place, so a later request sees the change
 * with no separate save step. A file must exist in the "file" kind before it can be set as the
 * tender file or attached. Setting the tender file and marking a bidder paid both depend on the
 * isPublishedBiddingFile flag: sell sets it once and nothing here clears it. Every error comes
 * back through fail with code 500.
 */
final class TenderFileRoutes {
    private TenderFileRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "app/project/updateBiddingFileId", false, c -> biddingFile(s, c));
        s.route("POST", "app/project/updateStateOfSellBiddingFile", false, c -> sell(s, c));
        s.route("GET", "app/project/getProjectAttachement", false, c -> attachments(s, c));
        s.route("PUT", "app/project/addProjectAttachement", false, c -> addAttachment(s, c));
        s.route("DELETE", "app/project/delProjectAttachement/{id}", false, c -> delAttachment(s, c));
        s.route("GET", "app/question/updateTime", false, c -> times(s, c));
        s.route("PUT", "app/project/updateFileAmount/{projectId}/{amount}", false, c -> amount(s, c));
        s.route("POST", "app/project/updateNotice", false, c -> notice(s, c));
        s.route("POST", "app/bpr/updatePaidOfBiddingFileAmount", false, c -> paid(s, c));
        s.route("GET", "app/sendMsg/sendDaiLiWJFS", false, c -> remindAgent(s, c));
        s.route("POST", "app/zbwjSingle", false, c -> addSale(s, c));
        s.route("POST", "app/zbwjSingle/pageList", false, c -> sales(s, c));
        s.route("GET", "app/zbwjSingle/{id}", false, c -> sale(s, c));
        s.route("POST", "app/zbwjSingle/remove/{id}", false, c -> removeSale(s, c));
        s.route("GET", "projectOffer/getProjectOffer/{projectId}", false, c -> offer(s, c));
        s.route("POST", "member/createMember/{userType}", false, c -> member(s, c));
    }

    private static JsonObject biddingFile(StubServer s, StubServer.Call c) {
        JsonObject p = ownProject(s, c, c.arg("id"));
        if (p == null) return fail(500, "项目不存在");
        if (s.store.get("file", c.arg("biddingFileId")) == null) return fail(500, "文件不存在");
        if (published(p)) return fail(500, "招标文件已发售");
        p.addProperty("biddingFileId", c.arg("biddingFileId"));
        p.addProperty("biddingFileName", c.arg("biddingFileName"));
        return ok("操作成功", null);
    }

    private static boolean published(JsonObject p) {
        return str(p, "isPublishedBiddingFile").equals("1");
    }

    private static JsonObject sell(StubServer s, StubServer.Call c) {
        JsonObject p = ownProject(s, c, c.arg("id"));
        if (p == null) return fail(500, "项目不存在");
        if (empty(str(p, "biddingFileId"))) return fail(500, "请上传标书文件");
        if (published(p)) return fail(500, "招标文件已发售");
        p.addProperty("isPublishedBiddingFile", 1);
        return ok("操作成功", null);
    }

    private static JsonObject attachments(StubServer s, StubServer.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject a : s.store.all("attachment")) {
            if (str(a, "projectId").equals(c.arg("projectId"))) {
                JsonObject v = a.deepCopy();
                v.addProperty("id", Long.parseLong(a.get("id").getAsString()));
                out.add(v);
            }
        }
        return ok("操作成功", out);
    }

    private static JsonObject addAttachment(StubServer s, StubServer.Call c) {
        if (ownProject(s, c, c.arg("projectId")) == null) return fail(500, "项目不存在");
        if (s.store.get("file", c.arg("fileId")) == null) return fail(500, "文件不存在");
        JsonObject a = new JsonObject();
        for (String key : new String[]{"fileId", "fileName", "projectId"}) a.addProperty(key, c.arg(key));
        s.store.add("attachment", a);
        return ok("操作成功", null);
    }

    private static JsonObject delAttachment(StubServer s, StubServer.Call c) {
        JsonObject a = s.store.get("attachment", c.arg("id"));
        if (a == null || ownProject(s, c, str(a, "projectId")) == null) return fail(500, "附加文件不存在");
        s.store.remove("attachment", c.arg("id"));
        return ok("删除成功", null);
    }

    /** Either time may be sent empty (left as it is); a time that is sent must read yyyy-MM-dd HH:mm:ss. */
    private static JsonObject times(StubServer s, StubServer.Call c) {
        JsonObject p = ownProject(s, c, c.arg("projectId"));
        if (p == null) return fail(500, "项目不存在");
        String end = c.arg("endTime");
        String open = c.arg("openTime");
        if (empty(end) && empty(open)) return fail(500, "请选择时间");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        try {
            if (!empty(end)) format.parse(end);
            if (!empty(open)) format.parse(open);
        } catch (ParseException e) {
            return fail(500, "时间格式不正确");
        }
        if (!empty(end)) p.addProperty("questionEndTime", end);
        if (!empty(open)) p.addProperty("openTime", open);
        return ok("操作成功", null);
    }

    private static JsonObject amount(StubServer s, StubServer.Call c) {
        JsonObject p = ownProject(s, c, c.arg("projectId"));
        if (p == null) return fail(500, "项目不存在");
        double amount;
        try {
            amount = Double.parseDouble(c.arg("amount"));
        } catch (NumberFormatException e) {
            return fail(500, "标书款格式不正确");
        }
        if (amount < 0) return fail(500, "标书款不能小于0");
        p.addProperty("biddingAmount", amount);
        return ok("操作成功", null);
    }

    private static JsonObject notice(StubServer s, StubServer.Call c) {
        JsonObject p = ownProject(s, c, c.arg("id"));
        String on = c.arg("isNotice");
        if (p == null) return fail(500, "项目不存在");
        if (!"0".equals(on) && !"1".equals(on)) return fail(500, "参数错误");
        if ("1".equals(on) && empty(str(p, "openTime"))) {
            return fail(500, "请先设置开标时间");
        }
        p.addProperty("isNotice", on);
        return ok("操作成功", null);
    }

    private static JsonObject paid(StubServer s, StubServer.Call c) {
        JsonObject p = ownProject(s, c, c.arg("projectId"));
        if (p == null) return fail(500, "项目不存在");
        if (!published(p)) return fail(500, "请先发售招标文件");
        for (JsonObject r : s.store.all("signup")) {
            if (str(r, "projectId").equals(str(p, "id")) && str(r, "unionid").equals(c.arg("unionid"))) {
                r.addProperty("isPayBiddingFileAmount", 2);
                return ok("操作成功", null);
            }
        }
        return fail(500, "投标方不存在");
    }

    /** Keeps the reminder for the agent's phone as an "sms" record instead of sending it. */
    private static JsonObject remindAgent(StubServer s, StubServer.Call c) {
        String tel = c.arg("tel");
        if (tel == null || !tel.matches("\\d{11}")) return fail(500, "代理手机号不正确");
        if (empty(c.arg("projectName"))) return fail(500, "项目名称不能为空");
        JsonObject sms = new JsonObject();
        sms.addProperty("tel", tel);
        sms.addProperty("template", "sendDaiLiWJFS");
        sms.addProperty("projectName", c.arg("projectName"));
        sms.addProperty("fromUserId", c.user.get("id").getAsString());
        s.store.add("sms", sms);
        return ok("发送成功", null);
    }

    private static JsonObject addSale(StubServer s, StubServer.Call c) {
        for (String key : new String[]{"phoneNumbers", "projectName", "startTime", "endTime", "price", "zbfileUrl"}) {
            if (empty(c.arg(key))) return fail(500, key + "不能为空");
        }
        JsonObject r = c.body.deepCopy();
        r.addProperty("addUserId", c.user.get("id").getAsString());
        r.addProperty("addTime", now());
        r.addProperty("isDel", 0);
        s.store.add("zbwjSingle", r);
        return ok("操作成功", null);
    }

    private static JsonObject ownSale(StubServer s, StubServer.Call c) {
        JsonObject r = s.store.get("zbwjSingle", c.arg("id"));
        return r != null && str(r, "addUserId").equals(c.user.get("id").getAsString()) ? r : null;
    }

    /** The user's sales, newest first, one page of pageSize. */
    private static JsonObject sales(StubServer s, StubServer.Call c) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : s.store.all("zbwjSingle")) {
            if (str(r, "addUserId").equals(c.user.get("id").getAsString())) mine.add(0, r);
        }
        return ok("操作成功", CoreRoutes.page(mine, CoreRoutes.intArg(c, "pageNum", 1), CoreRoutes.intArg(c, "pageSize", 10)));
    }

    private static JsonObject sale(StubServer s, StubServer.Call c) {
        JsonObject r = ownSale(s, c);
        return r == null ? fail(500, "记录不存在") : ok("操作成功", r);
    }

    private static JsonObject removeSale(StubServer s, StubServer.Call c) {
        if (ownSale(s, c) == null) return fail(500, "记录不存在");
        s.store.remove("zbwjSingle", c.arg("id"));
        return ok("删除成功", null);
    }

    /** The project's bidding times; an offer stored without a start time counts as not set. */
    private static JsonObject offer(StubServer s, StubServer.Call c) {
        JsonObject o = s.store.find("projectOffer", "projectId", c.arg("projectId"));
        return o == null || empty(str(o, "offerStartTime")) ? fail(500, "该项目未设置竞价时间") : ok("操作成功", o);
    }

    /** Opens the user's wallet once: the member type from the body, the user type from the path. */
    private static JsonObject member(StubServer s, StubServer.Call c) {
        String userId = c.user.get("id").getAsString();
        if (s.store.find("member", "userId", userId) != null) return fail(500, "钱包已开通");
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("userType", c.arg("userType"));
        m.addProperty("memberType", c.arg("memberType"));
        s.store.add("member", m);
        return ok("开通成功", null);
    }
}
