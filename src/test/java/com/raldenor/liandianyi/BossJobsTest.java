/*
 * Drives the boss screens end to end through Robolectric, and compares the texts shown with the
 * backend's seeded data. Most tests log in from the splash as a boss account and tap through to a
 * statistics screen. Helpers wrap the recurring steps: tapping with a short looper run, following
 * the activity a tap starts, forcing a list to lay out every row, scrolling to the end, picking a
 * date, and rewriting the backend's answers through reflection. Tests that rewrite an endpoint
 * keep the previous answer and restore it in a finally block, so later tests see the seeded
 * answers again.
 */
package com.raldenor.liandianyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldenor.backend.StandInBackend;
import com.raldenor.library.WrapperAdapter;
import com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountActivity;
import com.raldenor.liandianyi.activity.boss.clientstatics.ClientCountDetailActivity;
import com.raldenor.liandianyi.activity.boss.clientstatics.ClientsStatisticsActivity;
import com.raldenor.liandianyi.activity.boss.clientstatics.OrderNotClientActivity;
import com.raldenor.liandianyi.activity.boss.order.OrderAndDateActivity;
import com.raldenor.liandianyi.activity.boss.order.OrderOverviewAndDateActivity;
import com.raldenor.liandianyi.activity.boss.order.OrderStatisticsActivity;
import com.raldenor.liandianyi.activity.boss.sender.SenderStatisticsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The boss's jobs (userType 11, StatementActivity), BO-01 to BO-10, from the start. */
public class BossJobsTest extends AppTest {

    /**
     * Every boss account in these tests logs in with the same password.
     */
    static Activity home(String mobile) {
        return logIn(start(), mobile, "123456");
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the main looper run, as between two taps of a user (ButterKnife's debounce). */
    static void click(View view) {
        view.performClick();
        // Advancing the main looper 10 ms lets tasks posted by the tap run before the next step.
        idleFor(10);
    }

    /** Taps a view and opens the screen it starts. */
    static Activity tapOpen(Activity screen, int id) {
        // Waits until findViewById finds the view, so a view added after the screen opens can
        // still be tapped; waitFor fails after its time limit.
        waitFor(() -> screen.findViewById(id) != null);
        click(screen.findViewById(id));
        return followNext();
    }

    /** The rows a list shows once its first answer came, laid out tall enough to hold them all. */
    static String rows(RecyclerView list) {
        // Each check advances the looper 60 ms so queued answers and posted updates run. It stops
        // once the adapter reports any item; with WrapperAdapter, footers count here too.
        waitFor(() -> {
            idleFor(60);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // An exact 480 by 6000 size lets the RecyclerView lay out rows up to that height, so
        // texts() reads all of them and not just the few a small screen holds.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        return texts(list);
    }

    static String rows(Activity screen, int id) {
        return rows((RecyclerView) screen.findViewById(id));
    }

    static Activity tapRow(Activity screen, int id, int position) {
        RecyclerView list = screen.findViewById(id);
        // Lays the rows out first, because findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        rows(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return followNext();
    }

    /** Scrolls the list to its end, as the user's fling does, and lets the next page answer. */
    static void scrollToEnd(RecyclerView list) {
        // A 300 px height leaves later rows off screen, so the smooth scroll really moves. Sixty
        // steps of 50 ms give three seconds of looper time for it to settle to idle, which is when
        // EndlessScrollListener checks for the end.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 60; i++) {
            idleFor(50);
        }
    }

    /** The number of rows the list holds, footer aside. */
    static int shown(RecyclerView list) {
        // The inner adapter's count excludes footers; the cast expects the list's adapter to be a
        // WrapperAdapter.
        return ((WrapperAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    static void pickDate(Activity screen, int id, int year, int month, int day) {
        click(screen.findViewById(id));
        // The tap opens a date picker, which is then the latest dialog. Months are zero-based, so
        // 11 means December.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A table of the stand-in's store ("endpoints": its answers by path, "tables": its data), so a test can read or change it. */
    static JsonObject backendTable(String name) throws Exception {
        // Reads the backend's private store field through reflection, then the named field of that
        // store.
        Field store = StandInBackend.class.getDeclaredField("store");
        store.setAccessible(true);
        Object value = store.get(backend);
        Field table = value.getClass().getDeclaredField(name);
        table.setAccessible(true);
        return (JsonObject) table.get(value);
    }

    static JsonObject endpoints() throws Exception {
        return backendTable("endpoints");
    }

    /** Answers the path with pages of the given number of copies of one row; returns the old answer. */
    static JsonElement answerRows(String path, String key, String row, int count) throws Exception {
        // Each copy gets "n" set to its index, so the rows differ. They are stored as the table
        // "test" plus the path, and the spec tells the backend which table and key to answer the
        // path with. With 15 rows, the paging test sees a first page of 10.
        JsonArray rows = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject copy = JsonParser.parseString(row).getAsJsonObject();
            copy.addProperty("n", i);
            rows.add(copy);
        }
        backendTable("tables").add("test" + path, rows);
        JsonObject spec = new JsonObject();
        spec.addProperty("table", "test" + path);
        spec.addProperty("key", key);
        JsonElement old = endpoints().get(path);
        endpoints().add(path, spec);
        return old;
    }

    @Test
    public void dashboardShowsAndMasksFigures() {
        Activity home = home("13800000011");
        waitFor(() -> text(home, R.id.tv_totalOrder).length() > 0);
        // The four figures are joined with "|", so a mismatch shows all of them in one message.
        assertEquals("439.60|9|244.00|157.80", text(home, R.id.tv_totalVolume) + "|" + text(home, R.id.tv_totalOrder)
                + "|" + text(home, R.id.tv_shouldCharge) + "|" + text(home, R.id.tv_staySubmit));
        // One tap masks every figure, and a second tap shows them again.
        click(home.findViewById(R.id.tv_moneyVisible));
        assertEquals("******|*|******|******", text(home, R.id.tv_totalVolume) + "|" + text(home, R.id.tv_totalOrder)
                + "|" + text(home, R.id.tv_shouldCharge) + "|" + text(home, R.id.tv_staySubmit));
        click(home.findViewById(R.id.tv_moneyVisible));
        assertEquals("439.60|9|244.00|157.80", text(home, R.id.tv_totalVolume) + "|" + text(home, R.id.tv_totalOrder)
                + "|" + text(home, R.id.tv_shouldCharge) + "|" + text(home, R.id.tv_staySubmit));
    }

    @Test
    public void clientStatisticsDrillDownToOneDay() {
        Activity clients = tapOpen(home("13800000011"), R.id.tv_clientStatistics);
        assertEquals(ClientsStatisticsActivity.class, clients.getClass());
        waitFor(() -> text(clients, R.id.tv_clientsStatistics_orderCount).length() > 0);
        // With the default dates, 0 clients ordered; moving the start date to 2025-01-01 raises
        // that to 2.
        assertEquals("0/4/4", text(clients, R.id.tv_clientsStatistics_orderClientCount) + "/"
                + text(clients, R.id.tv_clientsStatistics_orderCount) + "/" + text(clients, R.id.tv_clientsStatistics_orderNotCount));
        pickDate(clients, R.id.tv_clientsStatistics_startTime, 2025, 0, 1);
        assertEquals("2025-01-01", text(clients, R.id.tv_clientsStatistics_startTime));
        // The date change sends a new request, so the test waits for the figure instead of reading
        // it at once.
        waitFor(() -> text(clients, R.id.tv_clientsStatistics_orderClientCount).equals("2"));
        assertEquals("2", text(clients, R.id.tv_clientsStatistics_orderNotCount));
        Activity perDay = tapOpen(clients, R.id.ll_clientsStatistics_orderClientCount);
        assertEquals(ClientCountActivity.class, perDay.getClass());
        assertTrue(rows(perDay, R.id.rv_clientCount).contains("2025-01-01"));
        Activity oneDay = tapRow(perDay, R.id.rv_clientCount, 0);
        assertEquals(ClientCountDetailActivity.class, oneDay.getClass());
        String shops = rows(oneDay, R.id.rv_clientCountDetail);
        // The row texts are the message, so a failure prints them. The third shop must be absent
        // on that day.
        assertTrue(shops, shops.contains("西湖便利店") && shops.contains("龙井路超市") && !shops.contains("湖滨超市"));
    }

    @Test
    public void clientsWithNoOrder() {
        Activity noOrder = tapOpen(home("13800000011"), R.id.tv_noOrderClient);
        assertEquals(OrderNotClientActivity.class, noOrder.getClass());
        String shops = rows(noOrder, R.id.rv_orderNotClient);
        assertTrue(shops, shops.contains("文三路小店") && shops.contains("西湖便利店"));
    }

    /** Picks the courier from the toolbar's menu and returns the rows shown then. */
    static String rowsOfCourier(Activity screen, int id, String all) {
        RecyclerView list = screen.findViewById(id);
        android.support.v7.widget.Toolbar bar = screen.findViewById(R.id.toolbar);
        // The courier menu fills after its answer arrives; the second item (index 1) is picked.
        waitFor(() -> bar.getMenu().size() > 1);
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(1).getItemId(), 0);
        // Waits until the rows differ from the unfiltered text, so the old rows are not read as
        // the filtered ones.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && !texts(list).equals(all));
        return rows(list);
    }

    @Test
    public void clientListsFollowThePickedCourier() {
        // Start is local midnight of 2024-12-26. putExtra on the same intent replaces endTime: six
        // days later for the per-day list, four days later for the no-order list.
        long start = java.time.LocalDate.of(2024, 12, 26).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        android.content.Intent courier = new android.content.Intent().putExtra("key", OrphanScreensTest.couriers()).putExtra("startTime", start);
        Activity perDay = OrphanScreensTest.as("13800000011", ClientCountActivity.class, courier.putExtra("endTime", start + 6 * 86400000L));
        String all = rows(perDay, R.id.rv_clientCount);
        String one = rowsOfCourier(perDay, R.id.rv_clientCount, all);
        // Unfiltered, 2 clients ordered on 2025-01-01 and 3 on 2024-12-31; for the picked courier
        // these drop to 1 and 2.
        assertTrue(all + "|" + one, all.startsWith("2\n2025-01-01\n3\n2024-12-31") && one.startsWith("1\n2025-01-01\n2\n2024-12-31"));
        Activity noOrder = OrphanScreensTest.as("13800000011", OrderNotClientActivity.class, courier.putExtra("endTime", start + 4 * 86400000L));
        all = rows(noOrder, R.id.rv_orderNotClient);
        one = rowsOfCourier(noOrder, R.id.rv_orderNotClient, all);
        assertTrue(all + "|" + one, all.contains("龙井路超市") && one.contains("文三路小店") && !one.contains("龙井路超市"));
    }

    @Test
    public void orderStatisticsRefusedHidesTheLoadingDialog() throws Exception {
        String path = "/app/supplier/orderReport.json";
        JsonElement old = endpoints().get(path);
        try {
            // The endpoint now answers with the JSON string "refused" in place of its data.
            backend.setData(path, "\"refused\"");
            tapOpen(home("13800000011"), R.id.tv_orderStatement);
            waitFor(() -> ShadowToast.shownToastCount() > 0);
            // The latest dialog is the loading dialog, which must be closed once the refusal's
            // toast appears.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            endpoints().add(path, old);
        }
    }

    @Test
    public void orderStatisticsDrillDownToOneDay() {
        Activity report = tapOpen(home("13800000011"), R.id.tv_orderStatement);
        assertEquals(OrderStatisticsActivity.class, report.getClass());
        waitFor(() -> text(report, R.id.tv_totalOrder).length() > 0);
        assertEquals("0单", text(report, R.id.tv_totalOrder));
        // Month 11 is December, so the start becomes 2024-12-26 and the total rises to 9.
        pickDate(report, R.id.tv_startTime, 2024, 11, 26);
        waitFor(() -> text(report, R.id.tv_totalOrder).equals("9单"));
        // The five status counts 2 + 2 + 2 + 2 + 1 add up to the total of 9.
        assertEquals("2单2单2单2单1单9单", text(report, R.id.tv_newOrder) + text(report, R.id.tv_sedGoods) + text(report, R.id.tv_receivedGoods)
                + text(report, R.id.tv_moneyReceipt) + text(report, R.id.tv_overOrder) + text(report, R.id.tv_totalOrder));
        Activity perDay = tapOpen(report, R.id.ll_sedGoods);
        assertEquals(OrderAndDateActivity.class, perDay.getClass());
        assertEquals("已发货", text(perDay, R.id.tv_title_dateAndOrder));
        assertTrue(rows(perDay, R.id.rv_dateAndOrder).contains("2024-12-31"));
        Activity oneDay = tapRow(perDay, R.id.rv_dateAndOrder, 0);
        assertEquals(OrderOverviewAndDateActivity.class, oneDay.getClass());
        String orders = rows(oneDay, R.id.rv_orderOverview);
        // On that day orders 6002 and 6006 are listed, 6001 is not, and 37.80 appears.
        assertTrue(orders, orders.contains("6002") && orders.contains("6006") && !orders.contains("6001") && orders.contains("37.80"));
    }

    @Test
    public void courierMoneyForBothRows() {
        Activity home = home("13800000011");
        // Both money rows open the same courier screen, and each is checked the same way.
        for (int row : new int[]{R.id.ll_statement_shouldCharge, R.id.ll_statement_staySubmit}) {
            Activity money = tapOpen(home, row);
            assertEquals(SenderStatisticsActivity.class, money.getClass());
            assertTrue(rows(money, R.id.rv_senderDetail).contains("钱快递"));
            pickDate(money, R.id.tv_senderStatistics_startTime, 2024, 11, 26);
            // Waits for a figure of the new date range before reading the rows.
            waitFor(() -> texts(money.findViewById(R.id.rv_senderDetail)).contains("189.00"));
            String couriers = rows(money, R.id.rv_senderDetail);
            assertTrue(couriers, couriers.contains("李送货") && couriers.contains("37.80") && couriers.contains("120.00"));
        }
    }

    @Test
    public void clientDaysPageOnScrollAndRetryTheFailedPage() throws Exception {
        String path = "/app/supplier/statisticsOrderByDayList.json";
        JsonElement old = answerRows(path, "list", "{\"createDate\":\"2025-02-01\",\"orderNum\":1}", 15);
        try {
            Activity perDay = tapOpen(tapOpen(home("13800000011"), R.id.tv_clientStatistics), R.id.ll_clientsStatistics_orderClientCount);
            RecyclerView list = perDay.findViewById(R.id.rv_clientCount);
            rows(list);
            // Keeps the 15-row answer to restore after the refused page.
            JsonElement good = endpoints().get(path);
            backend.setData(path, "\"refused\"");
            scrollToEnd(list);
            waitFor(() -> ShadowToast.shownToastCount() > 0);
            // After the refused second page, only the first page's 10 rows remain.
            assertEquals(10, shown(list));
            endpoints().add(path, good);
            rows(list);
            // With the answer restored, the test expects a tap on the footer to fetch the failed
            // page again.
            click(((WrapperAdapter) list.getAdapter()).getFooterView());
            waitFor(() -> shown(list) > 10);
            // 15 means every row arrived, with none lost or repeated.
            assertEquals(15, shown(list));
        } finally {
            // Puts back the endpoint's answer from before the test.
            endpoints().add(path, old);
        }
    }
}
