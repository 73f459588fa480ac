/*
 * Each instance captures two values from the context at construction and makes sure a shared f
 * exists. a(JSONObject, Thread) passes a fresh object to that f's a method, adds the two values
 * and nests the result in the caller's JSON. Any Throwable in either step is handed to the static
 * field d and swallowed, so fields may stay null or the output may be partial.
 */
package com.tencent.wxop.stat.b;

import android.content.Context;

import org.json.JSONObject;

/**
 * 向JSON对象填充事件信息的类。
 */
public class d {
    /**
     * In d.b(ex) below the name resolves to this field, not the class, because a variable takes
     * precedence over a type.
     */
    private static b_2 d = m.b();
    private static JSONObject e = new JSONObject();
    static f a = null;
    /*------------------------------------------所有发送信息字段 ---------------------------------------------*/
    String c = null;
    Integer b = null;

    /*------------------------------------------所有发送信息字段 ---------------------------------------------*/

    public d(Context paramContext) {
        try {
            a(paramContext);
            this.b = m.m(paramContext.getApplicationContext());
            this.c = com.tencent.wxop.stat.g.a(paramContext).b();

        } catch (Throwable ex) {
            d.b(ex);
        }
    }

    /**
     * Creates the shared f from the application context on first call only; synchronized so that
     * concurrent constructors build just one.
     */
    static synchronized f a(Context paramContext) {
        if (a == null) {
            a = new f(paramContext.getApplicationContext());
        }
        return a;
    }

    public void a(JSONObject paramJSONObject, Thread paramThread) {
        // 事件信息json对象
        JSONObject localJSONObject = new JSONObject();
        try {
            // 1、填充通用信息
            if (a != null) a.a(localJSONObject, paramThread);
            // 2、填充字段
            s.a(localJSONObject, "cn", this.c);
            // "tn" is omitted when b is null, for example when construction threw before b was
            // set.
            if (this.b != null)
                localJSONObject.put("tn", this.b);
            // 3、无线程时以对象写入"ev"，否则以字符串写入"errkv"
            paramJSONObject.put((paramThread == null) ? "ev" : "errkv", ((paramThread == null) ? localJSONObject : localJSONObject.toString()));
            if ((e != null) && (e.length() > 0)) {
                paramJSONObject.put("eva", e);
            }
        } catch (Throwable ex) {
            d.b(ex);
        }
    }
}
