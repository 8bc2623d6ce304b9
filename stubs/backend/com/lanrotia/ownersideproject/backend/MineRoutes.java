/*
 * Stand-in server (mine and settings): the signed-in user's profile update, logout (the token is
 * forgotten), points (the "points" kept on the user record, 0 until set), feedback (stored as "feedback"
 * records) and the dictionaries of lookup.json ("dic", by type; 11 = education).
 */
package com.lanrotia.ownersideproject.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class MineRoutes {
    /** The profile fields app/agencyUser/update may change. */
    private static final String[] PROFILE = {"realName", "areaId", "email", "idnumber", "address", "deptPosition",
            "introduction", "educationBackgroundId"};

    private MineRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "app/agencyUser/update", false, MineRoutes::update);
        s.route("POST", "app/agencyUser/logout", false, c -> {
            s.signOut(c.user);
            return StubServer.ok("退出成功", null);
        });
        s.route("GET", "app/aup/getPointInfo", false, c ->
                StubServer.ok("操作成功", c.user.has("points") ? c.user.get("points") : new JsonPrimitive(0)));
        s.route("POST", "app/feedback/add", false, c -> feedback(s, c));
        s.route("GET", "dic/getByType/{type}", false, c -> {
            JsonElement list = s.lookup.getAsJsonObject("dic").get(c.arg("type"));
            return StubServer.ok("操作成功", list == null ? new JsonArray() : list.deepCopy());
        });
    }

    private static JsonObject update(StubServer.Call c) {
        if (StubServer.empty(c.arg("realName"))) return StubServer.fail(500, "请输入真实姓名");
        for (String key : PROFILE) {
            if (c.arg(key) != null) c.user.addProperty(key, c.arg(key));
        }
        return StubServer.ok("修改成功", StubServer.view(c.user));
    }

    private static JsonObject feedback(StubServer s, StubServer.Call c) {
        if (StubServer.empty(c.arg("content"))) return StubServer.fail(500, "请输入反馈内容");
        JsonObject record = new JsonObject();
        record.addProperty("userId", c.user.get("id").getAsString());
        for (String key : new String[]{"content", "contactor", "contact"}) {
            record.addProperty(key, c.arg(key) == null ? "" : c.arg(key));
        }
        return StubServer.ok("反馈成功", new JsonPrimitive(s.store.add("feedback", record).get("id").getAsString()));
    }
}
