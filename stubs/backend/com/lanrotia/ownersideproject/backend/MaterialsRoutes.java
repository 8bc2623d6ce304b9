/*
 * Stand-in server (reviewing sign-up materials): a bidder's contact (getLinkman), the audit state of its
 * sign-up and the pass / return decisions, kept on the "signup" record (auditState 2 unaudited, 3 passed,
 * 4 returned; auditRefuseReason), and the material files of a sign-up ("signupFile" records: fileId, name,
 * projectId, unionid, projectSignupTitle), listed under the requirement titles of the project's signupTitle.
 */
package com.lanrotia.ownersideproject.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.lanrotia.ownersideproject.backend.StubServer.empty;
import static com.lanrotia.ownersideproject.backend.StubServer.fail;
import static com.lanrotia.ownersideproject.backend.StubServer.ok;

final class MaterialsRoutes {
    private MaterialsRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "app/bpr/getLinkman", false, c -> linkman(s, c));
        s.route("POST", "app/bpr/getAuditState", false, c -> auditState(s, c));
        s.route("POST", "app/bpr/updateAuditPass", false, c -> audit(s, c, 3));
        s.route("POST", "app/bpr/updateAuditRefuse", false, c -> audit(s, c, 4));
        s.route("POST", "app/psf/getProjectSignupFile", false, c -> signupFiles(s, c));
        s.route("POST", "app/psf/insertProjectSignupFile", false, c -> insertSignupFile(s, c));
        s.route("POST", "app/psf/deleteProjectSignupFile", false, c -> deleteSignupFile(s, c));
    }

    /** The sign-up of unionid in a project of the signed-in user, or null. */
    private static JsonObject signup(StubServer s, StubServer.Call c, String projectId, String unionid) {
        if (CoreRoutes.ownProject(s, c, projectId) == null || empty(unionid)) return null;
        for (JsonElement r : CoreRoutes.signups(s, projectId, null)) {
            if (unionid.equals(text(r.getAsJsonObject(), "unionid"))) return r.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject o, String field) {
        return CoreRoutes.str(o, field);
    }

    private static JsonObject linkman(StubServer s, StubServer.Call c) {
        JsonObject r = signup(s, c, c.arg("projectId"), c.arg("unionid"));
        if (r == null) return fail(500, "报名信息不存在");
        JsonObject data = new JsonObject();
        for (String key : new String[]{"companyName", "unifiedCode", "linkmanName", "linkmanTel", "remark"}) {
            data.addProperty(key, text(r, key));
        }
        return ok("操作成功", data);
    }

    private static JsonObject auditState(StubServer s, StubServer.Call c) {
        JsonObject r = signup(s, c, c.arg("projectId"), c.arg("unionid"));
        if (r == null) return fail(500, "报名信息不存在");
        JsonObject data = new JsonObject();
        data.addProperty("auditState", r.get("auditState").getAsInt());
        data.addProperty("auditRefuseReason", text(r, "auditRefuseReason"));
        return ok("操作成功", data);
    }

    /** Pass (3) or return (4, with a reason) a sign-up that is still unaudited (2). */
    private static JsonObject audit(StubServer s, StubServer.Call c, int state) {
        JsonObject r = signup(s, c, c.arg("projectId"), c.arg("unionid"));
        if (r == null) return fail(500, "报名信息不存在");
        if (r.get("auditState").getAsInt() != 2) return fail(500, "材料不是未审核状态,不允许操作");
        if (state == 4) {
            if (empty(c.arg("auditRefuseReason"))) return fail(500, "请填写退回原因");
            r.addProperty("auditRefuseReason", c.arg("auditRefuseReason"));
        }
        r.addProperty("auditState", state);
        return ok(state == 3 ? "审核通过" : "已退回", null);
    }

    /** One row per requirement title of the project's signupTitle, with the files the sign-up has under it. */
    private static JsonObject signupFiles(StubServer s, StubServer.Call c) {
        String projectId = c.arg("projectId");
        String unionid = c.arg("unionid");
        if (signup(s, c, projectId, unionid) == null) return fail(500, "报名信息不存在");
        String titles = text(s.store.get("project", projectId), "signupTitle");
        JsonArray rows = new JsonArray();
        for (String title : empty(titles) ? new String[0] : titles.split("-")) {
            if (title.trim().isEmpty()) continue;
            JsonArray files = new JsonArray();
            for (JsonObject f : s.store.all("signupFile")) {
                if (projectId.equals(text(f, "projectId")) && unionid.equals(text(f, "unionid"))
                        && title.equals(text(f, "projectSignupTitle"))) {
                    files.add(f.deepCopy());
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("title", title);
            row.add("files", files);
            rows.add(row);
        }
        return ok("操作成功", rows);
    }

    private static JsonObject insertSignupFile(StubServer s, StubServer.Call c) {
        JsonObject r = signup(s, c, c.arg("projectId"), c.arg("unionid"));
        if (r == null) return fail(500, "报名信息不存在");
        if (r.get("auditState").getAsInt() != 2) return fail(500, "材料不是未审核状态,不允许操作");
        JsonObject file = s.store.get("file", c.arg("fileId"));
        if (file == null) return fail(500, "文件不存在");
        if (empty(c.arg("projectSignupTitle"))) return fail(500, "请选择报名要求");
        JsonObject f = new JsonObject();
        for (String key : new String[]{"fileId", "name", "projectId", "unionid", "projectSignupTitle"}) {
            f.addProperty(key, c.arg(key));
        }
        f.addProperty("downloadUrl", text(file, "fileNetUrl"));
        return ok("操作成功", s.store.add("signupFile", f).deepCopy());
    }

    private static JsonObject deleteSignupFile(StubServer s, StubServer.Call c) {
        JsonObject f = s.store.get("signupFile", c.arg("id"));
        JsonObject r = f == null ? null : signup(s, c, text(f, "projectId"), text(f, "unionid"));
        if (r == null) return fail(500, "报名材料不存在");
        if (r.get("auditState").getAsInt() != 2) return fail(500, "材料不是未审核状态,不允许删除");
        s.store.remove("signupFile", f.get("id").getAsString());
        return ok("操作成功", null);
    }
}
