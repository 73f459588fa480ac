/*
 * Holds after-sales returns grouped by return. Each ListBean is one return with its shop details,
 * return number and creation time. Its childOrders list holds the goods in that return, each with
 * brand, name, thumbnail, quantity and first SKU value. The outer shape matches
 * AfterMarketOrderData, a count beside a list. Everything is getters and setters, and no field is
 * checked or converted.
 */
package com.raldenor.liandianyi.bean;

import java.util.List;

public class AfterMarketOrderData1 {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String shopName;
        private String detailAddr;
        private String shopMobile;
        /**
         * returnNo is a String, so any leading zeros or letters are kept exactly as set.
         */
        private String returnNo;
        /**
         * Kept as text as received; nothing here parses or orders by it.
         */
        private String createTime;
        /**
         * Stays null until set, so code that walks it has to allow for a return with no goods
         * list.
         */
        private List<ChildOrdersBean> childOrders;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public String getShopMobile() {
            return shopMobile;
        }

        public void setShopMobile(String shopMobile) {
            this.shopMobile = shopMobile;
        }

        public String getReturnNo() {
            return returnNo;
        }

        public void setReturnNo(String returnNo) {
            this.returnNo = returnNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<ChildOrdersBean> getChildOrders() {
            return childOrders;
        }

        public void setChildOrders(List<ChildOrdersBean> childOrders) {
            this.childOrders = childOrders;
        }

        /**
         * Static nested, so an instance needs no enclosing ListBean and holds no link back to its
         * return.
         */
        public static class ChildOrdersBean {

            private String goodsBrand;
            private String goodsName;
            private String thumbnail;
            private long goodsNum;
            /**
             * Only the first SKU value is kept here, against the three in
             * GoodDetailValuesData.ListBean.
             */
            private String goodsSku1Value;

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

            public long getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(long goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getGoodsSku1Value() {
                return goodsSku1Value;
            }

            public void setGoodsSku1Value(String goodsSku1Value) {
                this.goodsSku1Value = goodsSku1Value;
            }
        }
    }
}
