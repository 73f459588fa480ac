/*
 * Holds a list of cart entries, each a goods item with ids, brand, name, thumbnail, activity data,
 * a royalty value, a check flag and a nested list of child rows. Each child row has item and SKU
 * ids, quantity, price, flags, its own check flag, integral, royalty and three SKU value strings.
 * The outer class and both nested classes implement Serializable, so the whole tree can be
 * serialized if the List implementations used are serializable. Accessors only store and return,
 * so keeping parent and child values consistent falls to callers.
 */
package com.raldenor.liandianyi.bean.newadd;

import java.io.Serializable;
import java.util.List;

public class YwyCartListData implements Serializable {

    /**
     * Null until setList runs; getList hands back this same list, so edits made through it change
     * this object's state.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can exist without an outer YwyCartListData instance.
     */
    public static class ListBean implements Serializable {

        /**
         * cartId and goodsId are independent longs; both read 0 when never set.
         */
        private long cartId;
        private long goodsId;
        private String goodsBrand;
        private String goodsName;
        private String thumbnail;
        private int activityFlag;
        private String activityContent;
        /**
         * The entry-level royalty is stored on its own, and nothing here sums the children's
         * goodsRoyalty into it, so the two can disagree.
         */
        private long goodsRoyalty;
        /**
         * A primitive boolean defaulting to false; isCheck follows the JavaBeans naming for
         * booleans, so bean introspection sees the property as check.
         */
        private boolean check;
        /**
         * Null until setChildOrders runs, so a cart entry with no child list and one with an empty
         * list are distinct states.
         */
        private List<ChildOrdersBean> childOrders;

        public long getCartId() {
            return cartId;
        }

        public void setCartId(long cartId) {
            this.cartId = cartId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsBrand() {
            return goodsBrand;
        }

        public void setGoodsBrand(String goodsBrand) {
            this.goodsBrand = goodsBrand;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getActivityFlag() {
            return activityFlag;
        }

        public void setActivityFlag(int activityFlag) {
            this.activityFlag = activityFlag;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }

        public long getGoodsRoyalty() {
            return goodsRoyalty;
        }

        public void setGoodsRoyalty(long goodsRoyalty) {
            this.goodsRoyalty = goodsRoyalty;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ChildOrdersBean> getChildOrders() {
            return childOrders;
        }

        public void setChildOrders(List<ChildOrdersBean> childOrders) {
            this.childOrders = childOrders;
        }

        /**
         * Also Serializable, which the parent needs, because serializing a ListBean reaches every
         * ChildOrdersBean in its list.
         */
        public static class ChildOrdersBean implements Serializable {

            /**
             * itemId and skuId are separate longs, and no link between them is enforced.
             */
            private long itemId;
            private long skuId;
            /**
             * goodsNum and goodsPrice are longs; no method here multiplies them, so any line total
             * is left to the caller.
             */
            private long goodsNum;
            private long goodsPrice;
            /**
             * useFlag and activityFlag are ints rather than booleans, so each may hold more than
             * two values; both read 0 when unset.
             */
            private int useFlag;
            /**
             * Separate from ListBean.check; changing one never updates the other.
             */
            private boolean check;
            private int activityFlag;
            /**
             * integral and goodsRoyalty are longs that default to 0 and are stored as given.
             */
            private long integral;
            private long goodsRoyalty;
            private String goodsSku1Value;
            private String goodsSku2Value;
            private String goodsSku3Value;

            public long getItemId() {
                return itemId;
            }

            public void setItemId(long itemId) {
                this.itemId = itemId;
            }

            public long getSkuId() {
                return skuId;
            }

            public void setSkuId(long skuId) {
                this.skuId = skuId;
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

            public int getUseFlag() {
                return useFlag;
            }

            public void setUseFlag(int useFlag) {
                this.useFlag = useFlag;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public int getActivityFlag() {
                return activityFlag;
            }

            public void setActivityFlag(int activityFlag) {
                this.activityFlag = activityFlag;
            }

            public long getIntegral() {
                return integral;
            }

            public void setIntegral(long integral) {
                this.integral = integral;
            }

            public long getGoodsRoyalty() {
                return goodsRoyalty;
            }

            public void setGoodsRoyalty(long goodsRoyalty) {
                this.goodsRoyalty = goodsRoyalty;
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
        }
    }
}
