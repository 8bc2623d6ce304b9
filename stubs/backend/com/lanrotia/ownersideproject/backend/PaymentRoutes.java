/*
 * Stand-in server (payment, payees, deposits): the Alipay collection parameter (kept on the user
 * record as "aliPayAuthToken", which getInfo returns) and the deposits and guarantees of a project's bidders:
 * the project's earnestType/earnestAmount/name, and one row per "signup" record of the project, whose
 * earnestState (deposit) and insuranceState (guarantee) start at 0. Payees themselves are CoreRoutes'.
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.CoreRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "app/agencyUser/saveAliPayAuthToken", false, c -> {
            String token = c.arg("authtoken");
            if (token == null || token.trim().length() != 40) return StubServer.fail(500, "请输入40位的收款参数");
            c.user.addProperty("aliPayAuthToken", token.trim());
            return StubServer.ok("设置成功", null);
        });
        s.route("GET", "app/pi/getBidder/{projectId}", false, c -> bidders(s, c));
        s.route("POST", "app/pi/updateInsuranceState", false, c -> updateState(s, c));
    }

    private static JsonObject bidders(StubServer s, StubServer.Call c) {
        JsonObject project = s.store.get("project", c.arg("projectId"));
        if (project == null) return StubServer.fail(500, "项目不存在");
        JsonObject data = new JsonObject();
        data.addProperty("projectName", str(project, "name"));
        data.addProperty("earnestType", Integer.parseInt(str(project, "earnestType").isEmpty() ? "0" : str(project, "earnestType")));
        data.addProperty("earnestAmount", str(project, "earnestAmount"));
        JsonArray list = new JsonArray();
        for (JsonObject signup : s.store.all("signup")) {
            if (!c.arg("projectId").equals(str(signup, "projectId"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("relId", signup.get("id").getAsString());
            row.addProperty("bidderName", str(signup, "companyName"));
            row.addProperty("earnestState", state(signup, "earnestState"));
            row.addProperty("insuranceState", state(signup, "insuranceState"));
            list.add(row);
        }
        data.add("bidderList", list);
        return StubServer.ok("操作成功", data);
    }

    /** earnestType 3 sets the deposit state (0 unpaid, 1 paid), 2 the guarantee state (0 none, 2 elsewhere; 1 = held here, fixed). */
    private static JsonObject updateState(StubServer s, StubServer.Call c) {
        JsonObject signup = s.store.get("signup", c.arg("relId"));
        if (signup == null) return StubServer.fail(500, "投标单位不存在");
        String status = c.arg("earnestStatus");
        if ("3".equals(c.arg("earnestType")) && ("0".equals(status) || "1".equals(status))) {
            signup.addProperty("earnestState", Integer.parseInt(status));
        } else if ("2".equals(c.arg("earnestType")) && ("0".equals(status) || "2".equals(status))) {
            if (state(signup, "insuranceState") == 1) return StubServer.fail(500, "保函已在本平台办理,不可更改");
            signup.addProperty("insuranceState", Integer.parseInt(status));
        } else {
            return StubServer.fail(500, "状态错误");
        }
        return StubServer.ok("修改成功", null);
    }

    private static int state(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
