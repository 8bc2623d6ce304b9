/*
 * Stand-in server (fee calculator): the five app/calculation/* endpoints. Each computes its fee
 * (in 万元, like the amount sent) by its published schedule (marginal bands or a linearly interpolated table, as
 * written at the top of its handler) times the factors the app posts, and returns the result with a process text
 * that shows the same computation.
 */
package com.lanrotia.ownersideproject.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.function.BiFunction;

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

    /**
     * Consulting (计价格[1999]1283号): each part by linear interpolation over the amount at 3000, 10000, 50000,
     * 100000, 500000 × industry coefficient × discount. The stand-in's choices at the schedule's edges: above 500000
     * each part rises linearly to the 50亿以上 top (125, 250, 20, 35) at 1000000 and stays there; below 3000 it is
     * the 3000 figure in proportion to the amount.
     */
    private static JsonObject zixun(StubServer.Call c) {
        String[] keys = {"bzxmjys", "kxxyjbg", "pgxmjys", "pgkxxyjbg"};
        double[] amounts = {3000, 10000, 50000, 100000, 500000, 1000000};
        double[][] fees = {{6, 14, 37, 55, 100, 125}, {12, 28, 75, 110, 200, 250}, {4, 8, 12, 15, 17, 20},
                {5, 10, 15, 20, 25, 35}};
        JsonObject data = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            double[] part = fees[i];
            String error = fee(c, data, keys[i], (amount, process) -> interpolate(amount, amounts, part, null, process),
                    "amount", "coefficient", "discount");
            if (error != null) return StubServer.fail(500, error);
        }
        return StubServer.ok("计算成功", data);
    }

    /**
     * Design (计价格[2002]10号): base price by linear interpolation in the 计费额 → 基价 table (below 200 4.5% of the
     * amount, above 2000000 1.6%) × profession coefficient × complexity (fuza) × additional (fujia) × discount.
     */
    private static JsonObject sheji(StubServer.Call c) {
        double[] amounts = {200, 500, 1000, 3000, 5000, 8000, 10000, 20000, 40000, 60000, 80000, 100000, 200000, 400000,
                600000, 800000, 1000000, 2000000};
        double[] bases = {9.0, 20.9, 38.8, 103.8, 163.9, 249.6, 304.8, 566.8, 1054.0, 1515.2, 1960.1, 2393.4, 4450.8,
                8276.7, 11897.5, 15391.4, 18793.8, 34948.9};
        return result(c, (amount, process) -> interpolate(amount, amounts, bases, "1.6", process),
                "amount", "coefficient", "fuza", "fujia", "discount");
    }

    /**
     * Supervision (发改价格[2007]670号): base price by linear interpolation in the 计费额 → 基价 table (below 500 3.3% of
     * the amount, above 1000000 1.039%) × profession coefficient × complexity (fuza) × elevation (height) × discount.
     */
    private static JsonObject jianli(StubServer.Call c) {
        double[] amounts = {500, 1000, 3000, 5000, 8000, 10000, 20000, 40000, 60000, 80000, 100000, 200000, 400000,
                600000, 800000, 1000000};
        double[] bases = {16.5, 30.1, 78.1, 120.8, 181.0, 218.6, 393.4, 708.2, 991.4, 1255.8, 1507.0, 2712.5, 4882.6,
                6835.6, 8658.4, 10390.1};
        return result(c, (amount, process) -> interpolate(amount, amounts, bases, "1.039", process),
                "amount", "coefficient", "fuza", "height", "discount");
    }

    /** Management (财建[2002]394号): marginal bands up to 1000, 5000, 10000, 50000, 100000, 200000, above × discount. */
    private static JsonObject guanli(StubServer.Call c) {
        return result(c, (amount, process) -> bands(amount, new double[]{1000, 5000, 10000, 50000, 100000, 200000},
                new double[]{1.5, 1.2, 1.0, 0.8, 0.5, 0.2, 0.1}, process), "amount", "discount");
    }

    /**
     * Bidding agency (计价格[2002]1980号): marginal bands up to 100, 500, 1000, 5000, 10000, 100000, above, at the
     * rates of the type (1 工程, 2 货物, 3 服务) × charge ratio (discount).
     */
    private static JsonObject zhaobiao(StubServer.Call c) {
        int type = Arrays.asList("1", "2", "3").indexOf(c.arg("type"));
        if (type < 0) return StubServer.fail(500, "请选择招标类型");
        double[][] rates = {{1.0, 0.7, 0.55, 0.35, 0.2, 0.05, 0.01}, {1.5, 1.1, 0.8, 0.5, 0.25, 0.05, 0.01},
                {1.5, 0.8, 0.45, 0.25, 0.1, 0.05, 0.01}};
        return result(c, (amount, process) -> bands(amount, new double[]{100, 500, 1000, 5000, 10000, 100000},
                rates[type], process), "amount", "discount");
    }

    private static JsonObject result(StubServer.Call c, BiFunction<BigDecimal, StringBuilder, BigDecimal> schedule,
                                     String... factors) {
        JsonObject data = new JsonObject();
        String error = fee(c, data, "result", schedule, factors);
        return error != null ? StubServer.fail(500, error) : StubServer.ok("计算成功", data);
    }

    /**
     * Puts key = the schedule's base for the first named number (the amount) × the other named factors (rounded to 4
     * places) and keyProcess (how the base was worked out, then the same product written out) into data.
     */
    private static String fee(StubServer.Call c, JsonObject data, String key,
                              BiFunction<BigDecimal, StringBuilder, BigDecimal> schedule, String... factors) {
        StringBuilder process = new StringBuilder();
        BigDecimal product = null;
        for (String name : factors) {
            BigDecimal value;
            try {
                value = new BigDecimal(c.arg(name).trim());
            } catch (RuntimeException e) {
                return "参数" + name + "不是数字";
            }
            if (product == null) {
                product = schedule.apply(value, process);
                process.append(" = ").append(plain(product)).append("; ").append(plain(product));
            } else {
                product = product.multiply(value);
                process.append(" × ").append(plain(value));
            }
        }
        BigDecimal result = product.setScale(4, RoundingMode.HALF_UP);
        process.append(" = ").append(plain(result)).append(" 万元");
        data.addProperty(key, result.doubleValue());
        data.addProperty(key.equals("result") ? "resultProcess" : key + "Process", process.toString());
        return null;
    }

    /** Marginal bands: the part of the amount in each band (ending at limits[i], the last open) at rates[i] %. */
    private static BigDecimal bands(BigDecimal amount, double[] limits, double[] rates, StringBuilder process) {
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal lower = BigDecimal.ZERO;
        for (int i = 0; i < rates.length && amount.compareTo(lower) > 0; i++) {
            BigDecimal upper = i < limits.length ? amount.min(BigDecimal.valueOf(limits[i])) : amount;
            BigDecimal rate = BigDecimal.valueOf(rates[i]);
            sum = sum.add(upper.subtract(lower).multiply(rate).movePointLeft(2));
            process.append(i == 0 ? "" : " + ").append(plain(upper.subtract(lower))).append(" × ").append(plain(rate))
                    .append("%");
            lower = upper;
        }
        return sum;
    }

    /**
     * Linear interpolation in the table amounts → values; below the first amount the first value in proportion to the
     * amount, above the last amount × aboveRate %, or the last value when aboveRate is null.
     */
    private static BigDecimal interpolate(BigDecimal amount, double[] amounts, double[] values, String aboveRate,
                                          StringBuilder process) {
        int i = 0;
        while (i < amounts.length && amount.compareTo(BigDecimal.valueOf(amounts[i])) > 0) i++;
        if (i == amounts.length && aboveRate == null) {
            process.append(plain(BigDecimal.valueOf(values[i - 1]))).append("（")
                    .append(plain(BigDecimal.valueOf(amounts[i - 1]))).append(" 以上）");
            return BigDecimal.valueOf(values[i - 1]);
        }
        if (i == amounts.length) {
            process.append(plain(amount)).append(" × ").append(aboveRate).append("%");
            return amount.multiply(new BigDecimal(aboveRate)).movePointLeft(2);
        }
        BigDecimal x1 = BigDecimal.valueOf(amounts[i]);
        BigDecimal y1 = BigDecimal.valueOf(values[i]);
        if (i == 0) {
            process.append(plain(amount)).append(" × ").append(plain(y1)).append(" / ").append(plain(x1));
            return amount.multiply(y1).divide(x1, 10, RoundingMode.HALF_UP);
        }
        BigDecimal x0 = BigDecimal.valueOf(amounts[i - 1]);
        BigDecimal y0 = BigDecimal.valueOf(values[i - 1]);
        process.append(plain(y0)).append(" + (").append(plain(amount)).append(" − ").append(plain(x0)).append(") × (")
                .append(plain(y1)).append(" − ").append(plain(y0)).append(") / (").append(plain(x1)).append(" − ")
                .append(plain(x0)).append(")");
        return y0.add(amount.subtract(x0).multiply(y1.subtract(y0)).divide(x1.subtract(x0), 10, RoundingMode.HALF_UP));
    }

    private static String plain(BigDecimal v) {
        return v.setScale(Math.min(Math.max(v.scale(), 0), 6), RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
