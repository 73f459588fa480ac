/*
 * Holds one category as a long id and a display name, with plain accessors.
 */
package com.raldenor.liandianyi.bean.coupons;

public class CouponsCenterKindData {

    /**
     * Defaults to 0 when unset, while categoryName stays null.
     */
    private long categoryId;
    private String categoryName;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
