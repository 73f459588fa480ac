/*
 * Linear search for the first list entry whose three SKU values all equal the given ones; returns
 * null when none match or the list is empty.
 */
package com.raldenor.liandianyi.utils;

import com.raldenor.liandianyi.bean.GoodDetailValuesData;

import java.util.List;

public class SkuMatcher {
    public static GoodDetailValuesData.ListBean findSku(String sku1, String sku2, String sku3,
        List<GoodDetailValuesData.ListBean> list) {

        for (int i = 0; i < list.size(); i++) {
            GoodDetailValuesData.ListBean listBean = list.get(i);
            // The arguments are on the left of equals, so a null sku argument throws
            // NullPointerException, while a null value in an entry just fails to match.
            if (sku1.equals(listBean.getGoodsSku1Value()) && sku2.equals(listBean.getGoodsSku2Value()) && sku3
                .equals(listBean.getGoodsSku3Value())) {
                return listBean;
            }
        }

        return null;
    }
}
