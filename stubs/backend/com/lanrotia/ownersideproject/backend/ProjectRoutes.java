/*
 * Stand-in server (projects): the notice to the agency of a newly commissioned project
 * (app/sendMsg/sendDaiLiCreateProject). No SMS is sent: the notice is kept as a record of kind "sms"
 * (template, projectId, projectName, tel, userId). Project CRUD and the lookups the project form loads
 * are the shared CoreRoutes; the enterprise library (entLib) is EnterpriseRoutes'.
 */
package com.lanrotia.ownersideproject.backend;

import com.google.gson.JsonObject;

final class ProjectRoutes {
    private ProjectRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "app/sendMsg/sendDaiLiCreateProject", false, c -> notifyAgency(s, c));
    }

    /** The caller's project of that name must exist; its agency phone gets the notice. */
    private static JsonObject notifyAgency(StubServer s, StubServer.Call c) {
        String name = c.arg("projectName");
        String tel = c.arg("tel");
        if (tel == null || !tel.matches("\\d{11}")) return StubServer.fail(500, "代理手机号格式不正确");
        JsonObject project = null;
        for (JsonObject p : s.store.all("project")) {
            if (p.has("name") && p.get("name").getAsString().equals(name)
                    && c.user.get("id").getAsString().equals(p.has("userId") ? p.get("userId").getAsString() : null)) {
                project = p;
            }
        }
        if (project == null) return StubServer.fail(500, "项目不存在");
        CoreRoutes.sms(s, c, "sendDaiLiCreateProject", project.get("id").getAsString(), tel)
                .addProperty("projectName", name);
        return StubServer.ok("已通知代理", null);
    }
}
