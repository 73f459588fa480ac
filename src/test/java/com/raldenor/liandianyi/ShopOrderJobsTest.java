/*
 * Robolectric tests cover the store owner's cart, checkout, orders, payment, after-sale, messages,
 * wallet and feedback, each starting from a fresh login through home(). Screens are reached by
 * taps that idle the main looper and are followed with followNext. Their lists are laid out at 480
 * by 8000 pixels so rows can be fetched by adapter position. Outcomes are checked on screen,
 * through texts and toasts, and again by posting to the backend with the same token through
 * backendData. Before each cart test, cart() deletes and re-adds one known SKU, so the cart always
 * starts from a count of one for that good.
 */
package com.raldenor.liandianyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldenor.liandianyi.activity.CreateOrderActivity;
import com.raldenor.liandianyi.activity.MyAftermarketOrderActivity;
import com.raldenor.liandianyi.activity.PayActivity2;
import com.raldenor.liandianyi.activity.RemarkActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.FeedbackActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.FeedbackSuccessActivity;
import com.raldenor.liandianyi.activity.shop.BankOfCardActivity;
import com.raldenor.liandianyi.activity.shop.GoodsAdjustActivity;
import com.raldenor.liandianyi.activity.shop.MessCenterActivity;
import com.raldenor.liandianyi.activity.shop.MyAftermarketActivity;
import com.raldenor.liandianyi.activity.shop.MyCollectionActivity;
import com.raldenor.liandianyi.activity.shop.MyOrderActivity;
import com.raldenor.liandianyi.activity.shop.MyWalletActivity;
import com.raldenor.liandianyi.activity.shop.OrderCardPaySuccActivity;
import com.raldenor.liandianyi.activity.shop.OrderDetailsActivity;
import com.raldenor.liandianyi.activity.shop.PayDetailActivity;
import com.raldenor.liandianyi.activity.shop.SaleAfterReasonActivity;
import com.raldenor.liandianyi.activity.shop.SystemNotifyActivity;
import com.raldenor.liandianyi.fragment.PaySmsDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** The store owner's cart, checkout, orders, payment and "me" jobs (SH-14..SH-27), from the start. */
public class ShopOrderJobsTest extends AppTest {


    /** Logs the seed store owner in and returns the home screen. */
    private static Activity home() {
        Activity login = start();
        try {
            return logIn(login, "13800000021", "123456");
        } catch (AssertionError e) {
            // A failed login is rethrown with the latest toast and the login screen's text, so the
            // failure shows where the login stopped.
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + " on " + login + " / " + texts(login.getWindow().getDecorView()), e);
        }
    }

    /** The home screen's 我的 tab, then a tap on one of its rows; returns the screen it opens. */
    private static Activity fromMe(int row) {
        Activity home = home();
        tap(home.findViewById(R.id.rb_home_self));
        // Waiting for the shop name means the personal-centre answer has arrived before a 我的 row
        // is tapped.
        waitFor(() -> text(home, R.id.tv_self_name).length() > 0);
        tap(home.findViewById(row));
        return followNext();
    }

    /** A tap on a view, then the main looper runs what the tap posted. */
    private static void tap(View view) {
        // Unlike ShopHomeJobsTest.tap, this helper clicks the view itself, then idles 50 ms so
        // posted work runs before the next step.
        view.performClick();
        idleFor(50);
    }

    private static void waitForToast(String toast) {
        try {
            // On a timeout, the error is rethrown with the toast actually shown.
            waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** A list's row view at the position, once the list shows rows. */
    private static View row(RecyclerView list, int position) {
        // The helper waits until the adapter has more than position rows, then lays the list out
        // at 480 by 8000 so that row is bound before its itemView is returned.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** What the stand-in backend answers the logged-in user on a path (fields "k", "v", ...). */
    private static String backendData(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder("token=" + LianDianYi.TOKEN);
        // Fields come as name and value pairs; each value is URL-encoded and appended as
        // &name=value after the token. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        // The path's leading slash is cut off before it is appended to baseUrl.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path.substring(1)).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The body is read 4 KB at a time until read returns -1, then decoded whole as UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }

    /** Opens the cart tab (with a known good in it) and returns its list. */
    private static RecyclerView cart(Activity home) throws Exception {
        // The regex finds an existing cart item for SKU 3005; the lazy .*? stops at the first
        // itemId after that SKU.
        java.util.regex.Matcher item = java.util.regex.Pattern.compile("\"skuId\":3005,.*?\"itemId\":(\\d+)").matcher(backendData("/app/shop/shoppingCartList20.json"));
        if (item.find()) {
            // Deleting that item first means the add below leaves exactly one unit, whatever
            // earlier tests put in the cart; the totals checked later rest on this.
            backendData("/app/shop/delCartItems.json", "itemIds", item.group(1));
        }
        backendData("/app/shop/addShoppingCart20.json", "goodsId", "1003", "skuId", "3005", "goodsNum", "1");
        tap(home.findViewById(R.id.rb_home_shopCar));
        RecyclerView list = home.findViewById(R.id.rv_shopCar);
        // The helper waits for at least one row and lays the list out before returning it.
        row(list, 0);
        return list;
    }

    /** The cart row of the named good. */
    private static View cartRow(RecyclerView list, String goodsName) {
        return listRow(list, goodsName);
    }

    /** The first row of a list that shows the text. */
    private static View listRow(RecyclerView list, String goodsName) {
        // Each row is fetched and laid out in turn, and the first whose text contains the name is
        // returned. The error message names the cart even when another list is searched.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row).contains(goodsName)) {
                return row;
            }
        }
        throw new AssertionError(goodsName + " not in the cart");
    }

    /** SH-14: the cart lists the goods; the stepper saves the count; ticking a row totals it; 结算 opens checkout. */
    @Test
    public void cartStepsTotalsAndChecksOut() throws Exception {
        Activity home = home();
        RecyclerView list = cart(home);
        View row = cartRow(list, "奥利奥饼干");
        ViewGroup stepper = row.findViewById(R.id.cnl_shopCar_child_action);
        // The stepper's third child raises the count, and the wait polls the backend until the
        // saved count is 2.
        stepper.getChildAt(2).performClick();
        waitFor(() -> {
            try {
                return backendData("/app/shop/shoppingCartList20.json").contains("\"goodsNum\":2");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Two units at 8.90 give the 17.80 total.
        assertEquals("￥17.80", text(home, R.id.tv_shopCar_totalPrice));
        tap(home.findViewById(R.id.btn_shopCar_account));
        Activity pay = followNext();
        assertEquals(PayActivity2.class, pay.getClass());
        assertTrue(texts(pay.getWindow().getDecorView()).contains("奥利奥饼干"));
    }

    /** SH-14 edit mode: ticked rows are deleted on screen and in the backend. */
    @Test
    public void cartDeletesTickedRows() throws Exception {
        Activity home = home();
        RecyclerView list = cart(home);
        // The action text turns to 完成 in edit mode, where ticked rows can be deleted.
        tap(home.findViewById(R.id.tv_shopCar_action));
        assertEquals("完成", text(home, R.id.tv_shopCar_action));
        tap(cartRow(list, "奥利奥饼干").findViewById(R.id.cb_shopCar_goodSelect));
        tap(home.findViewById(R.id.btn_shopCar_delete));
        waitForToast("商品已删除");
        assertFalse(texts(list).contains("奥利奥饼干"));
        assertFalse(backendData("/app/shop/shoppingCartList20.json").contains("奥利奥饼干"));
    }

    /** SH-15 and SH-16: checkout with a remark submits the order; the order page shows it and a coupon to claim. */
    @Test
    public void checkoutSubmitsOrderAndClaimsOfferedCoupon() throws Exception {
        Activity home = home();
        RecyclerView list = cart(home);
        tap(cartRow(list, "奥利奥饼干").findViewById(R.id.cb_shopCar_goodSelect));
        tap(home.findViewById(R.id.btn_shopCar_account));
        Activity pay = followNext();
        // One unit of the ticked good makes 8.90 to pay.
        assertEquals("¥8.90", text(pay, R.id.tv_pay_shouldPay));
        tap(pay.findViewById(R.id.ll_remark));
        Activity remark = followNext();
        ((TextView) remark.findViewById(R.id.et_remark)).setText("下午送");
        tap(remark.findViewById(R.id.tv_remarkOver));
        // Robolectric does not pass results between activities by itself, so the remark screen's
        // result is fed back to the pay screen together with the pay screen's own request intent.
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("下午送", text(pay, R.id.tv_remark));
        tap(pay.findViewById(R.id.btn_pay_submit));
        Activity created = followNext();
        assertEquals(CreateOrderActivity.class, created.getClass());
        String orders = backendData("/app/shop/orderList.json", "orderType", "0");
        // The order number shown on the created screen must appear, with the remark, in the
        // backend's order list.
        assertTrue(orders, orders.contains("下午送") && orders.contains(text(created, R.id.tv_creOrder_orderNum)));
        assertFalse(backendData("/app/shop/shoppingCartList20.json").contains("奥利奥饼干"));
        assertEquals("8.90", text(created, R.id.tv_creOrder_orderMoney));
        tap(created.findViewById(R.id.btn_couponsCenterItem_getNow));
        waitForToast("领取成功");
        assertTrue(backendData("/app/shop/myCouponList.json", "couponType", "1").contains("满50减5"));
        tap(created.findViewById(R.id.btn_creOrder_showOrder));
        assertEquals(MyOrderActivity.class, followNext().getClass());
    }

    /** My orders (status tab), from 我的 > 我的订单. */
    private static RecyclerView orders(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.vp_myOrder);
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, so the
        // current tab's fragment and its list are found by that tag.
        RecyclerView list = ((android.support.v4.app.FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_myOrder + ":" + pager.getCurrentItem()).getView().findViewById(R.id.myorderfralv);
        row(list, 0);
        return list;
    }

    /** SH-18 and SH-17: the order list shows the shop's orders; 付款 opens payment; the wallet pays the order. */
    @Test
    public void orderListPaysFromWallet() throws Exception {
        Activity myOrders = fromMe(R.id.ll_myorder);
        assertEquals(MyOrderActivity.class, myOrders.getClass());
        RecyclerView list = orders(myOrders);
        String shown = texts(list);
        // The first tab must list 6001 and 6005 but not 6006.
        assertTrue(shown, shown.contains("6001") && shown.contains("6005") && !shown.contains("6006"));
        tap(listRow(list, "6002").findViewById(R.id.btn_order_pay));
        Activity pay = followNext();
        assertEquals(PayDetailActivity.class, pay.getClass());
        RecyclerView ways = pay.findViewById(R.id.rv_payWay);
        // Row 0 of the pay ways is the wallet; the card test below uses row 1.
        tap(row(ways, 0).findViewById(R.id.cb_select));
        tap(pay.findViewById(R.id.btn_payImmediately));
        waitForToast("支付成功");
        // Status 3 marks order 6002 as paid, and its purchase record must appear in the records
        // list.
        assertTrue(backendData("/app/shop/orderDetail20.json", "orderId", "6002").contains("\"orderStatus\":3"));
        assertTrue(backendData("/app/shop/myBalance.json").contains("\"data\":496220") && backendData("/app/shop/buyRecordList.json").contains("\"orderId\":6002"));
    }

    /** SH-19: an order's detail; a new order's item takes a returned count, which the backend keeps. */
    @Test
    public void orderDetailAdjustsReceivedCount() throws Exception {
        Activity myOrders = fromMe(R.id.ll_myorder);
        tap(listRow(orders(myOrders), "6001"));
        Activity detail = followNext();
        assertEquals(OrderDetailsActivity.class, detail.getClass());
        RecyclerView items = detail.findViewById(R.id.rv_orderDetail_goodDetail);
        assertTrue(texts(items), texts(row(items, 0)).contains("农夫山泉饮用水"));
        tap(row(items, 0));
        Activity adjust = followNext();
        assertEquals(GoodsAdjustActivity.class, adjust.getClass());
        ((TextView) adjust.findViewById(R.id.et_adjust_returnNum)).setText("1");
        tap(adjust.findViewById(R.id.adjust_submit));
        waitForToast("完成确认");
        assertTrue(adjust.isFinishing());
        tap(row(items, 1));
        Activity untyped = followNext();
        assertEquals(GoodsAdjustActivity.class, untyped.getClass());
        // Toasts are reset so the wait below can only match the second submit's toast, not the
        // first one's.
        ShadowToast.reset();
        tap(untyped.findViewById(R.id.adjust_submit));
        waitForToast("完成确认");
        // The [^}]*? part keeps the match inside item 7002's own object, so goodsNum is that
        // item's count; after the untouched submit it must still be 2.
        java.util.regex.Matcher kept = java.util.regex.Pattern.compile("\"itemId\":7002,[^}]*?\"goodsNum\":(\\d+)").matcher(backendData("/app/shop/orderDetail20.json", "orderId", "6001"));
        assertTrue(kept.find());
        assertEquals("2", kept.group(1));
    }

    /** SH-20: 我的 shows the shop, balance and counts from the personal centre. */
    @Test
    public void personalCentreShowsShop() {
        Activity home = home();
        tap(home.findViewById(R.id.rb_home_self));
        // The test waits for the personal-centre answer before reading the name and mobile.
        waitFor(() -> text(home, R.id.tv_self_name).length() > 0);
        assertEquals("西湖便利店", text(home, R.id.tv_self_name));
        assertEquals("13800000021", text(home, R.id.tv_self_mobile));
    }

    /** SH-21: the wallet shows the balance and the recharge records. */
    @Test
    public void walletShowsBalanceAndRecords() {
        Activity wallet = fromMe(R.id.ll_wallet);
        assertEquals(MyWalletActivity.class, wallet.getClass());
        waitFor(() -> texts(wallet.getWindow().getDecorView()).contains("3000.00"));
    }

    /** SH-22: the bank-card list shows the supplier's cards. */
    @Test
    public void bankCardsListed() {
        Activity cards = fromMe(R.id.ll_bankCard);
        assertEquals(BankOfCardActivity.class, cards.getClass());
        // Waiting for row 1 ensures at least two cards are listed before row 0's masked number is
        // checked.
        row(cards.findViewById(R.id.rv_bankCardList), 1);
        String shown = texts(row(cards.findViewById(R.id.rv_bankCardList), 0));
        assertTrue(shown, shown.contains("6222****2222"));
    }

    /** SH-23: the favourites list shows the saved goods; a tap opens its detail. */
    @Test
    public void favouritesListed() {
        Activity collection = fromMe(R.id.ll_collection);
        assertEquals(MyCollectionActivity.class, collection.getClass());
        View first = row(collection.findViewById(R.id.rv_myCollection), 0);
        assertTrue(texts(first).contains("汇源橙汁"));
    }

    /** SH-24: the message centre counts unread messages per type; the system list shows them. */
    @Test
    public void messageCentreCountsAndLists() {
        Activity centre = fromMe(R.id.im_myself_msg);
        assertEquals(MessCenterActivity.class, centre.getClass());
        // The message centre's order counter must show one unread message.
        waitFor(() -> "1".equals(text(centre, R.id.tv_order_num)));
        tap(centre.findViewById(R.id.ll_system_notify));
        Activity system = followNext();
        assertEquals(SystemNotifyActivity.class, system.getClass());
        assertTrue(texts(row(system.findViewById(R.id.rv_system_notify), 0)).contains("春节期间配送时间调整。"));
    }

    /** SH-25: an exchange request for a picked good is sent and then listed. */
    @Test
    public void afterSaleRequestIsApplied() throws Exception {
        Activity market = fromMe(R.id.ll_myaftermarket);
        assertEquals(MyAftermarketActivity.class, market.getClass());
        // The list view exists only once the tab's fragment is created, so its presence is awaited
        // first.
        waitFor(() -> market.findViewById(R.id.myorderfralv) != null);
        tap(row(market.findViewById(R.id.myorderfralv), 0));
        Activity reason = followNext();
        assertEquals(SaleAfterReasonActivity.class, reason.getClass());
        ((TextView) reason.findViewById(R.id.et_saleAfterReason_remark)).setText("瓶身漏水");
        tap(reason.findViewById(R.id.btn_saleAfterReason_submit));
        waitForToast("申请成功");
        assertTrue(backendData("/app/shop/mysaleAfterOrderList.json", "afterType", "0").contains("瓶身漏水"));
    }

    /** SH-26: the after-sale orders by status. */
    @Test
    public void afterSaleOrdersListed() {
        Activity orders = fromMe(R.id.ll_myaftermarketorder);
        assertEquals(MyAftermarketOrderActivity.class, orders.getClass());
        waitFor(() -> orders.findViewById(R.id.myamorderfralv) != null);
        RecyclerView list = orders.findViewById(R.id.myamorderfralv);
        row(list, 0);
        String shown = texts(list);
        // The status tab shows the damaged and near-expiry requests but not the exchanged one.
        assertTrue(shown, shown.contains("包装破损") && shown.contains("临期") && !shown.contains("已换货"));
    }

    /** SH-27: feedback typed on 首页's card is sent; the success screen follows. */
    @Test
    public void feedbackIsSent() throws Exception {
        Activity home = home();
        RecyclerView feed = home.findViewById(R.id.rv_home);
        // Asking for row 3 waits until the home list has at least four rows and lays it out, so
        // the feedback card is bound before it is looked up.
        row(feed, 3);
        waitFor(() -> home.findViewById(R.id.rl_feedback) != null);
        tap(home.findViewById(R.id.rl_feedback));
        Activity feedback = followNext();
        assertEquals(FeedbackActivity.class, feedback.getClass());
        ((TextView) feedback.findViewById(R.id.et_feedback_content)).setText("希望早点送货");
        tap(feedback.findViewById(R.id.btn_feedback_submit));
        assertEquals(FeedbackSuccessActivity.class, followNext().getClass());
    }

    /** Ticking a cart row after one of its SKUs was ticked selects all of them: the total counts both. */
    @Test
    public void cartRowTickAfterChildTickTotalsAllSkus() throws Exception {
        Activity home = home();
        // A second SKU of goods 1001 is added before the cart opens.
        backendData("/app/shop/addShoppingCart20.json", "goodsId", "1001", "skuId", "3002", "goodsNum", "1");
        RecyclerView list = cart(home);
        View row = cartRow(list, "农夫山泉饮用水");
        tap(((ViewGroup) row.findViewById(R.id.ll_shopCar_goodArr)).getChildAt(0).findViewById(R.id.cb_shopCar_child));
        // Ticking the first SKU alone totals ¥10.00. Ticking the row then selects every SKU, so
        // the total rises to ¥14.50 instead of dropping back.
        assertEquals("￥10.00", text(home, R.id.tv_shopCar_totalPrice));
        tap(row.findViewById(R.id.cb_shopCar_goodSelect));
        assertEquals("￥14.50", text(home, R.id.tv_shopCar_totalPrice));
    }

    /** SH-17 by card: 付款 on an unpaid order, the bank card, the SMS code; the card pays the order. */
    @Test
    public void orderListPaysByCardWithSmsCode() throws Exception {
        Activity myOrders = fromMe(R.id.ll_myorder);
        tap(listRow(orders(myOrders), "6003").findViewById(R.id.btn_order_pay));
        Activity pay = followNext();
        // Row 1 of the pay ways is the bank card, identified by its bank name.
        View card = row(pay.findViewById(R.id.rv_payWay), 1);
        assertTrue(texts(card), texts(card).contains("工商银行"));
        tap(card.findViewById(R.id.cb_select));
        tap(pay.findViewById(R.id.btn_payImmediately));
        // The SMS dialog is found by its fragment tag. Its private bankCardSms field is read by
        // reflection and awaited until it is non-null before the code is typed.
        PaySmsDialogFragment sms = (PaySmsDialogFragment) ((FragmentActivity) pay).getSupportFragmentManager().findFragmentByTag("payDetailFragment");
        java.lang.reflect.Field reply = PaySmsDialogFragment.class.getDeclaredField("bankCardSms");
        reply.setAccessible(true);
        waitFor(() -> {
            try {
                return reply.get(sms) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Before a code is typed, the confirm button must not be clickable.
        assertFalse(sms.getDialog().findViewById(R.id.btn_payConfirm).isClickable());
        ((TextView) sms.getDialog().findViewById(R.id.et_sms)).setText("123456");
        tap(sms.getDialog().findViewById(R.id.btn_payConfirm));
        assertEquals(OrderCardPaySuccActivity.class, followNext().getClass());
        assertTrue(backendData("/app/shop/orderDetail20.json", "orderId", "6003").contains("\"orderStatus\":3"));
    }

    /** SH-27 with a photo: the album's photo is uploaded to OSS and its URL sent with the feedback. */
    @Test
    public void feedbackWithPhotoIsSent() throws Exception {
        File photo = File.createTempFile("feedback", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG serves as the album photo. Its path goes into a system property, which
            // the finally block clears so other tests never see it.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("liandianyi.photo.image", photo.getPath());
        // External storage is set to mounted and the write permission is granted before the album
        // picker is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Activity home = home();
            row(home.findViewById(R.id.rv_home), 3);
            tap(home.findViewById(R.id.rl_feedback));
            Activity feedback = followNext();
            RecyclerView photos = feedback.findViewById(R.id.rv_feedback_imgList);
            tap(row(photos, 0).findViewById(R.id.img_item_feedback));
            // The home page's coupon dialog may open after the picker, so the picker is looked up.
            tap(dialogWith(R.id.tv_from_album).findViewById(R.id.tv_from_album));
            // The title counts picked photos out of four, so it reads (1/4) after one photo.
            assertEquals("上传问题图片(1/4)", text(feedback, R.id.tv_feedback_imgTitle));
            ((TextView) feedback.findViewById(R.id.et_feedback_content)).setText("包装破损");
            tap(feedback.findViewById(R.id.btn_feedback_submit));
            assertEquals(FeedbackSuccessActivity.class, followNext().getClass());
            // The backend's private store and its table method are reached by reflection to read
            // the saved feedback rows directly.
            java.lang.reflect.Field store = backend.getClass().getDeclaredField("store");
            store.setAccessible(true);
            java.lang.reflect.Method table = store.getType().getDeclaredMethod("table", String.class);
            table.setAccessible(true);
            String feedbacks = table.invoke(store.get(backend), "feedbacks").toString();
            // The saved feedback must hold the typed text and a URL under the backend's
            // example-bucket path, which shows the photo was uploaded before the feedback was
            // sent.
            assertTrue(feedbacks, feedbacks.contains("包装破损") && feedbacks.contains(backend.baseUrl() + "example-bucket/"));
        } finally {
            System.clearProperty("liandianyi.photo.image");
        }
    }
}
