package com.raldenor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The stand-in backend's data: the seed's tables (kept in memory, so writes show in later reads),
 * its endpoint table and the logged-in sessions. Part of the stand-in for the app's backend.
 *
 * An endpoint spec in seed.json is either {"data": ...} (answered as it stands) or
 * {"table": name, ...}, whose rows are narrowed by
 * "mine" {rowField: userField} (the row belongs to the caller),
 * "filter" {param: "rowField" or "rowField|v1,v2"} (v1, v2: values that mean "all"; "" always does),
 * "search" {param: rowField} (substring), and then answered as
 * "bare": the rows as an array, "one": the first row, or else one page
 * {count, currPage, key (default "list"): rows} plus "extra", paged by currPage and pageSize/showCount.
 * "open": true answers without a token. {"report": 1} is worked out by Reports.
 */
class Store {

    final JsonObject seed;
    final JsonObject tables;
    final JsonObject endpoints;
    final Map<String, JsonObject> sessions = new HashMap<>();
    private final JsonObject pristine;
    private long nextId = 90000;

    Store(JsonObject seed) {
        this.seed = seed;
        this.tables = seed.getAsJsonObject("tables");
        this.endpoints = seed.getAsJsonObject("endpoints");
        this.pristine = seed.deepCopy();
    }

    /**
     * Puts the tables and endpoints back as the seed has them. Sessions stay, so a request still
     * on its way from an earlier test is not answered with a session error.
     */
    void reset() {
        for (String part : new String[] {"tables", "endpoints"}) {
            JsonObject now = seed.getAsJsonObject(part);
            for (String name : new ArrayList<>(now.keySet())) {
                now.remove(name);
            }
            for (Map.Entry<String, JsonElement> entry : pristine.getAsJsonObject(part).entrySet()) {
                now.add(entry.getKey(), entry.getValue().deepCopy());
            }
        }
    }

    long newId() {
        return ++nextId;
    }

    String setting(String name) {
        return seed.get(name).getAsString();
    }

    JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** Adds the row in front, so that the lists show the newest first. */
    void prepend(String name, JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        rows.addAll(table(name));
        tables.add(name, rows);
    }

    /** The first row of the table whose field has the given value, or null. */
    JsonObject find(String table, String field, Object value) {
        for (JsonElement row : table(table)) {
            if (value(row.getAsJsonObject(), field).equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static String value(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    JsonElement fromSpec(JsonObject spec, StandInBackend.Call call) throws StandInBackend.Fail {
        if (spec.has("data")) {
            return spec.get("data").deepCopy();
        }
        if (spec.has("report")) {
            return Reports.answer(this, call);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement element : table(spec.get("table").getAsString())) {
            JsonObject row = element.getAsJsonObject();
            if (matches(spec, row, call)) {
                rows.add(row.deepCopy());
            }
        }
        if (spec.has("bare")) {
            return rows;
        }
        if (spec.has("one")) {
            if (rows.size() == 0) {
                throw new StandInBackend.Fail("40001", "没有找到数据");
            }
            return rows.get(0);
        }
        return page(rows, call, spec.has("key") ? spec.get("key").getAsString() : "list",
                spec.has("extra") ? spec.getAsJsonObject("extra") : null);
    }

    private boolean matches(JsonObject spec, JsonObject row, StandInBackend.Call call) {
        if (spec.has("mine")) {
            for (Map.Entry<String, JsonElement> mine : spec.getAsJsonObject("mine").entrySet()) {
                if (call.user == null || !value(row, mine.getKey()).equals(value(call.user, mine.getValue().getAsString()))) {
                    return false;
                }
            }
        }
        if (spec.has("filter")) {
            for (Map.Entry<String, JsonElement> filter : spec.getAsJsonObject("filter").entrySet()) {
                String[] fieldAndAll = filter.getValue().getAsString().split("\\|", 2);
                String wanted = call.get(filter.getKey());
                boolean all = wanted.isEmpty();
                if (fieldAndAll.length > 1) {
                    for (String allValue : fieldAndAll[1].split(",")) {
                        all |= allValue.equals(wanted);
                    }
                }
                if (!all && !value(row, fieldAndAll[0]).equals(wanted)) {
                    return false;
                }
            }
        }
        if (spec.has("search")) {
            for (Map.Entry<String, JsonElement> search : spec.getAsJsonObject("search").entrySet()) {
                if (!value(row, search.getValue().getAsString()).contains(call.get(search.getKey()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** One page of rows: {count, currPage, key: rows of that page}, plus the extra fields. */
    static JsonObject page(JsonArray rows, StandInBackend.Call call, String key, JsonObject extra) {
        long currPage = Math.max(1, call.num(call.params.containsKey("currPage") ? "currPage" : "page"));
        long pageSize = call.num("pageSize") > 0 ? call.num("pageSize") : call.num("showCount") > 0 ? call.num("showCount") : 10;
        JsonArray slice = new JsonArray();
        for (long i = (currPage - 1) * pageSize; i < Math.min(rows.size(), currPage * pageSize); i++) {
            slice.add(rows.get((int) i));
        }
        JsonObject page = extra == null ? new JsonObject() : extra.deepCopy();
        page.addProperty("count", rows.size());
        page.addProperty("currPage", currPage);
        page.add(key, slice);
        return page;
    }
}
