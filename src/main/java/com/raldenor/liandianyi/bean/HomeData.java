/*
 * Gathers a long points balance, one RecommendBVOBean and six ArrayLists of nested item beans into
 * a single mutable object with plain accessors. Each nested class also implements Serializable,
 * and ArrayList is itself serializable, so Java serialization can walk the whole tree. Adding a
 * field whose type is not Serializable would make writeObject throw NotSerializableException. No
 * accessor copies or checks anything: setters keep the caller's reference and getters return that
 * same object, so every holder of a list shares it and can change it. Reference fields start null
 * and numeric fields start at 0, and nothing here substitutes an empty list.
 */
package com.raldenor.liandianyi.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled through
 * the setters one field at a time.
 */
public class HomeData implements Serializable {

    /**
     * Primitive long, so a missing value reads as 0 rather than null, and callers cannot tell an
     * unset balance from a zero one.
     */
    private long integral;//积分余额

    /**
     * A single nested object rather than a list; it carries its own count, page number and list of
     * RecommendBean items, and stays null until setRecommendBVO runs.
     */
    private RecommendBVOBean recommendBVO;

    /**
     * Null until set; an empty list and an unset list are different states here, so callers that
     * iterate it must check for null first.
     */
    private ArrayList<BannerBean> banner;

    /**
     * The field is spelled goodsSecKill while its accessors use Seckill; the two are linked only
     * by the bodies of getGoodsSeckill and setGoodsSeckill, so renaming one side does not rename
     * the other.
     */
    private ArrayList<GoodsSeckillBean> goodsSecKill;//秒杀列表

    private ArrayList<InfoBean> info;//快讯

    private ArrayList<NavigateBean> navigate;

    /**
     * Entries hold a long id, a name, a long price and a picture string; see OftenGoodsBean.
     */
    private ArrayList<OftenGoodsBean> oftenGoods;//经常采购商品

    /**
     * Entries hold a long category id, a name and a colour string; see RecommendCategorysBean.
     */
    private ArrayList<RecommendCategorysBean> recommendCategorys;

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public RecommendBVOBean getRecommendBVO() {
        return recommendBVO;
    }

    public void setRecommendBVO(RecommendBVOBean recommendBVO) {
        this.recommendBVO = recommendBVO;
    }

    /**
     * Returns the stored reference itself, not a copy, and may return null.
     */
    public ArrayList<BannerBean> getBanner() {
        return banner;
    }

    /**
     * Keeps the passed list as is; passing null clears the field, and later changes to the
     * caller's list show through here.
     */
    public void setBanner(ArrayList<BannerBean> banner) {
        this.banner = banner;
    }

    public ArrayList<GoodsSeckillBean> getGoodsSeckill() {
        return goodsSecKill;
    }

    public void setGoodsSeckill(ArrayList<GoodsSeckillBean> goodsSecKill) {
        this.goodsSecKill = goodsSecKill;
    }

    public ArrayList<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<InfoBean> info) {
        this.info = info;
    }

    public ArrayList<NavigateBean> getNavigate() {
        return navigate;
    }

    public void setNavigate(ArrayList<NavigateBean> navigate) {
        this.navigate = navigate;
    }

    public ArrayList<OftenGoodsBean> getOftenGoods() {
        return oftenGoods;
    }

    public void setOftenGoods(ArrayList<OftenGoodsBean> oftenGoods) {
        this.oftenGoods = oftenGoods;
    }

    public ArrayList<RecommendCategorysBean> getRecommendCategorys() {
        return recommendCategorys;
    }

    public void setRecommendCategorys(ArrayList<RecommendCategorysBean> recommendCategorys) {
        this.recommendCategorys = recommendCategorys;
    }

    /**
     * One entry of oftenGoods; it must stay Serializable because HomeData's serialization reaches
     * it through that list.
     */
    public static class OftenGoodsBean implements Serializable {

        /**
         * A long id, unlike the int goodsId in GoodsSeckillBean, so values above 2147483647 fit
         * here.
         */
        private long goodsId;

        private String goodsName;

        /**
         * The price is kept as a whole-number long; this class applies no scaling or formatting.
         */
        private long goodsPrice;

        private String picture;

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

        public long getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(long goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    /**
     * One entry of recommendCategorys, serialized together with HomeData through that list.
     */
    public static class RecommendCategorysBean implements Serializable {

        private long categoryId;

        private String categoryName;

        /**
         * The colour is kept as raw text; nothing here parses it or checks its format.
         */
        private String color;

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

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * One entry of navigate; it stores a title and an int id together with the skipId, skipName,
     * skipTitle and skipWay group that BannerBean also carries.
     */
    public static class NavigateBean implements Serializable {

        private String color;

        private int navigateId;

        private String navigateTitle;

        /**
         * Kept as a String, not a number, so any text value is accepted unchanged.
         */
        private String skipId;

        private String skipName;

        private String skipTitle;

        /**
         * A plain int with no range check; an unset value reads as 0.
         */
        private int skipWay;

        public String getSkipId() {
            return skipId;
        }

        public void setSkipId(String skipId) {
            this.skipId = skipId;
        }

        public String getSkipTitle() {
            return skipTitle;
        }

        public void setSkipTitle(String skipTitle) {
            this.skipTitle = skipTitle;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getNavigateId() {
            return navigateId;
        }

        public void setNavigateId(int navigateId) {
            this.navigateId = navigateId;
        }

        public String getNavigateTitle() {
            return navigateTitle;
        }

        public void setNavigateTitle(String navigateTitle) {
            this.navigateTitle = navigateTitle;
        }

        public String getSkipName() {
            return skipName;
        }

        public void setSkipName(String skipName) {
            this.skipName = skipName;
        }

        public int getSkipWay() {
            return skipWay;
        }

        public void setSkipWay(int skipWay) {
            this.skipWay = skipWay;
        }
    }

    /**
     * One entry of info: an int id and its text, nothing more.
     */
    public static class InfoBean implements Serializable {

        private int infoId;

        private String infoText;


        public int getInfoId() {
            return infoId;
        }

        public void setInfoId(int infoId) {
            this.infoId = infoId;
        }

        public String getInfoText() {
            return infoText;
        }

        public void setInfoText(String infoText) {
            this.infoText = infoText;
        }
    }

    /**
     * One entry of goodsSecKill; it holds two range strings, two long prices, and int counters and
     * ids for a single goods item.
     */
    public static class GoodsSeckillBean implements Serializable {

        /**
         * The ranges are kept as ready-made text, separate from the numeric goodsPrice and ssPrice
         * fields.
         */
        private String priceRange;
        private String msrPriceRange;
        /**
         * goodsId : 0
         * goodsName :
         * maxBuynum : 0
         * picture :
         * ssPrice : 0
         * ssednum : 0
         * sskId : 0
         * thumbnail :
         */

        private long goodsPrice;

        /**
         * An int here, while OftenGoodsBean and RecommendBean use long for goodsId, so this field
         * holds at most 2147483647.
         */
        private int goodsId;

        private String goodsName;

        /**
         * A plain int; this class keeps it independently of ssednum and enforces no relation
         * between the two.
         */
        private int maxBuynum;

        private String picture;

        private long ssPrice;

        private int ssednum;

        /**
         * An int id with a range up to 2147483647; SecKillDetailData keeps its sskId as a long.
         */
        private int sskId;

        private String thumbnail;

        public String getPriceRange() {
            return priceRange;
        }

        public void setPriceRange(String priceRange) {
            this.priceRange = priceRange;
        }

        public String getMsrPriceRange() {
            return msrPriceRange;
        }

        public void setMsrPriceRange(String msrPriceRange) {
            this.msrPriceRange = msrPriceRange;
        }

        public long getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(long goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getMaxBuynum() {
            return maxBuynum;
        }

        public void setMaxBuynum(int maxBuynum) {
            this.maxBuynum = maxBuynum;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public long getSsPrice() {
            return ssPrice;
        }

        public void setSsPrice(long ssPrice) {
            this.ssPrice = ssPrice;
        }

        public int getSsednum() {
            return ssednum;
        }

        public void setSsednum(int ssednum) {
            this.ssednum = ssednum;
        }

        public int getSskId() {
            return sskId;
        }

        public void setSskId(int sskId) {
            this.sskId = sskId;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * One entry of banner: an int id, an rbUrl string and the same four skip fields as
     * NavigateBean.
     */
    public static class BannerBean implements Serializable {

        /**
         * rbId : 10
         * skipName :
         * skipWay : 3
         */

        private String skipId;

        private String skipTitle;

        private int rbId;

        private String rbUrl;

        private String skipName;

        /**
         * An int here, whereas PosterBannerData keeps skipWay as a String that can hold null; an
         * unset value here reads as 0.
         */
        private int skipWay;

        public String getSkipId() {
            return skipId;
        }

        public void setSkipId(String skipId) {
            this.skipId = skipId;
        }

        public String getSkipTitle() {
            return skipTitle;
        }

        public void setSkipTitle(String skipTitle) {
            this.skipTitle = skipTitle;
        }


        public int getRbId() {
            return rbId;
        }

        public void setRbId(int rbId) {
            this.rbId = rbId;
        }

        public String getRbUrl() {
            return rbUrl;
        }

        public void setRbUrl(String rbUrl) {
            this.rbUrl = rbUrl;
        }

        public String getSkipName() {
            return skipName;
        }

        public void setSkipName(String skipName) {
            this.skipName = skipName;
        }

        public int getSkipWay() {
            return skipWay;
        }

        public void setSkipWay(int skipWay) {
            this.skipWay = skipWay;
        }
    }

    /**
     * Wraps two int counters, count and currPage, around one ArrayList of RecommendBean; no method
     * here relates count to the list's size.
     */
    public static class RecommendBVOBean implements Serializable {
        /**
         * count : 345
         * currPage : 0
         */
        private int count;

        private int currPage;

        /**
         * Null until setRecommend runs; the getter returns the stored list itself.
         */
        private ArrayList<RecommendBean> recommend;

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

        public ArrayList<RecommendBean> getRecommend() {
            return recommend;
        }

        public void setRecommend(ArrayList<RecommendBean> recommend) {
            this.recommend = recommend;
        }


        /**
         * Nested one level deeper, inside RecommendBVOBean, and Serializable so the recommend list
         * can be written out with the rest of HomeData.
         */
        public static class RecommendBean implements
                Serializable {

            private String priceRange;
            private String msrPriceRange;
            private long msrPrice;

            /**
             * Text paired with the int activityFlag below; this class stores both without relating
             * them.
             */
            private String activityContent;

            private int activityFlag;

            private String goodsBrand;

            /**
             * A long id, the same width as OftenGoodsBean.goodsId.
             */
            private long goodsId;

            private String goodsName;

            private long goodsPrice;

            private String picture;

            private String thumbnail;

            private String integralRange;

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

            public long getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(long goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }
        }
    }
}
