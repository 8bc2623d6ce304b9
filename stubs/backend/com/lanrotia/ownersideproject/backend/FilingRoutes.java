/*
 * Stand-in server (project filing): the filing checklist of a project (sections of lookup.json
 * "filingTitles", each a flow node with the count of its work records), the filing document that setFiling
 * writes from the project's stored data (a Word .docx: project, filing type of lookup.json "filingModes",
 * sign-ups and their audit, checklist with the work records) plus a .zip of it and the work record files, both
 * kept as "file" records the core download route serves; the "filing" record of a project (recordStatus "0"
 * none, "2" failed: no known filing type, "3" done; url, zipurl) that pft/upload replaces with a new document;
 * the work records ("filingFile": a file under a flow node, pictures grouped by firstGroup / secondGroup); and
 * the reminder to the agent (sendDaiLiBA: kept as a "reminder" record, no SMS is sent).
 */
package com.lanrotia.ownersideproject.backend;

import static com.lanrotia.ownersideproject.backend.CoreRoutes.str;
import static com.lanrotia.ownersideproject.backend.StubServer.empty;
import static com.lanrotia.ownersideproject.backend.StubServer.fail;
import static com.lanrotia.ownersideproject.backend.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class FilingRoutes {
    private FilingRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "app/pft/getProjectFilingTitle/{projectId}", false, c -> titles(s, c));
        s.route("POST", "app/pft/getfile", false, c -> {
            if (CoreRoutes.ownProject(s, c, c.arg("projectId")) == null) return fail(500, "项目不存在");
            return ok("操作成功", view(filing(s, c.arg("projectId"))));
        });
        s.route("POST", "app/pft/setFiling", false, c -> setFiling(s, c));
        s.route("POST", "app/pft/upload", false, c -> {
            if (CoreRoutes.ownProject(s, c, c.arg("projectId")) == null) return fail(500, "项目不存在");
            CoreRoutes.Part part = CoreRoutes.parts(c).get("file");
            if (part == null || part.filename == null) return fail(500, "请选择文件");
            JsonObject f = filing(s, c.arg("projectId"));
            f.add("url", CoreRoutes.saveFile(s, part.filename, part.contentType, part.bytes).get("fileNetUrl"));
            f.addProperty("recordStatus", "3");
            return ok("上传成功", null);
        });
        s.route("GET", "app/pft/getFiles/{projectId}/{flowNodeId}", false, c -> files(s, c));
        s.route("POST", "app/pft/isnertProjectFilingFile", false, c -> insertFile(s, c));
        s.route("POST", "app/pft/removeProjectFilingFile", false, c -> {
            JsonObject r = s.store.get("filingFile", c.arg("projectFilingFileId"));
            if (r == null || CoreRoutes.ownProject(s, c, str(r, "projectId")) == null) return fail(500, "文件不存在");
            s.store.remove("filingFile", r.get("id").getAsString());
            return ok("删除成功", null);
        });
        s.route("GET", "app/sendMsg/sendDaiLiBA", false, c -> {
            for (JsonObject p : s.store.all("project")) {
                if (CoreRoutes.owns(c, p) && str(p, "name").equals(c.arg("projectName"))) {
                    if (empty(c.arg("tel")) || !c.arg("tel").equals(str(p, "zbdlTel"))) return fail(500, "代理联系电话不符");
                    CoreRoutes.remind(s, p.get("id").getAsString(), c.arg("tel"), "请完善项目备案资料");
                    return ok("已提醒", null);
                }
            }
            return fail(500, "项目不存在");
        });
    }

    /** The filing record of a project, created as "not generated" on first use. */
    private static JsonObject filing(StubServer s, String projectId) {
        JsonObject f = s.store.find("filing", "projectId", projectId);
        if (f == null) {
            f = new JsonObject();
            f.addProperty("projectId", projectId);
            f.addProperty("recordStatus", "0");
            s.store.add("filing", f);
        }
        return f;
    }

    private static JsonObject view(JsonObject filing) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"recordStatus", "url", "zipurl"}) d.add(key, filing.get(key));
        return d;
    }

    private static List<JsonObject> records(StubServer s, String projectId, String node) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.store.all("filingFile")) {
            if (str(r, "projectId").equals(projectId) && (node == null || str(r, "siteId").equals(node))) out.add(r);
        }
        return out;
    }

    private static JsonObject node(StubServer s, String id) {
        for (JsonElement e : s.lookup.getAsJsonArray("filingTitles")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject titles(StubServer s, StubServer.Call c) {
        JsonObject p = CoreRoutes.ownProject(s, c, c.arg("projectId"));
        if (p == null) return fail(500, "项目不存在");
        JsonArray sections = new JsonArray();
        for (JsonElement e : s.lookup.getAsJsonArray("filingTitles")) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            int n = records(s, p.get("id").getAsString(), str(section, "id")).size();
            if (n > 0) section.addProperty("title", str(section, "title") + "（已归档" + n + "份）");
            section.add("projectId", p.get("id"));
            sections.add(section);
        }
        JsonObject root = new JsonObject();
        root.add("title", p.get("name"));
        root.add("children", sections);
        JsonArray data = new JsonArray();
        data.add(root);
        return ok("操作成功", data);
    }

    /** Writes the filing document and its zip from the project's stored data; an unknown filing type fails it. */
    private static JsonObject setFiling(StubServer s, StubServer.Call c) throws IOException {
        JsonObject p = CoreRoutes.ownProject(s, c, c.arg("projectId"));
        if (p == null) return fail(500, "项目不存在");
        JsonObject f = filing(s, p.get("id").getAsString());
        String mode = c.arg("biddingMode");
        JsonObject modes = s.lookup.getAsJsonObject("filingModes");
        if (empty(mode) || !modes.has(mode)) {
            f.addProperty("recordStatus", "2");
            return ok("备案文件生成中", null);
        }
        List<String> lines = new ArrayList<>();
        lines.add(str(p, "name") + " 项目备案");
        lines.add("备案类型：" + modes.get(mode).getAsString());
        for (String[] field : new String[][]{{"招标人", "tendereeName"}, {"项目负责人", "managerName"}, {"联系电话", "managerTel"},
                {"项目地区", "areaName"}, {"行业", "industryName"}, {"预算金额", "estimateAmount"}}) {
            if (!empty(str(p, field[1]))) lines.add(field[0] + "：" + str(p, field[1]));
        }
        lines.add("报名单位：");
        for (JsonElement e : CoreRoutes.signups(s, p.get("id").getAsString(), null)) {
            int state = e.getAsJsonObject().get("auditState").getAsInt();
            lines.add("  " + str(e.getAsJsonObject(), "companyName") + "（" + (state == 3 ? "已确认" : state == 4 ? "已退回" : "未审核") + "）");
        }
        Map<String, byte[]> zip = new LinkedHashMap<>();
        for (JsonElement e : s.lookup.getAsJsonArray("filingTitles")) {
            JsonObject section = e.getAsJsonObject();
            lines.add(str(section, "title") + "：");
            for (JsonObject r : records(s, p.get("id").getAsString(), str(section, "id"))) {
                lines.add("  " + str(r, "fileName"));
                JsonObject file = s.store.get("file", str(r, "fileId"));
                if (file != null) zip.put(str(section, "title") + "/" + r.get("id").getAsString() + "_" + str(r, "fileName"), CoreRoutes.bytes(file));
            }
        }
        String docName = str(p, "name") + "备案文件.docx";
        byte[] doc = docx(lines);
        Map<String, byte[]> all = new LinkedHashMap<>();
        all.put(docName, doc);
        all.putAll(zip);
        f.add("url", CoreRoutes.saveFile(s, docName, "application/vnd.openxmlformats-officedocument.wordprocessingml.document", doc).get("fileNetUrl"));
        f.add("zipurl", CoreRoutes.saveFile(s, str(p, "name") + "备案资料.zip", "application/zip", zip(all)).get("fileNetUrl"));
        f.addProperty("biddingMode", mode);
        f.addProperty("recordStatus", "3");
        return ok("备案文件生成中", null);
    }

    /** A Word document with one paragraph per line. */
    static byte[] docx(List<String> lines) throws IOException {
        StringBuilder body = new StringBuilder();
        for (String line : lines) {
            body.append("<w:p><w:r><w:t xml:space=\"preserve\">").append(line.replace("&", "&amp;").replace("<", "&lt;")
                    .replace(">", "&gt;")).append("</w:t></w:r></w:p>");
        }
        Map<String, byte[]> parts = new LinkedHashMap<>();
        parts.put("[Content_Types].xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                + "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/>"
                + "</Types>").getBytes(StandardCharsets.UTF_8));
        parts.put("_rels/.rels", ("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/>"
                + "</Relationships>").getBytes(StandardCharsets.UTF_8));
        parts.put("word/document.xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                + body + "</w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        return zip(parts);
    }

    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                z.putNextEntry(new ZipEntry(e.getKey()));
                z.write(e.getValue());
                z.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** The work records of a flow node: its files under the node's title, then pictures by firstGroup and secondGroup. */
    private static JsonObject files(StubServer s, StubServer.Call c) {
        if (CoreRoutes.ownProject(s, c, c.arg("projectId")) == null) return fail(500, "项目不存在");
        JsonObject node = node(s, c.arg("flowNodeId"));
        if (node == null) return fail(500, "备案环节不存在");
        JsonArray files = new JsonArray();
        Map<String, Map<String, JsonArray>> pictures = new LinkedHashMap<>();
        for (JsonObject r : records(s, c.arg("projectId"), c.arg("flowNodeId"))) {
            JsonObject file = s.store.get("file", str(r, "fileId"));
            JsonObject item = new JsonObject();
            item.add("id", r.get("id"));
            item.addProperty("downloadUrl", file == null ? "" : str(file, "fileNetUrl"));
            if (empty(str(r, "firstGroup"))) {
                item.add("fileName", r.get("fileName"));
                item.addProperty("suffix", str(r, "fileName").substring(str(r, "fileName").lastIndexOf('.') + 1).toLowerCase());
                files.add(item);
            } else {
                pictures.computeIfAbsent(str(r, "firstGroup"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(str(r, "secondGroup"), k -> new JsonArray()).add(item);
            }
        }
        JsonArray data = new JsonArray();
        if (files.size() > 0) {
            JsonObject first = new JsonObject();
            first.add("firstTitle", node.get("title"));
            first.add("children", files);
            data.add(first);
        }
        for (Map.Entry<String, Map<String, JsonArray>> group : pictures.entrySet()) {
            JsonArray seconds = new JsonArray();
            for (Map.Entry<String, JsonArray> second : group.getValue().entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("secondTitle", second.getKey());
                g.add("children", second.getValue());
                seconds.add(g);
            }
            JsonObject first = new JsonObject();
            first.addProperty("firstTitle", group.getKey());
            first.add("children", seconds);
            data.add(first);
        }
        return ok("操作成功", data);
    }

    private static JsonObject insertFile(StubServer s, StubServer.Call c) {
        if (CoreRoutes.ownProject(s, c, c.arg("projectId")) == null) return fail(500, "项目不存在");
        if (node(s, c.arg("siteId")) == null) return fail(500, "备案环节不存在");
        if (s.store.get("file", c.arg("fileId")) == null) return fail(500, "文件不存在");
        JsonObject r = new JsonObject();
        for (String key : new String[]{"fileName", "fileId", "projectId", "siteId", "projectFilingTitleId", "firstGroup", "secondGroup"}) {
            if (!empty(c.arg(key))) r.addProperty(key, c.arg(key));
        }
        r.addProperty("addTime", CoreRoutes.now());
        s.store.add("filingFile", r);
        return ok("添加成功", r.get("id"));
    }
}
