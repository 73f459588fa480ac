/*
 * Drives the coupon and points screens end to end under Robolectric. Each test logs in as the
 * store owner (13800000021) and taps through from the 我的 tab. The helpers lay views out at a fixed
 * 480 by 4000 size so lists bind their rows, then poll the collected texts until an expected
 * string appears. row, page and tab reach into lists, the visible pager page and tab strips.
 * Several tests check that switching tabs, or a refused load, leaves no duplicated rows and no
 * loading hud still showing. endpoints reaches into the canned answers held by StandInBackend, so
 * a test can swap one out and put it back.
 */
package com.raldenor.liandianyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norriro.admin.mvprxjava.d.LoadingDialog;
import com.raldenor.backend.StandInBackend;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.activity.HomeActivity;
import com.raldenor.liandianyi.activity.PayActivity2;
import com.raldenor.liandianyi.activity.coupons.CouponsCenterActivity;
import com.raldenor.liandianyi.activity.coupons.CouponsGoodsActivity;
import com.raldenor.liandianyi.activity.coupons.MyCouponsActivity;
import com.raldenor.liandianyi.activity.coupons.UseCouponsActivity;
import com.raldenor.liandianyi.activity.intagral.IntegralActivity;
import com.raldenor.liandianyi.activity.intagral.OrderIntegralHisDetailActivity;
import com.raldenor.liandianyi.activity.send.shoporder.SendGoodsDetailActivity;
import com.raldenor.liandianyi.activity.shop.OrderDetailsActivity;
import com.raldenor.liandianyi.weight.dialog.DialogGetCoupons;
import com.raldenor.liandianyi.weight.dialog.DialogGetSuccess;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The coupons and points jobs (JOBS.md CP), from the start as the store owner (21). */
public class CouponJobsTest extends AppTest {

    /** Logs in as the store owner and taps 我的 then the given entry. */
    static Activity fromSelf(int entry) {
        Activity home = logIn(start(), "13800000021", "123456");
        home.findViewById(R.id.rb_home_self).performClick();
        // The idle gives the self page time to show before its entry is clicked; followNext then
        // hands back the screen that entry opened.
        idleFor(100);
        home.findViewById(entry).performClick();
        return followNext();
    }

    /** The screen's views laid out (480 wide) and their texts, once they show the given text. */
    static String waitText(View root, String text) {
        // A one-slot array holds the last texts read, because the lambda cannot assign a local;
        // the caller gets the texts from the poll that matched.
        String[] shown = new String[1];
        waitFor(() -> {
            // Each poll measures and lays out at exactly 480 by 4000, so the views get a real size
            // and RecyclerViews bind rows for newly loaded data before its text is read. Rows
            // below that height are not bound.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 4000);
            return (shown[0] = texts(root)).contains(text);
        });
        return shown[0];
    }

    /**
     * The same wait, run over the whole window of an activity.
     */
    static String waitText(Activity screen, String text) {
        return waitText(screen.getWindow().getDecorView(), text);
    }

    /** Row i of a list already laid out by waitText. */
    static View row(View root, int list, int i) {
        // The list is laid out again at the same size so rows added since the last waitText have
        // holders. findViewHolderForAdapterPosition gives null for a row that is not laid out, and
        // reading its itemView then throws.
        RecyclerView rv = root.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The view of the page the user sees in a tabbed screen. */
    static View page(Activity screen) {
        // Returns the first fragment whose user-visible hint is set and whose view exists; in a
        // fragment pager that is the page behind the selected tab.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Selects tab i, then idles 100 ms so the page switch and any load it starts can run.
     */
    static void tab(Activity screen, int tabs, int i) {
        ((TabLayout) screen.findViewById(tabs)).getTabAt(i).select();
        idleFor(100);
    }

    /**
     * True only while the newest dialog is a LoadingDialog that is showing; an older hud under a
     * later dialog is not seen.
     */
    static boolean loadingShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof LoadingDialog && dialog.isShowing();
    }

    /**
     * Reads the private store field of StandInBackend and then that object's endpoints field. It
     * returns the JsonObject of canned answers keyed by path, so tests can read an answer and add
     * it back under the same key.
     */
    static JsonObject endpoints() throws Exception {
        Field store = StandInBackend.class.getDeclaredField("store");
        store.setAccessible(true);
        Field endpoints = store.get(backend).getClass().getDeclaredField("endpoints");
        endpoints.setAccessible(true);
        return (JsonObject) endpoints.get(store.get(backend));
    }

    /**
     * Opens the owner's coupons, waits for a row showing 使用, and taps the go-to-centre link on the
     * visible page. It then waits until the centre lists 満50减5.
     */
    static Activity couponCentre() {
        Activity mine = fromSelf(R.id.ll_coupons);
        waitText(mine, "使用");
        page(mine).findViewById(R.id.ll_myCouponsFgt_goCouponsCenter).performClick();
        Activity centre = followNext();
        assertEquals(CouponsCenterActivity.class, centre.getClass());
        waitText(centre, "满50减5");
        return centre;
    }

    /**
     * Passing true submits the query as the keyboard's search key would; the call then waits for
     * the expected text.
     */
    static void search(Activity centre, String query, String shown) {
        ((SearchView) centre.findViewById(R.id.sv_searchCoupons)).setQuery(query, true);
        waitText(centre, shown);
    }

    @Test
    public void cp01MyCouponsInThreeTabs() {
        Activity screen = fromSelf(R.id.ll_coupons);
        assertEquals(MyCouponsActivity.class, screen.getClass());
        String shown = waitText(screen, "满30减3");
        assertTrue(shown, shown.contains("未使用（") && shown.contains("已使用（") && shown.contains("已过期（"));
        assertTrue(shown, shown.contains("3.00\n") && shown.contains("满30.00使用") && shown.contains("该券适用于分类商品"));
        // Row count of the unused tab, kept to show later that moving between tabs does not add
        // rows twice.
        int rows = ((RecyclerView) page(screen).findViewById(R.id.rv_fgt_myCoupons)).getAdapter().getItemCount();
        tab(screen, R.id.tl_myCoupons, 1);
        assertTrue(waitText(page(screen), "满100减10").contains("满100.00使用"));
        // Going to tabs 0, 2 and 0 with pauses lets each page load again; the same count
        // afterwards shows a reload replaces rows instead of appending them.
        for (int again : new int[]{0, 2, 0}) {
            tab(screen, R.id.tl_myCoupons, again);
            idleFor(300);
        }
        waitText(page(screen), "满30减3");
        assertEquals(rows, ((RecyclerView) page(screen).findViewById(R.id.rv_fgt_myCoupons)).getAdapter().getItemCount());
    }

    @Test
    public void cp02DeleteTickedCoupon() {
        Activity screen = fromSelf(R.id.ll_coupons);
        waitText(screen, "满30减3");
        tab(screen, R.id.tl_myCoupons, 2);
        View page = page(screen);
        waitText(page, "过期券");
        screen.findViewById(R.id.menu_delete).performClick();
        // Deleting with nothing ticked must start no request, so no loading hud may show.
        page.findViewById(R.id.btn_myCouponsFgt_delete).performClick();
        assertFalse(loadingShown());
        // Ticks the expired coupon in row 0 before deleting again.
        row(page, R.id.rv_fgt_myCoupons, 0).findViewById(R.id.cb_myCouponsItem).performClick();
        idleFor(100);
        page.findViewById(R.id.btn_myCouponsFgt_delete).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The expired tab's count falls to zero, and the unused count must not read zero, so only
        // the ticked coupon went.
        String shown = waitText(screen, "已过期（0）");
        assertFalse(shown, shown.contains("过期券") || shown.contains("未使用（0）"));
    }

    @Test
    public void cp03StateHelpPopup() {
        Activity screen = fromSelf(R.id.ll_coupons);
        screen.findViewById(R.id.menu_helpState).performClick();
        // Robolectric records the latest popup window on the application's shadow; its content
        // view holds the help text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup.getContentView()).contains("已过期：超过有效期"));
    }

    @Test
    public void cp04GoodsOfACouponOpenTheirDetail() {
        Activity screen = fromSelf(R.id.ll_coupons);
        waitText(screen, "满30减3");
        // The go-use button of the first coupon opens the goods it applies to; 奥利奥饼干 lies outside
        // that coupon and must not be listed.
        row(page(screen), R.id.rv_fgt_myCoupons, 0).findViewById(R.id.btn_myCouponsItem_goUse).performClick();
        Activity goods = followNext();
        assertEquals(CouponsGoodsActivity.class, goods.getClass());
        assertFalse(waitText(goods, "农夫山泉饮用水").contains("奥利奥饼干"));
        row(goods.getWindow().getDecorView(), R.id.rv_couponsGoods, 0).performClick();
        assertEquals(SendGoodsDetailActivity.class, followNext().getClass());
        // The shop-car link leads back to HomeActivity.
        goods.findViewById(R.id.tv_coupons_shopCar).performClick();
        assertEquals(HomeActivity.class, followNext().getClass());
    }

    @Test
    public void cp05CouponCentreByCategoryAndSearch() {
        Activity centre = couponCentre();
        String shown = waitText(centre, "距开抢还剩");
        assertTrue(shown, shown.contains("5.00\n") && shown.contains("满50.00使用") && shown.contains("新品预告券"));
        centre.findViewById(R.id.tv_couponsCenter_all).performClick();
        // The popup content is fetched again after each tap, because the latest popup is the one
        // that tap just showed.
        View kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitText(kinds, "单品券");
        // Row 2 of the kinds list narrows the centre to that kind, which shows 饮用水专享券 and hides
        // 满50减5.
        row(kinds, R.id.rv_popup_couponsKinds, 2).performClick();
        shown = waitText(centre, "饮用水专享券");
        assertFalse(shown, shown.contains("满50减5"));
        centre.findViewById(R.id.tv_couponsCenter_all).performClick();
        kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitText(kinds, "全部");
        // Row 0 (全部) brings the full list back before the search is tried.
        row(kinds, R.id.rv_popup_couponsKinds, 0).performClick();
        waitText(centre, "满50减5");
        search(centre, "新品", "新品预告券");
        shown = waitText(centre, "新品预告券");
        // After the search, neither of the other coupons shows and the hud has closed.
        assertFalse(shown, shown.contains("满50减5") || shown.contains("饮用水专享券") || loadingShown());
    }

    @Test
    public void cp06ClaimACoupon() {
        Activity centre = couponCentre();
        search(centre, "饮用水", "饮用水专享券");
        View row = row(centre.getWindow().getDecorView(), R.id.rv_couponsCenter, 0);
        ShopHomeJobsTest.text(row, "立即领取").performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same row view changes from 立即领取 to 去使用 once the claim succeeds.
        assertTrue(texts(row), texts(row).contains("去使用") && !texts(row).contains("立即领取"));
        assertFalse(loadingShown());
        // Finishing the centre and opening my coupons again checks that the claim reached the
        // owner's list.
        centre.finish();
        waitText(fromSelf(R.id.ll_coupons), "饮用水专享券");
    }

    @Test
    public void cp07UseAJustClaimedCoupon() {
        Activity centre = couponCentre();
        search(centre, "满50", "满50减5");
        View row = row(centre.getWindow().getDecorView(), R.id.rv_couponsCenter, 0);
        // The 满50减5 coupon may already be held; then its claim area is hidden and go-use is tapped
        // at once. Otherwise the coupon is claimed and the list searched again, so row 0 is read
        // again in its new state.
        if (row.findViewById(R.id.rl_getNow).getVisibility() == View.VISIBLE) {
            row.findViewById(R.id.btn_couponsCenterItem_getNow).performClick();
            waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
            search(centre, "满50减", "满50减5");
            row = row(centre.getWindow().getDecorView(), R.id.rv_couponsCenter, 0);
        }
        row.findViewById(R.id.btn_couponsCenterItem_goUse).performClick();
        Activity goods = followNext();
        assertEquals(CouponsGoodsActivity.class, goods.getClass());
        waitText(goods, "农夫山泉饮用水");
    }

    @Test
    public void cp08PickACouponAtCheckout() {
        Activity home = logIn(start(), "13800000021", "123456");
        home.findViewById(R.id.rb_home_shopCar).performClick();
        // The cart loads asynchronously, so each poll uses waitText only to lay the screen out,
        // until the select box exists.
        waitFor(() -> {
            waitText(home, "");
            return home.findViewById(R.id.cb_shopCar_goodSelect) != null;
        });
        home.findViewById(R.id.cb_shopCar_goodSelect).performClick();
        home.findViewById(R.id.btn_shopCar_account).performClick();
        Activity pay = followNext();
        assertEquals(PayActivity2.class, pay.getClass());
        pay.findViewById(R.id.ll_selectCoupons).performClick();
        // The request intent is peeked before followNext so it can be handed back with the result.
        // Robolectric does not pass results between activities by itself, and receiveResult below
        // plays that step.
        Intent asked = shadowOf(pay).peekNextStartedActivityForResult().intent;
        Activity coupons = followNext();
        assertEquals(UseCouponsActivity.class, coupons.getClass());
        String shown = waitText(coupons, "满30减3");
        assertTrue(shown, shown.contains("可用优惠券(") && shown.contains("不可用优惠券(") && shown.contains("满30.00使用"));
        row(page(coupons), R.id.rv_fgt_useCoupoons, 0).performClick();
        // Tapping a usable coupon sets result code 3 on the coupon screen.
        assertEquals(3, shadowOf(coupons).getResultCode());
        shadowOf(pay).receiveResult(asked, 3, shadowOf(coupons).getResultIntent());
        // With the result received, checkout shows the coupon, 3.00 off and ¥7.00 to pay.
        assertTrue(waitText(pay, "满30减3").contains("3\n"));
        assertEquals("3.00", BossJobsTest.text(pay, R.id.tv_pay_couponsMoney));
        assertEquals("¥7.00", BossJobsTest.text(pay, R.id.tv_pay_shouldPay));
    }

    /** The shown dialog of the given class, once it shows. */
    static Dialog dialog(Class<? extends Dialog> type) {
        // Each poll scans every dialog shown so far and keeps the last one that is of the type and
        // still showing; polling goes on until one is found.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void cp09NewShopCouponPack() {
        // Logging in as the store owner brings up the new-shop coupon pack with no further tap.
        logIn(start(), "13800000021", "123456");
        Dialog pack = dialog(DialogGetCoupons.class);
        pack.findViewById(R.id.btn_dialog_openAndGet).performClick();
        Dialog got = dialog(DialogGetSuccess.class);
        String shown = texts(got.getWindow().getDecorView());
        assertTrue(shown, shown.contains("新店礼包") && shown.contains("20\n") && shown.contains("满100使用"));
        // Opening the pack closes it and shows the success dialog in its place.
        assertFalse(pack.isShowing());
        got.findViewById(R.id.btn_dialog_goMyCoupons).performClick();
        Activity mine = followNext();
        assertEquals(MyCouponsActivity.class, mine.getClass());
        waitText(mine, "新店礼包");
    }

    @Test
    public void cp10PointsGoods() {
        Activity screen = fromSelf(R.id.ll_integral);
        assertEquals(IntegralActivity.class, screen.getClass());
        String shown = waitText(screen, "品名:定制帆布袋");
        assertTrue(shown, shown.contains("单位:个") && shown.contains("所需积分:100") && shown.contains("品名:保温杯"));
    }

    @Test
    public void cp11ExchangeAGoodForPoints() {
        Activity screen = fromSelf(R.id.ll_integral);
        waitText(screen, "品名:保温杯");
        // Row 1 is the second points good. Its 兑换 view opens an AlertDialog, found through its
        // positive button android.R.id.button1.
        ShopHomeJobsTest.text(row(screen.getWindow().getDecorView(), R.id.rv_exgoodlist, 1), "兑换").performClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) dialogWith(android.R.id.button1);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success toast reads 兑换号: followed by the exchange number. substring(4) drops those
        // four prefix characters, and the history tab must then list 兑换编号 followed by that number.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("兑换号:9"));
        String number = ShadowToast.getTextOfLatestToast().substring(4);
        tab(screen, R.id.tab_integral, 2);
        waitText(screen, "兑换编号" + number);
    }

    @Test
    public void cp12PointsPerOrder() {
        Activity screen = fromSelf(R.id.ll_integral);
        tab(screen, R.id.tab_integral, 1);
        String shown = waitText(screen, "定单编号：6005");
        assertTrue(shown, shown.contains("订单积分：12") && shown.contains("定单编号：6004"));
        // Row 0 is order 6005, and its detail screen receives that id as a long orderId extra.
        row(screen.getWindow().getDecorView(), R.id.rv_integralDetail, 0).performClick();
        Activity detail = followNext();
        assertEquals(OrderDetailsActivity.class, detail.getClass());
        assertEquals(6005L, detail.getIntent().getExtras().getLong("orderId"));
    }

    @Test
    public void cp13And14ExchangeHistoryAndItsOrder() {
        Activity screen = fromSelf(R.id.ll_integral);
        tab(screen, R.id.tab_integral, 2);
        String shown = waitText(screen, "兑换编号6101");
        assertTrue(shown, shown.contains("商品名:定制帆布袋") && shown.contains("所用积分100"));
        // Leaving and re-entering the history tab, then idling, must leave the row count
        // unchanged, so re-entering appends no second copy. The count is read from the adapter
        // inside WrapperAdapter.
        tab(screen, R.id.tab_integral, 0);
        tab(screen, R.id.tab_integral, 2);
        RecyclerView list = screen.findViewById(R.id.rv_exHis);
        int rows = ((WrapperAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
        idleFor(200);
        assertEquals(rows, ((WrapperAdapter) list.getAdapter()).getInnerAdapter().getItemCount());
        waitText(screen, "兑换编号6101");
        // Searches the rows in order for 6101. The loop has no bound, so if the row is missing it
        // ends when row() meets a position with no holder and throws.
        for (int i = 0; ; i++) {
            View row = row(screen.getWindow().getDecorView(), R.id.rv_exHis, i);
            if (texts(row).contains("兑换编号6101")) {
                row.performClick();
                break;
            }
        }
        Activity detail = followNext();
        assertEquals(OrderIntegralHisDetailActivity.class, detail.getClass());
        shown = waitText(detail, "订单编号：6101");
        // The exchange order's detail shows its date, its type, the courier's name and number, and
        // the good.
        assertTrue(shown, shown.contains("兑换时间：2024-12-29") && shown.contains("订单类型：兑换单") && shown.contains("配送员:李送货") && shown.contains("13800000012") && shown.contains("定制帆布袋"));
    }

    /** A refused coupon-centre page: the hud goes and the next search is not refused as still loading. */
    @Test
    public void couponCentreRecoversFromARefusedLoad() throws Exception {
        Activity centre = couponCentre();
        // The coupon-centre list path; its good answer is saved first so it can be restored.
        String path = "/app/shop/couponCenterList.json";
        JsonElement good = endpoints().get(path);
        try {
            // Replaces the answer with a bare JSON string, which the app reports with the toast
            // 解析错误.
            backend.setData(path, "\"refused\"");
            ((SearchView) centre.findViewById(R.id.sv_searchCoupons)).setQuery("满", true);
            // The refusal has to arrive (its toast) before the good answer is put back.
            waitFor(() -> "解析错误".equals(ShadowToast.getTextOfLatestToast()));
            // Idles, then waits for the hud to close, so the next search starts after the refused
            // load has finished.
            idleFor(200);
            waitFor(() -> !loadingShown());
            endpoints().add(path, good);
            search(centre, "满50", "满50减5");
            // The search with the good answer must end with no hud, showing the refused load did
            // not leave the page marked as loading.
            assertFalse(loadingShown());
        } finally {
            // Restores the saved answer even when an assertion above fails.
            endpoints().add(path, good);
        }
    }
}
