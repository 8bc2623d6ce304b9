/*
 * Stand-in server (real-name verification): each user's real-name record (kind "realNameAuth",
 * field "userId"), to which every POST app/real_name_auth adds what it sends (name, ID number, ID-card image,
 * face image, authStatus). checkAuth reports the user verified once the record holds authStatus 1 with a name,
 * a valid ID number and a face image. No face comparison or ID registry check can be had here.
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.StubServer.empty;
import static com.lanrotia.ownersideproject.backend.StubServer.fail;
import static com.lanrotia.ownersideproject.backend.StubServer.ok;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

final class VerifyRoutes {
    private static final String KIND = "realNameAuth";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    private VerifyRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "app/real_name_auth/checkAuth", false, c -> ok("操作成功", new JsonPrimitive(verified(record(s, c)))));
        s.route("GET", "app/real_name_auth", false, c -> {
            JsonObject r = record(s, c);
            return ok("操作成功", r == null ? null : r.deepCopy());
        });
        s.route("POST", "app/real_name_auth", false, c -> save(s, c));
    }

    private static JsonObject record(StubServer s, StubServer.Call c) {
        return s.store.find(KIND, "userId", c.user.get("id").getAsString());
    }

    private static boolean verified(JsonObject r) {
        return r != null && r.get("authStatus").getAsInt() == 1 && r.has("faceImg")
                && r.has("realName") && validId(r.get("idCardNumber").getAsString());
    }

    private static JsonObject save(StubServer s, StubServer.Call c) {
        String status = c.arg("authStatus");
        if (empty(status) || !status.matches("\\d+")) return fail(500, "认证状态不正确");
        JsonObject r = record(s, c);
        String name = !empty(c.arg("realName")) ? c.arg("realName") : r == null || !r.has("realName") ? null : r.get("realName").getAsString();
        String number = !empty(c.arg("idCardNumber")) ? c.arg("idCardNumber") : r == null || !r.has("idCardNumber") ? null : r.get("idCardNumber").getAsString();
        if (empty(name)) return fail(500, "请填写真实姓名");
        if (number == null || !validId(number)) return fail(500, "身份证号不正确");
        if (r == null) {
            r = new JsonObject();
            r.addProperty("userId", c.user.get("id").getAsString());
            s.store.add(KIND, r);
        }
        r.addProperty("realName", name);
        r.addProperty("idCardNumber", number.toUpperCase());
        for (String key : new String[]{"idCardImg", "faceImg"}) {
            if (!empty(c.arg(key))) r.addProperty(key, c.arg(key));
        }
        r.addProperty("authStatus", Integer.parseInt(status));
        r.addProperty("authTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return ok("保存成功", null);
    }

    /** 18 characters whose last is the ISO 7064 MOD 11-2 check of the first 17 digits. */
    private static boolean validId(String n) {
        if (n == null || !n.matches("\\d{17}[0-9Xx]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * WEIGHTS[i];
        return Character.toUpperCase(n.charAt(17)) == CHECK_DIGITS.charAt(sum % 11);
    }
}
