/*
 * Robolectric tests drive the store owner's home flows end to end against the local test backend.
 * Each test logs in through home(), waits for screens and lists with the static helpers, taps
 * views, and asserts on shown text, toasts, dialogs and backend answers. The helpers lay views out
 * at a fixed 480 by 6000 pixel size so RecyclerView binds its rows off screen. They also search
 * the view tree for exact texts and climb to the listening parent for taps. Some tests swap a
 * backend handler for a refused answer through handlers() and setData, so the failure path is seen
 * first, then restore the handler within the same test.
 */
package com.raldenor.liandianyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.raldenor.backend.StandInBackend;
import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.activity.GoodsDetailActivity;
import com.raldenor.liandianyi.activity.HomeActivity;
import com.raldenor.liandianyi.activity.ModuleJumpActivity;
import com.raldenor.liandianyi.activity.SearchGoodActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

/** Section SH (store owner, userType 21): home tabs, browsing, goods detail, SKU picker, seckill, supplier switch. */
public class ShopHomeJobsTest extends AppTest {

    static Activity home() {
        // This is the default store-owner login; the overload takes another mobile for tests that
        // need a different account's data.
        return home("13800000021");
    }

    static Activity home(String mobile) {
        // The test fails at once if the login lands anywhere but HomeActivity, so no test runs
        // against a login or error screen.
        Activity home = logIn(start(), mobile, "123456");
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /** The list once it shows rows, laid out tall enough to bind them all. */
    static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // The wait needs both a shown list and a non-empty adapter, because a layout done before
        // rows arrive binds nothing and findViewHolderForAdapterPosition would then return null.
        waitFor(() -> rv.isShown() && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        lay(rv);
        return rv;
    }

    static void lay(View view) {
        // Exact 480 by 6000 pixel specs make the tree tall enough that every row of a typical list
        // is bound at once; rows past 6000 pixels would stay unbound.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 6000);
    }

    /** The shown view whose text is exactly the given one. */
    static View text(View root, String text) {
        // The search is depth-first in child order, so the first shown TextView whose whole text
        // equals the string wins. A partial match or a hidden view is never returned, and null
        // means no match.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the view, handled by it or the nearest parent that listens for taps. */
    static void tap(View view) {
        // The tap climbs from the matched text view to the nearest ancestor with a click listener,
        // because rows often listen on their container rather than on the inner TextView.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static void waitText(View root, String text) {
        waitFor(() -> {
            // Each poll lays the view out again, because rows that arrive after the first layout
            // are bound only by a new layout pass.
            lay(root);
            return texts(root).contains(text);
        });
    }

    /** Lets the pending requests answer (half a second of real time), as a user's pause would. */
    static void settle() {
        // The deadline is fixed once, before the wait, so the pause lasts about 500 ms of wall
        // time however often waitFor polls. idleFor(100) then runs what the answers posted.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
        idleFor(100);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The latest dialog shown, loading dialogs and the home page's coupon pack (it may open late) aside. */
    static Dialog dialog() {
        // Shown dialogs are walked from newest to oldest, skipping loading and coupon-pack
        // dialogs, so a late coupon pack or a spinner never hides the dialog the test opened. If
        // none is left, an AssertionError is raised.
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!(shown.get(i) instanceof com.norriro.admin.mvprxjava.d.LoadingDialog)
                    && !(shown.get(i) instanceof com.raldenor.liandianyi.weight.dialog.DialogGetCoupons)) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no dialog");
    }

    /** What the stand-in backend answers the logged-in user for a path. */
    static String backendSays(String path) throws Exception {
        // The logged-in token is posted as a form body, since setDoOutput turns the request into a
        // POST. The path is appended directly to baseUrl, so callers pass it without a leading
        // slash.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("token=" + LianDianYi.TOKEN).getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes Scanner return the whole body as one token; an empty body would
        // make next() throw NoSuchElementException.
        try (InputStream in = http.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return all.next();
        }
    }

    /** The stand-in's handlers by path; one set aside lets a setData answer stand in for it. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> handlers() throws Exception {
        // The private handlers map is read by reflection and returned live, so removing an entry
        // changes what the backend answers until the entry is put back.
        Field handlers = StandInBackend.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        return (Map<String, Object>) handlers.get(backend);
    }

    static View homeRow(Activity home, String text) {
        // The helper looks inside the pager's home list and lays it out on every poll, so rows
        // from a later page are bound before the search.
        RecyclerView rv = list(home.findViewById(R.id.vp_home), R.id.rv_home);
        waitFor(() -> {
            lay(rv);
            return text(rv, text) != null;
        });
        return text(rv, text);
    }

    /** SH-01: five tabs for the store owner; a tab tap turns the pager. */
    @Test
    public void tabsTurnPages() throws Exception {
        String path = "/app/shop/myPersonalCenter.json";
        // The personal-centre handler is taken out and replaced by a refused answer, so the 我的
        // page loads without its data; the saved handler is put back after settle().
        Object center = handlers().remove(path);
        backend.setData(path, "\"refused\"");
        Activity home = home();
        ViewPager pager = home.findViewById(R.id.vp_home);
        // The five tabs map to pager items: the cart radio to 3, the supplier radio to 2 and the
        // me radio to 4, as the clicks below check.
        assertEquals(5, pager.getAdapter().getCount());
        home.findViewById(R.id.rb_home_shopCar).performClick();
        assertEquals(3, pager.getCurrentItem());
        home.findViewById(R.id.rb_home_spr).performClick();
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.rb_home_self).performClick();
        assertEquals(4, pager.getCurrentItem());
        // settle() gives the refused personal-centre request time to answer before the real
        // handler returns.
        settle();
        handlers().put(path, center);
        // The path is also removed from BossJobsTest.endpoints(), so the refused answer set above
        // does not outlive this test.
        BossJobsTest.endpoints().remove(path);
        home.findViewById(R.id.ll_wallet).performClick();
        idleFor(100);
        // Every started intent is drained. With the personal centre refused, the wallet row must
        // not have opened MyWalletActivity, and home must still be running.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(next.toString(), !next.getComponent().getClassName().endsWith("MyWalletActivity"));
        }
        assertTrue(!home.isFinishing());
    }

    /** SH-02: no unread messages hide the dot; a pushed message shows it. */
    @Test
    public void unreadDotFollowsMessagesAndPush() {
        // A second account, 13800000022, is used here; its messages leave the dot hidden once
        // loaded.
        Activity home = home("13800000022");
        View dot = home.findViewById(R.id.v_home_hasMsg);
        waitFor(() -> dot.getVisibility() == View.GONE);
        // The push message is handed straight to the push manager; after idling, the dot must be
        // visible without any reload.
        com.igexin.sdk.PushManager.getInstance().receiveMessage(home, "新消息".getBytes(StandardCharsets.UTF_8));
        idleFor(100);
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    /** SH-03: the home page shows every section and the recommended goods with their prices, page 2 after page 1. */
    @Test
    public void homePageShowsSections() {
        Activity home = home();
        // 康师傅 is a row from the first page; the 景田 check at the end waits for a row from the
        // second page.
        assertNotNull(homeRow(home, "康师傅"));
        String shown = texts(home.findViewById(R.id.rv_home));
        for (String part : new String[]{"春节期间正常配送", "¥5.00", "酒水饮料", "总积分320", "\n农夫山泉\n", "\n汇源\n", "¥8.90\n", "¥5.50\n"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        assertNotNull(homeRow(home, "景田"));
    }

    /** SH-04: a hot category opens its goods list; a row opens the detail, the menu the cart tab. */
    @Test
    public void hotCategoryOpensGoodsList() {
        Activity home = home();
        homeRow(home, "酒水饮料").performClick();
        Activity jump = followNext();
        assertEquals(ModuleJumpActivity.class, jump.getClass());
        RecyclerView rv = list(jump.getWindow().getDecorView(), R.id.rv_mj);
        String shown = texts(jump.getWindow().getDecorView());
        // The jump list must hold only the drinks category: both drink goods are present and the
        // biscuit brand is absent.
        assertTrue(shown, shown.contains("酒水饮料") && shown.contains("农夫山泉饮用水") && shown.contains("汇源橙汁") && !shown.contains("奥利奥"));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(GoodDetailActivity.class, followNext().getClass());
        Toolbar toolbar = jump.findViewById(R.id.toolbar);
        // The toolbar's first menu item is triggered as a tap would be; it opens HomeActivity on
        // the cart tab, pager item 3.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        Activity cart = followNext();
        assertEquals(3, ((ViewPager) cart.findViewById(R.id.vp_home)).getCurrentItem());
    }

    /** SH-05: the scanned courier QR shows the order; paying from the wallet opens the success page. */
    @Test
    public void scanQrAndPayFromWallet() throws Exception {
        // The camera permission is granted, and a generated QR image path is put in a system
        // property before the scan tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        System.setProperty("liandianyi.scan.image", qr("\"orderId\":6003"));
        Activity home = home();
        home.findViewById(R.id.tv_home_scan).performClick();
        // The first started activity is the scanner; the second is the payment screen reached
        // through the decoded orderId.
        followNext();
        Activity pay = followNext();
        waitText(pay.getWindow().getDecorView(), "37.80");
        String shown = texts(pay.getWindow().getDecorView());
        assertTrue(shown, shown.contains("联点一号供应商") && shown.contains("6003"));
        pay.findViewById(R.id.btn_shopWalletPay_pay).performClick();
        Activity done = followNext();
        assertEquals("PaySuccessActivity", done.getClass().getSimpleName());
        // After the wallet payment, order 6003 must read status 3 in the backend.
        assertTrue(backendSays("app/shop/orderDetail20.json?orderId=6003").contains("\"orderStatus\":3"));
        // A QR of an unknown order: nothing to pay, and paying fails onto the failure page.
        System.setProperty("liandianyi.scan.image", qr("\"orderId\":1"));
        home.findViewById(R.id.tv_home_scan).performClick();
        followNext();
        pay = followNext();
        waitFor(() -> "订单不存在".equals(toast()));
        pay.findViewById(R.id.btn_shopWalletPay_pay).performClick();
        assertEquals("PayFailActivity", followNext().getClass().getSimpleName());
    }

    static String qr(String text) throws Exception {
        // ZXing renders the text as a 200 by 200 matrix. Each set module becomes a black pixel and
        // every other one white, so the PNG decodes back to the same text.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Each call writes a fresh temp file, so the second scan in a test gets a different image
        // path.
        File file = File.createTempFile("scan", ".png");
        javax.imageio.ImageIO.write(image, "png", file);
        return file.getPath();
    }

    /** SH-06: a keyword search lists the matching goods; a row opens the detail; no match says so. */
    @Test
    public void keywordSearchListsGoods() {
        Activity home = home();
        ((SearchView) home.findViewById(R.id.search)).setQuery("饼干", true);
        Activity search = followNext();
        assertEquals(SearchGoodActivity.class, search.getClass());
        RecyclerView rv = list(search.getWindow().getDecorView(), R.id.rv_searchGood);
        String shown = texts(rv);
        assertTrue(shown, shown.contains("奥利奥饼干") && shown.contains("康师傅3+2苏打饼干") && !shown.contains("橙汁"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GoodDetailActivity.class, followNext().getClass());
        ((SearchView) search.findViewById(R.id.sv_searchGood)).setQuery("火锅", true);
        // A search with no match answers with a toast. After a new layout, the old biscuit rows
        // must be gone, which proves the list was cleared rather than left stale.
        waitFor(() -> "无相应的商品".equals(toast()));
        lay(rv);
        assertTrue(!texts(rv).contains("饼干"));
    }

    /** SH-07: the home search box opens the category search: tabs per second category, results, "+" picker. */
    @Test
    public void categorySearchFromHome() {
        Activity home = home();
        home.findViewById(R.id.search).performClick();
        Activity search = followNext();
        View root = search.getWindow().getDecorView();
        waitText(root, "农夫山泉饮用水");
        assertTrue(texts(root).contains("果汁") && texts(root).contains("饼干"));
        // The category tab is found by its text and tapped through its listening parent;
        // afterwards only biscuit goods may show.
        tap(text(root, "休闲零食"));
        waitText(root, "奥利奥饼干");
        assertTrue(!texts(root).contains("农夫山泉") && !texts(root).contains("果汁"));
        ((EditText) search.findViewById(R.id.et_home_search_frame)).setText("橙汁");
        waitText(root, "汇源橙汁");
        assertTrue(!texts(root).contains("农夫山泉") && !texts(root).contains("奥利奥"));
        View row = text(root, "汇源橙汁");
        // The loop climbs from the matched text to the row that is a direct child of a
        // RecyclerView, which reaches the results list without knowing its id.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView rv = (RecyclerView) row.getParent();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(GoodDetailActivity.class, followNext().getClass());
        // The row's add button opens the SKU picker; the 1L option shows the picker has loaded
        // that goods' SKUs.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_addGoods).performClick();
        waitText(dialog().getWindow().getDecorView(), "1L");
    }

    /** SH-08: the goods tab lists the first category's goods per tab; another category shows its own. */
    @Test
    public void browseGoodsByCategory() {
        Activity home = home();
        home.findViewById(R.id.rb_home_alGood).performClick();
        View page = home.findViewById(R.id.fl_goodKind);
        waitText(page, "农夫山泉饮用水");
        assertTrue(texts(page).contains("果汁"));
        // The category column is a separate list in the goods tab, and picking 休闲零食 reloads the
        // goods pane beside it.
        RecyclerView kinds = list(home.findViewById(R.id.vp_home), R.id.rv_goodKind);
        text(kinds, "休闲零食").performClick();
        waitText(page, "奥利奥饼干");
        assertTrue(!texts(page).contains("农夫山泉") && texts(page).contains("康师傅3+2苏打饼干"));
        tap(text(page, "奥利奥饼干"));
        assertEquals(GoodDetailActivity.class, followNext().getClass());
    }

    /**
     * The helper opens a recommended goods by its brand text on the home list and waits until the
     * detail shows that brand, so callers get a loaded detail.
     */
    static Activity detailOf(Activity home, String brand) {
        tap(homeRow(home, brand));
        Activity detail = followNext();
        assertEquals(GoodDetailActivity.class, detail.getClass());
        waitText(detail.getWindow().getDecorView(), "品牌：" + brand);
        return detail;
    }

    /** SH-09 and SH-01 (key=shopCar): a recommended goods opens its detail, name and buy button on the first screen; the cart link opens the cart tab. */
    @Test
    public void goodsDetailShowsGoods() {
        Activity detail = detailOf(home(), "汇源");
        String shown = texts(detail.getWindow().getDecorView());
        for (String part : new String[]{"汇源橙汁", "¥6.50-12.00", "购买可得1积分", "建议零售价：¥13.00", "买十送一", "汇源橙汁，产地直供。"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        View root = detail.getWindow().getDecorView();
        // A layout request and idle let the window settle. getGlobalVisibleRect then returns true
        // only for views inside the visible area, which is how "first screen" is checked.
        root.requestLayout();
        idleFor(100);
        assertTrue(text(root, "汇源橙汁").getGlobalVisibleRect(new Rect()) && text(root, "购买").getGlobalVisibleRect(new Rect()));
        tap(text(root, "购物车"));
        Activity cart = followNext();
        assertEquals(3, ((ViewPager) cart.findViewById(R.id.vp_home)).getCurrentItem());
    }

    /** SH-10: the heart adds the goods to the favourites, a second tap takes it out. */
    @Test
    public void favouriteToggles() throws Exception {
        Activity detail = detailOf(home(), "奥利奥");
        // The same button toggles. The first tap adds goods 1003 to the favourites, and the second
        // removes it; each step is confirmed by a toast and by the backend list.
        detail.findViewById(R.id.ll_collection).performClick();
        waitFor(() -> "收藏成功".equals(toast()));
        assertTrue(backendSays("app/shop/goodsCollectList.json").contains("\"goodsId\":1003"));
        detail.findViewById(R.id.ll_collection).performClick();
        waitFor(() -> "收藏取消".equals(toast()));
        assertTrue(!backendSays("app/shop/goodsCollectList.json").contains("\"goodsId\":1003"));
    }

    /** SH-11: pick a SKU (its own price shown) and add to the cart; no SKU is refused; back closes the picker. */
    @Test
    public void pickSkuAndAddToCart() throws Exception {
        Activity detail = detailOf(home(), "农夫山泉");
        detail.findViewById(R.id.btn_goodDetail_addShopCar).performClick();
        Dialog picker = dialog();
        View root = picker.getWindow().getDecorView();
        // The test waits for the SKU options, then settle() lets the picker's pending requests
        // answer before the first tap.
        waitFor(() -> text(root, "1.5L") != null);
        settle();
        picker.findViewById(R.id.btn_goodDialog_confirm).performClick();
        // Confirming with no SKU picked is refused with a toast, and the picker stays open.
        assertEquals("请选择属性", toast());
        idleFor(100);
        text(root, "550ml").performClick();
        waitText(root, "¥2.00");
        String path = "/app/shop/addShoppingCart20.json";
        // The add-to-cart handler is swapped for a refused answer so this confirm fails. The
        // picker must stay open, and the handler is restored before the next try.
        Object add = handlers().remove(path);
        backend.setData(path, "\"refused\"");
        picker.findViewById(R.id.btn_goodDialog_confirm).performClick();
        // The wait ends on any toast other than the no-SKU one, meaning the refused answer has
        // arrived.
        waitFor(() -> !"请选择属性".equals(toast()));
        handlers().put(path, add);
        BossJobsTest.endpoints().remove(path);
        assertTrue(picker.isShowing());
        idleFor(100);
        text(root, "1.5L").performClick();
        waitText(root, "¥4.50");
        picker.findViewById(R.id.btn_goodDialog_confirm).performClick();
        waitFor(() -> "加入购物车成功".equals(toast()));
        assertTrue(!picker.isShowing());
        String cart = BossJobsTest.backendTable("tables").getAsJsonArray("cart").toString();
        // Both SKUs must be in the cart table: 3001 with 5 units and 3002 with the single unit
        // just confirmed.
        assertTrue(cart, cart.contains("\"skuId\":3001,\"goodsNum\":5") && cart.contains("\"skuId\":3002,\"goodsNum\":1"));
        assertTrue(backendSays("app/shop/shoppingCartList20.json").contains("\"skuId\":3002"));
        detail.findViewById(R.id.btn_goodDetail_buy).performClick();
        Dialog buy = dialog();
        // The buy button opens a new picker rather than reusing the closed one, and a back press
        // must close it.
        assertTrue(buy != picker && buy.isShowing());
        buy.onBackPressed();
        assertTrue(!buy.isShowing());
    }

    /** SH-11 from a goods list: "+" picks a SKU and buys now at that SKU's price. */
    @Test
    public void listPlusBuysNowAtSkuPrice() {
        Activity home = home();
        homeRow(home, "酒水饮料").performClick();
        Activity jump = followNext();
        RecyclerView rv = list(jump.getWindow().getDecorView(), R.id.rv_mj);
        // The add button on row 0 opens the picker; 立即购买 then opens payment at the picked SKU's
        // price, 4.50 for 1.5L.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_addGoods).performClick();
        Dialog picker = dialog();
        View root = picker.getWindow().getDecorView();
        waitFor(() -> text(root, "1.5L") != null);
        settle();
        text(root, "1.5L").performClick();
        picker.findViewById(R.id.btn_goodDialog_goBuy).performClick();
        Activity pay = followNext();
        waitText(pay.getWindow().getDecorView(), "4.50");
    }

    /** SH-12: the seckill strip opens the countdown detail; the count stops at the cap; the order is submitted. */
    @Test
    public void seckillOrder() {
        Activity home = home();
        // The seckill strip is found by its ¥5.00 price and opens GoodsDetailActivity, not
        // GoodDetailActivity.
        tap(homeRow(home, "¥5.00"));
        Activity detail = followNext();
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        View root = detail.getWindow().getDecorView();
        waitText(root, "限购5盒");
        assertTrue(texts(root).contains("距离结束时间仅剩下") && texts(root).contains("¥5.00"));
        detail.findViewById(R.id.btn_goodDetail_buy).performClick();
        Dialog picker = dialog();
        View box = picker.getWindow().getDecorView();
        waitFor(() -> text(box, "2L") != null);
        settle();
        text(box, "2L").performClick();
        // Starting from a count of 1, four taps reach the cap of 5, and the fifth is refused with
        // the toast, so the count stays at 5.
        for (int i = 0; i < 5; i++) {
            text(box, "+").performClick();
        }
        assertEquals("购买数量不能大于限制秒杀数量", toast());
        assertNotNull(text(box, "5"));
        picker.findViewById(R.id.btn_goodDialog_confirm).performClick();
        Activity pay = followNext();
        // Five boxes at ¥5.00 each give the 25.00 on the payment screen.
        waitText(pay.getWindow().getDecorView(), "25.00");
        pay.findViewById(R.id.btn_pay_submit).performClick();
        assertEquals("SecKillOrderActivity", followNext().getClass().getSimpleName());
    }

    /** SH-13: picking the other supplier, confirmed, restarts home for it (its wallet and card flags); the current one asks nothing. */
    @Test
    public void switchSupplier() {
        Activity home = home();
        home.findViewById(R.id.rb_home_spr).performClick();
        // The supplier list comes from pager item 2, and each poll lays it out until both supplier
        // rows are bound.
        RecyclerView rv = list(home.findViewById(R.id.vp_home), R.id.rv_select);
        waitFor(() -> {
            lay(rv);
            return text(rv, "联点二号供应商") != null;
        });
        // Tapping the current supplier must not ask. getLatestDialog may return null here, which
        // instanceof treats as false.
        text(rv, "联点一号供应商").performClick();
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // Adapter position 2 holds the other supplier. Its tap asks for confirmation, and the
        // positive button restarts HomeActivity.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        AlertDialog ask = (AlertDialog) dialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity again = followNext();
        assertEquals(HomeActivity.class, again.getClass());
        // The chosen supplier's id, 2, is saved in preferences under supplierId; the default is 0
        // if unset.
        assertEquals(2L, (long) (Long) com.raldenor.liandianyi.utils.SpUtils.get("supplierId", 0L));
        again.findViewById(R.id.rb_home_self).performClick();
        View bankCard = again.findViewById(R.id.ll_bankCard);
        // For this supplier, the bank-card row on 我的 ends up hidden.
        waitFor(() -> bankCard != null && bankCard.getVisibility() == View.GONE);
    }
}
