/*
 * Holds one page of list data as plain mutable state: a count, a current page number and a list of
 * ListBean entries. Each ListBean carries its own list of ChildOrdersBean entries, so the data
 * forms a two-level tree. Every type here only stores and returns values through getters and
 * setters, with no checks, copying or derived state. All three types implement Serializable, so a
 * whole tree can go through Java serialization together.
 */
package com.raldenor.liandianyi.bean.newadd;

import java.io.Serializable;
import java.util.List;

public class AgainOrderListData implements Serializable {

    /**
     * Plain int that defaults to 0. Nothing here ties it to the size of list, so the two can
     * disagree.
     */
    private int count;
    /**
     * Set only through its setter, and no bounds and no starting value (zero or one) are enforced
     * here.
     */
    private int currPage;
    /**
     * Stays null until setList is called. getList hands back this same reference, so a caller that
     * changes the returned list also changes the list held here.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of list. It is a static nested class, so it holds no reference to an outer
     * AgainOrderListData and can be built or serialized on its own.
     */
    public static class ListBean  implements Serializable{

        /**
         * activityContent, activityFlag, goodsRoyalty, integral and isCheck also exist in
         * ChildOrdersBean as separate fields. Setting one at this level leaves the child's copy
         * untouched, and the reverse holds too.
         */
        private String activityContent;
        private int activityFlag;
        private String goodsBrand;
        private long goodsId;
        private String goodsName;
        private long goodsRoyalty;
        private String thumbnail;
        private String unit;
        /**
         * Null until set. Each ListBean owns its own child list, and nothing here fills it from or
         * syncs it with any other entry.
         */
        private List<ChildOrdersBean> childOrders;
        /**
         * The explicit false matches the boolean default. Because the accessors are isCheck and
         * setCheck, the JavaBeans property name is check while the field is named isCheck, so a
         * tool that maps by field name and one that maps by accessor see different keys.
         */
        private boolean isCheck=false;
        private long integral;

        public long getIntegral() {
            return integral;
        }

        public void setIntegral(long integral) {
            this.integral = integral;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public int getActivityFlag() {
            return activityFlag;
        }

        public void setActivityFlag(int activityFlag) {
            this.activityFlag = activityFlag;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public long getGoodsRoyalty() {
            return goodsRoyalty;
        }

        public void setGoodsRoyalty(long goodsRoyalty) {
            this.goodsRoyalty = goodsRoyalty;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public List<ChildOrdersBean> getChildOrders() {
            return childOrders;
        }

        public void setChildOrders(List<ChildOrdersBean> childOrders) {
            this.childOrders = childOrders;
        }

        /**
         * Second level of the tree. It must be Serializable as well: without it, serializing a
         * parent whose childOrders list has elements would throw NotSerializableException.
         */
        public static class ChildOrdersBean implements Serializable{

            private String activityContent;
            private int activityFlag;
            /**
             * goodsNum and stockNum are independent longs, and nothing here compares them, so a
             * count above the stock is stored as given.
             */
            private long goodsNum;
            private long goodsPrice;
            /**
             * Three parallel name/value slots: sku1Name pairs with goodsSku1Value, and likewise
             * for 2 and 3. Each half is set separately, so one side can be null while the other is
             * set.
             */
            private String goodsSku1Value;
            private String goodsSku2Value;
            private String goodsSku3Value;
            private long itemId;
            private String sku1Name;
            private String sku2Name;
            private String sku3Name;
            private long skuId;
            private long stockNum;
            /**
             * Plain int defaulting to 0. Any int value is accepted.
             */
            private int validityFlag;

            /**
             * These accessors appear above the fields they read. Java allows a method to use a
             * field declared later in the class, so the order has no effect.
             */
            public long getGoodsRoyalty() {
                return goodsRoyalty;
            }

            public void setGoodsRoyalty(long goodsRoyalty) {
                this.goodsRoyalty = goodsRoyalty;
            }

            public long getIntegral() {
                return integral;
            }

            public void setIntegral(long integral) {
                this.integral = integral;
            }

            private long goodsRoyalty;
            private long integral;
            /**
             * Not initialized, so it starts false, the same as the parent's explicit false. The
             * property name is check here too, for the same accessor-naming reason as in ListBean.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getActivityContent() {
                return activityContent;
            }

            public void setActivityContent(String activityContent) {
                this.activityContent = activityContent;
            }

            public int getActivityFlag() {
                return activityFlag;
            }

            public void setActivityFlag(int activityFlag) {
                this.activityFlag = activityFlag;
            }

            public long getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(long goodsNum) {
                this.goodsNum = goodsNum;
            }

            public long getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(long goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getGoodsSku1Value() {
                return goodsSku1Value;
            }

            public void setGoodsSku1Value(String goodsSku1Value) {
                this.goodsSku1Value = goodsSku1Value;
            }

            public String getGoodsSku2Value() {
                return goodsSku2Value;
            }

            public void setGoodsSku2Value(String goodsSku2Value) {
                this.goodsSku2Value = goodsSku2Value;
            }

            public String getGoodsSku3Value() {
                return goodsSku3Value;
            }

            public void setGoodsSku3Value(String goodsSku3Value) {
                this.goodsSku3Value = goodsSku3Value;
            }

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public String getSku1Name() {
                return sku1Name;
            }

            public void setSku1Name(String sku1Name) {
                this.sku1Name = sku1Name;
            }

            public String getSku2Name() {
                return sku2Name;
            }

            public void setSku2Name(String sku2Name) {
                this.sku2Name = sku2Name;
            }

            public String getSku3Name() {
                return sku3Name;
            }

            public void setSku3Name(String sku3Name) {
                this.sku3Name = sku3Name;
            }

            public long getSkuId() {
                return skuId;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
            }

            public long getStockNum() {
                return stockNum;
            }

            public void setStockNum(long stockNum) {
                this.stockNum = stockNum;
            }

            public int getValidityFlag() {
                return validityFlag;
            }

            public void setValidityFlag(int validityFlag) {
                this.validityFlag = validityFlag;
            }
        }
    }
}
