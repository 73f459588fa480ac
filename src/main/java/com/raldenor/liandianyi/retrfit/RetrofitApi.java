/*
 * Declares, as one Retrofit interface, the HTTP endpoints the app posts to: shop ordering, cart,
 * coupons, points and payments under app/shop, courier work under app/courier, courier management
 * under app/couriermanage, supplier reports under app/supplier, and card payment under bank/shop.
 * Callers get an implementation from Retrofit.create and subscribe to the returned streams, and
 * the interface itself keeps no state between calls. Most calls repeat the same session values
 * (supplierId, shopId or userId, token, mobileMac, sign), which the caller must pass again on each
 * call. The paths ending in verify take sign and a String timestamp instead. Every response is
 * wrapped in BaseLatestBean with a payload type chosen per method, except the APK download, which
 * returns the raw body.
 */
package com.raldenor.liandianyi.retrfit;

import io.reactivex.Observable;

import com.raldenor.liandianyi.bean.AfterMarketOrderData;
import com.raldenor.liandianyi.bean.AfterMarketOrderData1;
import com.raldenor.liandianyi.bean.AppVersion;
import com.raldenor.liandianyi.bean.BankCardData;
import com.raldenor.liandianyi.bean.BankCardSmsData;
import com.raldenor.liandianyi.bean.BaseLatestBean;
import com.raldenor.liandianyi.bean.CategoryOneData;
import com.raldenor.liandianyi.bean.CategoryTwoData;
import com.raldenor.liandianyi.bean.CollectionListData;
import com.raldenor.liandianyi.bean.ConsumptionData;
import com.raldenor.liandianyi.bean.Empty;
import com.raldenor.liandianyi.bean.ExchangeHisData;
import com.raldenor.liandianyi.bean.GoPayData;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.bean.GoodDetailValuesData;
import com.raldenor.liandianyi.bean.GoodKindQuery;
import com.raldenor.liandianyi.bean.GoodsQuery;
import com.raldenor.liandianyi.bean.HeadData;
import com.raldenor.liandianyi.bean.HomeData;
import com.raldenor.liandianyi.bean.IntegralDetail;
import com.raldenor.liandianyi.bean.IntegralGoods;
import com.raldenor.liandianyi.bean.IntegralGoodsDetail;
import com.raldenor.liandianyi.bean.IntegralOrderId;
import com.raldenor.liandianyi.bean.IshasMsgData;
import com.raldenor.liandianyi.bean.LoginData;
import com.raldenor.liandianyi.bean.MsgListData;
import com.raldenor.liandianyi.bean.MsgNumData;
import com.raldenor.liandianyi.bean.MyCountData;
import com.raldenor.liandianyi.bean.MyOderData;
import com.raldenor.liandianyi.bean.MyOrderDetailData;
import com.raldenor.liandianyi.bean.MySendData;
import com.raldenor.liandianyi.bean.MySendDetailData;
import com.raldenor.liandianyi.bean.OrderNum;
import com.raldenor.liandianyi.bean.OrderPayData;
import com.raldenor.liandianyi.bean.PayData;
import com.raldenor.liandianyi.bean.PayOrderMessData;
import com.raldenor.liandianyi.bean.PersonalCenterData;
import com.raldenor.liandianyi.bean.ProvincesBean;
import com.raldenor.liandianyi.bean.RechargeData;
import com.raldenor.liandianyi.bean.SaleAfterData;
import com.raldenor.liandianyi.bean.SecKillDetailData;
import com.raldenor.liandianyi.bean.SecKillOrderData;
import com.raldenor.liandianyi.bean.ShopCarData;
import com.raldenor.liandianyi.bean.ShopPersonData;
import com.raldenor.liandianyi.bean.SuppBanner;
import com.raldenor.liandianyi.bean.SupplierList;
import com.raldenor.liandianyi.bean.TryUseGoodsData;
import com.raldenor.liandianyi.bean.TryUseRecordData;
import com.raldenor.liandianyi.bean.boss.BossHomeData;
import com.raldenor.liandianyi.bean.boss.ClientStaticticsData;
import com.raldenor.liandianyi.bean.boss.ClientStatisticsData;
import com.raldenor.liandianyi.bean.boss.MySenderData;
import com.raldenor.liandianyi.bean.boss.NewClientData;
import com.raldenor.liandianyi.bean.boss.OrderAndDateData;
import com.raldenor.liandianyi.bean.boss.OrderOverviewData;
import com.raldenor.liandianyi.bean.boss.OrderStatisticsData;
import com.raldenor.liandianyi.bean.boss.SenderStatisticsData;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterData;
import com.raldenor.liandianyi.bean.coupons.CouponsCenterKindData;
import com.raldenor.liandianyi.bean.coupons.MyCouponsData;
import com.raldenor.liandianyi.bean.coupons.MyCouponsTotalData;
import com.raldenor.liandianyi.bean.coupons.NewShopCouponsData;
import com.raldenor.liandianyi.bean.coupons.UseCouponsTotalData;
import com.raldenor.liandianyi.bean.director.DirClientData;
import com.raldenor.liandianyi.bean.director.DirHomeMsgData;
import com.raldenor.liandianyi.bean.director.DirMonSendData;
import com.raldenor.liandianyi.bean.director.DirOrderSendData;
import com.raldenor.liandianyi.bean.director.DirPersonData;
import com.raldenor.liandianyi.bean.director.DirSendClientData;
import com.raldenor.liandianyi.bean.director.DirSendList;
import com.raldenor.liandianyi.bean.newadd.AgainOrderListData;
import com.raldenor.liandianyi.bean.newadd.AgainOrderSubmitData;
import com.raldenor.liandianyi.bean.newadd.AllAfterSaleData;
import com.raldenor.liandianyi.bean.newadd.HistoryOrderData;
import com.raldenor.liandianyi.bean.newadd.OneKeyReceiveData;
import com.raldenor.liandianyi.bean.newadd.OrderSearchListData;
import com.raldenor.liandianyi.bean.newadd.OssParamsData;
import com.raldenor.liandianyi.bean.newadd.ReturnGoodsDetailData;
import com.raldenor.liandianyi.bean.newadd.YwyCartListData;
import com.raldenor.liandianyi.bean.newadd.YwySubmitData;
import com.raldenor.liandianyi.bean.newadd.YwySubmitReturnData;
import com.raldenor.liandianyi.bean.send.AllOrderData;
import com.raldenor.liandianyi.bean.send.InputShopData;
import com.raldenor.liandianyi.bean.send.MyStatisticsData;
import com.raldenor.liandianyi.bean.send.NewGoodSQuery;
import com.raldenor.liandianyi.bean.send.SendAllShopData;
import com.raldenor.liandianyi.bean.send.SendClockInListData;
import com.raldenor.liandianyi.bean.send.SendConfirmPayData;
import com.raldenor.liandianyi.bean.send.SendHomeData;
import com.raldenor.liandianyi.bean.send.SendShopData;
import com.raldenor.liandianyi.bean.send.SenderMoneyData;
import com.raldenor.liandianyi.bean.send.ShopApplyListData;
import com.raldenor.liandianyi.bean.statistics.ClientData;
import com.raldenor.liandianyi.bean.statistics.ManAndSenderOrderStatistics;
import com.raldenor.liandianyi.bean.statistics.ManAndSenderStatistics;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

/**
 * Retrofit service for the app's form-encoded POST calls. Every method returns an Observable, so the
 * Retrofit instance needs an RxJava 2 call adapter. With that adapter nothing is sent until
 * subscription, and each new subscription sends the request again. One parsed body is emitted
 * before the stream completes, and a non-2xx status reaches onError as an HttpException. Fields go
 * into the body in parameter order. Primitive values are written as decimal text and Strings are
 * percent-encoded as UTF-8. A null String or boxed value leaves its field out of the body
 * entirely, while an empty String is still sent as "name=". Paths that start with "/" resolve from
 * the host root. Paths without it resolve relative to the base URL's path, so the two forms reach
 * the same URL only when the base URL's path is "/". The server routes on the path strings exactly
 * as spelled, so a Java method can be renamed freely but its path string cannot.
 */
public interface RetrofitApi {

    /**
     * Posts credentials with appversion, clientId, verCode and mobileMac. Unlike most calls it
     * sends no supplierId, shopId, userId, token or sign, so it does not depend on any session
     * values. The LoginData payload is handed to the subscriber, and nothing in this interface
     * keeps it, so any later use of its values is up to the caller.
     */
    @FormUrlEncoded
    @POST("/app/init/loginSubmit.json")
    Observable<BaseLatestBean<LoginData>> login(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("appversion") String appversion,
            @Field("clientId") String clientId,
            @Field("verCode") String verCode,
            @Field("mobileMac") String mobileMac);

    //版本检测
    @FormUrlEncoded
    @POST("/app/version/versionInfo.json")
    Observable<BaseLatestBean<AppVersion>> checkUpdate(
            @Field("userId") long userId,
            @Field("timestamp") long timestamp,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);


    /**
     * Loads one page of the shop home screen into HomeData. currPage is an int written as decimal
     * text. The six values supplierId, shopId, userId, token, mobileMac and sign, in this order,
     * recur in most shop calls below, with sign placed last.
     */
    @FormUrlEncoded
    @POST("/app/shop/topindex.json")
    Observable<BaseLatestBean<HomeData>> homePage(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);


    /**
     * Fetches the goods list behind a home banner or navigation entry as a GoodsQuery page, the
     * same bean the category and search listings use. skipWay is a primitive int and always sent,
     * while skipId is a String, so passing null for skipId drops that field and leaves only
     * skipWay in the body.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyBannerNavigateGainGoodsList.json")
    Observable<BaseLatestBean<GoodsQuery>> homePageJump(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("skipWay") int skipWay,
            @Field("skipId") String skipId,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Fetches the new-shop coupon bundle into NewShopCouponsData. It sends only the session
     * values, so nothing in the request narrows which coupons come back beyond the ids.
     */
    @FormUrlEncoded
    @POST("/app/shop/gainNewCoupon.json")
    Observable<BaseLatestBean<NewShopCouponsData>> getNewShopGifBag(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Claims one coupon by couponId and gets an Empty payload, so the response carries no data
     * object beyond the BaseLatestBean wrapper. To see the claimed coupon, the caller has to load
     * myCoupons or couponsCenter again.
     */
    @FormUrlEncoded
    @POST("/app/shop/couponGain.json")
    Observable<BaseLatestBean<Empty>> getCoupons(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("couponId") long couponId,
            @Field("sign") String sign);

    /**
     * Pages the shop's own coupons, with couponType as an int filter and currPage as the page. The
     * row type MyCouponsData.RowsBean is also the element type of selectCoupons, so changing its
     * fields affects both lists.
     */
    @FormUrlEncoded
    @POST("/app/shop/myCouponList.json")
    Observable<BaseLatestBean<MyCouponsData>> myCoupons(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("couponType") int couponType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Reads coupon counts into MyCouponsTotalData using the session values alone. It is a separate
     * request from myCoupons, so the counts and the list can come from different moments if
     * fetched apart.
     */
    @FormUrlEncoded
    @POST("/app/shop/myCouponNum.json")
    Observable<BaseLatestBean<MyCouponsTotalData>> myCouponsTotal(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Pages the shop's orders, with orderType choosing the filter and currPage the page. Each page
     * is its own request, so appending pages to a list is the caller's job.
     */
    @FormUrlEncoded
    @POST("/app/shop/orderList.json")
    Observable<BaseLatestBean<MyOderData>> orderList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Loads one order by orderId from orderDetail20.json as MyOrderDetailData. mySenDetail posts
     * to the same path without shopId and parses into MySendDetailData, so both beans have to
     * match what this one path returns.
     */
    @FormUrlEncoded
    @POST("/app/shop/orderDetail20.json")
    Observable<BaseLatestBean<MyOrderDetailData>> orderDetail(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("sign") String sign);

    /**
     * Sets the quantity of one order line: itemId names the line and goodsNum is the new count,
     * both longs. No range check happens here, so zero or negative counts are passed through as
     * given and any limit is left to the server.
     */
    @FormUrlEncoded
    @POST("/app/shop/updateOrderItemNum.json")
    Observable<BaseLatestBean<Empty>> orderGoodAdjust(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("itemId") long itemId,
            @Field("goodsNum") long goodsNum,
            @Field("sign") String sign);

    /**
     * Starts payment of one order with payType as a long, where secKillNewPaySubmitOrder sends
     * payType as an int. Both are written as the same decimal text, so the two differ only in Java
     * range.
     */
    @FormUrlEncoded
    @POST("/app/shop/orderPay.json")
    Observable<BaseLatestBean<OrderPayData>> orderPay(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("payType") long payType,
            @Field("sign") String sign);

    /**
     * Requests wallet QR-code payment data for orderId, parsed into GoPayData, with the usual
     * session values ahead of orderId.
     */
    @FormUrlEncoded
    @POST("/app/shop/orderWalletQrCodePay.json")
    Observable<BaseLatestBean<GoPayData>> walletPay(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("sign") String sign);

    /**
     * Looks up order details for a scanned payment code. orderId sits before token here, not after
     * mobileMac as in most calls; since fields are written in parameter order, reordering these
     * parameters also reorders the body.
     */
    @FormUrlEncoded
    @POST("/app/shop/scanQrCodeOrderInfo.json")
    Observable<BaseLatestBean<PayOrderMessData>> walletPayMessage(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("orderId") long orderId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Cancels one order by orderId with an Empty payload. Nothing here guards against cancelling
     * the same order twice, so a repeated call reaches the server as a second request.
     */
    @FormUrlEncoded
    @POST("/app/shop/cancelOrder.json")
    Observable<BaseLatestBean<Empty>> orderCancel(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("sign") String sign);

    /**
     * Submits a cart order to orderSubmit20.json. goodsIds, goodsNums, skuIds and cartItemIds each
     * pack several values into one String, built by the caller with matching counts and order;
     * this method sends them exactly as given. couponShopId is a primitive long and is always
     * present, so a no-coupon choice must be expressed by a value the server accepts.
     */
    @FormUrlEncoded
    @POST("/app/shop/orderSubmit20.json")
    Observable<BaseLatestBean<OrderNum>> submitOrder(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsIds") String goodsIds,
            @Field("goodsNums") String goodsNums,
            @Field("skuIds") String skuIds,
            @Field("cartItemIds") String cartItemIds,
            @Field("couponShopId") long couponShopId,
            @Field("remark") String remark,
            @Field("sign") String sign);

    /**
     * Pages the shop's cart from shoppingCartList20.json into ShopCarData, one currPage per
     * request.
     */
    @FormUrlEncoded
    @POST("/app/shop/shoppingCartList20.json")
    Observable<BaseLatestBean<ShopCarData>> shopCarList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Adds goodsNum units of one goods and SKU pair to the shop's own cart. goodsNum is an int
     * here but a long in addCartYwy, which posts to the courier cart path with the goods fields
     * placed before token.
     */
    @FormUrlEncoded
    @POST("/app/shop/addShoppingCart20.json")
    Observable<BaseLatestBean<Empty>> addShopCar(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsId") long goodsId,
            @Field("goodsNum") int goodsNum,
            @Field("skuId") long skuId,
            @Field("sign") String sign);

    /**
     * Sets the quantity of one cart line named by itemId. It has the same field list as
     * orderGoodAdjust, but it targets cart lines instead of order lines, so the two ids must not
     * be mixed.
     */
    @FormUrlEncoded
    @POST("/app/shop/updateCartItemNum.json")
    Observable<BaseLatestBean<Empty>> shopCarChangeGoodsNums(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("itemId") long itemId,
            @Field("goodsNum") long goodsNum,
            @Field("sign") String sign);

    /**
     * Deletes the cart lines listed in the single itemIds String. Its path has no leading slash,
     * so it resolves under the base URL's path rather than the host root.
     */
    @FormUrlEncoded
    @POST("app/shop/delCartItems.json")
    Observable<BaseLatestBean<Empty>> shopCarDelete(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("itemIds") String itemIds,
            @Field("sign") String sign);

    /**
     * Loads the shop profile into ShopPersonData. personCenter posts the same six fields to
     * myPersonalCenter.json and yields PersonalCenterData, so the two screens read different
     * beans.
     */
    @FormUrlEncoded
    @POST("/app/shop/personalInfo.json")
    Observable<BaseLatestBean<ShopPersonData>> personInfo(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Redeems points goods given by integralGoodsId and goodsNum, both longs, and returns an
     * IntegralOrderId payload rather than the OrderNum that cash orders return.
     */
    @FormUrlEncoded
    @POST("/app/shop/changeIntegralGoods.json")
    Observable<BaseLatestBean<IntegralOrderId>> exChange(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("integralGoodsId") long integralGoodsId,
            @Field("goodsNum") long goodsNum,
            @Field("sign") String sign);

    /**
     * Pages the points exchange history into ExchangeHisData; one entry's full detail is loaded
     * separately through exHistoryDetail with an integralOrderId.
     */
    @FormUrlEncoded
    @POST("/app/shop/integralCHangeHistoryList.json")
    Observable<BaseLatestBean<ExchangeHisData>> exHistory(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Loads one points order by integralOrderId into IntegralGoodsDetail.
     */
    @FormUrlEncoded
    @POST("/app/shop/integralOrderDetail.json")
    Observable<BaseLatestBean<IntegralGoodsDetail>> exHistoryDetail(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("integralOrderId") long integralOrderId,
            @Field("sign") String sign);

    /**
     * Pages the goods that can be bought with points into IntegralGoods.
     */
    @FormUrlEncoded
    @POST("/app/shop/integralGoodsList.json")
    Observable<BaseLatestBean<IntegralGoods>> integralGoodsList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages the shop's points ledger from orderIntegralList.json into IntegralDetail.
     */
    @FormUrlEncoded
    @POST("/app/shop/orderIntegralList.json")
    Observable<BaseLatestBean<IntegralDetail>> integralDetail(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Overload that changes only realName. It posts to the same changeShopInfo.json as the longer
     * overload, so the server gets realName plus the session values and no name or address fields.
     */
    @FormUrlEncoded
    @POST("/app/shop/changeShopInfo.json")
    Observable<BaseLatestBean<Empty>> alterPersonInfo(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("realName") String realName,
            @Field("sign") String sign);

    /**
     * Overload that changes shop name, contact name and full address in one request. Each is a
     * String, so a caller can leave a part out by passing null, while an empty String is still
     * sent as a value. Java picks between the two overloads by argument count.
     */
    @FormUrlEncoded
    @POST("/app/shop/changeShopInfo.json")
    Observable<BaseLatestBean<Empty>> alterPersonInfo(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("shopName") String shopName,
            @Field("realName") String realName,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("detailAddr") String detailAddr,
            @Field("sign") String sign);

    /**
     * Uploads a new avatar as Base64 text in headPortraitBase64, with imageType naming the image
     * format. Form encoding escapes the '+', '/' and '=' that Base64 uses, so the text arrives
     * unchanged but the body is larger than the raw string. Unlike its neighbours it sends no sign
     * field.
     */
    @FormUrlEncoded
    @POST("/app/shop/changeUserHeadPortrait.json")
    Observable<BaseLatestBean<HeadData>> alterHead(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("headPortraitBase64") String headPortraitBase64,
            @Field("imageType") String imageType);

    /**
     * Changes the password. nPassword comes before oldPassword in the parameter list, and both are
     * Strings, so swapping the two arguments at a call site still compiles but sends each value
     * under the other name.
     */
    @FormUrlEncoded
    @POST("/app/shop/changeUserPassword.json")
    Observable<BaseLatestBean<Empty>> alterPsd(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("nPassword") String nPassword,
            @Field("oldPassword") String oldPassword,
            @Field("sign") String sign);

    /**
     * Switches the account's mobile number, passing checkCode through unchanged; whether the code
     * is valid is decided on the server, not here.
     */
    @FormUrlEncoded
    @POST("/app/shop/changeMobile.json")
    Observable<BaseLatestBean<Empty>> alterMobile(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("mobile") String mobile,
            @Field("checkCode") String checkCode,
            @Field("sign") String sign);

    /**
     * Pages the shop's purchase records into ConsumptionData.
     */
    @FormUrlEncoded
    @POST("/app/shop/buyRecordList.json")
    Observable<BaseLatestBean<ConsumptionData>> consumptionList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages the shop's saved goods into CollectionListData, one currPage per request.
     */
    @FormUrlEncoded
    @POST("/app/shop/goodsCollectList.json")
    Observable<BaseLatestBean<CollectionListData>> collectionList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Saves goods by goodsId, while deleteCollection removes by collectId, so adding and removing
     * a saved entry are keyed by different ids.
     */
    @FormUrlEncoded
    @POST("/app/shop/addGoodsCollect.json")
    Observable<BaseLatestBean<Empty>> addCollection(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsId") long goodsId,
            @Field("sign") String sign);

    /**
     * Removes one saved entry by collectId and returns an Empty payload.
     */
    @FormUrlEncoded
    @POST("/app/shop/deleteCollect.json")
    Observable<BaseLatestBean<Empty>> deleteCollection(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("collectId") long collectId,
            @Field("sign") String sign);

    /**
     * Posts the session values to logout.json. This interface keeps no token, so clearing the one
     * the caller stored is left to the caller.
     */
    @FormUrlEncoded
    @POST("/app/shop/logout.json")
    Observable<BaseLatestBean<Empty>> logout(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Requests an SMS code under app/init, with smsType as an int choosing the kind of message. It
     * carries clientId and token but no supplierId, shopId or userId, so it does not depend on the
     * shop ids.
     */
    @FormUrlEncoded
    @POST("/app/init/sendSMS.json")
    Observable<BaseLatestBean<Empty>> sendMsg(
            @Field("clientId") String clientId,
            @Field("mobileMac") String mobileMac,
            @Field("token") String token,
            @Field("mobile") String mobile,
            @Field("smsType") int smsType,
            @Field("sign") String sign);

    /**
     * Resets a forgotten password with mobile, the SMS code vcode and nPassword. No token or user
     * id is sent, so in this request the account is identified by the mobile number alone.
     */
    @FormUrlEncoded
    @POST("/app/shop/forgetThePassword.json")
    Observable<BaseLatestBean<Empty>> resetPsd(
            @Field("mobileMac") String mobileMac,
            @Field("mobile") String mobile,
            @Field("vcode") String vcode,
            @Field("nPassword") String nPassword,
            @Field("sign") String sign);

    /**
     * Second password-reset path in the verify style: sign and a String timestamp first, then
     * mobile, password and authCode, with no mobileMac or token. The path has no .json suffix,
     * unlike resetPsd.
     */
    @FormUrlEncoded
    @POST("/app/password/forget/verify")
    Observable<BaseLatestBean<Empty>> forgetPsd(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("authCode") String authCode);

    /**
     * Reads the shop balance as a bare Long payload, so the number arrives directly in
     * BaseLatestBean without a wrapper bean.
     */
    @FormUrlEncoded
    @POST("/app/shop/myBalance.json")
    Observable<BaseLatestBean<Long>> queryBalance(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Pages the shop's top-up records into RechargeData.
     */
    @FormUrlEncoded
    @POST("/app/shop/myRechargeList.json")
    Observable<BaseLatestBean<RechargeData>> rechargeList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Loads the personal center page with the same six fields as personInfo but from a different
     * path, parsed into PersonalCenterData.
     */
    @FormUrlEncoded
    @POST("/app/shop/myPersonalCenter.json")
    Observable<BaseLatestBean<PersonalCenterData>> personCenter(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Adds goods to the courier cart under app/courier while acting for shopId, and receives a
     * bare String payload. goodsNum is a long here, and the goods fields come before token and
     * mobileMac.
     */
    @FormUrlEncoded
    @POST("/app/courier/addShoppingCart.json")
    Observable<BaseLatestBean<String>> addCartYwy(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("goodsId") long goodsId,
            @Field("goodsNum") long goodsNum,
            @Field("skuId") long skuId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Loads flash-sale goods by sskId into SecKillDetailData; sskId sits between token and
     * mobileMac in the body.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencySeckillGoodsDetail.json")
    Observable<BaseLatestBean<SecKillDetailData>> secKillGoodDetail(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("sskId") long sskId,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Fetches the SKU list of a flash-sale item into GoodDetailValuesData, the same bean
     * contrastSku fills for normal goods, so both paths have to return a shape that bean can hold.
     */
    @FormUrlEncoded
    @POST("/app/shop/gainGoodsSeckillSkuList.json")
    Observable<BaseLatestBean<GoodDetailValuesData>> secKillSkuContrast(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("sskId") long sskId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Flash-sale submit that names the SKU by up to three value Strings, goodsSku1Values to
     * goodsSku3Values, with goodsNum also a String. A null value String is left out of the body,
     * so an item with fewer SKU dimensions can omit the unused ones.
     */
    @FormUrlEncoded
    @POST("/app/shop/seckillOrderSubmit.json")
    Observable<BaseLatestBean<OrderNum>> secKillSubmitOrder(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sskId") long sskId,
            @Field("goodsNum") String goodsNum,
            @Field("goodsSku1Values") String goodsSku1Values,
            @Field("goodsSku2Values") String goodsSku2Values,
            @Field("goodsSku3Values") String goodsSku3Values,
            @Field("remark") String remark,
            @Field("sign") String sign);

    /**
     * Flash-sale submit to seckillOrderSubmitMQ20.json that names the SKU by a single skuId String
     * instead of three value Strings, and returns SecKillOrderData rather than OrderNum.
     */
    @FormUrlEncoded
    @POST("/app/shop/seckillOrderSubmitMQ20.json")
    Observable<BaseLatestBean<SecKillOrderData>> secKillNewSubmitOrder(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sskId") long sskId,
            @Field("goodsNum") String goodsNum,
            @Field("skuId") String skuId,
            @Field("remark") String remark,
            @Field("sign") String sign);

    /**
     * Pays for a flash-sale order in one request. The eleven primitive fields (ids, orderAmount,
     * goodsNum, sskId, skuId, immediatePayment, resulti, payType) are always present because
     * primitives cannot be null, so the caller must fill each; only token, mobileMac, remark and
     * sign can be dropped by passing null.
     */
    @FormUrlEncoded
    @POST("/app/shop/secKillOrderImmediatelyPayMQ20.json")
    Observable<BaseLatestBean<SecKillOrderData>> secKillNewPaySubmitOrder(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("orderAmount") long orderAmount,
            @Field("goodsNum") long goodsNum,
            @Field("immediatePayment") int immediatePayment,
            @Field("sskId") long sskId,
            @Field("skuId") long skuId,
            @Field("remark") String remark,
            @Field("resulti") int resulti,
            @Field("payType") int payType,
            @Field("sign") String sign);

    /**
     * Lists bank cards for customerId under bank/shop. The path has no leading slash, and only
     * customerId, token, mobileMac and sign are sent, with no supplier or shop ids.
     */
    @FormUrlEncoded
    @POST("bank/shop/khPayment_QRY.json")
    Observable<BaseLatestBean<ArrayList<BankCardData>>> queryCard(
            @Field("customerId") long customerId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Requests an SMS code to mobile with the full shop session values. It shares snedSms.json
     * with the three-field overload further down, and Java chooses between them by argument count.
     */
    @FormUrlEncoded
    @POST("/app/shop/snedSms.json")
    Observable<BaseLatestBean<Empty>> getSms(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("mobile") String mobile,
            @Field("sign") String sign);

    /**
     * Asks the bank side to send a payment SMS for one card. cardId and orderIdSup are Strings
     * while customerId is a long, and all three are written as text in the body.
     */
    @FormUrlEncoded
    @POST("bank/shop/khPaymentSMS.json")
    Observable<BaseLatestBean<BankCardSmsData>> getBankCardSms(
            @Field("cardId") String cardId,
            @Field("customerId") long customerId,
            @Field("orderIdSup") String orderIdSup,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Completes a card payment with eighteen String fields. customerId is a String here though
     * queryCard sends it as a long; both become the same decimal text. Any null among the eighteen
     * is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("bank/shop/khPayment_PAY.json")
    Observable<BaseLatestBean<String>> bankCardPay(
            @Field("smsId") String smsId,
            @Field("verifyCode") String verifyCode,
            @Field("orderIdBank") String orderIdBank,
            @Field("orderIdSup") String orderIdSup,
            @Field("paydate") String paydate,
            @Field("amount") String amount,
            @Field("openId") String openId,
            @Field("validtime") String validtime,
            @Field("customerId") String customerId,
            @Field("payType") String payType,
            @Field("payCardType") String payCardType,
            @Field("currency") String currency,
            @Field("issInsCode") String issInsCode,
            @Field("subacctNo") String subacctNo,
            @Field("cardId") String cardId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Same fields and payload type as queryCard but posted to getAcc.json, so both fill lists of
     * the same BankCardData bean and any change to it affects both.
     */
    @FormUrlEncoded
    @POST("bank/shop/getAcc.json")
    Observable<BaseLatestBean<ArrayList<BankCardData>>> queryPay(
            @Field("customerId") long customerId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Same eighteen String fields as bankCardPay, posted to the flash-sale payment path. The two
     * lists are declared separately, so a change to one does not carry over to the other.
     */
    @FormUrlEncoded
    @POST("bank/shop/khPayment_PAY_secKill.json")
    Observable<BaseLatestBean<String>> secKillBankCardPay(
            @Field("smsId") String smsId,
            @Field("verifyCode") String verifyCode,
            @Field("orderIdBank") String orderIdBank,
            @Field("orderIdSup") String orderIdSup,
            @Field("paydate") String paydate,
            @Field("amount") String amount,
            @Field("openId") String openId,
            @Field("validtime") String validtime,
            @Field("customerId") String customerId,
            @Field("payType") String payType,
            @Field("payCardType") String payCardType,
            @Field("currency") String currency,
            @Field("issInsCode") String issInsCode,
            @Field("subacctNo") String subacctNo,
            @Field("cardId") String cardId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Loads top-level categories as a list of CategoryOneData. getSendCategoryOne is declared with
     * the same path and fields, and dirCategoryOne posts here without shopId.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyCategoryList.json")
    Observable<BaseLatestBean<ArrayList<CategoryOneData>>> getCategoryOne(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Loads second-level categories under categoryId, which goes between userId and token in the
     * body.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyCategory2List.json")
    Observable<BaseLatestBean<ArrayList<CategoryTwoData>>> getCategoryTwo(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("categoryId") long categoryId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Lists the goods one coupon applies to, keyed by couponShopId, as a GoodsQuery page.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyUsableCouponList.json")
    Observable<BaseLatestBean<GoodsQuery>> UseNowGoods(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("couponShopId") long couponShopId,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages goods filtered by categoryId and category2Id. Here currPage comes before mobileMac, a
     * different body order from most calls; getSendShopGoods repeats this exact order.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyAllGoodsList.json")
    Observable<BaseLatestBean<GoodsQuery>> getGoods(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("categoryId") long categoryId,
            @Field("category2Id") long category2Id,
            @Field("currPage") int currPage,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Loads one goods item by goodsId into GoodDetailData, the same bean tryUseGoodDetail fills
     * from its own path.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyGoodsDetail.json")
    Observable<BaseLatestBean<GoodDetailData>> goodsDetail(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsId") long goodsId,
            @Field("sign") String sign);

    /**
     * Fetches the SKU values of one goods item into GoodDetailValuesData; goodsId precedes token
     * here.
     */
    @FormUrlEncoded
    @POST("/app/shop/gainGoodsSkuList.json")
    Observable<BaseLatestBean<GoodDetailValuesData>> contrastSku(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("goodsId") long goodsId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Reads an order detail from orderDetail20.json without shopId and parses it as
     * MySendDetailData; orderDetail uses the same path with shopId and a different bean.
     */
    @FormUrlEncoded
    @POST("/app/shop/orderDetail20.json")
    Observable<BaseLatestBean<MySendDetailData>> mySenDetail(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("sign") String sign);

    /**
     * Pages courier-side goods by category from currencyCourierAllGoodsList.json.
     * sendShopOrderSearch, dirAllGoods and dirGoodSearch post to the same path and differ only in
     * which fields they send: shopId, the category ids or searchName.
     */
    @FormUrlEncoded
    @POST("/app/courier/currencyCourierAllGoodsList.json")
    Observable<BaseLatestBean<GoodsQuery>> moreGoods(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("categoryId") long categoryId,
            @Field("category2Id") long category2Id,
            @Field("currPage") int currPage,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Searches that courier goods list by searchName for one shopId. categoryId and category2Id
     * are not declared here, so they are absent from the body.
     */
    @FormUrlEncoded
    @POST("/app/courier/currencyCourierAllGoodsList.json")
    Observable<BaseLatestBean<GoodsQuery>> sendShopOrderSearch(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("searchName") String searchName,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Loads the region list as ProvincesBean entries, sending only the session values.
     */
    @FormUrlEncoded
    @POST(" /app/gainCity.json")
    Observable<BaseLatestBean<ArrayList<ProvincesBean>>> getCity(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Sends feedback text with a picUrl String. A null picUrl is left out, and the path has no
     * leading slash, so it resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("app/shop/feedBackProblem.json")
    Observable<BaseLatestBean<Empty>> storeSubmitFeedback(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("problem") String problem,
            @Field("picUrl") String picUrl,
            @Field("sign") String sign);

    /**
     * Loads an earlier order's lines by orderId into AgainOrderListData. userId comes before
     * shopId in this body, unlike the shop calls around it.
     */
    @FormUrlEncoded
    @POST("/app/shop/shopAnortherOrder.json")
    Observable<BaseLatestBean<AgainOrderListData>> storeAgainOrder(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("sign") String sign);

    /**
     * Submits a reorder with goodsIds, skuIds and goodsNums packed into Strings plus a gps String.
     * skuIds precedes goodsNums here, the reverse of submitOrder, so argument order cannot be
     * copied between the two call sites.
     */
    @FormUrlEncoded
    @POST("/app/shop/shopAnortherOrderSubmit.json")
    Observable<BaseLatestBean<AgainOrderSubmitData>> storeAgainOrderSubmit(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsIds") String goodsIds,
            @Field("skuIds") String skuIds,
            @Field("goodsNums") String goodsNums,
            @Field("gps") String gps,
            @Field("remark") String remark,
            @Field("sign") String sign);

    /**
     * Lists coupons usable for a planned purchase described by goodsIds and goodsNums, with
     * useType as an int filter. The rows reuse MyCouponsData.RowsBean from myCoupons.
     */
    @FormUrlEncoded
    @POST("/app/shop/selectCouponList.json")
    Observable<BaseLatestBean<ArrayList<MyCouponsData.RowsBean>>> selectCoupons(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsIds") String goodsIds,
            @Field("goodsNums") String goodsNums,
            @Field("useType") int useType,
            @Field("sign") String sign);

    /**
     * Counts the usable coupons for the same goodsIds and goodsNums, without useType, into
     * UseCouponsTotalData.
     */
    @FormUrlEncoded
    @POST("/app/shop/selectCouponListNum.json")
    Observable<BaseLatestBean<UseCouponsTotalData>> selectCouponsNum(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsIds") String goodsIds,
            @Field("goodsNums") String goodsNums,
            @Field("sign") String sign);

    /**
     * Deletes the coupons listed in the single couponShopIds String and returns an Empty payload.
     */
    @FormUrlEncoded
    @POST("/app/shop/delCoupon.json")
    Observable<BaseLatestBean<Empty>> deleteCoupons(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("couponShopIds") String couponShopIds,
            @Field("sign") String sign);

    /**
     * Same path, fields and payload as getCategoryOne under another Java name, so both read the
     * same endpoint.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyCategoryList.json")
    Observable<BaseLatestBean<ArrayList<CategoryOneData>>> getSendCategoryOne(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Same path and fields as getCategoryTwo, with categoryId placed between userId and token.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyCategory2List.json")
    Observable<BaseLatestBean<ArrayList<CategoryTwoData>>> getSendCategoryTwo(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("categoryId") long categoryId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Same path, field order and payload as getGoods, including currPage before mobileMac.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyAllGoodsList.json")
    Observable<BaseLatestBean<GoodsQuery>> getSendShopGoods(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("categoryId") long categoryId,
            @Field("category2Id") long category2Id,
            @Field("currPage") int currPage,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Courier-management money report for a period. startTime and endTime are longs, so no date
     * formatting happens in this layer; the verify-style calls take beginDate and endDate as
     * Strings instead.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/moneyStatistics.json")
    Observable<BaseLatestBean<SenderMoneyData>> dirMoney(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Loads the manager's profile into DirPersonData. The path has no leading slash, and test
     * posts to the same path with shopId where this call sends userId.
     */
    @FormUrlEncoded
    @POST("app/couriermanage/personalCenter.json")
    Observable<BaseLatestBean<DirPersonData>> dirPersonInfo(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Lists courier order counts for a period, filtered by orderStatus as an int and paged by
     * currPage.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/indexCourierOrderNum.json")
    Observable<BaseLatestBean<DirOrderSendData>> dirOrderSender(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("orderStatus") int orderStatus,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Lists shops with courier orders for a period. Here currPage comes before startTime and
     * endTime, unlike dirOrderSender where the times come first.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/courierOrderShopList.json")
    Observable<BaseLatestBean<SendShopData>> dirMySendShop(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("sign") String sign);

    /**
     * Pages the courier list under the manager into DirSendList.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/courierList.json")
    Observable<BaseLatestBean<DirSendList>> dirSendList(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Courier statistics for a period into MyStatisticsData, the bean sendMyStatistics also fills
     * from app/courier.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/courierStatistics.json")
    Observable<BaseLatestBean<MyStatisticsData>> dirSendStatistics(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("sign") String sign);

    /**
     * Pages receivables for a period into DirMonSendData.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/indexReceivables.json")
    Observable<BaseLatestBean<DirMonSendData>> dirMoneySend(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Posts to indexUpMoney.json with the same fields as dirMoneySend and parses the same
     * DirMonSendData, so the two differ only by path.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/indexUpMoney.json")
    Observable<BaseLatestBean<DirMonSendData>> dirMoneySendSubmit(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Manager view of the courier goods list by category; unlike moreGoods it sends no shopId.
     */
    @FormUrlEncoded
    @POST("/app/courier/currencyCourierAllGoodsList.json")
    Observable<BaseLatestBean<GoodsQuery>> dirAllGoods(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("categoryId") long categoryId,
            @Field("category2Id") long category2Id,
            @Field("currPage") int currPage,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Top-level categories from app/shop without shopId, parsed like getCategoryOne.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyCategoryList.json")
    Observable<BaseLatestBean<ArrayList<CategoryOneData>>> dirCategoryOne(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Second-level categories under categoryId without shopId.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyCategory2List.json")
    Observable<BaseLatestBean<ArrayList<CategoryTwoData>>> dirCategoryTwo(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("categoryId") long categoryId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Searches the courier goods list by searchName without shopId or category fields.
     */
    @FormUrlEncoded
    @POST("/app/courier/currencyCourierAllGoodsList.json")
    Observable<BaseLatestBean<GoodsQuery>> dirGoodSearch(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("searchName") String searchName,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Loads the manager home summary for a period into DirHomeMsgData.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/index.json")
    Observable<BaseLatestBean<DirHomeMsgData>> dirHomeMsg(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("sign") String sign);

    /**
     * Pages customers for a period, filtered by custType as an int, into DirClientData.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/myStatisticsShopList.json")
    Observable<BaseLatestBean<DirClientData>> dirClient(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("custType") int custType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Same fields as dirClient, posted to indexCourierCustNum.json and parsed as
     * DirSendClientData.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/indexCourierCustNum.json")
    Observable<BaseLatestBean<DirSendClientData>> dirSendClient(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("custType") int custType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages all orders for a period filtered by orderType into AllOrderData, the bean
     * sendStatisticsAllOrder also uses.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/myStatisticsAllOrderList.json")
    Observable<BaseLatestBean<AllOrderData>> dirOrder(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Posts to courierOrderList.json with a shopId and no time range, while dirMySendOrder sends a
     * time range and no shopId; both parse MySendData.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/courierOrderList.json")
    Observable<BaseLatestBean<MySendData>> dirMySendOrder2(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * startTime and endTime are boxed Longs, so passing null leaves both out and the request
     * carries no time range, while passing 0 sends the text 0. orderType and currPage stay
     * primitive and are always sent.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/courierOrderList.json")
    Observable<BaseLatestBean<MySendData>> dirMySendOrder(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") Long startTime,
            @Field("endTime") Long endTime,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages goods to be sent into MyCountData, a bean shared with sendStatisticsNewOrder and
     * myCount.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/sendGoodsList.json")
    Observable<BaseLatestBean<MyCountData>> dirSendStatisticsNewOrder(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Fetches the APK with a POST that has no fields and no FormUrlEncoded, so the request body is
     * empty. Streaming hands the ResponseBody over unbuffered: the caller reads it from the
     * network while writing the file and must close it, or the connection stays held. The path is
     * relative to the base URL's path.
     */
    @POST("app/android/liandianyi.apk")
    @Streaming
    Observable<ResponseBody> download();

    /**
     * Looks up a shop by mobile for the courier, returning InputShopData.
     */
    @FormUrlEncoded
    @POST("/app/courier/searchShop.json")
    Observable<BaseLatestBean<InputShopData>> inputShop(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("mobile") String mobile,
            @Field("sign") String sign);

    /**
     * Loads the courier home screen into SendHomeData with the session values only.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierIndex.json")
    Observable<BaseLatestBean<SendHomeData>> sendHome(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Shorter getSms overload that sends only mobileMac, mobile and sign to the same snedSms.json,
     * with no ids or token.
     */
    @FormUrlEncoded
    @POST("/app/shop/snedSms.json")
    Observable<BaseLatestBean<Empty>> getSms(
            @Field("mobileMac") String mobileMac,
            @Field("mobile") String mobile,
            @Field("sign") String sign);

    /**
     * Loads banners into a list of SuppBanner. It sends no supplierId, and its path has no leading
     * slash.
     */
    @FormUrlEncoded
    @POST("app/shop/sysbanner.json")
    Observable<BaseLatestBean<ArrayList<SuppBanner>>> switchSupplierBanner(
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Loads the coupon center category list as CouponsCenterKindData entries.
     */
    @FormUrlEncoded
    @POST("/app/shop/couponCategoryList.json")
    Observable<BaseLatestBean<ArrayList<CouponsCenterKindData>>> couponsCenterKinds(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Pages the coupon center by categoryId and searchName. A null searchName is left out, while
     * categoryId is a primitive and always sent.
     */
    @FormUrlEncoded
    @POST("/app/shop/couponCenterList.json")
    Observable<BaseLatestBean<CouponsCenterData>> couponsCenter(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("categoryId") long categoryId,
            @Field("searchName") String searchName,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Lists suppliers as SupplierList entries, sending shopId and userId but no supplierId.
     */
    @FormUrlEncoded
    @POST("/app/shop/changeSupplier.json")
    Observable<BaseLatestBean<ArrayList<SupplierList>>> switchSupplier(
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Courier submit of a cart with cartIds, cartItemIds, goodsIds, skuIds and goodsNums packed
     * into Strings plus gps. Nothing here checks that the five lists have matching lengths.
     */
    @FormUrlEncoded
    @POST("/app/courier/shoppingCartCompleteSubmit.json")
    Observable<BaseLatestBean<Empty>> cartCompleteSubmit(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("cartIds") String cartIds,
            @Field("cartItemIds") String cartItemIds,
            @Field("goodsIds") String goodsIds,
            @Field("skuIds") String skuIds,
            @Field("goodsNums") String goodsNums,
            @Field("gps") String gps,
            @Field("sign") String sign);

    /**
     * Confirms a collected payment for orderId. realAmount is a long and payWay an int, and both
     * are written as plain decimal text with no scaling in this layer.
     */
    @FormUrlEncoded
    @POST("/app/courier/checkReceivables.json")
    Observable<BaseLatestBean<Empty>> certainPay(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("realAmount") long realAmount,
            @Field("payWay") int payWay,
            @Field("sign") String sign);

    /**
     * Lists payment QR entries for orderId as PayData items, paged by currPage.
     */
    @FormUrlEncoded
    @POST("/app/courier/receivablesQcList.json")
    Observable<BaseLatestBean<ArrayList<PayData>>> pay(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages goods eligible for after-sale by categoryId and category2Id, with currPage before
     * mobileMac.
     */
    @FormUrlEncoded
    @POST("/app/shop/saleAfterGoodsList.json")
    Observable<BaseLatestBean<SaleAfterData>> saleAfterGoodList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("categoryId") long categoryId,
            @Field("category2Id") long category2Id,
            @Field("currPage") int currPage,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Applies for an after-sale exchange of goodsNum units of goodsId with a changeReason. The
     * reason is percent-encoded as UTF-8, so any text survives transit.
     */
    @FormUrlEncoded
    @POST("/app/shop/applyChange.json")
    Observable<BaseLatestBean<Empty>> saleAfterApply(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("goodsId") long goodsId,
            @Field("changeReason") String changeReason,
            @Field("goodsNum") int goodsNum,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Searches after-sale goods by searchName into the same SaleAfterData bean as
     * saleAfterGoodList.
     */
    @FormUrlEncoded
    @POST("/app/shop/saleAfterGoodsSearchList.json")
    Observable<BaseLatestBean<SaleAfterData>> saleAfterSearch(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("searchName") String searchName,
            @Field("currPage") int currPage,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Pages the shop's after-sale orders filtered by afterType into AfterMarketOrderData, the bean
     * dirAfterSaleList also fills.
     */
    @FormUrlEncoded
    @POST("/app/shop/mysaleAfterOrderList.json")
    Observable<BaseLatestBean<AfterMarketOrderData>> saleAfterList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("afterType") int afterType,
            @Field("currPage") int currPage,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Courier after-sale list for one shop, filtered by useStatus, and one of the calls that sends
     * an explicit pageSize besides currPage.
     */
    @FormUrlEncoded
    @POST("/app/courier/afterSaleList.json")
    Observable<BaseLatestBean<AfterMarketOrderData1>> afterSaleOrderList(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("useStatus") int useStatus,
            @Field("currPage") int currPage,
            @Field("pageSize") int pageSize,
            @Field("sign") String sign);

    /**
     * Searches a shop's ordered goods by searchName with explicit currPage and pageSize, returning
     * OrderSearchListData.
     */
    @FormUrlEncoded
    @POST("/app/courier/orderGoodsSearchList.json")
    Observable<BaseLatestBean<OrderSearchListData>> orderSearchList(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("searchName") String searchName,
            @Field("currPage") int currPage,
            @Field("pageSize") int pageSize,
            @Field("sign") String sign);

    /**
     * Searches after-sale goods by name and category. ywyAllAfterSaleGoods posts the same eleven
     * fields in the same order to the same path but parses AllAfterSaleData.
     */
    @FormUrlEncoded
    @POST("/app/courier/afterSaleGoodsSearchList.json")
    Observable<BaseLatestBean<OrderSearchListData>> orderSearchInAll(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("searchName") String searchName,
            @Field("categoryId") long categoryId,
            @Field("category2Id") long category2Id,
            @Field("currPage") int currPage,
            @Field("pageSize") int pageSize,
            @Field("sign") String sign);

    /**
     * Loads the return detail of one goods item for a shop into ReturnGoodsDetailData.
     */
    @FormUrlEncoded
    @POST("/app/courier/afterSaleGoodsDetail.json")
    Observable<BaseLatestBean<ReturnGoodsDetailData>> ywyReturnGoodsDetail(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsId") long goodsId,
            @Field("sign") String sign);

    /**
     * Pages the courier cart for one shop. Unlike shopCarList it sends pageSize, and it posts to
     * app/courier.
     */
    @FormUrlEncoded
    @POST("/app/courier/shoppingCartList.json")
    Observable<BaseLatestBean<YwyCartListData>> ywyCartList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("pageSize") int pageSize,
            @Field("sign") String sign);

    /**
     * Turns the courier cart entries listed in cartIds into an order with a remark, returning
     * YwySubmitData.
     */
    @FormUrlEncoded
    @POST("/app/courier/shoppingCartorderSubmit.json")
    Observable<BaseLatestBean<YwySubmitData>> ywySubmitOrder(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("cartIds") String cartIds,
            @Field("remark") String remark,
            @Field("sign") String sign);

    /**
     * Submits a return with goodsIds, goodsNums, skuIds and orderItemIds packed into Strings plus
     * returnType as an int; a null remark is left out.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierReturnSubmit.json")
    Observable<BaseLatestBean<YwySubmitReturnData>> ywySubmitReturn(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsIds") String goodsIds,
            @Field("goodsNums") String goodsNums,
            @Field("skuIds") String skuIds,
            @Field("orderItemIds") String orderItemIds,
            @Field("returnType") int returnType,
            @Field("remark") String remark,
            @Field("sign") String sign);

    /**
     * Courier counterpart of storeAgainOrder, returning the same AgainOrderListData for orderId.
     */
    @FormUrlEncoded
    @POST("/app/courier/anortherOrder.json")
    Observable<BaseLatestBean<AgainOrderListData>> againOrderList(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("sign") String sign);

    /**
     * Pages a shop's past orders for reordering; shopId sits after orderType here rather than near
     * userId.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierAnortherOrderList.json")
    Observable<BaseLatestBean<HistoryOrderData>> historyOrderList(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderType") int orderType,
            @Field("shopId") long shopId,
            @Field("currPage") int currPage,
            @Field("pageSize") int pageSize,
            @Field("sign") String sign);

    /**
     * Courier counterpart of storeAgainOrderSubmit with identical field order, including skuIds
     * before goodsNums, and the same payload.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierAnortherOrderSubmit.json")
    Observable<BaseLatestBean<AgainOrderSubmitData>> againOrderSubmit(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsIds") String goodsIds,
            @Field("skuIds") String skuIds,
            @Field("goodsNums") String goodsNums,
            @Field("gps") String gps,
            @Field("remark") String remark,
            @Field("sign") String sign);

    /**
     * Fetches upload parameters into OssParamsData with only mobileMac, token and sign. Its path
     * is relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("app/oss/getToken.json")
    Observable<BaseLatestBean<OssParamsData>> getToken(
            @Field("mobileMac") String mobileMac,
            @Field("token") String token,
            @Field("sign") String sign);

    /**
     * Posts several orders, joined into the orderIds String, to batchReceivables.json in one
     * request. orderIds comes first and no supplierId is sent.
     */
    @FormUrlEncoded
    @POST("/app/courier/order/batchReceivables.json")
    Observable<BaseLatestBean<OneKeyReceiveData>> batchReceivedMoney(
            @Field("orderIds") String orderIds,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Same fields and payload as batchReceivedMoney, posted to batchReceive.json.
     */
    @FormUrlEncoded
    @POST("/app/courier/order/batchReceive.json")
    Observable<BaseLatestBean<OneKeyReceiveData>> batchReceived(
            @Field("orderIds") String orderIds,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Lists all shops of the courier as SendAllShopData entries in one unpaged response.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierShopInfoList.json")
    Observable<BaseLatestBean<ArrayList<SendAllShopData>>> sendAllShop(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Queries the payment status of one orderId into SendConfirmPayData.
     */
    @FormUrlEncoded
    @POST("/app/courier/orderPayStatusQuery.json")
    Observable<BaseLatestBean<SendConfirmPayData>> sendConfirmPay(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("sign") String sign);

    /**
     * Courier order submit with goodsIds, goodsNums and skuIds only, with no remark, coupon or
     * cart-line fields, answered with OrderNum.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierOrderSubmit20.json")
    Observable<BaseLatestBean<OrderNum>> sendSubmitOrder(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsIds") String goodsIds,
            @Field("goodsNums") String goodsNums,
            @Field("skuIds") String skuIds,
            @Field("sign") String sign);

    /**
     * Confirms goods receipt for orderId at checkGoodsReceipt.json, with an Empty payload.
     */
    @FormUrlEncoded
    @POST("/app/courier/checkGoodsReceipt.json")
    Observable<BaseLatestBean<Empty>> sendFinish(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderId") long orderId,
            @Field("sign") String sign);

    /**
     * Same request as orderSearchInAll, parsed into AllAfterSaleData instead of
     * OrderSearchListData.
     */
    @FormUrlEncoded
    @POST("/app/courier/afterSaleGoodsSearchList.json")
    Observable<BaseLatestBean<AllAfterSaleData>> ywyAllAfterSaleGoods(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("searchName") String searchName,
            @Field("categoryId") long categoryId,
            @Field("category2Id") long category2Id,
            @Field("currPage") int currPage,
            @Field("pageSize") int pageSize,
            @Field("sign") String sign);

    /**
     * Searches all goods by searchName with a path relative to the base URL; searchAllGood posts
     * the same fields to the root-based path.
     */
    @FormUrlEncoded
    @POST("app/shop/currencyAllGoodsSearchList.json")
    Observable<BaseLatestBean<GoodsQuery>> sendShopSearchAllGood(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("searchName") String searchName,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages the courier's own orders for shopId from app/courier, the counterpart of
     * dirMySendOrder2 under couriermanage.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierOrderList.json")
    Observable<BaseLatestBean<MySendData>> mySend(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages shops with courier orders without a time range, unlike dirMySendShop.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierOrderShopList.json")
    Observable<BaseLatestBean<SendShopData>> mySendShop(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Courier's orders for a period filtered by orderType, parsed into AllOrderData.
     */
    @FormUrlEncoded
    @POST("/app/courier/myStatisticsAllOrderList.json")
    Observable<BaseLatestBean<AllOrderData>> sendStatisticsAllOrder(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages new-order goods into MyCountData.
     */
    @FormUrlEncoded
    @POST("/app/courier/myStatisticsNewOrderGoodsList.json")
    Observable<BaseLatestBean<MyCountData>> sendStatisticsNewOrder(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Courier customers for a period filtered by custType into ClientData, the bean
     * orderNotStateStatics also fills.
     */
    @FormUrlEncoded
    @POST("/app/courier/myStatisticsShopList.json")
    Observable<BaseLatestBean<ClientData>> sendStatisticsClient(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("custType") int custType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Courier totals for a period into MyStatisticsData.
     */
    @FormUrlEncoded
    @POST("/app/courier/myStatistics.json")
    Observable<BaseLatestBean<MyStatisticsData>> sendMyStatistics(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("sign") String sign);

    /**
     * Courier money report; startTime, endTime and currPage come before token here, unlike
     * dirMoney.
     */
    @FormUrlEncoded
    @POST("/app/courier/moneyStatistics.json")
    Observable<BaseLatestBean<SenderMoneyData>> sendMoney(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("currPage") int currPage,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Lists clock-in shops as SendClockInListData entries; sendClockIn takes a single shopId.
     */
    @FormUrlEncoded
    @POST("/app/courier/shop.json ")
    Observable<BaseLatestBean<ArrayList<SendClockInListData>>> sendClockInShopList(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Records a clock-in at shopId and returns an Empty payload.
     */
    @FormUrlEncoded
    @POST("/app/courier/shop/clock.json")
    Observable<BaseLatestBean<Empty>> sendClockIn(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Registers a shop on the courier's behalf with contact, name, manager and address Strings;
     * any null among them is not sent.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierShopRegister.json")
    Observable<BaseLatestBean<Empty>> sendShopApply(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("shopMobile") String shopMobile,
            @Field("shopName") String shopName,
            @Field("shopManage") String shopManage,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("detailAddr") String detailAddr,
            @Field("sign") String sign);

    /**
     * Resubmits the registration named by shopRegisterId with the same Strings as sendShopApply.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierShopRegisterUpdate.json")
    Observable<BaseLatestBean<Empty>> sendShopApplyAgain(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("shopRegisterId") long shopRegisterId,
            @Field("shopMobile") String shopMobile,
            @Field("shopName") String shopName,
            @Field("shopManage") String shopManage,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("town") String town,
            @Field("detailAddr") String detailAddr,
            @Field("sign") String sign);

    /**
     * Pages shop registrations filtered by useStatus into ShopApplyListData.
     */
    @FormUrlEncoded
    @POST("/app/courier/courierShopRegisterList.json")
    Observable<BaseLatestBean<ShopApplyListData>> sendShopApplyList(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("useStatus") int useStatus,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Verify-style call with sign, timestamp, userId and page all as Strings and no token or
     * mobileMac; the other paths ending in verify follow the same shape.
     */
    @FormUrlEncoded
    @POST("/app/user/courier/verify")
    Observable<BaseLatestBean<ArrayList<MySenderData>>> getSender(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("userId") String userId,
            @Field("page") String page);

    /**
     * The Java parameter userId is sent under the field name courierId, so the server sees
     * courierId and renaming the parameter changes nothing in the body.
     */
    @FormUrlEncoded
    @POST("/app/goods/toDispatch/list/verify")
    Observable<BaseLatestBean<MyCountData>> myCount(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("courierId") String userId,
            @Field("page") String page);

    /**
     * Creates a courier order from goodsIdStr, goodsNumStr and goodsPriceStr, three packed
     * Strings, so the prices in this request come from the client.
     */
    @FormUrlEncoded
    @POST("/app/order/courier/new/verify")
    Observable<BaseLatestBean<OrderNum>> senderBringOrder(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("mobile") String mobile,
            @Field("courierId") String courierId,
            @Field("goodsIdStr") String goodsIdStr,
            @Field("goodsNumStr") String goodsNumStr,
            @Field("goodsPriceStr") String goodsPriceStr);

    /**
     * Starts dispatch for orderId by courierId; orderId is a String in this verify-style call,
     * while the .json calls send it as a long.
     */
    @FormUrlEncoded
    @POST("/app/order/dispatch/start//verify")
    Observable<BaseLatestBean<Empty>> senStart(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("orderId") String orderId,
            @Field("courierId") String courierId);

    /**
     * Posts order line ids and counts as two packed Strings, orderItemIdStr and buyNumStr, to
     * goods/minus.
     */
    @FormUrlEncoded
    @POST("/app/order/goods/minus//verify")
    Observable<BaseLatestBean<Empty>> goodAdajust(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("orderId") String orderId,
            @Field("orderItemIdStr") String orderItemIdStr,
            @Field("buyNumStr") String buyNumStr);

    /**
     * Same fields as sendShopSearchAllGood, posted to the root-based path.
     */
    @FormUrlEncoded
    @POST("/app/shop/currencyAllGoodsSearchList.json")
    Observable<BaseLatestBean<GoodsQuery>> searchAllGood(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("searchName") String searchName,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Loads goods categories for supplierId and shopPhone, both Strings, as GoodKindQuery entries.
     */
    @FormUrlEncoded
    @POST("/app/gainGoodsCategoryList")
    Observable<BaseLatestBean<ArrayList<GoodKindQuery>>> newGoodsCategory(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("supplierId") String supplierId,
            @Field("shopPhone") String shopPhone);

    /**
     * Pages goods by category for a shop named by shopPhone. saleIs and page are Strings, so a
     * null one is dropped rather than defaulted.
     */
    @FormUrlEncoded
    @POST("/app/goods/list/shopLevelGoodsList")
    Observable<BaseLatestBean<NewGoodSQuery>> newGoodsQuery(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("userId") String userId,
            @Field("supplierId") String supplierId,
            @Field("categoryId") String categoryId,
            @Field("shopPhone") String shopPhone,
            @Field("saleIs") String saleIs,
            @Field("page") String page);

    /**
     * Lists new shops for a supplier on one date given as a String.
     */
    @FormUrlEncoded
    @POST("/app/supplier/new/shop/detail/verify")
    Observable<BaseLatestBean<NewClientData>> newClients(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("supplierId") String supplierId,
            @Field("date") String date,
            @Field("page") String page);

    /**
     * Lists a supplier's orders for one date and orderStatus into OrderOverviewData, the bean
     * orderDateOverView also fills.
     */
    @FormUrlEncoded
    @POST("/app/supplier/new/order/detail/verify")
    Observable<BaseLatestBean<OrderOverviewData>> orderOverview(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("supplierId") String supplierId,
            @Field("date") String date,
            @Field("orderStatus") String orderStatus,
            @Field("page") String page);

    /**
     * Loads the supplier home summary into BossHomeData.
     */
    @FormUrlEncoded
    @POST("/app/supplier/supplierIndex.json")
    Observable<BaseLatestBean<BossHomeData>> supplierHomePage(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Supplier order report for a period into OrderStatisticsData, the bean orderStatistics also
     * fills.
     */
    @FormUrlEncoded
    @POST("/app/supplier/orderReport.json")
    Observable<BaseLatestBean<OrderStatisticsData>> supplierOrderStatistics(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("sign") String sign);

    /**
     * Supplier customer report into ClientStaticticsData, a different class from the
     * ClientStatisticsData that suppClientDateOverView uses.
     */
    @FormUrlEncoded
    @POST("/app/supplier/custReport.json")
    Observable<BaseLatestBean<ClientStaticticsData>> suppClientStatistics(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("sign") String sign);

    /**
     * Customer list for one currdate String and custType; the path is relative to the base URL.
     */
    @FormUrlEncoded
    @POST("app/supplier/statisticsShopByDateList.json")
    Observable<BaseLatestBean<ClientStatisticsData>> suppClientDateOverView(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currdate") String currdate,
            @Field("custType") int custType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Order list for one currdate String and orderType; the path is relative to the base URL.
     */
    @FormUrlEncoded
    @POST("app/supplier/statisticsOrderByOrderTypeDateList.json")
    Observable<BaseLatestBean<OrderOverviewData>> orderDateOverView(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currdate") String currdate,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Lists shops without orders in a period. courierId is a primitive int here and always sent,
     * while orderDateStateStatics takes a nullable Integer.
     */
    @FormUrlEncoded
    @POST("/app/supplier/statisticsNoOrderShopList.json")
    Observable<BaseLatestBean<ClientStatisticsData>> suppClientOrderNot(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("currPage") int currPage,
            @Field("courierId") int courierId,
            @Field("sign") String sign);

    /**
     * courierId 0 is every courier; a null one (the order statistics) is dropped.
     */
    @FormUrlEncoded
    @POST("/app/supplier/statisticsOrderByDayList.json")
    Observable<BaseLatestBean<OrderAndDateData>> orderDateStateStatics(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("orderType") int orderType,
            @Field("currPage") int currPage,
            @Field("courierId") Integer courierId,
            @Field("sign") String sign);

    /**
     * Manager view of after-sale orders filtered by afterType, parsed like saleAfterList.
     */
    @FormUrlEncoded
    @POST("/app/couriermanage/saleAfterOrderList.json")
    Observable<BaseLatestBean<AfterMarketOrderData>> dirAfterSaleList(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("afterType") int afterType,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Posts clientId, mobileMac, appversion and sign under app/init and receives a bare String
     * payload.
     */
    @FormUrlEncoded
    @POST("/app/init/ts33ffa1708b36391409db20bc6a0cd377.json")
    Observable<BaseLatestBean<String>> sendMsgFront(
            @Field("clientId") String clientId,
            @Field("mobileMac") String mobileMac,
            @Field("appversion") String appversion,
            @Field("sign") String sign);

    /**
     * Declared with a raw BaseLatestBean, so no payload type reaches the converter. It posts to
     * the manager personal center path with shopId where dirPersonInfo sends userId.
     */
    @FormUrlEncoded
    @POST("app/couriermanage/personalCenter.json")
    Observable<BaseLatestBean> test(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Supplier money report per courier; currPage is a long here though most calls use int, which
     * does not change the sent text.
     */
    @FormUrlEncoded
    @POST("/app/supplier/supplierMoneyStatistics.json")
    Observable<BaseLatestBean<SenderStatisticsData>> senderStatistics(
            @Field("supplierId") long supplierId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime,
            @Field("currPage") long currPage,
            @Field("sign") String sign);

    /**
     * Checks for messages into IshasMsgData using the session values.
     */
    @FormUrlEncoded
    @POST("/app/messageIsHave.json")
    Observable<BaseLatestBean<IshasMsgData>> isHaveMsg(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Pages messages of one messageType, which comes after currPage in the body.
     */
    @FormUrlEncoded
    @POST("/app/messageList.json")
    Observable<BaseLatestBean<MsgListData>> msgList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("messageType") int messageType,
            @Field("sign") String sign);

    /**
     * Reads message counts into MsgNumData.
     */
    @FormUrlEncoded
    @POST("/app/messageCount.json")
    Observable<BaseLatestBean<MsgNumData>> msgNum(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("sign") String sign);

    /**
     * Marks one messageId as read and returns an Empty payload.
     */
    @FormUrlEncoded
    @POST("/app/updateMessageIsRead.json")
    Observable<BaseLatestBean<Empty>> msgRead(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("messageId") long messageId,
            @Field("sign") String sign);

    /**
     * Verify-style totals between beginDate and endDate. Both are Strings whose format is not
     * checked here.
     */
    @FormUrlEncoded
    @POST("/app/user/statistics/total/verify")
    Observable<BaseLatestBean<OrderStatisticsData>> orderStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("userId") String userId,
            @Field("beginDate") String beginDate,
            @Field("endDate") String endDate);

    /**
     * Verify-style daily order figures by supplier and orderStatus into OrderAndDateData, shared
     * with orderDateStateStatics and clientStatisticsSender.
     */
    @FormUrlEncoded
    @POST("/app/supplier/statistics/day/verify")
    Observable<BaseLatestBean<OrderAndDateData>> orderStateStatics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("supplierId") String supplierId,
            @Field("beginDate") String beginDate,
            @Field("endDate") String endDate,
            @Field("orderStatus") String orderStatus,
            @Field("page") String page);

    /**
     * Verify-style customer order report with qryOrder as a String filter, parsed into ClientData.
     */
    @FormUrlEncoded
    @POST("/app/courier/shop/order/statistics/verify")
    Observable<BaseLatestBean<ClientData>> orderNotStateStatics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("userId") String userId,
            @Field("courierId") String courierId,
            @Field("beginDate") String beginDate,
            @Field("endDate") String endDate,
            @Field("qryOrder") String qryOrder,
            @Field("page") String page);

    /**
     * Verify-style per-day shop details for a supplier and courier on one date. The method name
     * starts with a capital letter but is called like any other.
     */
    @FormUrlEncoded
    @POST("/app/supplier/shop/order/day/detail/verify")
    Observable<BaseLatestBean<ClientStatisticsData>> ClientStatisticsDetail(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("supplierId") String supplierId,
            @Field("courierId") String courierId,
            @Field("date") String date,
            @Field("page") String page);

    /**
     * Verify-style daily figures for one courier between beginDate and endDate.
     */
    @FormUrlEncoded
    @POST("/app/courier/statistics/day/verify")
    Observable<BaseLatestBean<OrderAndDateData>> clientStatisticsSender(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("supplierId") String supplierId,
            @Field("courierId") String courierId,
            @Field("beginDate") String beginDate,
            @Field("endDate") String endDate,
            @Field("page") String page);

    /**
     * Verify-style order list for a manager and courier filtered by orderStatus.
     */
    @FormUrlEncoded
    @POST("/app/supervisor/courier/order/verify")
    Observable<BaseLatestBean<ManAndSenderOrderStatistics>> manAndsenderOrderStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("userId") String userId,
            @Field("courierId") String courierId,
            @Field("beginDate") String beginDate,
            @Field("endDate") String endDate,
            @Field("orderStatus") String orderStatus,
            @Field("page") String page);

    /**
     * Verify-style totals for a manager and courier, with no page field.
     */
    @FormUrlEncoded
    @POST("/app/courier/statistics/total/verify")
    Observable<BaseLatestBean<ManAndSenderStatistics>> mananageStatistics(
            @Field("sign") String sign,
            @Field("timestamp") String timestamp,
            @Field("userId") String userId,
            @Field("courierId") String courierId,
            @Field("beginDate") String beginDate,
            @Field("endDate") String endDate);

    /**
     * Trial-goods detail, parsed into GoodDetailData like goodsDetail.
     */
    @FormUrlEncoded
    @POST("/app/shop/newGoodsTestDetail.json")
    Observable<BaseLatestBean<GoodDetailData>> tryUseGoodDetail(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsId") long goodsId,
            @Field("sign") String sign);

    /**
     * Pages the shop's trial orders into TryUseRecordData.
     */
    @FormUrlEncoded
    @POST("/app/shop/newGoodsOrderList.json")
    Observable<BaseLatestBean<TryUseRecordData>> tryUseGoodRecord(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Pages goods available for trial into TryUseGoodsData.
     */
    @FormUrlEncoded
    @POST("/app/shop/newGoodsTestList.json")
    Observable<BaseLatestBean<TryUseGoodsData>> tryUseGoodList(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("currPage") int currPage,
            @Field("sign") String sign);

    /**
     * Submits a trial order naming the SKU by up to three value Strings, as secKillSubmitOrder
     * does; a null value is left out of the body.
     */
    @FormUrlEncoded
    @POST("/app/shop/newGoodsOrderSubmit.json")
    Observable<BaseLatestBean<Empty>> tryUseGoodSubmit(
            @Field("supplierId") long supplierId,
            @Field("shopId") long shopId,
            @Field("userId") long userId,
            @Field("token") String token,
            @Field("mobileMac") String mobileMac,
            @Field("goodsId") long goodsId,
            @Field("goodsSku1Values") String goodsSku1Values,
            @Field("goodsSku2Values") String goodsSku2Values,
            @Field("goodsSku3Values") String goodsSku3Values,
            @Field("sign") String sign);

}
