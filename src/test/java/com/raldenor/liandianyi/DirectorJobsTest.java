/*
 * Runs the director's screens end to end. Each test logs in through BossJobsTest.home with the
 * director number 13800000013 and waits for the dashboard figures. It then taps tiles, tabs and
 * rows and reads list texts through BossJobsTest's helpers. Picking a start date reloads the
 * dashboard figures, and the screens opened from them are checked against that range. One test
 * swaps the canned order-list answer for fifteen rows to see paging on scroll, and puts the old
 * answer back in finally.
 */
package com.raldenor.liandianyi;

import static com.raldenor.liandianyi.BossJobsTest.tapOpen;
import static com.raldenor.liandianyi.BossJobsTest.click;
import static com.raldenor.liandianyi.BossJobsTest.pickDate;
import static com.raldenor.liandianyi.BossJobsTest.rows;
import static com.raldenor.liandianyi.BossJobsTest.tapRow;
import static com.raldenor.liandianyi.BossJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import com.google.gson.JsonElement;

import com.raldenor.liandianyi.activity.GoodDetailActivity;
import com.raldenor.liandianyi.activity.director.DirMySendShopActivity;
import com.raldenor.liandianyi.activity.director.good.SearchDirGoodsActivity;
import com.raldenor.liandianyi.activity.director.sender.DirNewOrderGoodsActivity;
import com.raldenor.liandianyi.activity.director.sender.DirSendStatisticsActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirAfterSaleActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirClientActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirMySendActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirMySendOrderActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirSendClientsActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorMoneyActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorMoneySenderActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorOrderSenderActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorOrderStatisticsActivity;
import com.raldenor.liandianyi.activity.send.SendDetailActivity;

import org.junit.Test;

/** The director's jobs (userType 13, DirectorHomeActivity), DI-01 to DI-16, from the start. */
public class DirectorJobsTest extends AppTest {

    /**
     * Waits until the total order count has text, since the figures fill in after login and the
     * tests read them at once.
     */
    private static Activity home() {
        Activity home = BossJobsTest.home("13800000013");
        waitFor(() -> text(home, R.id.tv_dir_totalOrderNum).length() > 0);
        return home;
    }

    /**
     * Logs in, taps a bottom radio button and idles 500 ms so the chosen page can load.
     */
    private static Activity tab(int radio) {
        Activity home = home();
        click(home.findViewById(radio));
        idleFor(500);
        return home;
    }

    /**
     * Selects a tab and idles 500 ms for the page it loads.
     */
    private static void selectTab(Activity screen, int tabs, int index) {
        ((TabLayout) screen.findViewById(tabs)).getTabAt(index).select();
        idleFor(500);
    }

    @Test
    public void dashboardShowsMasksAndReloadsFigures() {
        Activity home = home();
        // Before any date is picked, the money figures read 0.00 and the order counts 0, while
        // four clients exist, all without orders.
        assertEquals("0.00 0.00 0.00 0 0 4 0 4", text(home, R.id.tv_director_totalMoney) + " " + text(home, R.id.tv_dir_shouldCharge)
                + " " + text(home, R.id.tv_dir_shouldSubmit) + " " + text(home, R.id.tv_dir_newOrderNum) + " " + text(home, R.id.tv_dir_totalOrderNum)
                + " " + text(home, R.id.tv_dir_noOrderClientNum) + " " + text(home, R.id.tv_dir_orderClientNum) + " " + text(home, R.id.tv_dir_totalClientNum));
        // The eye toggle masks the total as **** and a second tap shows it again.
        click(home.findViewById(R.id.tv_moneyVisible));
        assertEquals("****", text(home, R.id.tv_director_totalMoney));
        click(home.findViewById(R.id.tv_moneyVisible));
        assertEquals("0.00", text(home, R.id.tv_director_totalMoney));
        // pickDate takes a zero-based month, so 2025, 0, 1 shows as 2025-01-01.
        pickDate(home, R.id.tv_dirHome_startTime, 2025, 0, 1);
        assertEquals("2025-01-01", text(home, R.id.tv_dirHome_startTime));
        // The reloaded total, 157.80, is the sum of the two money tiles read next: 37.80 to charge
        // plus 120.00 to submit.
        waitFor(() -> text(home, R.id.tv_director_totalMoney).equals("157.80"));
        assertEquals("37.80 120.00 1 2 2 2", text(home, R.id.tv_dir_shouldCharge) + " " + text(home, R.id.tv_dir_shouldSubmit) + " "
                + text(home, R.id.tv_dir_newOrderNum) + " " + text(home, R.id.tv_dir_totalOrderNum) + " " + text(home, R.id.tv_dir_noOrderClientNum)
                + " " + text(home, R.id.tv_dir_orderClientNum));
    }

    @Test
    public void moneyPerCourierThenByShopKeepsThePickedRange() {
        Activity home = home();
        pickDate(home, R.id.tv_dirHome_startTime, 2025, 0, 1);
        // Both money tiles open the same per-courier screen. The expected figure follows the tile:
        // 37.80 for charge, 120.00 for submit.
        for (int tile : new int[]{R.id.ll_shouldCharge, R.id.ll_shouldSubmit}) {
            Activity couriers = tapOpen(home, tile);
            assertEquals(DirectorMoneySenderActivity.class, couriers.getClass());
            String rows = rows(couriers, R.id.rv_dirMoney_send);
            assertTrue(rows, rows.contains("钱快递") && rows.contains(tile == R.id.ll_shouldCharge ? "37.80" : "120.00"));
            Activity byShop = tapRow(couriers, R.id.rv_dirMoney_send, 0);
            assertEquals(DirectorMoneyActivity.class, byShop.getClass());
            // The by-shop screen keeps the range picked on the dashboard, shown with slashes.
            assertEquals("2025/01/01", text(byShop, R.id.tv_dirMoney_startTime));
            String shops = rows(byShop, R.id.rv_dirMoney);
            assertTrue(shops, shops.contains("湖滨超市") && shops.contains("37.80"));
        }
    }

    @Test
    public void ordersPerCourierThenTheCourierOrders() {
        Activity home = home();
        // Month 11 is December, so the range starts on 2024-12-26.
        pickDate(home, R.id.tv_dirHome_startTime, 2024, 11, 26);
        Activity couriers = tapOpen(home, R.id.ll_dir_totalOrder);
        assertEquals(DirectorOrderSenderActivity.class, couriers.getClass());
        assertTrue(rows(couriers, R.id.rv_dirOrder_sender).contains("李送货"));
        Activity orders = tapRow(couriers, R.id.rv_dirOrder_sender, 0);
        assertEquals(DirectorOrderStatisticsActivity.class, orders.getClass());
        String all = rows(orders, R.id.rv_dirDateAndOrder);
        assertTrue(all, all.contains("6001") && all.contains("6007") && all.contains("¥37.80"));
        // The new-order tile opens the same per-courier list. Its first courier's orders include
        // 6001 but not 6002 or 6009.
        Activity newOrders = tapRow(tapOpen(home, R.id.ll_dir_newOrder), R.id.rv_dirOrder_sender, 0);
        String only = rows(newOrders, R.id.rv_dirDateAndOrder);
        assertTrue(only, only.contains("6001") && !only.contains("6002") && !only.contains("6009"));
    }

    @Test
    public void courierOrdersPageOnScroll() throws Exception {
        String path = "/app/couriermanage/myStatisticsAllOrderList.json";
        // answerRows sets this path's answer to fifteen rows built from the given object under
        // list. It returns the old answer for the finally block.
        JsonElement old = BossJobsTest.answerRows(path, "list", "{\"orderId\":8001,\"shopName\":\"测试店\",\"receivables\":100}", 15);
        try {
            RecyclerView list = tapRow(tapOpen(home(), R.id.ll_dir_totalOrder), R.id.rv_dirOrder_sender, 0).findViewById(R.id.rv_dirDateAndOrder);
            // After the first rows show, scrolling to the end must load more. More than ten shown
            // rows, then exactly fifteen, means the next page was appended without repeats.
            rows(list);
            BossJobsTest.scrollToEnd(list);
            waitFor(() -> BossJobsTest.shown(list) > 10);
            assertEquals(15, BossJobsTest.shown(list));
        } finally {
            // Restores the saved answer whatever the outcome.
            BossJobsTest.endpoints().add(path, old);
        }
    }

    @Test
    public void deliveryOrdersPerCourierThenDetail() {
        Activity home = home();
        pickDate(home, R.id.tv_dirHome_startTime, 2024, 11, 26);
        Activity send = tapOpen(home, R.id.ll_dir_sendOrder);
        assertEquals(DirMySendActivity.class, send.getClass());
        assertTrue(rows(send, R.id.rv_dirOrder_sender).contains("李送货"));
        Activity orders = tapRow(send, R.id.rv_dirOrder_sender, 0);
        assertEquals(DirMySendOrderActivity.class, orders.getClass());
        String rows = rows(orders, R.id.rv_dirSendOrder);
        // The courier's delivery orders include 6001 but not 6002 or 6009, and the first row opens
        // SendDetailActivity.
        assertTrue(rows, rows.contains("6001") && !rows.contains("6002") && !rows.contains("6009"));
        assertEquals(SendDetailActivity.class, tapRow(orders, R.id.rv_dirSendOrder, 0).getClass());
    }

    @Test
    public void afterSaleOrdersByTab() {
        Activity afterSale = tapOpen(home(), R.id.ll_dir_afSaleOrder);
        assertEquals(DirAfterSaleActivity.class, afterSale.getClass());
        String rows = rows(afterSale, R.id.rv_dirAfterSale);
        // The after-sale list as first shown holds 奥利奥饼干 and not 汇源橙汁.
        assertTrue(rows, rows.contains("奥利奥饼干") && !rows.contains("汇源橙汁"));
    }

    @Test
    public void clientsPerCourierThenTheCourierShops() {
        Activity home = home();
        pickDate(home, R.id.tv_dirHome_startTime, 2024, 11, 26);
        // The no-order-client tile lists couriers. The first courier's shops show 文三路小店 and its
        // manager but not 西湖便利店, which the ordered-client tile lists instead.
        Activity couriers = tapOpen(home, R.id.ll_dir_noOrderClient);
        assertEquals(DirSendClientsActivity.class, couriers.getClass());
        assertTrue(rows(couriers, R.id.rv_dirSendClient).contains("李送货"));
        Activity shops = tapRow(couriers, R.id.rv_dirSendClient, 0);
        assertEquals(DirClientActivity.class, shops.getClass());
        String rows = rows(shops, R.id.rv_dirClient);
        assertTrue(rows, rows.contains("文三路小店") && rows.contains("周店长") && !rows.contains("西湖便利店"));
        String ordered = rows(tapRow(tapOpen(home, R.id.ll_dir_OrderClient), R.id.rv_dirSendClient, 0), R.id.rv_dirClient);
        assertTrue(ordered, ordered.contains("西湖便利店") && !ordered.contains("龙井路超市"));
    }

    @Test
    public void courierStatisticsAndItsTiles() {
        Activity list = tab(R.id.rb_director_send);
        Activity courier = tapRow(list, R.id.rv_director, 0);
        assertEquals(DirSendStatisticsActivity.class, courier.getClass());
        // The courier's figures stay at zero until a range is picked.
        waitFor(() -> text(courier, R.id.tv_shouldCharge).length() > 0);
        assertEquals("0.00 0.00 0.00 0", text(courier, R.id.tv_accurateData) + " " + text(courier, R.id.tv_shouldCharge)
                + " " + text(courier, R.id.tv_staySubmit) + " " + text(courier, R.id.tv_orderCount));
        pickDate(courier, R.id.tv_startTime, 2024, 11, 26);
        // From 2024-12-26 the courier has 7 orders; the money figures are read once that count
        // shows.
        waitFor(() -> text(courier, R.id.tv_orderCount).equals("7"));
        assertEquals("264.60 189.00 37.80", text(courier, R.id.tv_accurateData) + " " + text(courier, R.id.tv_shouldCharge)
                + " " + text(courier, R.id.tv_staySubmit));
        Activity goods = tapOpen(courier, R.id.ll_newOrder);
        assertEquals(DirNewOrderGoodsActivity.class, goods.getClass());
        assertTrue(rows(goods, R.id.lv_newGoodsCount).contains("农夫山泉饮用水"));
        Activity byShop = tapOpen(courier, R.id.ll_dirMySend);
        assertEquals(DirMySendShopActivity.class, byShop.getClass());
        String all = rows(byShop, R.id.rv_dirSendOrder);
        assertTrue(all, all.contains("6001") && !all.contains("6009"));
        // Tab 2 of the by-shop screen lists shops. Row 1 opens that shop's orders, which hold 6006
        // and not 6002.
        selectTab(byShop, R.id.tab_dirMySend, 2);
        Activity shopOrders = tapRow(byShop, R.id.rv_dirSendShop, 1);
        assertEquals(DirMySendOrderActivity.class, shopOrders.getClass());
        String rows = rows(shopOrders, R.id.rv_dirSendOrder);
        assertTrue(rows, rows.contains("6006") && !rows.contains("6002"));
    }

    @Test
    public void browseGoodsByCategoryToDetail() {
        Activity goods = tab(R.id.rb_director_good);
        // The goods list view appears only later, so each poll idles 60 ms and checks again.
        waitFor(() -> {
            idleFor(60);
            return goods.findViewById(R.id.myorderfralv) != null;
        });
        assertTrue(rows(goods, R.id.myorderfralv).length() > 0);
        assertEquals(GoodDetailActivity.class, tapRow(goods, R.id.myorderfralv, 0).getClass());
    }

    @Test
    public void searchGoodsKeepsTheTypedText() {
        Activity goods = tab(R.id.rb_director_good);
        ((SearchView) goods.findViewById(R.id.search)).setQuery("农夫", true);
        Activity search = followNext();
        assertEquals(SearchDirGoodsActivity.class, search.getClass());
        String rows = rows(search, R.id.rv_sendShopOrder_searchGood);
        assertTrue(rows, rows.contains("农夫山泉") && !rows.contains("奥利奥"));
        assertEquals(GoodDetailActivity.class, tapRow(search, R.id.rv_sendShopOrder_searchGood, 0).getClass());
    }

    @Test
    public void profileShowsNameAndMobile() {
        Activity self = tab(R.id.rb_director_self);
        // The name fills in after the profile page loads, so the test waits before reading it.
        waitFor(() -> text(self, R.id.tv_director_name).length() > 0);
        assertEquals("赵主管", text(self, R.id.tv_director_name));
        assertEquals("手机号：13800000013", text(self, R.id.tv_director_mobile));
    }
}
