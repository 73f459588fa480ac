/*
 * Thin wrappers that build a new Gson per call and turn JSON text into an instance of a given
 * class or into a list of ProvincesBean.
 */
package com.raldenor.liandianyi.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldenor.liandianyi.bean.ProvincesBean;

import java.util.List;

public class GsonUtils {
    public static <T> T fromJson(String responseData, Class<T> type) {
        Gson gson = new Gson ();
        T result = gson.fromJson (responseData, type);
        return result;
    }

    public static List<ProvincesBean> parseProvinces(String responsedata) {
        Gson gson = new Gson ();
        List<ProvincesBean> result =
            gson.fromJson (responsedata, new TypeToken<List<ProvincesBean>>() {}.getType ());
        return result;
    }
}
