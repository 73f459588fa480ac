package com.raldenor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Part of the stand-in for the app's backend: the statistics of the boss, the director and the
 * sender, worked out from the seed's orders, shops and couriers and the request (supplier, date
 * range, courier, status, client type), with no fixed figures. An endpoint spec {"report": 1} in
 * seed.json is answered here. Cancelled orders (status 5) count nowhere; money is the orders'
 * realAmount: receivables are the orders not paid yet (status 0-2), money to hand in the paid ones
 * (status 3). See README.md.
 */
final class Reports {

    private Reports() {
    }

    /** Which orders count: supplier, day range (inclusive, either end open), courier, shop, status. */
    static final class Query {
        String supplierId = "";
        String courierId = "";
        String shopId = "";
        int status = -1;
        LocalDate from;
        LocalDate to;

        /** The request's supplierId and range (startTime/endTime in ms, beginDate/endDate, or the one day currdate/date). */
        static Query of(StandInBackend.Call call) {
            Query query = new Query();
            query.supplierId = call.num("supplierId") > 0 ? call.get("supplierId") : "";
            query.from = call.num("startTime") > 0 ? day(call.num("startTime")) : date(call.get("beginDate"));
            query.to = call.num("endTime") > 0 ? day(call.num("endTime")) : date(call.get("endDate"));
            LocalDate one = date(call.get("currdate").isEmpty() ? call.get("date") : call.get("currdate"));
            if (one != null) {
                query.from = one;
                query.to = one;
            }
            return query;
        }

        boolean matches(JsonObject order) {
            int orderStatus = order.get("orderStatus").getAsInt();
            LocalDate day = day(order.get("createTime").getAsLong());
            return orderStatus != 5 && (status < 0 || orderStatus == status)
                    && (supplierId.isEmpty() || Store.value(order, "supplierId").equals(supplierId))
                    && (courierId.isEmpty() || Store.value(order, "courierId").equals(courierId))
                    && (shopId.isEmpty() || Store.value(order, "shopId").equals(shopId)) && covers(day);
        }

        boolean covers(LocalDate day) {
            return (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
        }

        List<JsonObject> orders(Store store) {
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement order : store.table("orders")) {
                if (matches(order.getAsJsonObject())) {
                    orders.add(order.getAsJsonObject());
                }
            }
            return orders;
        }
    }

    /** Sums over orders: money, count, new orders, receivables, money to hand in, the shops that ordered. */
    static final class Totals {
        long money, count, newOrders, receivables, upMoney;
        final int[] byStatus = new int[5];
        final Set<String> shops = new LinkedHashSet<>();

        Totals(List<JsonObject> orders) {
            for (JsonObject order : orders) {
                long amount = order.get("realAmount").getAsLong();
                int status = order.get("orderStatus").getAsInt();
                money += amount;
                count++;
                byStatus[Math.min(4, status)]++;
                receivables += status < 3 ? amount : 0;
                upMoney += status == 3 ? amount : 0;
                shops.add(Store.value(order, "shopId"));
            }
            newOrders = byStatus[0];
        }
    }

    static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static LocalDate date(String text) {
        try {
            return text.trim().isEmpty() ? null : LocalDate.parse(text.trim().substring(0, 10).replace('/', '-'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The supplier's shops (all shops when the request names none), or the courier's when courierId is given. */
    static List<JsonObject> shops(Store store, Query query) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement element : store.table("shops")) {
            JsonObject shop = element.getAsJsonObject();
            if ((query.supplierId.isEmpty() || Store.value(shop, "supplierId").equals(query.supplierId))
                    && (query.courierId.isEmpty() || Store.value(shop, "courierId").equals(query.courierId))) {
                shops.add(shop);
            }
        }
        return shops;
    }

    /** The supplier's couriers: users of type 12 that serve it. */
    static List<JsonObject> couriers(Store store, Query query) {
        List<JsonObject> couriers = new ArrayList<>();
        for (JsonElement element : store.table("users")) {
            JsonObject user = element.getAsJsonObject();
            if (Store.value(user, "userType").equals("12") && (query.supplierId.isEmpty()
                    || user.getAsJsonArray("supplierIds").toString().matches(".*\\b" + query.supplierId + "\\b.*"))) {
                couriers.add(user);
            }
        }
        return couriers;
    }

    /** Shops of the list that ordered (custType 1), did not (2), or all (0 or other). */
    static JsonArray byCustType(List<JsonObject> shops, Set<String> ordered, long custType) {
        JsonArray rows = new JsonArray();
        for (JsonObject shop : shops) {
            boolean did = ordered.contains(Store.value(shop, "shopId"));
            if (custType != 1 && custType != 2 || did == (custType == 1)) {
                rows.add(shop.deepCopy());
            }
        }
        return rows;
    }

    /** The sender's home figures: receivables and money to hand in of the courier's orders. */
    static void addMoney(Store store, JsonObject home, StandInBackend.Call call) {
        Query query = new Query();
        query.supplierId = Query.of(call).supplierId;
        query.courierId = Store.value(call.user, "userId");
        Totals totals = new Totals(query.orders(store));
        home.addProperty("receivables", totals.receivables);
        home.addProperty("upMoney", totals.upMoney);
    }

    static JsonElement answer(Store store, StandInBackend.Call call) throws StandInBackend.Fail {
        Query query = Query.of(call);
        String path = call.path.substring(call.path.lastIndexOf('/') + 1);
        // A courier's own figures, or (director) those of the courier userId names, or (captain, boss) courierId's (0: all).
        if (call.path.startsWith("/app/courier/") && !path.equals("verify")) {
            query.courierId = Store.value(call.user, "userId");
        } else if (path.equals("courierStatistics.json") || path.equals("moneyStatistics.json")
                || path.equals("courierOrderShopList.json") || path.equals("sendGoodsList.json")
                || path.equals("myStatisticsAllOrderList.json") || path.equals("courierOrderList.json")
                || path.equals("myStatisticsShopList.json")) {
            query.courierId = call.get("userId");
        } else if ((path.equals("verify") || path.startsWith("statistics")) && call.num("courierId") > 0) {
            query.courierId = call.get("courierId");
        }
        List<JsonObject> shops = shops(store, query);
        List<JsonObject> orders = query.orders(store);
        Totals totals = new Totals(orders);
        int ordered = 0;
        for (JsonObject shop : shops) {
            ordered += totals.shops.contains(Store.value(shop, "shopId")) ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        switch (call.path) {
            case "/app/supplier/supplierIndex.json": {
                Query all = new Query();
                all.supplierId = query.supplierId;
                Totals ever = new Totals(all.orders(store));
                out.addProperty("totalOrderMoney", ever.money);
                out.addProperty("totalOrderNum", ever.count);
                out.addProperty("receivables", ever.receivables);
                out.addProperty("upMoney", ever.upMoney);
                return out;
            }
            case "/app/supplier/custReport.json":
                out.addProperty("orderCreateCustNum", ordered);
                out.addProperty("noOrderCreateCustNum", shops.size() - ordered);
                out.addProperty("totalCustNum", shops.size());
                return out;
            case "/app/supplier/orderReport.json":
                String[] names = {"orderNew", "orderSend", "orderReceipt", "orderReceivables", "orderComplete"};
                for (int i = 0; i < names.length; i++) {
                    out.addProperty(names[i], totals.byStatus[i]);
                }
                out.addProperty("totalOrder", totals.count);
                return out;
            case "/app/supplier/statisticsOrderByDayList.json":
            case "/app/courier/statistics/day/verify": {
                // orderType 0-4: orders at that status per day; 5, and the captain's list: the shops that ordered that day.
                long type = call.path.endsWith("day/verify") ? 5 : call.num("orderType");
                Map<LocalDate, Set<String>> days = new TreeMap<>(Collections.reverseOrder());
                for (JsonObject order : orders) {
                    if (type == 5 || type < 0 || order.get("orderStatus").getAsLong() == type) {
                        days.computeIfAbsent(day(order.get("createTime").getAsLong()), d -> new LinkedHashSet<>())
                                .add(Store.value(order, type == 5 ? "shopId" : "orderId"));
                    }
                }
                return perDay(days, call);
            }
            case "/app/supplier/statisticsShopByDateList.json":
            case "/app/couriermanage/myStatisticsShopList.json":
            case "/app/courier/myStatisticsShopList.json":
                return Store.page(byCustType(shops, totals.shops, call.num("custType")), call, "list", null);
            case "/app/supplier/statisticsNoOrderShopList.json":
                return Store.page(byCustType(shops, totals.shops, 2), call, "list", null);
            case "/app/supplier/statisticsOrderByOrderTypeDateList.json":
            case "/app/couriermanage/myStatisticsAllOrderList.json":
            case "/app/couriermanage/courierOrderList.json":
            case "/app/courier/myStatisticsAllOrderList.json": {
                // The orders at status orderType (5 or -1: all), of the shop shopId where one is sent (0: all).
                query.status = call.num("orderType") < 5 ? (int) call.num("orderType") : -1;
                query.shopId = call.num("shopId") > 0 ? call.get("shopId") : "";
                JsonArray rows = new JsonArray();
                for (JsonObject order : query.orders(store)) {
                    rows.add(order.deepCopy());
                }
                return Store.page(rows, call, "list", null);
            }
            case "/app/supplier/statistics/day/verify":
            case "/app/supplier/new/shop/detail/verify": {
                // New clients: the shops whose first order falls in the range (the detail: on its one day), per day.
                Query ever = new Query();
                ever.supplierId = query.supplierId;
                Map<String, LocalDate> first = new LinkedHashMap<>();
                for (JsonObject order : ever.orders(store)) {
                    first.merge(Store.value(order, "shopId"), day(order.get("createTime").getAsLong()), (a, b) -> a.isBefore(b) ? a : b);
                }
                Map<LocalDate, Set<String>> days = new TreeMap<>(Collections.reverseOrder());
                JsonArray rows = new JsonArray();
                for (JsonObject shop : shops) {
                    LocalDate day = first.get(Store.value(shop, "shopId"));
                    if (day != null && query.covers(day)) {
                        days.computeIfAbsent(day, d -> new LinkedHashSet<>()).add(Store.value(shop, "shopId"));
                        rows.add(shop.deepCopy());
                    }
                }
                if (call.path.endsWith("day/verify")) {
                    return perDay(days, call);
                }
                JsonObject extra = new JsonObject();
                extra.addProperty("pages", Math.max(1, (rows.size() + 9) / 10));
                return Store.page(rows, call, "rows", extra);
            }
            case "/app/supplier/supplierMoneyStatistics.json":
            case "/app/couriermanage/indexCourierOrderNum.json":
            case "/app/couriermanage/indexReceivables.json":
            case "/app/couriermanage/indexUpMoney.json":
            case "/app/couriermanage/indexCourierCustNum.json":
            case "/app/couriermanage/courierList.json":
                return Store.page(courierRows(store, call, query), call, "list", null);
            case "/app/couriermanage/moneyStatistics.json":
            case "/app/courier/moneyStatistics.json": {
                JsonArray rows = new JsonArray();
                for (JsonObject shop : shops) {
                    Query one = Query.of(call);
                    one.courierId = query.courierId;
                    one.shopId = Store.value(shop, "shopId");
                    Totals money = new Totals(one.orders(store));
                    JsonObject row = Handlers.pick(shop, "shopId", "shopName", "detailAddr");
                    row.addProperty("receivables", money.receivables);
                    row.addProperty("upMoney", money.upMoney);
                    rows.add(row);
                }
                return Store.page(rows, call, "list", null);
            }
            case "/app/couriermanage/courierOrderShopList.json": {
                query.status = (int) call.num("orderType");
                return Store.page(byCustType(shops, new Totals(query.orders(store)).shops, 1), call, "list", null);
            }
            case "/app/couriermanage/sendGoodsList.json":
            case "/app/courier/myStatisticsNewOrderGoodsList.json": {
                // The goods of the courier's new orders, summed per good.
                query.status = 0;
                Map<String, JsonObject> goods = new LinkedHashMap<>();
                for (JsonObject order : query.orders(store)) {
                    for (JsonElement element : order.getAsJsonArray("itemList")) {
                        JsonObject item = element.getAsJsonObject();
                        JsonObject row = goods.computeIfAbsent(Store.value(item, "goodsName"), name -> {
                            JsonObject good = new JsonObject();
                            good.addProperty("goodsName", name);
                            good.addProperty("goodsNum", 0);
                            good.add("unit", item.get("unit"));
                            return good;
                        });
                        row.addProperty("goodsNum", row.get("goodsNum").getAsLong() + item.get("goodsNum").getAsLong());
                        row.add("buyNum", row.get("goodsNum"));
                    }
                }
                JsonArray rows = new JsonArray();
                goods.values().forEach(rows::add);
                return Store.page(rows, call, "list", null);
            }
            case "/app/courier/statistics/total/verify":
                out.addProperty("newOrderNum", totals.newOrders);
                out.addProperty("totalOrderNum", totals.count);
                out.addProperty("unorderShopNum", shops.size() - ordered);
                out.addProperty("orderShopNum", ordered);
                out.addProperty("totalShopNum", shops.size());
                out.addProperty("unsettleAmount", totals.upMoney);
                out.addProperty("totalAmount", totals.money);
                return out;
            default:
                // The dashboards: the director's (index.json), a courier's (courierStatistics, myStatistics).
                boolean director = path.equals("index.json");
                out.addProperty(director ? "totalOrderAmount" : "orderMoney", totals.money);
                out.addProperty("receivables", totals.receivables);
                out.addProperty("upMoney", totals.upMoney);
                out.addProperty("newOrderNum", totals.newOrders);
                out.addProperty(director ? "allOrderNum" : "totalOrderNum", totals.count);
                out.addProperty(director ? "allCustNum" : "shopNum", shops.size());
                out.addProperty(director ? "createOrderCustNum" : "createOrderShopNum", ordered);
                out.addProperty(director ? "noCreateOrderCustNum" : "noCreateOrderShopNum", shops.size() - ordered);
                return out;
        }
    }

    /** One row per day, newest first: the day and how many it holds. */
    static JsonObject perDay(Map<LocalDate, Set<String>> days, StandInBackend.Call call) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<LocalDate, Set<String>> day : days.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("createDate", day.getKey().toString());
            row.addProperty("orderNum", day.getValue().size());
            rows.add(row);
        }
        return Store.page(rows, call, "list", null);
    }

    /** One row per courier of the supplier, with its figures in the range; money is receivables or, for indexUpMoney, money to hand in. */
    static JsonArray courierRows(Store store, StandInBackend.Call call, Query query) {
        JsonArray rows = new JsonArray();
        for (JsonObject courier : couriers(store, query)) {
            Query mine = Query.of(call);
            mine.courierId = Store.value(courier, "userId");
            Totals totals = new Totals(mine.orders(store));
            mine.status = call.params.containsKey("orderStatus") ? (int) call.num("orderStatus") : -1;
            JsonObject row = new JsonObject();
            row.add("courierId", courier.get("userId"));
            row.add("courierName", courier.get("realName"));
            row.addProperty("receivables", totals.receivables);
            row.addProperty("upMoney", totals.upMoney);
            row.addProperty("money", call.path.endsWith("indexUpMoney.json") ? totals.upMoney : totals.receivables);
            row.addProperty("orderNum", mine.orders(store).size());
            row.addProperty("custNum", byCustType(shops(store, mine), totals.shops, call.num("custType")).size());
            rows.add(row);
        }
        return rows;
    }
}
