/*
 * Drives the sender's work from the start screen through Robolectric. Each test logs in with
 * home(), moves on by tapping views with click(), and picks up the started screen with
 * followNext(). It reads what a screen shows by laying the screen out and gathering its texts.
 * shop() builds on home() to reach one shop's goods by filtering the shop picker, and most order
 * tests start there. Waits poll until a backend answer has reached the screen, and some tests
 * first set the static LianDianYi fields the app reads (shopId, goodList, client).
 */
package com.raldenor.liandianyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.model.OnTraceListener;
import com.raldenor.liandianyi.activity.newadd.ConfirmOrderActivity;
import com.raldenor.liandianyi.activity.newadd.OrderGenerateActivity;
import com.raldenor.liandianyi.activity.newadd.ReceiveCompleteActivity;
import com.raldenor.liandianyi.activity.send.SendHomeActivity;
import com.raldenor.liandianyi.activity.send.shoporder.SendGoodsDetailActivity;
import com.raldenor.liandianyi.activity.send.shoporder.ShopOrderActivity;
import com.raldenor.liandianyi.retrfit.RetrofitClient;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sender jobs SE-01 to SE-14, from the start as the seed sender (userType 12). */
public class SenderOrderJobsTest extends AppTest {

    /**
     * Grants fine location before the start screen so the sender home does not stop at a
     * permission request.
     */
    private static Activity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Activity login = start();
        Activity home;
        try {
            home = logIn(login, "13800000012", "123456");
        } catch (AssertionError e) {
            // A failed log-in is rethrown with the latest toast and the start screen's texts, to
            // show why it failed.
            throw new AssertionError("login: " + ShadowToast.getTextOfLatestToast() + "\n" + shown(login));
        }
        assertEquals(SendHomeActivity.class, home.getClass());
        return home;
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The spec dialog takes a spec tap once its SKU request has answered. */
    private static void waitForSkus(Dialog dialog) {
        waitFor(() -> {
            try {
                // The field is read by reflection, so a renamed or missing skuData ends the wait
                // as an AssertionError.
                Field skuData = dialog.getClass().getDeclaredField("skuData");
                skuData.setAccessible(true);
                return skuData.get(dialog) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    private static Activity tap(Activity screen, int id) {
        // The tap must start a screen; that screen is returned.
        click(screen.findViewById(id));
        return followNext();
    }

    /** The screen's texts after a layout pass at 480x1600, as the user sees them. */
    private static String shown(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // A fixed measure and layout give the views sizes and positions before their texts are
        // gathered.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        return texts(root);
    }

    private static void waitForText(Activity screen, String text) {
        try {
            waitFor(() -> shown(screen).contains(text));
        } catch (AssertionError e) {
            // On timeout the error is replaced with the text sought and everything the screen
            // shows.
            throw new AssertionError(text + " not in " + screen.getClass().getSimpleName() + ":\n" + shown(screen));
        }
    }

    /** Taps row i of the first visible list with an adapter holding rows under the given view. */
    private static void tapRow(View root, int i) {
        RecyclerView list = find(root, RecyclerView.class);
        // Waits until the adapter holds row i.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        // Lays the list out at 480x800 so its view holders are bound. Row i must fall within that
        // height, or findViewHolderForAdapterPosition returns null and the click fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        click(list.findViewHolderForAdapterPosition(i).itemView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first. A view of the type counts only while isShown, which needs the view
        // and all its ancestors visible, so hidden lists are passed over.
        if (type.isInstance(view) && view.isShown()) {
            return (T) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A shop picked by its filtered row, as the user reaches it from the home screen. */
    private static Activity shop(String filter) {
        Activity picker = tap(home(), R.id.ll_sendHome_shopOrder);
        ListView list = picker.findViewById(R.id.lv_inputShop);
        // Three seed shops load first; typing the filter must narrow them to one row, which is
        // then clicked.
        waitFor(() -> list.getCount() == 3);
        ((TextView) picker.findViewById(R.id.et_inputShop_search)).setText(filter);
        waitFor(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        return followNext();
    }

    @Test
    public void dashboardShowsSenderAndMoney() {
        Activity home = home();
        waitForText(home, "李送货");
        String shown = shown(home);
        assertTrue(shown, shown.contains("13800000012") && shown.contains("37.80"));
        // After order 6003's receivable is checked, a fresh log-in shows 75.60, which is 37.80
        // above the first figure.
        SenderWorkJobsTest.ask("app/courier/checkReceivables.json", "orderId=6003");
        Activity again = home();
        waitForText(again, "李送货");
        assertTrue(shown(again), shown(again).contains("75.60"));
    }

    @Test
    public void pickFilteredShopOpensItsGoods() {
        // Preset to 501 so the later assertion proves that picking the shop replaced it with 502.
        LianDianYi.shopId = 501;
        Activity order = shop("湖滨");
        assertEquals(ShopOrderActivity.class, order.getClass());
        assertEquals(502L, order.getIntent().getLongExtra("shopId", 0));
        assertEquals(502L, LianDianYi.shopId);
        waitForText(order, "农夫山泉饮用水");
        assertTrue(shown(order).contains("饮用水") && shown(order).contains("果汁"));
        // Row 1 of the kind list switches the goods to a kind that contains 奥利奥饼干.
        tapRow(order.findViewById(R.id.rv_shopOrder_goodKind), 1);
        waitForText(order, "奥利奥饼干");
    }

    @Test
    public void goodsDetailThenAddToShopCart() {
        Activity order = shop("文三");
        waitForText(order, "农夫山泉饮用水");
        tapRow(order.findViewById(R.id.fl_shopOrder_goodKind), 0);
        Activity detail = followNext();
        assertEquals(SendGoodsDetailActivity.class, detail.getClass());
        waitForText(detail, "农夫山泉饮用水");
        String shown = shown(detail);
        // The price spans 2.00-4.50 across the SKUs; choosing the second SKU shows 4.50.
        assertTrue(shown, shown.contains("品牌：农夫山泉") && shown.contains("¥2.00-4.50") && shown.contains("购买可得0.20提成") && shown.contains("库存：200"));
        click(detail.findViewById(R.id.tv_shopOrderGoodDetail_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_goodDialog_sendConfirm));
        // Confirming before any spec is chosen is refused with a toast.
        assertEquals("请选择属性", ShadowToast.getTextOfLatestToast());
        RadioGroup skus = dialog.findViewById(R.id.rg_attribute1);
        // Spec buttons ignore taps until the SKU data has arrived.
        waitForSkus(dialog);
        click(skus.getChildAt(1));
        assertTrue(((TextView) dialog.findViewById(R.id.tv_price)).getText().toString().contains("4.50"));
        click(dialog.findViewById(R.id.btn_goodDialog_sendConfirm));
        waitFor(() -> !dialog.isShowing());
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // The cart lists the line by its spec name, 1.5L.
        Activity cart = tap(detail, R.id.tv_shopOrderGoodDetail_shopCar);
        waitForText(cart, "1.5L");
        assertTrue(shown(cart).contains("农夫山泉饮用水"));
    }

    @Test
    public void buyNowSubmitsOrderForShop() {
        Activity order = shop("西湖");
        waitForText(order, "农夫山泉饮用水");
        tapRow(order.findViewById(R.id.fl_shopOrder_goodKind), 0);
        Activity detail = followNext();
        waitForText(detail, "农夫山泉饮用水");
        click(detail.findViewById(R.id.btn_shopOrderGoodDetail_buy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitForSkus(dialog);
        // The first SKU sells at ¥2.00, and that price carries through the pay page and the
        // created order.
        click(((RadioGroup) dialog.findViewById(R.id.rg_attribute1)).getChildAt(0));
        click(dialog.findViewById(R.id.btn_goodDialog_sendConfirm));
        Activity pay = followNext();
        assertTrue(shown(pay).contains("¥2.00"));
        Activity done = tap(pay, R.id.btn_pay_submit);
        assertEquals(OrderGenerateActivity.class, done.getClass());
        String shown = shown(done);
        assertTrue(shown, shown.contains("¥2.00"));
        Activity details = tap(done, R.id.btn_creOrder_showOrder);
        waitForText(details, "农夫山泉饮用水");
        assertTrue(shown(details), shown(details).contains("代下单"));
    }

    @Test
    public void locationTraceStartsWithGather() {
        // started[0] counts startTrace calls, and each startGather adds that count to started[1].
        // So started[1] turns positive only if gathering starts after tracing.
        int[] started = new int[2];
        LianDianYi.client = new LBSTraceClient(RuntimeEnvironment.getApplication()) {
            @Override
            public void startTrace(Trace trace, OnTraceListener listener) {
                started[0]++;
                super.startTrace(trace, listener);
            }

            @Override
            public void startGather(OnTraceListener listener) {
                started[1] += started[0];
                super.startGather(listener);
            }
        };
        Activity home = home();
        waitFor(() -> started[1] > 0);
        assertEquals(SendHomeActivity.class, home.getClass());
    }

    @Test
    public void searchGoodsInShop() {
        // An empty shared goods list makes the search page's cart button refuse with 购物车无商品.
        LianDianYi.goodList.clear();
        Activity order = shop("湖滨");
        ((SearchView) order.findViewById(R.id.search)).setQuery("饼干", true);
        Activity search = followNext();
        waitForText(search, "康师傅3+2苏打饼干");
        assertTrue(shown(search).contains("奥利奥饼干") && !shown(search).contains("农夫山泉"));
        click(search.findViewById(R.id.tv_shopOrderSearch_shopCar));
        assertEquals("购物车无商品", ShadowToast.getTextOfLatestToast());
        // Row 1 of the results opens a detail that must show 康师傅3+2苏打饼干.
        tapRow(search.getWindow().getDecorView(), 1);
        Activity detail = followNext();
        waitForText(detail, "康师傅3+2苏打饼干");
    }

    @Test
    public void shopCartSubmitsThroughConfirm() {
        Activity order = shop("西湖");
        Activity cart = tap(order, R.id.img_shopOrder_shopCar);
        waitForText(cart, "奥利奥饼干");
        // The cart asks for its list in onCreate and again in onResume; an edit is kept only on the rows of the later answer.
        waitFor(() -> RetrofitClient.getClient().dispatcher().runningCallsCount() == 0);
        ShopHomeJobsTest.settle();
        // Before editing, the total is ¥26.70 and no delete buttons appear.
        assertTrue(shown(cart), shown(cart).contains("¥26.70") && !shown(cart).contains("删除"));
        click(ShopHomeJobsTest.text(cart.getWindow().getDecorView(), "编辑"));
        assertTrue(shown(cart), shown(cart).contains("删除"));
        // The price dialog takes 0.29, which shows as ¥0.29; the price is then set to 8 before 完成
        // ends editing.
        click(cart.findViewById(R.id.tv_item_cart_price));
        Dialog cents = dialogWith(R.id.et_dialog_modify_price_edit);
        ((TextView) cents.findViewById(R.id.et_dialog_modify_price_edit)).setText("0.29");
        click(cents.findViewById(R.id.tv_dialog_modify_price_confirm));
        assertEquals("¥0.29", ((TextView) cart.findViewById(R.id.tv_item_cart_price)).getText().toString());
        click(cart.findViewById(R.id.tv_item_cart_price));
        Dialog price = dialogWith(R.id.et_dialog_modify_price_edit);
        ((TextView) price.findViewById(R.id.et_dialog_modify_price_edit)).setText("8");
        click(price.findViewById(R.id.tv_dialog_modify_price_confirm));
        click(ShopHomeJobsTest.text(cart.getWindow().getDecorView(), "完成"));
        waitForText(cart, "奥利奥饼干");
        Activity confirm = tap(cart, R.id.btn_pay_submit);
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        waitForText(confirm, "奥利奥饼干");
        Activity done = tap(confirm, R.id.btn_confirmOrder_submit);
        assertEquals(OrderGenerateActivity.class, done.getClass());
        // With the edited price, the created order totals ¥24.00.
        assertTrue(shown(done), shown(done).contains("¥24.00"));
    }

    @Test
    public void reorderFromShopHistory() {
        Activity history = tap(shop("西湖"), R.id.img_history_order);
        waitForText(history, "订单：6001");
        RecyclerView rows = history.findViewById(R.id.tv_history_order_list);
        tapRow(rows, 0);
        // After row 0 is tapped, the again-order button inside that row opens the reorder page.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_again_order));
        Activity again = followNext();
        waitForText(again, "农夫山泉饮用水");
        click(again.findViewById(R.id.btn_again_order_pay));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // Ticking all gives ¥37.80; unticking one attribute line drops the total by 20.00 to
        // ¥17.80, and ticking it again restores the total.
        click(again.findViewById(R.id.cb_again_order_checkBox));
        assertTrue(shown(again), shown(again).contains("合计:¥37.80"));
        click(again.findViewById(R.id.cb_cart_attr_checkBox));
        assertTrue(shown(again), shown(again).contains("合计:¥17.80"));
        click(again.findViewById(R.id.cb_cart_attr_checkBox));
        assertTrue(shown(again), shown(again).contains("合计:¥37.80"));
        click(again.findViewById(R.id.tv_item_cart_price));
        Dialog price = dialogWith(R.id.et_dialog_modify_price_edit);
        ((TextView) price.findViewById(R.id.et_dialog_modify_price_edit)).setText("3");
        click(price.findViewById(R.id.tv_dialog_modify_price_confirm));
        Activity confirm = tap(again, R.id.btn_again_order_pay);
        waitForText(confirm, "农夫山泉饮用水");
        Activity done = tap(confirm, R.id.btn_confirmOrder_submit);
        assertEquals(OrderGenerateActivity.class, done.getClass());
        assertTrue(shown(done), shown(done).contains("¥47.80"));
    }

    @Test
    public void stockUpCatalogueAndSearch() {
        Activity more = tap(home(), R.id.ll_sendHome_moreGoods);
        waitForText(more, "农夫山泉饮用水");
        ((SearchView) more.findViewById(R.id.search)).setQuery("饼干", true);
        Activity search = followNext();
        waitFor(() -> shown(search).contains("奥利奥饼干") && !shown(search).contains("农夫山泉"));
        SearchView query = search.findViewById(R.id.sv_searchGood);
        // A query that matches no goods toasts 无相应的商品 and clears the earlier results.
        query.setQuery("无此货", true);
        waitFor(() -> "无相应的商品".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!shown(search).contains("奥利奥饼干"));
    }

    @Test
    public void ordersByStatus() {
        Activity orders = tap(home(), R.id.tv_sendHome_notSend);
        idleFor(100);
        waitForText(orders, "6001");
        // The not-sent tab must list 6001 but not 6002.
        assertTrue(!shown(orders).contains("6002"));
    }

    @Test
    public void shippedShopThenBulkReceive() {
        Activity shops = tap(home(), R.id.tv_sendHome_sent);
        idleFor(100);
        waitForText(shops, "西湖便利店");
        // Row 0 opens a shop's shipped orders, which show 6002 but not 6006.
        tapRow(shops.getWindow().getDecorView(), 0);
        Activity mine = followNext();
        idleFor(100);
        waitForText(mine, "6002");
        assertTrue(!shown(mine).contains("6006"));
        RecyclerView rows = find(mine.getWindow().getDecorView(), RecyclerView.class);
        // Ticks the first order, bulk-receives and confirms the dialog; the result page counts one
        // order.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox));
        click(mine.findViewById(R.id.btn_oneKeyReceive));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_receiver_confirm));
        Activity done = followNext();
        assertEquals(ReceiveCompleteActivity.class, done.getClass());
        assertTrue(shown(done), shown(done).contains("收货完成") && shown(done).contains("共1个订单收货完成"));
    }

    @Test
    public void receivedShopThenCollectAll() {
        Activity shops = tap(home(), R.id.tv_sendHome_accepted);
        idleFor(100);
        waitForText(shops, "湖滨超市");
        // Row 1 opens a shop's received orders, which include 6007.
        tapRow(shops.getWindow().getDecorView(), 1);
        Activity mine = followNext();
        idleFor(100);
        waitForText(mine, "6007");
        // Select-all, then collect and confirm; the result page counts one order.
        click(mine.findViewById(R.id.selectAll_checkBox));
        click(mine.findViewById(R.id.btn_oneKeyReceiveCharge));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_receiver_confirm));
        Activity done = followNext();
        assertTrue(shown(done), shown(done).contains("收款完成") && shown(done).contains("共1个订单"));
    }
}
