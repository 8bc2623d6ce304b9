/*
 * Stand-in server, area A12 (fee calculator): the five app/calculation/* endpoints. Each computes its fee
 * (in 万元, like the amount sent) from the numbers the app posts with one plain formula, written at the top of
 * its handler, and returns the result with a process text that shows the same computation.
 */
package com.lanrotia.ownersideproject.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class FeeRoutes {
    private FeeRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "app/calculation/zixun", false, FeeRoutes::zixun);
        s.route("POST", "app/calculation/sheji", false, FeeRoutes::sheji);
        s.route("POST", "app/calculation/jianli", false, FeeRoutes::jianli);
        s.route("POST", "app/calculation/guanli", false, FeeRoutes::guanli);
        s.route("POST", "app/calculation/zhaobiao", false, FeeRoutes::zhaobiao);
    }

    /** Consulting: each part = amount × part rate × industry coefficient × discount. */
    private static JsonObject zixun(StubServer.Call c) {
        String[] keys = {"bzxmjys", "kxxyjbg", "pgxmjys", "pgkxxyjbg"};
        String[] rates = {"0.002", "0.003", "0.0005", "0.0008"};
        JsonObject data = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            String error = fee(c, data, keys[i], rates[i], "amount", "coefficient", "discount");
            if (error != null) return StubServer.fail(500, error);
        }
        return StubServer.ok("计算成功", data);
    }

    /** Design: result = amount × 3.5% × profession coefficient × complexity (fuza) × additional (fujia) × discount. */
    private static JsonObject sheji(StubServer.Call c) {
        return result(c, "0.035", "amount", "coefficient", "fuza", "fujia", "discount");
    }

    /** Supervision: result = amount × 2.5% × profession coefficient × complexity (fuza) × elevation (height) × discount. */
    private static JsonObject jianli(StubServer.Call c) {
        return result(c, "0.025", "amount", "coefficient", "fuza", "height", "discount");
    }

    /** Management: result = amount × 1.5% × discount. */
    private static JsonObject guanli(StubServer.Call c) {
        return result(c, "0.015", "amount", "discount");
    }

    /** Bidding agency: result = amount × type rate (1 工程 0.7%, 2 货物 0.8%, 3 服务 0.45%) × charge ratio (discount). */
    private static JsonObject zhaobiao(StubServer.Call c) {
        String rate = "1".equals(c.arg("type")) ? "0.007" : "2".equals(c.arg("type")) ? "0.008"
                : "3".equals(c.arg("type")) ? "0.0045" : null;
        if (rate == null) return StubServer.fail(500, "请选择招标类型");
        return result(c, rate, "amount", "discount");
    }

    private static JsonObject result(StubServer.Call c, String rate, String... factors) {
        JsonObject data = new JsonObject();
        String error = fee(c, data, "result", rate, factors);
        return error != null ? StubServer.fail(500, error) : StubServer.ok("计算成功", data);
    }

    /** Puts key = rate × the named factors (rounded to 4 places) and keyProcess (the same product written out) into data. */
    private static String fee(StubServer.Call c, JsonObject data, String key, String rate, String... factors) {
        BigDecimal product = new BigDecimal(rate);
        StringBuilder process = new StringBuilder();
        for (String name : factors) {
            BigDecimal value;
            try {
                value = new BigDecimal(c.arg(name).trim());
            } catch (RuntimeException e) {
                return "参数" + name + "不是数字";
            }
            product = product.multiply(value);
            process.append(plain(value)).append(" × ");
            if (name.equals(factors[0])) process.append(plain(new BigDecimal(rate).movePointRight(2))).append("% × ");
        }
        BigDecimal result = product.setScale(4, RoundingMode.HALF_UP);
        process.setLength(process.length() - 3);
        process.append(" = ").append(plain(result)).append(" 万元");
        data.addProperty(key, result.doubleValue());
        data.addProperty(key.equals("result") ? "resultProcess" : key + "Process", process.toString());
        return null;
    }

    private static String plain(BigDecimal v) {
        return v.setScale(Math.min(Math.max(v.scale(), 0), 6), RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
