/*
 * Second-level category entry. categoryId has the same name and type as CategoryOneData's id,
 * while category2Id and category2Name identify this entry itself.
 */
package com.raldenor.liandianyi.bean;

public class CategoryTwoData {

    private long categoryId;
    private long category2Id;
    private String category2Name;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getCategory2Id() {
        return category2Id;
    }

    public void setCategory2Id(long category2Id) {
        this.category2Id = category2Id;
    }

    public String getCategory2Name() {
        return category2Name;
    }

    public void setCategory2Name(String category2Name) {
        this.category2Name = category2Name;
    }
}
