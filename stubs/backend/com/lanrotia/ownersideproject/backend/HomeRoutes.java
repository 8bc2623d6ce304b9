/*
 * Stand-in server (home, notices, reference library): the home banners ("banner": imgType "0" carousel,
 * "1" popup), the marquee notices ("notice"), what a tap on either does (actionId 1 toast, 2 web page, 3 big
 * picture, 4 screen by name; pages and pictures are files of this server), the login-location report
 * ("loginSummary", one per phone) and the shared-file library ("fileshare": category → subcategory → files).
 * Banners, notices, shared files and the files they point to come from lookup.json ("homeFiles", "homeBanners",
 * "homeNotices", "fileShare"); they are stored on the first call, when the server knows its own address, and
 * the files are served by CoreRoutes' file/download.
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.CoreRoutes.intArg;
import static com.lanrotia.ownersideproject.backend.CoreRoutes.str;
import static com.lanrotia.ownersideproject.backend.StubServer.fail;
import static com.lanrotia.ownersideproject.backend.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

final class HomeRoutes {
    private static final Set<StubServer> SEEDED = Collections.newSetFromMap(new WeakHashMap<>());

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "app/indeximg/list", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : records(s, "banner")) {
                JsonObject v = new JsonObject();
                for (String key : new String[]{"id", "imgType", "url"}) v.add(key, b.get(key));
                out.add(v);
            }
            return ok("操作成功", out);
        });
        s.route("GET", "app/indeximg/get", false, c -> action(s, "banner", c.arg("id"), "图片不存在"));
        s.route("GET", "app/notice/getnotices", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : records(s, "notice")) {
                JsonObject v = new JsonObject();
                for (String key : new String[]{"id", "title"}) v.add(key, n.get(key));
                out.add(v);
            }
            return ok("操作成功", out);
        });
        s.route("GET", "app/notice/getbyid", false, c -> action(s, "notice", c.arg("id"), "公告不存在"));

        s.route("POST", "app/dulisummary/saveOrUpdate", false, c -> {
            String tel = StubServer.empty(c.arg("tel")) ? str(c.user, "tel") : c.arg("tel");
            JsonObject r = s.store.find("loginSummary", "tel", tel);
            if (r == null) r = new JsonObject();
            for (String key : new String[]{"pageTitle", "province", "areaCode", "areaName", "city", "loginStatus"}) {
                r.addProperty(key, str(c.body, key));
            }
            r.addProperty("tel", tel);
            r.addProperty("userId", str(c.user, "id"));
            r.addProperty("loginTime", CoreRoutes.now());
            return ok("保存成功", (r.has("id") ? r : s.store.add("loginSummary", r)).get("id"));
        });

        s.route("GET", "app/fileshare/getsubcategories", false, c -> {
            List<String> names = new ArrayList<>();
            for (JsonObject f : records(s, "fileshare")) {
                if (str(f, "category").equals(c.arg("category")) && !names.contains(str(f, "subcategory"))) {
                    names.add(str(f, "subcategory"));
                }
            }
            JsonArray out = new JsonArray();
            for (String name : names) {
                JsonObject v = new JsonObject();
                v.addProperty("categoryName", name);
                out.add(v);
            }
            return ok("操作成功", out);
        });
        s.route("GET", "app/fileshare/getfiles", false, c -> {
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject f : records(s, "fileshare")) {
                if (str(f, "category").equals(c.arg("category")) && str(f, "subcategory").equals(c.arg("subcategory"))) {
                    files.add(f);
                }
            }
            return ok("操作成功", CoreRoutes.page(files, intArg(c, "current", 1), intArg(c, "size", 10)));
        });
    }

    /** The tap action of a banner or notice; pages and pictures resolve to the file's address on this server. */
    private static JsonObject action(StubServer s, String kind, String id, String missing) throws IOException {
        records(s, kind);
        JsonObject r = s.store.get(kind, id);
        if (r == null) return fail(500, missing);
        JsonObject d = new JsonObject();
        for (String key : new String[]{"id", "actionId", "actionParam"}) d.add(key, r.get(key));
        return ok("操作成功", d);
    }

    private static List<JsonObject> records(StubServer s, String kind) throws IOException {
        if (SEEDED.add(s)) seed(s);
        return s.store.all(kind);
    }

    /** Stores the files, banners, notices and shared files of lookup.json, files first (the others point at them). */
    private static void seed(StubServer s) throws IOException {
        JsonObject urls = new JsonObject();
        for (JsonElement e : s.lookup.getAsJsonArray("homeFiles")) {
            JsonObject f = e.getAsJsonObject();
            String name = str(f, "name");
            byte[] bytes = f.has("color") ? png(Color.decode(str(f, "color")))
                    : str(f, "text").getBytes(StandardCharsets.UTF_8);
            urls.add(name, CoreRoutes.saveFile(s, name, contentType(name), bytes).get("fileNetUrl"));
        }
        for (JsonElement e : s.lookup.getAsJsonArray("homeBanners")) {
            JsonObject b = linked(e.getAsJsonObject(), urls);
            b.add("url", urls.get(str(b, "image")));
            s.store.add("banner", b);
        }
        for (JsonElement e : s.lookup.getAsJsonArray("homeNotices")) {
            s.store.add("notice", linked(e.getAsJsonObject(), urls));
        }
        for (JsonElement e : s.lookup.getAsJsonArray("fileShare")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.add("fileName", f.get("file"));
            f.add("filePath", urls.get(str(f, "file")));
            s.store.add("fileshare", f);
        }
    }

    /** A copy whose web-page (2) or picture (3) action names a file, given as that file's address. */
    private static JsonObject linked(JsonObject item, JsonObject urls) {
        JsonObject r = item.deepCopy();
        if (str(r, "actionId").equals("2") || str(r, "actionId").equals("3")) {
            r.add("actionParam", urls.get(str(r, "actionParam")));
        }
        return r;
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
                return "image/png";
            case "html":
                return "text/html; charset=utf-8";
            case "txt":
                return "text/plain; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    /** A plain picture of one colour (the stand-in's art). */
    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
