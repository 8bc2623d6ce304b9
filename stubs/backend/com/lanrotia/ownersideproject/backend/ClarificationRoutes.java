/*
 * Stand-in server (clarifications, receipts, challenges): the platform's addendum ("补遗书") records of a
 * project (kind "addendum": projectId, name, fileId, isPublish), the bidders' receipts of a published addendum
 * (kind "receipt", one per bidder listed under "addendumReceipts" in lookup.json, made when the addendum is published)
 * and the bidders' challenges ("质疑") to a project (kind "question", made from lookup.json's "questions" the first
 * time the project's challenges are asked for), with the owner's replies and returns stored on them.
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.StubServer.empty;
import static com.lanrotia.ownersideproject.backend.StubServer.fail;
import static com.lanrotia.ownersideproject.backend.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

final class ClarificationRoutes {
    private ClarificationRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "app/psmf/getByProjectId/{projectId}", false, c -> addenda(s, c));
        s.route("POST", "app/psmf/insertProjectSupplementFile", false, c -> saveAddendum(s, c));
        s.route("POST", "app/psmf/updatePublish", false, c -> publish(s, c));
        s.route("POST", "app/psmf/removeSupplement", false, c -> remove(s, c));
        s.route("GET", "app/psmf/getBidderByProjectSupplementFileId/{projectSupplementFileId}", false, c -> receipts(s, c));
        s.route("POST", "app/psmf/giveNotice", false, c -> giveNotice(s, c));
        s.route("GET", "app/question/list", false, c -> questions(s, c));
        s.route("POST", "app/question/get", false, c -> question(s, c));
        s.route("POST", "app/question/feedback", false, c -> feedback(s, c));
        s.route("POST", "app/question/audit", false, c -> audit(s, c));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject addenda(StubServer s, StubServer.Call c) {
        String projectId = c.arg("projectId");
        JsonArray out = new JsonArray();
        for (JsonObject a : s.store.all("addendum")) {
            if (!projectId.equals(str(a, "projectId"))) continue;
            JsonObject row = new JsonObject();
            row.add("id", a.get("id"));
            row.add("name", a.get("name"));
            JsonObject file = s.store.get("file", str(a, "fileId"));
            row.add("downloadUrl", file == null ? null : file.get("fileNetUrl"));
            row.add("isPublish", a.get("isPublish"));
            row.add("publishTime", a.get("publishTime"));
            out.add(row);
        }
        return ok("操作成功", out);
    }

    /** A new addendum of the project, or (with id) an unpublished one given a new file. */
    private static JsonObject saveAddendum(StubServer s, StubServer.Call c) {
        String fileId = c.arg("fileId");
        if (empty(fileId) || s.store.get("file", fileId) == null) return fail(500, "请先上传补遗书文件");
        if (empty(c.arg("name"))) return fail(500, "补遗书名称不能为空");
        JsonObject a;
        if (!empty(c.arg("id"))) {
            a = s.store.get("addendum", c.arg("id"));
            if (a == null) return fail(500, "补遗书不存在");
            if (a.get("isPublish").getAsInt() != 0) return fail(500, "已发布的补遗书不能重新上传");
        } else {
            if (empty(c.arg("projectId")) || s.store.get("project", c.arg("projectId")) == null) return fail(500, "项目不存在");
            a = new JsonObject();
            a.addProperty("projectId", c.arg("projectId"));
            a.addProperty("isPublish", 0);
            a.add("userId", c.user.get("id"));
            s.store.add("addendum", a);
        }
        a.addProperty("name", c.arg("name"));
        a.addProperty("fileId", fileId);
        a.addProperty("uploadTime", now());
        return ok("操作成功", null);
    }

    /** Publishing sends the addendum to the project's bidders: each gets a receipt row, in the state lookup.json gives it. */
    private static JsonObject publish(StubServer s, StubServer.Call c) throws IOException {
        JsonObject a = s.store.get("addendum", c.arg("id"));
        if (a == null) return fail(500, "补遗书不存在");
        if (a.get("isPublish").getAsInt() != 0) return fail(500, "该补遗书已发布");
        a.addProperty("isPublish", 1);
        a.addProperty("publishTime", now());
        for (JsonElement e : s.lookup.getAsJsonArray("addendumReceipts")) {
            JsonObject bidder = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.add("projectSupplementFileId", a.get("id"));
            r.add("companyName", bidder.get("companyName"));
            r.add("unionid", bidder.get("unionid"));
            r.add("status", bidder.get("status"));
            r.addProperty("notices", 0);
            if (bidder.has("confirmFile")) {
                r.add("confirmFileDownloadUrl", CoreRoutes.saveFile(s, str(bidder, "confirmFile"), "image/png", receiptPicture()).get("fileNetUrl"));
            }
            s.store.add("receipt", r);
        }
        return ok("发布成功", null);
    }

    /** The bidder's photographed receipt letter: a plain page (the stand-in has no real scan). */
    private static byte[] receiptPicture() throws IOException {
        BufferedImage page = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = page.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 60, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(page, "png", out);
        return out.toByteArray();
    }

    private static JsonObject remove(StubServer s, StubServer.Call c) {
        JsonObject a = s.store.get("addendum", c.arg("id"));
        if (a == null) return fail(500, "补遗书不存在");
        if (a.get("isPublish").getAsInt() != 0) return fail(500, "只可以删除未发放的补遗书");
        s.store.remove("addendum", c.arg("id"));
        return ok("删除成功", null);
    }

    private static JsonObject receipts(StubServer s, StubServer.Call c) {
        String id = c.arg("projectSupplementFileId");
        if (s.store.get("addendum", id) == null) return fail(500, "补遗书不存在");
        JsonArray out = new JsonArray();
        for (JsonObject r : s.store.all("receipt")) {
            if (id.equals(str(r, "projectSupplementFileId"))) out.add(r.deepCopy());
        }
        return ok("操作成功", out);
    }

    /** Reminds one bidder of a published addendum; one who has sent the receipt needs no reminder. */
    private static JsonObject giveNotice(StubServer s, StubServer.Call c) {
        String id = c.arg("projectSupplementFileId");
        String unionid = c.arg("unionid");
        for (JsonObject r : s.store.all("receipt")) {
            if (id != null && id.equals(str(r, "projectSupplementFileId")) && unionid != null && unionid.equals(str(r, "unionid"))) {
                if (r.get("status").getAsInt() == 3) return fail(500, "投标方已上传回执");
                r.addProperty("notices", r.get("notices").getAsInt() + 1);
                r.addProperty("lastNoticeTime", now());
                return ok("提醒成功", null);
            }
        }
        return fail(500, "投标方不存在");
    }

    /** The project's challenges; the bidders' challenges of lookup.json reach a project the first time it is asked for. */
    private static JsonObject questions(StubServer s, StubServer.Call c) {
        String projectId = c.arg("projectId");
        JsonObject project = s.store.get("project", projectId);
        if (project == null) return fail(500, "项目不存在");
        if (!project.has("questionsArrived")) {
            project.addProperty("questionsArrived", true);
            for (JsonElement e : s.lookup.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject().deepCopy();
                q.addProperty("projectId", projectId);
                q.addProperty("status", "0");
                q.addProperty("addTime", now());
                s.store.add("question", q);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : s.store.all("question")) {
            if (projectId.equals(str(q, "projectId"))) out.add(q.deepCopy());
        }
        return ok("操作成功", out);
    }

    private static JsonObject question(StubServer s, StubServer.Call c) {
        JsonObject q = s.store.get("question", c.arg("id"));
        return q == null ? fail(500, "质疑不存在") : ok("操作成功", q.deepCopy());
    }

    private static JsonObject feedback(StubServer s, StubServer.Call c) {
        JsonObject q = s.store.get("question", c.arg("id"));
        if (q == null) return fail(500, "质疑不存在");
        if (empty(c.arg("feedback"))) return fail(500, "请输入答复内容");
        if ("2".equals(str(q, "status"))) return fail(500, "该质疑已退回");
        q.addProperty("feedback", c.arg("feedback"));
        q.addProperty("feedbackTime", now());
        q.addProperty("status", "1");
        return ok("答复成功", null);
    }

    /** status 2 returns the challenge to the bidder with the opinion as the reason. */
    private static JsonObject audit(StubServer s, StubServer.Call c) {
        JsonObject q = s.store.get("question", c.arg("id"));
        if (q == null) return fail(500, "质疑不存在");
        if (!"2".equals(c.arg("status"))) return fail(500, "状态不正确");
        if (empty(c.arg("opinion"))) return fail(500, "请填写退回原因");
        q.addProperty("status", "2");
        q.addProperty("opinion", c.arg("opinion"));
        return ok("退回成功", null);
    }
}
