/*
 * Stores and reads simple values in one private SharedPreferences file, picking the typed setter
 * or getter from the runtime class of the value passed in. init must be called once before put,
 * get or clear2.
 */
package com.raldenor.liandianyi.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("user_date", Context.MODE_PRIVATE);
    }

    public static String put(String key, Object object) {
        // object must be non-null; a type other than String, Integer, Boolean, Float or Long is
        // not stored, yet the edit is still committed and its type name returned.
        String type = object.getClass().getSimpleName();
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // commit writes synchronously, so the value is persisted by the time put returns.
        editor.commit();
        return type;
    }

    public static Object get(String key, Object defaultObject) {
        // The default's class picks the getter, so a key must be read with a default of the type
        // it was stored as; a Long read with an Integer default makes getInt throw
        // ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        if ("String".equals(type)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return defaultObject;
    }

    public static void clear2() {
        // Removes every key in the file.
        sp.edit().clear().commit();
    }
}
