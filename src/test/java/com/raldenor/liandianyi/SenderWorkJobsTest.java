package com.raldenor.liandianyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.raldenor.liandianyi.activity.send.SendDetailActivity;
import com.raldenor.liandianyi.activity.send.SendHomeActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Scanner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Sender jobs SE-15 to SE-28 (JOBS.md), from the start as the sender seed user. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SenderWorkJobsTest extends AppTest {

    /**
     * Fine location is granted before login, so any location check on the way is allowed. The
     * class assert makes a failed login or wrong role fail here rather than at a later tap.
     */
    static Activity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = logIn(start(), "13800000012", "123456");
        assertEquals(SendHomeActivity.class, home.getClass());
        return home;
    }

    /** Taps the view and opens the screen it starts. */
    static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return followNext();
    }

    /** The first visible RecyclerView under the view with rows, laid out. */
    static RecyclerView list(View root) {
        // The one-slot array lets the lambda store what it found, since a lambda can only capture
        // effectively final locals. waitFor repeats the search until a list with rows appears.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> (found[0] = findList(root)) != null);
        return found[0];
    }

    /**
     * Depth-first search in child order. A view that is not VISIBLE is skipped together with its
     * whole subtree, so a hidden list is never returned. A RecyclerView with no adapter or zero
     * items is passed over and its children are searched instead.
     */
    private static RecyclerView findList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        // The instanceof check sits in the loop condition, so a plain View ends the loop at once
        // without a bad cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /**
     * Measures and lays the list out at a fixed 480 by 4000 pixels on every call, because nothing
     * else lays it out here. findViewHolderForAdapterPosition only finds positions that got a
     * holder in that height, so callers pass rows that fit.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the stand-in backend answers the logged-in user for the path and form fields. */
    static String ask(String path, String form) {
        try {
            // setDoOutput makes HttpURLConnection send the body as a POST. The token is appended
            // so the backend answers as the logged-in user. An empty form gives a body that starts
            // with "&token=".
            HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            http.setDoOutput(true);
            http.getOutputStream().write((form + "&token=" + LianDianYi.TOKEN).getBytes(StandardCharsets.UTF_8));
            try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // response body as one token.
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            // An I/O failure is rethrown as AssertionError, so callers fail the test without
            // declaring IOException.
            throw new AssertionError(e);
        }
    }

    /**
     * Lays out each adapter position in turn through row and returns the first row whose texts
     * contain the text. The match is by substring, not by whole text.
     */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError(text + " not in list");
    }

    /** Picks the date in the shown date picker and taps its OK button. */
    static void pickDate(int year, int month, int day) {
        // The dialog is shown through the main looper after the click, so it is awaited first.
        // updateDate takes a zero-based month, as DatePickerDialog does, so 11 means December.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the OK button posted, such as the date listener and any reload it
        // starts, before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the address picker's list that shows the name. */
    static void pickPlace(Activity screen, String name) {
        // Searches the views of every window the screen's window manager holds, so a picker shown
        // in a window of its own is found too. The first ListView found is kept across polls, and
        // each poll looks for the row with the name.
        ListView[] places = new ListView[1];
        int[] row = {-1};
        try {
            waitFor(() -> {
                for (View window : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
                    places[0] = places[0] != null ? places[0] : first(window, ListView.class);
                }
                for (int i = 0; places[0] != null && i < places[0].getCount(); i++) {
                    // Compares with equals against getItemAtPosition, so the adapter's items must
                    // be the name strings themselves. A later matching row overwrites an earlier
                    // one.
                    if (name.equals(places[0].getItemAtPosition(i))) {
                        row[0] = i;
                    }
                }
                return row[0] >= 0;
            });
        } catch (AssertionError e) {
            throw new AssertionError(name + " not offered");
        }
        // A null view is enough because the click goes through the item click listener, with both
        // position and id set to the row index.
        places[0].performItemClick(null, row[0], row[0]);
    }

    /** The view of the pager's page on show. */
    static View page(Activity screen) {
        // ViewPager's fragment adapters set the user-visible hint only on the current page. The
        // first fragment with that hint and a created view is therefore the tab on show.
        for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint() && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page on show");
    }

    static String shownWith(Activity screen, String text) {
        return shownWith(screen.getWindow().getDecorView(), text);
    }

    /** The texts of the list's rows once it shows the text. */
    static String shownWith(View root, String text) {
        // Each poll finds the list again, lays it out, and keeps the texts of the whole list. The
        // caller gets the last texts read. With an empty text the wait ends at once, because ""
        // contains "".
        String[] shown = {""};
        waitFor(() -> {
            RecyclerView list = findList(root);
            if (list != null) {
                // Called only for its layout side effect, which binds holders so texts can read
                // the rows. The returned row is ignored.
                row(list, 0);
                shown[0] = texts(list);
            }
            return shown[0].contains(text);
        });
        return shown[0];
    }

    static String screenText(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    static void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast that a later one has replaced
        // does not count.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Home > 我的批发订单 > 全部 > the order's row > SendDetailActivity. */
    static SendDetailActivity orderDetail(long orderId) {
        // Starts from a fresh login each time. The short idle gives the orders screen its first
        // load before the pager is searched.
        Activity orders = tap(home(), R.id.ll_sendHome_mySend);
        idleFor(100);
        // The order id is matched as a substring in the first visible list with rows under the
        // pager.
        rowWith(list(orders.findViewById(R.id.vp_mySend)), String.valueOf(orderId)).performClick();
        SendDetailActivity detail = (SendDetailActivity) followNext();
        // Returns once the goods list has an adapter, so callers can lay out its rows right away.
        waitFor(() -> detail.findViewById(R.id.rv_sendDetail_goodDetail) != null
                && ((RecyclerView) detail.findViewById(R.id.rv_sendDetail_goodDetail)).getAdapter() != null);
        return detail;
    }

    static void tapMenu(Activity screen, int id) {
        // performIdentifierAction returns false when no menu item has the id, so the assert
        // catches an item that is missing or not inflated.
        assertTrue(((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
    }

    /** Types the text into the shown dialog's field and taps its positive button. */
    static void answerDialog(String text) {
        // The dialog must be both the latest one and showing, because an AlertDialog already
        // dismissed in an earlier step would still be the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fills the first EditText in the dialog's window, so the dialog is expected to have a
        // single field.
        first(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order depth-first search that includes the view itself. Unlike findList, it does not
     * skip hidden views. It returns null when nothing matches.
     */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The receipt bytes that reached the printer's socket, as text. */
    static String printed() throws Exception {
        // Reads the private socket field of the static bluetoothService by reflection. It then
        // drains what Robolectric's shadow socket has collected from the app's writes.
        BluetoothSocket socket = ReflectionHelpers.getField(SendDetailActivity.bluetoothService, "socket");
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        // available() sizes the buffer to what has been written so far, and a single read takes
        // all of it. The bytes are decoded as GB2312.
        byte[] bytes = new byte[sink.available()];
        sink.read(bytes);
        return new String(bytes, "GB2312");
    }

    @Test
    public void se15OrderDetailConfirmDelivery() {
        // The status button on order 6002 confirms delivery and closes the screen. The backend
        // must then report orderStatus 2 for it.
        SendDetailActivity detail = orderDetail(6002);
        RecyclerView goods = detail.findViewById(R.id.rv_sendDetail_goodDetail);
        // Laying out the goods list binds its first row, so the goods name is part of the screen
        // text.
        row(goods, 0);
        String shown = screenText(detail);
        assertTrue(shown, shown.contains("西湖便利店") && shown.contains("农夫山泉饮用水"));
        detail.findViewById(R.id.btn_sendDetail_changeStatus).performClick();
        waitForToast("完成确认");
        assertTrue(detail.isFinishing());
        assertTrue(ask("app/shop/orderDetail20.json", "orderId=6002").contains("\"orderStatus\":2"));
    }

    @Test
    public void se15DetailShowsGiftRows() {
        SendDetailActivity detail = orderDetail(6001);
        // Laying out position 3 binds rows down to the fourth, where the gift line is expected.
        // For this order the status button is gone.
        row(detail.findViewById(R.id.rv_sendDetail_goodDetail), 3);
        assertTrue(screenText(detail).contains("赠品纸巾"));
        assertEquals(View.GONE, detail.findViewById(R.id.btn_sendDetail_changeStatus).getVisibility());
    }

    @Test
    public void se16CollectPayment() {
        SendDetailActivity detail = orderDetail(6007);
        Button collect = detail.findViewById(R.id.btn_sendDetail_changeStatus);
        assertEquals("收款", collect.getText().toString());
        collect.performClick();
        Activity charge = followNext();
        // The payment radio buttons become visible only after the charge screen has loaded, so the
        // test waits for them before choosing one.
        waitFor(() -> charge.findViewById(R.id.rb_conChange_way3).getVisibility() == View.VISIBLE);
        charge.findViewById(R.id.rb_conChange_way3).performClick();
        assertEquals("37.80元", ((TextView) charge.findViewById(R.id.tv_confirmCharge_totalPrice)).getText().toString());
        charge.findViewById(R.id.btn_confirmCharge).performClick();
        // The amount typed equals the 37.80 total shown. After it, the backend must report
        // orderStatus 3.
        answerDialog("37.8");
        waitForToast("完成确认");
        assertTrue(charge.isFinishing());
        assertTrue(ask("app/shop/orderDetail20.json", "orderId=6007").contains("\"orderStatus\":3"));
    }

    @Test
    public void se17PrintReceiptOverBluetooth() throws Exception {
        // One enabled adapter with a single bonded device gives the paired-device screen exactly
        // one row to tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("小票打印机");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        shadowOf(adapter).setEnabled(true);
        Intent opened = orderDetail(6003).getIntent();
        // The screen was opened and closed before: the printer's messages reach the one open now.
        SendDetailActivity.bluetoothService = null;
        Robolectric.buildActivity(SendDetailActivity.class, opened).setup().pause().stop().destroy();
        SendDetailActivity detail = (SendDetailActivity) open(opened);
        tapMenu(detail, R.id.menu_print);
        // Printing before any device has been chosen only shows the not-connected toast.
        assertEquals("蓝牙没有连接", ShadowToast.getTextOfLatestToast());
        tapMenu(detail, R.id.menu_print_contect);
        Activity devices = followNext();
        RecyclerView paired = devices.findViewById(R.id.rv_paired_devices);
        row(paired, 0).performClick();
        assertTrue(devices.isFinishing());
        // The device screen's result is handed to the detail screen's onActivityResult by hand,
        // through receiveResult, using the request intent, result code and data it set.
        shadowOf(detail).receiveResult(devices.getIntent(), shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        waitForToast("连接至小票打印机");
        tapMenu(detail, R.id.menu_print);
        // printed reads from the socket that the connection step left on the static
        // bluetoothService.
        String receipt = printed();
        assertTrue(receipt, receipt.contains("订单编号：6003") && receipt.contains("门店名:西湖便利店")
                && receipt.contains("农夫山泉饮用水") && receipt.contains("商品总计:12"));
    }

    /** Lets the screen's clock run for the time, with the requests it makes answered. */
    static void runFor(long millis) throws InterruptedException {
        // Moves on in 1000 ms steps, rounding up: 2000 gives two steps and 25000 gives
        // twenty-five. The real sleep lets background request threads answer before the main
        // looper runs what they posted.
        for (long step = 0; step < millis; step += 1000) {
            idleFor(1000);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void se16ChargeNeedsTypeAndAmountAndWalletPollingStopsOnOtherType() throws Exception {
        SendDetailActivity detail = orderDetail(6003);
        detail.findViewById(R.id.btn_sendDetail_changeStatus).performClick();
        Activity charge = followNext();
        waitFor(() -> charge.findViewById(R.id.rb_conChange_way5).getVisibility() == View.VISIBLE);
        // With no payment type chosen, confirm only shows a toast. With way3 chosen, an empty
        // amount in the dialog is rejected with another toast.
        charge.findViewById(R.id.btn_confirmCharge).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        charge.findViewById(R.id.rb_conChange_way3).performClick();
        idleFor(100);
        charge.findViewById(R.id.btn_confirmCharge).performClick();
        answerDialog("");
        assertEquals("请输出正确的金额", ShadowToast.getTextOfLatestToast());
        // Choosing way5 starts the wallet status polling, which runs for two seconds under the
        // backend's current answer.
        charge.findViewById(R.id.rb_conChange_way5).performClick();
        runFor(2000);
        // Switching back to way3 must stop the polling. With the backend now answering payStatus
        // 2, 25 seconds pass and the screen stays open. Choosing way5 again restarts polling,
        // which sees status 2 and closes the screen.
        charge.findViewById(R.id.rb_conChange_way3).performClick();
        backend.setData("/app/courier/orderPayStatusQuery.json", "{\"payStatus\":2}");
        try {
            runFor(25000);
            assertTrue(!charge.isFinishing());
            charge.findViewById(R.id.rb_conChange_way5).performClick();
            waitForToast("完成确认");
            assertTrue(charge.isFinishing());
        } finally {
            // Puts payStatus back to 1 even when an assert fails, so the changed answer does not
            // outlive this test.
            backend.setData("/app/courier/orderPayStatusQuery.json", "{\"payStatus\":1}");
        }
    }

    @Test
    public void se17EnablingBluetoothAndEmptyDeviceList() {
        // With the adapter off, the connect item asks for Bluetooth to be enabled instead of
        // opening the device list.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        SendDetailActivity detail = orderDetail(6004);
        tapMenu(detail, R.id.menu_print_contect);
        Intent enable = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        // Cancelling the enable request gives the not-opened toast and no device screen.
        shadowOf(detail).receiveResult(enable, Activity.RESULT_CANCELED, null);
        assertEquals("蓝牙没有打开", ShadowToast.getTextOfLatestToast());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        tapMenu(detail, R.id.menu_print_contect);
        Activity devices = followNext();
        RecyclerView paired = devices.findViewById(R.id.rv_paired_devices);
        // With no bonded devices set in this test, the list's single row is a placeholder. Tapping
        // it leaves the device screen open.
        assertTrue(texts(row(paired, 0)).contains("没有匹配的设备"));
        row(paired, 0).performClick();
        assertTrue(!devices.isFinishing());
    }

    @Test
    public void se18MoneyPerShop() {
        Activity money = tap(home(), R.id.ll_sendHome_statistical);
        // The first load shows the shop with zero amounts. Moving the start day back must show
        // 37.80 receivable for the same shop.
        String shown = shownWith(money, "湖滨超市");
        assertTrue(shown, shown.contains("湖滨超市\n应收款:0.00\n待上交:0.00"));
        RecyclerView rows = money.findViewById(R.id.rv_sendersMoney);
        int count = rows.getAdapter().getItemCount();
        money.findViewById(R.id.tv_sendersMoney_startTime).performClick();
        pickDate(2024, 11, 27);
        waitFor(() -> screenText(money).contains("湖滨超市\n应收款:37.80\n待上交:0.00"));
        // Month 11 is zero-based, so the field shows month 12.
        assertEquals("2024-12-27", ((TextView) money.findViewById(R.id.tv_sendersMoney_startTime)).getText().toString());
        // The row count is unchanged, so the reload replaces rows instead of appending to them.
        assertEquals(count, rows.getAdapter().getItemCount());
    }

    static Activity myStatistics() {
        Activity statistics = tap(home(), R.id.ll_sendHome_statistics);
        // The screen counts as loaded once the client total reads 3.
        waitFor(() -> "3".equals(((TextView) statistics.findViewById(R.id.tv_clientTotalNum)).getText().toString()));
        return statistics;
    }

    /** My statistics from the start day picked to the end day picked (none: today); month 11 is December. */
    static Activity myStatistics(int year, int month, int day, int... end) {
        Activity statistics = myStatistics();
        statistics.findViewById(R.id.tv_startTime).performClick();
        pickDate(year, month, day);
        // Only an end of exactly three values sets the end day. Any other length leaves the
        // screen's own end day.
        if (end.length == 3) {
            statistics.findViewById(R.id.tv_EndTime).performClick();
            pickDate(end[0], end[1], end[2]);
        }
        return statistics;
    }

    @Test
    public void se19MyStatistics() {
        Activity statistics = myStatistics();
        TextView orders = statistics.findViewById(R.id.tv_orderCount);
        // The pending amount reads 0.00 before any range is picked.
        assertEquals("0.00", ((TextView) statistics.findViewById(R.id.tv_staySubmit)).getText().toString());
        statistics.findViewById(R.id.tv_startTime).performClick();
        pickDate(2024, 11, 26);
        statistics.findViewById(R.id.tv_EndTime).performClick();
        pickDate(2024, 11, 30);
        // Within the picked range the screen must count 4 orders, with 2 clients who ordered and 1
        // who did not, joined here as "2/1".
        waitFor(() -> "4".equals(orders.getText().toString()));
        assertEquals("2/1", ((TextView) statistics.findViewById(R.id.tv_orderClientCount)).getText() + "/"
                + ((TextView) statistics.findViewById(R.id.tv_orderNotClientNum)).getText());
    }

    @Test
    public void se20NewOrderGoodsCount() {
        // Places an order through ask before the screen opens, so the order is part of the data
        // the new-order goods screen loads.
        ask("app/courier/courierOrderSubmit20.json", "shopId=503&supplierId=1&goodsIds=1002&skuIds=3003&goodsNums=3");
        Activity goods = tap(myStatistics(), R.id.ll_newOrder);
        String shown = shownWith(goods, "农夫山泉饮用水");
        assertTrue(shown, shown.contains("农夫山泉饮用水") && shown.contains("奥利奥饼干") && shown.contains("汇源橙汁"));
    }

    @Test
    public void se21OrdersByTypeInRange() {
        // The range has both a start and an end. Of the order ids checked, only 6003 must appear
        // under this order type.
        Activity orders = tap(myStatistics(2024, 11, 28, 2024, 11, 30), R.id.ll_shouldCharge);
        String shown = shownWith(orders, "6003");
        assertTrue(shown, !shown.contains("6001") && !shown.contains("6004") && !shown.contains("6002") && !shown.contains("6007"));
    }

    @Test
    public void se21OrdersPageOnScroll() {
        // Four extra orders lengthen the list, so reaching its end takes a scroll.
        for (int i = 0; i < 4; i++) {
            ask("app/courier/courierOrderSubmit20.json", "shopId=503&supplierId=1&goodsIds=1001&skuIds=3001&goodsNums=1");
        }
        Activity orders = tap(myStatistics(2024, 11, 26), R.id.ll_orderCount);
        shownWith(orders, "6001");
        RecyclerView rows = orders.findViewById(R.id.rv_dateAndOrder);
        // A 600 pixel height, unlike the 4000 that row uses, keeps later rows off screen. The
        // scroll to the last position must then bring order 6007 into the list.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 600);
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        idleFor(3000);
        shownWith(orders, "6007");
    }

    @Test
    public void se22ClientsOrderedAndNot() {
        Activity statistics = myStatistics(2024, 11, 28, 2024, 11, 30);
        // Both client lists are opened from the same statistics screen, so the picked range
        // applies to each of them.
        String ordered = shownWith(tap(statistics, R.id.ll_orderClientCount), "西湖便利店");
        assertTrue(ordered, !ordered.contains("文三路小店") && !ordered.contains("湖滨超市"));
        String notOrdered = shownWith(tap(statistics, R.id.ll_orderNotClientNum), "文三路小店");
        assertTrue(notOrdered, !notOrdered.contains("西湖便利店"));
    }

    /** Home > 门店打卡, filtered to 湖滨, the shop tapped at the location given. */
    static void clockIn(Activity home, String latitude, String longitude) {
        // The location the clock-in screen is expected to read is set as system properties. They
        // are cleared in finally, so they do not leak into later tests.
        System.setProperty("liandianyi.latitude", latitude);
        System.setProperty("liandianyi.longitude", longitude);
        try {
            Activity clock = tap(home, R.id.ll_sendHome_ClockIn);
            ListView shops = clock.findViewById(R.id.lv_inputShop);
            // The search narrows the three shops to one before the tap. Waiting for any toast
            // covers both the success and the failure answer.
            waitFor(() -> shops.getCount() == 3);
            ((EditText) clock.findViewById(R.id.et_inputShop_search)).setText("湖滨");
            waitFor(() -> shops.getCount() == 1);
            shops.performItemClick(null, 0, 0);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.clearProperty("liandianyi.latitude");
            System.clearProperty("liandianyi.longitude");
        }
    }

    @Test
    public void se23ClockInAtShop() {
        // Coordinates near the shop must give the success toast. The next test uses distant ones.
        clockIn(home(), "30.2581", "120.1641");
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void se23ClockInTooFarOrListFailing() {
        Activity home = home();
        clockIn(home, "31.2304", "121.4737");
        assertEquals("离门店较远", ShadowToast.getTextOfLatestToast());
        // The shop list answer is saved for the restore. The restore cuts from after "data": to
        // before the final brace, where 7 is the length of "data": with its quotes and colon.
        String shops = ask("app/courier/shop.json", "");
        // A string where a list is expected must make parsing fail. The result is a toast, no
        // dialog left showing, and an empty shop list.
        backend.setData("/app/courier/shop.json", "\"none\"");
        try {
            Activity clock = tap(home, R.id.ll_sendHome_ClockIn);
            waitFor(() -> "解析错误".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(!(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            assertEquals(0, ((ListView) clock.findViewById(R.id.lv_inputShop)).getCount());
        } finally {
            backend.setData("/app/courier/shop.json", shops.substring(shops.indexOf("\"data\":") + 7, shops.length() - 1));
        }
    }

    @Test
    public void se24ApplyForNewShopThenSe25Records() {
        Activity apply = tap(home(), R.id.ll__shop_apply);
        ((EditText) apply.findViewById(R.id.et_shopApply_shopRealName)).setText("钱老板");
        ((EditText) apply.findViewById(R.id.et_shopApply_shopMob)).setText("13900000009");
        ((EditText) apply.findViewById(R.id.et_shopApply_shopName)).setText("北山路小超市");
        // Submitting before an address is picked is rejected with a toast.
        apply.findViewById(R.id.btn_shopApply_submit).performClick();
        assertEquals("请规范输入", ShadowToast.getTextOfLatestToast());
        idleFor(100);
        apply.findViewById(R.id.ll_shopApply_address).performClick();
        // Two picks, district then street, complete the address, which the field shows joined by
        // hyphens.
        pickPlace(apply, "西湖区");
        pickPlace(apply, "北山街道");
        assertEquals("浙江省-杭州市-西湖区-北山街道", ((TextView) apply.findViewById(R.id.tv_shopApply_shopAddress)).getText().toString());
        ((EditText) apply.findViewById(R.id.et_shopApply_shopAddressDetail)).setText("北山路9号");
        idleFor(100);
        apply.findViewById(R.id.btn_shopApply_submit).performClick();
        // A successful submit closes the form and opens the records screen. Its page on show must
        // list the new shop as under review, with its address written without hyphens.
        Activity records = followNext();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(apply.isFinishing());
        idleFor(100);
        String pending = shownWith(page(records), "北山路小超市");
        assertTrue(pending, pending.contains("审核中") && pending.contains("浙江省杭州市西湖区北山街道北山路9号"));
    }

    @Test
    public void se25RecordsTabsAndSe26ReApply() {
        Activity apply = tap(home(), R.id.ll__shop_apply);
        tapMenu(apply, R.id.menu_shop_apply);
        Activity records = followNext();
        TabLayout tabs = records.findViewById(R.id.tab_shopApply);
        // Tabs are chosen by index. page then returns the fragment now on show, and the idle lets
        // its list load.
        tabs.getTabAt(2).select();
        idleFor(100);
        assertTrue(shownWith(page(records), "黄龙超市").contains("已完成"));
        tabs.getTabAt(1).select();
        idleFor(100);
        String rejected = shownWith(page(records), "曙光路便利店");
        assertTrue(rejected, rejected.contains("门头照片不清晰") && !rejected.contains("黄龙超市"));
        // Re-applying from a rejected row opens the form filled in with that shop's name, which is
        // then changed before submitting.
        rowWith(findList(page(records)), "曙光路便利店").findViewById(R.id.tv_shopApply_again).performClick();
        Activity again = followNext();
        assertEquals("曙光路便利店", ((EditText) again.findViewById(R.id.et_shopApply_shopName)).getText().toString());
        ((EditText) again.findViewById(R.id.et_shopApply_shopName)).setText("曙光路便利店二号");
        again.findViewById(R.id.btn_shopApply_submit).performClick();
        waitForToast("操作成功");
        assertTrue(again.isFinishing());
        // After the resubmit, the backend list for useStatus=1 must hold the renamed shop.
        String held = ask("app/courier/courierShopRegisterList.json", "useStatus=1");
        assertTrue(held, held.contains("曙光路便利店二号"));
    }

    /** Home > 售后登记 > 西湖便利店 > MyAftermarketOrderActivity. */
    static Activity afterSales() {
        Activity shops = tap(home(), R.id.ll_sendHome_saleAfter);
        ListView list = shops.findViewById(R.id.lv_inputShop);
        // All three shops must load before the first row is tapped. The idle after followNext
        // gives the after-sales screen its first load.
        waitFor(() -> list.getCount() == 3);
        list.performItemClick(null, 0, 0);
        Activity afterSales = followNext();
        idleFor(100);
        return afterSales;
    }

    @Test
    public void se27ShopAfterSaleOrders() {
        // The after-sale order must be listed together with its goods.
        String shown = shownWith(afterSales(), "TH20250101001");
        assertTrue(shown, shown.contains("汇源橙汁"));
    }

    @Test
    public void se28ReturnGoodsFromAnOrder() {
        Activity afterSales = afterSales();
        afterSales.findViewById(R.id.tv_afterSale_apply).performClick();
        Activity apply = followNext();
        ((TabLayout) apply.findViewById(R.id.tl_after_sale_search_tabLayout)).getTabAt(1).select();
        idleFor(100);
        // The second tab of the after-sale search lists goods, and each row has its own return
        // button.
        shownWith(page(apply), "奥利奥饼干");
        rowWith(findList(page(apply)), "奥利奥饼干").findViewById(R.id.btn_item_after_sale_returnGood).performClick();
        Activity confirm = followNext();
        confirm.findViewById(R.id.btn_return_confirm_nextStep).performClick();
        // Going to the next step without a goods type shows a toast. Checking the box satisfies
        // that, so the return succeeds and closes the screen. Afterwards the backend's after-sale
        // list for shop 501 must hold the goods.
        assertEquals("请选择商品类型", ShadowToast.getTextOfLatestToast());
        idleFor(100);
        ((CompoundButton) confirm.findViewById(R.id.cb_return_linQi_checkBox)).setChecked(true);
        confirm.findViewById(R.id.btn_return_confirm_nextStep).performClick();
        waitForToast("退货成功");
        assertTrue(confirm.isFinishing());
        String held = ask("app/courier/afterSaleList.json", "shopId=501");
        assertTrue(held, held.contains("奥利奥饼干"));
    }
}
