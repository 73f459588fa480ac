/*
 * Holds a cart as a list of goods lines (ListBean), each owning a list of ChildOrdersBean entries.
 * Both nested types override clone() so a caller can build a selection out of the cart: clone a
 * ListBean to get an empty line, then add cloned ChildOrdersBean entries to it, leaving the
 * original cart untouched. The outer list is typed ArrayList rather than List, so the setter
 * argument must be an ArrayList.
 */
package com.raldenor.liandianyi.bean;

import java.util.ArrayList;
import java.util.List;

public class ShopCarData {

    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * Implements Cloneable so that Object.clone in clone() below copies the fields instead of
     * throwing CloneNotSupportedException.
     */
    public static class ListBean implements Cloneable {

        private long cartId;
        private long goodsId;
        private String goodsBrand;
        private String goodsName;
        private String thumbnail;
        /**
         * This is the one reference field that clone() replaces; without that, a copy and its
         * original would share one list, and adding to the copy would also change the cart.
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

        public List<ChildOrdersBean> getChildOrders() {
            return childOrders;
        }

        public void setChildOrders(List<ChildOrdersBean> childOrders) {
            this.childOrders = childOrders;
        }

        /**
         * A copy of this cart line with an empty childOrders list, into which the caller adds the
         * chosen child orders.
         */
        @Override
        public ListBean clone() {
            try {
                // Object.clone makes a shallow copy: the ids and strings carry over, and the
                // strings can be shared because they are immutable.
                ListBean copy = (ListBean) super.clone();
                // Example: a line with three child orders clones to a copy with none; after the
                // caller adds the one chosen entry, the copy holds one and the original still
                // holds three. A new list is used rather than clearing, since clearing the shared
                // list would empty the original.
                copy.childOrders = new ArrayList<>();
                return copy;
            } catch (CloneNotSupportedException e) {
                // Cannot be reached while the class implements Cloneable; the AssertionError keeps
                // the signature free of a checked exception.
                throw new AssertionError(e);
            }
        }

        /**
         * All fields are primitives or strings, so the shallow copy from clone() already gives an
         * independent entry.
         */
        public static class ChildOrdersBean implements Cloneable {

            private long itemId;
            private long skuId;
            private long goodsNum;
            private long goodsPrice;
            /**
             * activityFlag and useFlag are ints, so they can hold more than two states; a new
             * entry reads 0 for both.
             */
            private int activityFlag;
            private String activityContent;
            private int useFlag;
            /**
             * The three sku names pair by index with goodsSku1Value to goodsSku3Value; unset slots
             * stay null, so display code must skip them.
             */
            private String sku1Name;
            private String sku2Name;
            private String sku3Name;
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

            public int getUseFlag() {
                return useFlag;
            }

            public void setUseFlag(int useFlag) {
                this.useFlag = useFlag;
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

            @Override
            public ChildOrdersBean clone() {
                try {
                    // Adding this copy to a cloned ListBean, rather than the cart's own entry,
                    // means changing goodsNum on the selection leaves the cart's entry unchanged.
                    return (ChildOrdersBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }
}
