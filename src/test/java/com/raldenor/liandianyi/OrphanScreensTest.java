/*
 * Opens, one test each, screens that these tests reach only through an Intent they build
 * themselves, then checks what each screen shows or where it leads. Every test goes through as(),
 * which logs in from the start screen with a seed mobile number and then opens the wanted screen
 * with any extras. next() and followNext() pick up the screen that a tap starts. Texts, dialogs
 * and rows are read with helpers from the other job tests, and the backend's seed data fixes every
 * expected number. Two tests touch shared state: or01 rewrites the version answer and puts it back
 * in finally, and or11 writes shopId into SpUtils.
 */
package com.raldenor.liandianyi;

import static com.raldenor.liandianyi.CouponJobsTest.dialog;
import static com.raldenor.liandianyi.CouponJobsTest.row;
import static com.raldenor.liandianyi.CouponJobsTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldenor.liandianyi.activity.CreateOrderActivity;
import com.raldenor.liandianyi.activity.MyTakePhotoDemoActivity;
import com.raldenor.liandianyi.activity.RemarkActivity;
import com.raldenor.liandianyi.activity.abandon.IntegralGoodsDetailActivity;
import com.raldenor.liandianyi.activity.abandon.TestRecyclerViewActivity;
import com.raldenor.liandianyi.activity.boss.ChangeStatisticsActivity;
import com.raldenor.liandianyi.activity.boss.area.AreaDistributionActivity;
import com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountDetailActivity;
import com.raldenor.liandianyi.activity.boss.clientstatics.ClientOrderCountActivity;
import com.raldenor.liandianyi.activity.boss.newclient.NewClientActivity;
import com.raldenor.liandianyi.activity.boss.newclient.NewClientCountActivity;
import com.raldenor.liandianyi.activity.boss.sender.SenderAndOrderNotActivity;
import com.raldenor.liandianyi.activity.mystatistics.captain.MyCaptainStatisticsActivity;
import com.raldenor.liandianyi.activity.newadd.ConfirmOrderActivity;
import com.raldenor.liandianyi.activity.newadd.ToBeDealActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.ExchangeHistoryActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.IntegralDetailActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.StoreAgainOrderActivity;
import com.raldenor.liandianyi.activity.newadd.mendian.StoreOrderGenerateActivity;
import com.raldenor.liandianyi.activity.send.SenderGoodsDetailActivity;
import com.raldenor.liandianyi.activity.send.SenderPayActivity;
import com.raldenor.liandianyi.activity.shop.MyOrderActivity;
import com.raldenor.liandianyi.activity.shop.TryUseRecordActivity;
import com.raldenor.liandianyi.bean.GoodDetailData;
import com.raldenor.liandianyi.bean.ShopGoods;
import com.raldenor.liandianyi.bean.boss.MySenderData;
import com.raldenor.liandianyi.bean.send.NewGoodSQuery;
import com.raldenor.liandianyi.utils.SpUtils;
import com.raldenor.liandianyi.weight.dialog.TryUseGoodsDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The screens no other screen opens (JOBS.md OR), each opened by Intent after a log-in from the start. */
public class OrphanScreensTest extends AppTest {

    /**
     * Logs in on a fresh start screen and opens the given screen with the extras Intent. setClass
     * changes that Intent in place, so the caller's Intent ends up pointing at the screen. The
     * logged-in home serves only as the Context for the component.
     */
    static Activity as(String mobile, Class<? extends Activity> screen, Intent extras) {
        Activity home = logIn(start(), mobile, "123456");
        return open(extras.setClass(home, screen));
    }

    static Activity as(String mobile, Class<? extends Activity> screen) {
        return as(mobile, screen, new Intent());
    }

    /** The next started activity of the given screen, passing over others (a permission request). */
    static Activity next(Class<? extends Activity> screen) {
        // One-slot array, because the lambda cannot assign a local; it carries the matching Intent
        // out of the wait.
        Intent[] next = new Intent[1];
        // Each poll takes one started Intent off the queue, so a non-matching one, such as a
        // permission screen, is dropped for good. The wait ends only on an Intent for the given
        // screen.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return open(next[0]);
    }

    static void tapBack(Activity screen, int back) {
        // Lets the screen's queued work run before the tap.
        idleFor(100);
        screen.findViewById(back).performClick();
        // A back view passes only if its click finishes the screen.
        assertTrue(screen.isFinishing());
    }

    static void tapToolbarBack(Activity screen, int toolbar) {
        ViewGroup bar = screen.findViewById(toolbar);
        // Clicks every ImageButton among the toolbar's direct children, which in a support Toolbar
        // includes the navigation button. Callers then assert that the screen is finishing.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
    }

    static ArrayList<MySenderData> couriers() {
        // A one-courier list with id 1201, passed as the "key" extra to the statistics screens
        // that take a courier list.
        MySenderData courier = new MySenderData();
        courier.setCourierId(1201);
        courier.setCourierName("李送货");
        ArrayList<MySenderData> list = new ArrayList<>();
        list.add(courier);
        return list;
    }

    @Test
    public void or01StoreOwnerForcedUpdate() {
        // A minimum version of 9.0.0 makes log-in show the update dialog with this description, as
        // the assertion that follows checks.
        backend.setData("/app/version/versionInfo.json", "{\"min_version\":\"9.0.0\",\"newest_version\":\"9.0.0\",\"version_desc\":\"新版本\"}");
        // Storage permissions are granted up front so the update path does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        try {
            logIn(start(), "13800000021", "123456");
            android.support.v7.app.AlertDialog update = (android.support.v7.app.AlertDialog) dialog(android.support.v7.app.AlertDialog.class);
            assertEquals("新版本", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
            update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleFor(10);
            Intent service;
            // Drains started services until one ends in UpdateService. If the queue runs out
            // first, getNextStartedService yields null and the test fails on the dereference.
            do {
                service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (!service.getComponent().getClassName().endsWith("UpdateService"));
        } finally {
            // Restored in finally so that later tests log in without the update dialog, even when
            // this test fails.
            backend.setData("/app/version/versionInfo.json", "{\"min_version\":\"0.0.1\",\"newest_version\":\"1.0.0\",\"version_desc\":\"当前已是最新版本\"}");
        }
    }

    @Test
    public void or02PhotoDemoPicksWithoutShowing() {
        Activity screen = as("13800000021", MyTakePhotoDemoActivity.class);
        // The pick button must leave the screen open and show a chooser that offers both 相册 and
        // 拍照.
        screen.findViewById(R.id.btn_selectPhoto).performClick();
        idleFor(100);
        assertFalse(screen.isFinishing());
        assertTrue(waitText(screen, "相册").contains("拍照"));
    }

    @Test
    public void or03ApplyForATryUseGood() {
        Activity home = logIn(start(), "13800000021", "123456");
        GoodDetailData good = new GoodDetailData();
        good.setGoodsId(1001);
        good.setGoodsName("农夫山泉饮用水");
        good.setSku1Name("");
        good.setSku2Name("");
        good.setSku3Name("");
        // The dialog is built directly on the logged-in home, because no screen in this flow shows
        // it.
        TryUseGoodsDialog apply = new TryUseGoodsDialog(home, R.style.MyDialog, good, 1);
        apply.show();
        apply.findViewById(R.id.btn_goodDialog_confirm).performClick();
        // Success is known only from the toast, so the test polls for it before following the
        // screen the dialog opened.
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity records = followNext();
        assertEquals(TryUseRecordActivity.class, records.getClass());
        waitText(records, "农夫山泉饮用水");
    }

    @Test
    public void or04TryUseRecords() {
        Activity screen = as("13800000021", TryUseRecordActivity.class);
        assertTrue(waitText(screen, "新品气泡水").contains("申请记录"));
    }

    @Test
    public void or05StoreReorderForPoints() {
        // orderId goes in as a long extra; 6001 is the seed order whose goods are listed for
        // reordering.
        Activity screen = as("13800000021", StoreAgainOrderActivity.class, new Intent().putExtra("orderId", 6001L));
        waitText(screen, "农夫山泉饮用水");
        // Paying with nothing ticked is refused with a toast; ticking the all-box then brings in
        // the total and the points.
        screen.findViewById(R.id.btn_again_order_pay).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.cb_again_order_checkBox).performClick();
        idleFor(100);
        String shown = waitText(screen, "合计:¥");
        assertTrue(shown, shown.contains("合计:¥37.80") && shown.contains("可得12积分"));
        screen.findViewById(R.id.btn_again_order_pay).performClick();
        Activity confirm = followNext();
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        // The confirm page must receive orderType 3 from this screen.
        assertEquals(3, confirm.getIntent().getIntExtra("orderType", 0));
    }

    @Test
    public void or06StoreOrderCreatedPage() {
        // All four values go in as string extras and appear as given, with ￥ and the 供应商 label
        // added.
        Activity screen = as("13800000021", StoreOrderGenerateActivity.class, new Intent().putExtra("orderNum", "6001")
                .putExtra("orderMoney", "37.80").putExtra("goodsNum", "2").putExtra("supplier", "联点一号供应商"));
        String shown = waitText(screen, "6001");
        assertTrue(shown, shown.contains("￥37.80") && shown.contains("供应商：联点一号供应商"));
        screen.findViewById(R.id.btn_creOrder_showOrder).performClick();
        assertEquals(MyOrderActivity.class, followNext().getClass());
    }

    @Test
    public void or07ExchangeHistoryShell() {
        // For shell screens the only check is that the back image finishes them.
        tapBack(as("13800000021", ExchangeHistoryActivity.class), R.id.img_back);
    }

    @Test
    public void or08IntegralDetailShell() {
        tapBack(as("13800000021", IntegralDetailActivity.class), R.id.img_back);
    }

    @Test
    public void or09ToBeDealtShell() {
        Activity screen = as("13800000021", ToBeDealActivity.class);
        // Tapping the tab must not close the screen; only the back image does.
        screen.findViewById(R.id.tv_tobeDeliver).performClick();
        assertFalse(screen.isFinishing());
        tapBack(screen, R.id.img_tobeDeal_back);
    }

    static NewGoodSQuery.RowsBean good() {
        // Price 200 shows as ¥2.00 on the detail screen below, so prices here are in cents.
        NewGoodSQuery.RowsBean good = new NewGoodSQuery.RowsBean();
        good.setGoodsId(1001);
        good.setGoodsName("农夫山泉饮用水");
        good.setUnit("瓶");
        good.setPrice(200);
        good.setGoodsScore(1);
        good.setRate(2);
        return good;
    }

    @Test
    public void or10SenderSingleGoodBuys() {
        // Opened as the seed sender with the good and a buyer's mobile, which must be passed on to
        // the pay page.
        Activity screen = as("13800000012", SenderGoodsDetailActivity.class, new Intent().putExtra("good", good()).putExtra("mobile", "13800000021"));
        String shown = waitText(screen, "农夫山泉饮用水");
        assertTrue(shown, shown.contains("¥2.00") && shown.contains("瓶"));
        screen.findViewById(R.id.btn_sendGoodDetail_buy).performClick();
        // Buying at the starting quantity is refused. The third child of the quantity control then
        // raises the count to one, as the pay page's 共1种1件商品 confirms.
        assertEquals("商品数量小于0", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) screen.findViewById(R.id.cll_sendGoodDetail_checkNumber)).getChildAt(2).performClick();
        idleFor(100);
        screen.findViewById(R.id.btn_sendGoodDetail_buy).performClick();
        // next() skips any other started screen before the pay page.
        Activity pay = next(SenderPayActivity.class);
        assertEquals(SenderPayActivity.class, pay.getClass());
        assertEquals("13800000021", pay.getIntent().getStringExtra("mobile"));
        String bought = waitText(pay, "农夫山泉饮用水");
        assertTrue(bought, bought.contains("共1种1件商品") && bought.contains("¥2.00"));
    }

    @Test
    public void or11SenderPayPageOrdersForTheLastShopOnly() throws Exception {
        // One good with one SKU line of 3 at 200 cents, which gives ¥6.00 on the page and
        // realAmount 600 in the stored order.
        ShopGoods good = new ShopGoods();
        good.setGoodsId(1001);
        good.setGoodName("农夫山泉饮用水");
        ShopGoods.GoodItem item = new ShopGoods.GoodItem();
        item.setSkuId(3001);
        item.setGoodBuyNum(3);
        item.setPrice(200);
        good.getList().add(item);
        ArrayList<ShopGoods> goods = new ArrayList<>();
        goods.add(good);
        Activity pay = as("13800000012", SenderPayActivity.class, new Intent().putExtra("goodlist", goods));
        String shown = waitText(pay, "农夫山泉饮用水");
        assertTrue(shown, shown.contains("¥6.00"));
        TextView remark = pay.findViewById(R.id.tv_remark);
        // The remark field must show its hint while the coupon row stays hidden.
        assertTrue(remark.isShown() && "买家留言".equals(String.valueOf(remark.getHint())) && !pay.findViewById(R.id.ll_selectCoupons).isShown());
        // Tapping the remark opens RemarkActivity, which is taken off the queue so that
        // CreateOrderActivity is the next screen found later.
        ShopHomeJobsTest.tap(remark);
        next(RemarkActivity.class);
        idleFor(100);
        // No shop ordered for yet since the log-in: the order is refused and the page stays.
        pay.findViewById(R.id.btn_pay_submit).performClick();
        waitFor(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        // The cart's 提交 (PayActivity) keeps the shop it ordered for.
        SpUtils.put("shopId", 501L);
        pay.findViewById(R.id.btn_pay_submit).performClick();
        Activity created = next(CreateOrderActivity.class);
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        // The first stored order must carry shop 501, courier 1201 and 3 × 200 = 600 cents, and
        // the created page shows its id and 6.00.
        JsonObject order = BossJobsTest.backendTable("tables").getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("501|1201|600", order.get("shopId") + "|" + order.get("courierId") + "|" + order.get("realAmount"));
        assertEquals(order.get("orderId").getAsString(), BossJobsTest.text(created, R.id.tv_creOrder_orderNum));
        assertEquals("6.00", BossJobsTest.text(created, R.id.tv_creOrder_orderMoney));
    }

    @Test
    public void or12CaptainStatistics() {
        Activity screen = as("13800000013", MyCaptainStatisticsActivity.class, new Intent().putExtra("key", couriers()));
        // Before any menu pick the totals read 9 orders, 2 new, 4 clients and 439.60.
        String shown = waitText(screen, "新订单:2");
        assertTrue(shown, shown.contains("总订单数:9") && shown.contains("未下单客户:1") && shown.contains("总客户:4") && shown.contains("439.60"));
        android.support.v7.widget.Toolbar bar = screen.findViewById(R.id.toobar1);
        // The toolbar menu fills only after loading, so the test waits for more than one item
        // before performing id 1, which narrows the totals to 7 orders.
        waitFor(() -> bar.getMenu().size() > 1);
        bar.getMenu().performIdentifierAction(1, 0);
        shown = waitText(screen, "总订单数:7");
        assertTrue(shown, shown.contains("新订单:1") && shown.contains("总客户:3") && shown.contains("264.60"));
        // Month 11 is December, zero-based as in Calendar. Moving the start to 2024-12-30 cuts the
        // totals to 4 orders and 151.20.
        BossJobsTest.pickDate(screen, R.id.tv_startTime, 2024, 11, 30);
        // Waits for the count to leave its old value, so the next read sees the new range.
        waitFor(() -> !BossJobsTest.text(screen, R.id.tv_orderCount).equals("总订单数:7"));
        shown = waitText(screen, "新订单:");
        assertTrue(shown, shown.contains("总订单数:4") && shown.contains("新订单:1") && shown.contains("151.20"));
    }

    @Test
    public void or13ClientOrdersPerDayFollowTheCourierAndOpenTheDay() {
        // The range runs from 2024-12-30 to 2025-01-01 and lists the newest day first; the day
        // before the range must not appear.
        Activity screen = as("13800000011", ClientOrderCountActivity.class, new Intent().putExtra("key", couriers())
                .putExtra("startTime", "2024-12-30").putExtra("endTime", "2025-01-01"));
        String all = waitText(screen, "2024-12-30");
        assertTrue(all, all.contains("2单\n2025-01-01\n3单\n2024-12-31") && !all.contains("2024-12-29"));
        android.support.v7.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        waitFor(() -> bar.getMenu().size() > 1);
        // Menu item id 1 lowers the per-day counts.
        bar.getMenu().performIdentifierAction(1, 0);
        waitText(screen, "1单\n2025-01-01\n2单\n2024-12-31");
        // Tapping row 1 opens that day's detail, which must list three shops and leave out 文三路小店.
        Activity day = BossJobsTest.tapRow(screen, R.id.rv_clientOrderCount, 1);
        assertEquals(ClientCountDetailActivity.class, day.getClass());
        String shops = waitText(day, "龙井路超市");
        assertTrue(shops, shops.contains("湖滨超市") && shops.contains("西湖便利店") && !shops.contains("文三路小店"));
    }

    @Test
    public void or14NewClientsPerDayFollowTheRangeAndOpenTheDay() {
        Activity screen = as("13800000011", NewClientCountActivity.class);
        // A start of 2024-12-01 (month 11, zero-based) gives a row with a count for each day that
        // has new clients.
        BossJobsTest.pickDate(screen, R.id.tv_startTime, 2024, 11, 1);
        String shown = waitText(screen, "2024-12-26");
        assertTrue(shown, shown.contains("2024-12-01") && shown.contains("1\n2024-12-31\n1\n2024-12-28\n1\n2024-12-26"));
        BossJobsTest.pickDate(screen, R.id.tv_startTime, 2024, 11, 27);
        // Moving the start to 2024-12-27 must drop the 2024-12-26 row; the wait repeats until that
        // row is gone.
        waitFor(() -> !waitText(screen, "2024-12-28").contains("2024-12-26"));
        Activity day = BossJobsTest.tapRow(screen, R.id.rv_newClientCount, 0);
        assertEquals(NewClientActivity.class, day.getClass());
        assertTrue(!waitText(day, "龙井路超市").contains("湖滨超市"));
    }

    @Test
    public void or15NewClientsOfADay() {
        // The date goes in the "data" extra; each of the two dates shows its shop and not the
        // other one checked.
        Activity screen = as("13800000011", NewClientActivity.class, new Intent().putExtra("data", "2024-12-26"));
        assertTrue(!waitText(screen, "湖滨超市").contains("西湖便利店"));
        Activity other = as("13800000011", NewClientActivity.class, new Intent().putExtra("data", "2024-12-31"));
        assertTrue(!waitText(other, "龙井路超市").contains("湖滨超市"));
    }

    @Test
    public void or16ChangeStatisticsStub() {
        Activity screen = as("13800000011", ChangeStatisticsActivity.class);
        // For stub screens the only check is that the toolbar's navigation button finishes them.
        tapToolbarBack(screen, R.id.toolbar);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void or17AreaDistributionStub() {
        Activity screen = as("13800000011", AreaDistributionActivity.class);
        tapToolbarBack(screen, R.id.toolbar);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void or18CouriersAndUnorderedClientsStub() {
        Activity screen = as("13800000011", SenderAndOrderNotActivity.class);
        tapToolbarBack(screen, R.id.toobar);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void or19PaymentTestPage() {
        Activity screen = as("13800000021", IntegralGoodsDetailActivity.class);
        WebView web = findWebView(screen.getWindow().getDecorView());
        // The page loads a fixed payment test address on creation.
        assertEquals("http://paytest.shop.example/jsp/khPayment_BIND_API_send.jsp?shopId=493", shadowOf(web).getLastLoadedUrl());
        ((IntegralGoodsDetailActivity.JsInterface) shadowOf(web).getJavascriptInterface("js")).showToast("ok");
        assertTrue(screen.isFinishing());
    }

    static WebView findWebView(View view) {
        // Searches the view tree depth-first and returns the first WebView found, or null when
        // there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void or20PagingDemo() {
        Activity screen = as("13800000021", TestRecyclerViewActivity.class);
        // The paging demo must list items beginning with 第0 and 第1.
        assertTrue(waitText(screen, "第0").contains("第1"));
    }
}
