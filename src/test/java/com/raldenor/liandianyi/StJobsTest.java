/*
 * Drives the app's start, log-in, account, update and push flows under Robolectric, tapping views
 * and then checking toasts, saved SpUtils values, started activities and the backend's own
 * replies. The helpers type into views, click and drain the main looper, and post forms directly
 * to backend.baseUrl() so a test can read or restore server state. Tests that change a password,
 * mobile number or name on the backend put it back afterwards, so the shared accounts keep logging
 * in with 123456. Before each test the app's static activity stack is emptied and fine location is
 * granted.
 */
package com.raldenor.liandianyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.raldenor.liandianyi.activity.ActivityStack;
import com.raldenor.liandianyi.activity.AlterMobActivity;
import com.raldenor.liandianyi.activity.AlterPasswordActivity;
import com.raldenor.liandianyi.activity.ForgetPsdActivity;
import com.raldenor.liandianyi.activity.HeadSculptureActivity;
import com.raldenor.liandianyi.activity.HomeActivity;
import com.raldenor.liandianyi.activity.LoginActivity;
import com.raldenor.liandianyi.activity.MainActivity;
import com.raldenor.liandianyi.activity.director.statictics.DirectorHomeActivity;
import com.raldenor.liandianyi.activity.newadd.VerCodeLoginActivity;
import com.raldenor.liandianyi.activity.send.SendHomeActivity;
import com.raldenor.liandianyi.activity.send.SenderSettingActivity;
import com.raldenor.liandianyi.update.UpdateService;
import com.raldenor.liandianyi.utils.Md5Utils;
import com.raldenor.liandianyi.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Section ST: start, log-in, account, update, push; each job run from the start as a user would. */
public class StJobsTest extends AppTest {

    /** Screens left open by earlier tests stay in the app's static stack; the start has none. */
    @Before
    public void emptyStack() throws Exception {
        // finishAll is only called when getStack() returns a stack, so a run where no screen has
        // been pushed yet skips it.
        if (ActivityStack.getStack() != null) {
            ActivityStack.getInstance().finishAll();
        }
        // Fine location is granted at application level before every test, so each flow starts
        // with that permission already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static String toast() {
        // Returns null when no toast has been shown; avatarAfterPermissionGrant relies on that to
        // prove no refusal toast appeared.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The cast to TextView also covers EditText fields; the text is set directly, with no key
     * events.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        // performClick runs the click listener synchronously, on the calling thread.
        screen.findViewById(id).performClick();
        // Idling the main looper then runs whatever the listener posted to the main thread, so the
        // next step sees its effects.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Asks the stand-in backend directly, to see what it holds after a job (or to put it back). */
    static JsonObject post(String path, String... fields) throws Exception {
        // Fields are name/value pairs in order, e.g. post(path, "token", t) adds one field
        // token=t; an odd count fails on fields[i + 1].
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(backend.baseUrl() + path).post(form.build()).build();
        // try-with-resources closes the response; the whole body is read and parsed, and a body
        // that is not a JSON object makes getAsJsonObject throw.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static String tokenOf(String mobile, String password) throws Exception {
        // The password is sent as the MD5 of the mobile followed by the plain password, e.g.
        // md5("13800000012" + "654321"); a token comes back only when result is "success",
        // otherwise null, so assertNotNull checks that the log-in works.
        JsonObject login = post("app/init/loginSubmit.json", "mobile", mobile, "password", Md5Utils.md5(mobile + password));
        return "success".equals(login.get("result").getAsString()) ? login.getAsJsonObject("data").get("token").getAsString() : null;
    }

    static void resetPassword(String mobile) throws Exception {
        // Sets the account's password back to 123456 through the forgotten-password request, using
        // the code 123456 that the successful SMS flows in these tests also use.
        post("app/shop/forgetThePassword.json", "mobile", mobile, "vcode", "123456", "nPassword", "123456");
    }

    static Activity logInAs(String mobile) {
        // Every shared account here logs in with the password 123456.
        return logIn(start(), mobile, "123456");
    }

    /** The store owner's 我的 tab. */
    static Activity myself(Activity home) {
        tap(home, R.id.rb_home_self);
        // Waits until the password row of the tab can be found, so later taps on 我的 rows never hit
        // a missing view.
        waitFor(() -> home.findViewById(R.id.ll_alterpsd) != null);
        return home;
    }

    static Activity senderSettings() {
        // 13800000012 is the account whose home has im_sendHome_setting, the sender used by the
        // settings tests.
        Activity home = logInAs("13800000012");
        tap(home, R.id.im_sendHome_setting);
        Activity settings = followNext();
        // Checking the class here makes a wrong screen fail at once, not at a later tap on a
        // missing id.
        assertEquals(SenderSettingActivity.class, settings.getClass());
        return settings;
    }

    static void waitForToast(String text) {
        // text.equals(null) is false, so the wait keeps polling while no toast has been shown.
        waitFor(() -> text.equals(toast()));
    }

    /** ST-01: a director who ticked auto-login is logged in by the splash on the next start. */
    @Test
    public void splashLogsInSavedDirector() {
        Activity login = start();
        // Auto-login is ticked before logging in, so the password is saved; the wait below
        // confirms it reached SpUtils.
        tap(login, R.id.cb_login_autoLogin);
        assertEquals(DirectorHomeActivity.class, logIn(login, "13800000013", "123456").getClass());
        waitFor(() -> "123456".equals(SpUtils.get("password", "")));
        // Clears the activities started so far, so followNext sees only what the new splash
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the splash 3000 of idle time before the started screen is checked.
        idleFor(3000);
        assertEquals(DirectorHomeActivity.class, followNext().getClass());
    }

    /** ST-02: a password log-in opens the store owner's home and keeps the session. */
    @Test
    public void passwordLoginKeepsSession() {
        assertEquals(HomeActivity.class, logInAs("13800000021").getClass());
        // The session lives in SpUtils; the waits end once the shop name is saved, after which
        // shopId and supplierId are read.
        waitFor(() -> "西湖便利店".equals(SpUtils.get("shopName", "")));
        // The Long defaults make the stored values compare as Long, so 501L matches; 0 would mean
        // the key is absent.
        assertEquals(501L, SpUtils.get("shopId", 0L));
        assertEquals(1L, SpUtils.get("supplierId", 0L));
    }

    /** ST-03: the eye shows and hides the password, the clear icons empty the fields. */
    @Test
    public void eyeAndClearIcons() {
        Activity login = start();
        EditText mobile = login.findViewById(R.id.et_login_mobile);
        EditText password = login.findViewById(R.id.et_login_psw);
        mobile.setText("13800000021");
        password.setText("123456");
        tap(login, R.id.img_login_eye);
        // The first eye tap shows the password in plain text, the second one masks it again.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(login, R.id.img_login_eye);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(login, R.id.img_login_cleanMob);
        tap(login, R.id.img_login_cleanPsw);
        // The concatenation is empty only when both fields were cleared.
        assertEquals("", mobile.getText().toString() + password.getText());
    }

    /** ST-04: a forgotten password is reset by SMS code; the new one logs in. */
    @Test
    public void forgottenPasswordResetBySms() throws Exception {
        tap(start(), R.id.tv_login_fgtPwd);
        Activity forget = followNext();
        assertEquals(ForgetPsdActivity.class, forget.getClass());
        type(forget, R.id.et_forgetPsd_mobile, "13800000012");
        tap(forget, R.id.tv_forgetPsd_sendSms);
        // The code is typed only after the SMS toast, so the send request has finished first.
        waitForToast("短信已发送");
        type(forget, R.id.et_forgetPsd_verifyCode, "123456");
        type(forget, R.id.et_forgetPsd_psw, "654321");
        type(forget, R.id.et_forgetPsd_psdCfm, "654321");
        tap(forget, R.id.btn_forgetPsd_resetPsd);
        // The screen finishing marks a completed reset; the success toast is checked afterwards.
        waitFor(forget::isFinishing);
        assertEquals(app().getString(R.string.psdAlterSuccess), toast());
        try {
            assertNotNull(tokenOf("13800000012", "654321"));
        } finally {
            // In finally, so the account returns to 123456 even when the log-in check fails.
            resetPassword("13800000012");
        }
    }

    /** ST-05: a first log-in by SMS code sets a password, then opens the home screen. */
    @Test
    public void smsLoginFirstTimeSetsPassword() {
        tap(start(), R.id.tv_login_verCode);
        Activity sms = followNext();
        assertEquals(VerCodeLoginActivity.class, sms.getClass());
        type(sms, R.id.et_login_mobile, "13800000022");
        tap(sms, R.id.tv_get_verifyCode);
        // Waiting for this toast ensures the code request has finished before the code is typed.
        waitForToast("短信发送成功");
        type(sms, R.id.et_login_verCode, "123456");
        tap(sms, R.id.btn_login);
        Activity alter = followNext();
        assertEquals(AlterPasswordActivity.class, alter.getClass());
        type(alter, R.id.et_altPsd_oriPsd, "123456");
        type(alter, R.id.et_altPsd_nowPsd, "123456");
        tap(alter, R.id.btn_altPsd_submit);
        waitFor(alter::isFinishing);
        // Robolectric does not pass a finished screen's result back by itself, so alter's result
        // code is handed to sms, which then opens the home screen.
        shadowOf(sms).receiveResult(new Intent(sms, AlterPasswordActivity.class), shadowOf(alter).getResultCode(), null);
        assertEquals(HomeActivity.class, followNext().getClass());
    }

    /** ST-06: a request refused for the session closes every screen and opens the log-in screen. */
    @Test
    public void sessionErrorGoesBackToLogin() throws Exception {
        Activity home = logInAs("13800000012");
        // Ends the app's session on the backend directly, so the next request the app makes is
        // refused for its token.
        post("app/shop/logout.json", "token", LianDianYi.TOKEN);
        tap(home, R.id.im_sendHome_setting);
        Activity settings = followNext();
        // The settings screen opens first, and its refused request then starts the log-in screen.
        assertEquals(LoginActivity.class, followNext().getClass());
        assertTrue(home.isFinishing() && settings.isFinishing());
    }

    /** ST-07: back on the last screen warns once, the second back within 2 s exits. */
    @Test
    public void doubleBackExits() {
        Activity login = start();
        // Only ACTION_DOWN is dispatched; that alone triggers the back handling checked here.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        login.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", toast());
        assertTrue(!login.isFinishing());
        // The current security manager is kept so it can be restored in finally.
        SecurityManager before = System.getSecurityManager();
        // The one-element array lets the anonymous class record the exit code; -1 means exit was
        // never called.
        int[] status = {-1};
        // System.exit calls checkExit first, so throwing there stops the JVM from ending while the
        // code is recorded.
        System.setSecurityManager(new SecurityManager() {
            // Empty checkPermission allows every other check, including setting the old manager
            // back.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            // No time is advanced between the two backs, so this one falls within the 2 s window
            // and exits.
            login.dispatchKeyEvent(back);
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        // The app exits with status 0.
        assertEquals(0, status[0]);
        assertTrue(login.isFinishing());
    }

    /** ST-08: the store owner changes the password from 我的; the new one logs in. */
    @Test
    public void changePassword() throws Exception {
        Activity home = myself(logInAs("13800000021"));
        tap(home, R.id.ll_alterpsd);
        Activity alter = followNext();
        type(alter, R.id.et_altPsd_oriPsd, "123456");
        type(alter, R.id.et_altPsd_nowPsd, "654321");
        tap(alter, R.id.btn_altPsd_submit);
        waitFor(alter::isFinishing);
        try {
            assertEquals(app().getString(R.string.psdAlterSuccess), toast());
            // Result code 1 is what the password screen returns on success.
            assertEquals(1, shadowOf(alter).getResultCode());
            // The saved password follows the change, so later auto-logins use the new one.
            assertEquals("654321", SpUtils.get("password", ""));
            assertNotNull(tokenOf("13800000021", "654321"));
        } finally {
            resetPassword("13800000021");
        }
    }

    /** ST-09: the sender changes the mobile by SMS code; the new number logs in. */
    @Test
    public void changeMobile() throws Exception {
        Activity settings = senderSettings();
        tap(settings, R.id.ll_sendSet_alterMob);
        Activity alter = followNext();
        assertEquals(AlterMobActivity.class, alter.getClass());
        type(alter, R.id.et_altMob_mobile, "13900000012");
        tap(alter, R.id.tv_altMob_sendSms);
        waitForToast(app().getString(R.string.messageSendSuccess));
        type(alter, R.id.et_altMoB_smsMess, "123456");
        tap(alter, R.id.btn_altMob_submit);
        waitFor(alter::isFinishing);
        // The token is fetched before the checks, so the finally block can use it to change the
        // number back.
        String token = tokenOf("13900000012", "123456");
        try {
            assertEquals(app().getString(R.string.alterMobileSuccess), toast());
            assertNotNull(token);
            assertEquals("13900000012", SpUtils.get("mobile", ""));
        } finally {
            // Restores 13800000012 with code 123456, so senderSettings keeps working for later
            // tests.
            post("app/shop/changeMobile.json", "token", token, "mobile", "13800000012", "checkCode", "123456");
        }
    }

    /** ST-10: the store owner's profile shows the shop and name; a new name is saved. */
    @Test
    public void editProfile() throws Exception {
        Activity home = myself(logInAs("13800000021"));
        tap(home, R.id.im_myself_setting);
        Activity profile = followNext();
        assertEquals(HeadSculptureActivity.class, profile.getClass());
        EditText name = profile.findViewById(R.id.et_head_name);
        // Waits until the profile has loaded the saved name from the backend before changing it.
        waitFor(() -> "张店长".equals(name.getText().toString()));
        assertEquals("西湖便利店", ((TextView) profile.findViewById(R.id.et_head_shopName)).getText().toString());
        name.setText("张三");
        // Saving is done through the toolbar's menu_poster item, looked up inside R.id.toolbar.
        profile.findViewById(R.id.toolbar).findViewById(R.id.menu_poster).performClick();
        waitFor(profile::isFinishing);
        assertEquals("信息修改成功", toast());
        String token = tokenOf("13800000021", "123456");
        JsonObject info = post("app/shop/personalInfo.json", "token", token);
        // The old name is restored before the assertion, so it is put back even when the check
        // fails.
        post("app/shop/changeShopInfo.json", "token", token, "realName", "张店长");
        assertEquals("张三", info.getAsJsonObject("data").get("realName").getAsString());
    }

    /** ST-11: the sender picks a photo for the avatar; it is shown and uploaded. */
    @Test
    public void changeAvatar() throws Exception {
        // An 8x8 PNG written to a temp file serves as the picked photo.
        File photo = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo's path goes into the system property liandianyi.photo.image, cleared in
        // finally so later tests don't see it.
        System.setProperty("liandianyi.photo.image", photo.getPath());
        // External storage is marked mounted and write access granted, so the pick goes ahead with
        // no permission request.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Activity settings = senderSettings();
            tap(settings, R.id.im_sendSet_bighead);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Item 0 of the avatar dialog starts the pick.
            shadowOf(dialog).clickOnItem(0);
            // The upload is done once the saved avatar URL contains /img/avatar-1201-.
            waitFor(() -> ((String) SpUtils.get("headPictureUrl", "")).contains("/img/avatar-1201-"));
        } finally {
            System.clearProperty("liandianyi.photo.image");
        }
    }

    /** ST-12: the sender logs out: the session ends and the log-in screen opens. */
    @Test
    public void logOut() throws Exception {
        Activity settings = senderSettings();
        // The token is kept before quitting, so the ended session can be checked on the backend
        // afterwards.
        String token = LianDianYi.TOKEN;
        tap(settings, R.id.tv_sendSet_quit);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class, followNext().getClass());
        assertTrue(settings.isFinishing());
        // The backend answers a request with the logged-out token with errcode 30001.
        assertEquals("30001", post("app/shop/personalInfo.json", "token", token).get("errcode").getAsString());
    }

    /** ST-13: an older app than the minimum version: 更新 downloads the apk and opens the installer. */
    @Test
    public void forcedUpdateDownloads() {
        // A min_version of 9.0.0, above the app's own version, makes the update forced.
        backend.setData("/app/version/versionInfo.json", "{\"min_version\":\"9.0.0\",\"newest_version\":\"9.0.0\",\"version_desc\":\"新版本\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        try {
            logInAs("13800000012");
            // The update dialog is a support AlertDialog, so the wait ends only on that class.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
            android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("新版本", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleFor(10);
            Intent start;
            // Robolectric only records started services; the loop skips them until the first one
            // for UpdateService.
            do {
                start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (!UpdateService.class.getName().equals(start.getComponent().getClassName()));
            // The recorded intent is run by hand, by building the service and calling
            // startCommand.
            Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
            // The finished download starts an installer activity whose type is the apk MIME type.
            Intent installer = followNextIntent();
            assertEquals("application/vnd.android.package-archive", installer.getType());
            NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = shadowOf(notifications).getNotification(0);
            assertEquals("下载完成", shadowOf(shown).getContentTitle().toString());
        } finally {
            // Restores a version entry that needs no update, so later log-ins are not interrupted.
            backend.setData("/app/version/versionInfo.json", "{\"min_version\":\"0.0.1\",\"newest_version\":\"1.0.0\",\"version_desc\":\"当前已是最新版本\"}");
        }
    }

    static Intent followNextIntent() {
        Intent[] next = new Intent[1];
        // The array carries the value out of the lambda; each poll takes the next started
        // activity, so the first non-null one is returned.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** ST-14: the push client id is kept for the log-in; a pushed message, not the id, shows the unread dot. */
    @Test
    public void pushMessageShowsDot() {
        // Receiving a client id stores it under clientId before any log-in.
        PushManager.getInstance().receiveClientId(app(), "cid-42");
        assertEquals("cid-42", SpUtils.get("clientId", ""));
        Activity home = logInAs("13800000022");
        View dot = home.findViewById(R.id.v_home_hasMsg);
        idleFor(500);
        // A new client id after log-in must leave the unread dot hidden.
        PushManager.getInstance().receiveClientId(app(), "cid-43");
        assertEquals(View.GONE, dot.getVisibility());
        // A pushed message payload makes the dot visible, without any idling.
        PushManager.getInstance().receiveMessage(app(), "新消息".getBytes());
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    /** ST-15: signed requests are accepted and money in cents shows in yuan. */
    @Test
    public void moneyShownInYuan() {
        Activity home = logInAs("13800000012");
        TextView receivables = home.findViewById(R.id.tv_sendHome_shouldCharge);
        // Waits until the receivables text is filled from the backend.
        waitFor(() -> receivables.getText().length() > 0);
        // Money is shown in yuan with two decimals, e.g. 18900 cents shows as 189.00.
        assertEquals("189.00", receivables.getText().toString());
    }

    /** An empty field sends nothing; a wrong password is refused and the user stays. */
    @Test
    public void loginRefused() {
        Activity login = start();
        type(login, R.id.et_login_mobile, "13800000021");
        // With an empty password the tap sends nothing, so only the second tap reaches the
        // backend.
        type(login, R.id.et_login_psw, "");
        tap(login, R.id.btn_login);
        type(login, R.id.et_login_psw, "000000");
        tap(login, R.id.btn_login);
        waitForToast("用户名或密码错误");
        // A refused log-in starts no screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A saved password the server now refuses: the splash opens the log-in screen. */
    @Test
    public void autoLoginRefusedOpensLogin() throws Exception {
        Activity login = start();
        tap(login, R.id.cb_login_autoLogin);
        logIn(login, "13800000012", "123456");
        waitFor(() -> "123456".equals(SpUtils.get("password", "")));
        // The backend password becomes 000000, so the saved 123456 is refused at the next start;
        // finally restores it.
        post("app/shop/forgetThePassword.json", "mobile", "13800000012", "vcode", "123456", "nPassword", "000000");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Robolectric.buildActivity(MainActivity.class).setup();
            idleFor(3000);
            assertEquals(LoginActivity.class, followNext().getClass());
            assertEquals("用户名或密码错误", toast());
        } finally {
            resetPassword("13800000012");
        }
    }

    /** Empty fields and a wrong old password: the screen stays and the saved password is kept. */
    @Test
    public void changePasswordRefused() {
        Activity home = myself(logInAs("13800000021"));
        // Waits for the saved password so the final check compares against a value already
        // written.
        waitFor(() -> "123456".equals(SpUtils.get("password", "")));
        tap(home, R.id.ll_alterpsd);
        Activity alter = followNext();
        tap(alter, R.id.btn_altPsd_submit);
        // Submitting with empty fields is refused before any request.
        assertEquals(app().getString(R.string.psdCanNotEmpty), toast());
        type(alter, R.id.et_altPsd_oriPsd, "111111");
        type(alter, R.id.et_altPsd_nowPsd, "654321");
        tap(alter, R.id.btn_altPsd_submit);
        waitForToast("原密码错误");
        // A wrong old password leaves the screen open and the saved password unchanged.
        assertTrue(!alter.isFinishing());
        assertEquals("123456", SpUtils.get("password", ""));
    }

    /** SMS log-in: a malformed number asks for no code, the clear icon empties it, a wrong code is refused. */
    @Test
    public void smsLoginRefused() {
        tap(start(), R.id.tv_login_verCode);
        Activity sms = followNext();
        EditText mobile = sms.findViewById(R.id.et_login_mobile);
        // Five digits is not a valid mobile, so no code is requested and a warning toast appears.
        mobile.setText("12345");
        tap(sms, R.id.tv_get_verifyCode);
        assertEquals("请输入规范的手机号", toast());
        tap(sms, R.id.img_login_cleanMob);
        assertEquals("", mobile.getText().toString());
        mobile.setText("13800000021");
        type(sms, R.id.et_login_verCode, "000000");
        tap(sms, R.id.btn_login);
        // A wrong code shows 登录失败 and starts no screen.
        waitForToast("登录失败");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Forgotten password: a mismatched confirmation sends nothing, a wrong code is refused. */
    @Test
    public void resetPasswordRefused() throws Exception {
        tap(start(), R.id.tv_login_fgtPwd);
        Activity forget = followNext();
        type(forget, R.id.et_forgetPsd_mobile, "13800000021");
        type(forget, R.id.et_forgetPsd_verifyCode, "000000");
        type(forget, R.id.et_forgetPsd_psw, "654321");
        // The confirmation differs by one digit, so the first tap sends nothing; the second goes
        // out and is refused for the code.
        type(forget, R.id.et_forgetPsd_psdCfm, "654322");
        tap(forget, R.id.btn_forgetPsd_resetPsd);
        type(forget, R.id.et_forgetPsd_psdCfm, "654321");
        tap(forget, R.id.btn_forgetPsd_resetPsd);
        waitForToast("验证码错误");
        assertTrue(!forget.isFinishing());
        // The old password still logs in, showing the reset did not take effect.
        assertNotNull(tokenOf("13800000021", "123456"));
    }

    /** Change mobile: a malformed number asks for no code, a wrong code is refused. */
    @Test
    public void changeMobileRefused() {
        Activity settings = senderSettings();
        tap(settings, R.id.ll_sendSet_alterMob);
        Activity alter = followNext();
        TextView send = alter.findViewById(R.id.tv_altMob_sendSms);
        // The label is kept so the check below shows that tapping with a short number requested no
        // code.
        String label = send.getText().toString();
        type(alter, R.id.et_altMob_mobile, "1390000");
        tap(alter, R.id.tv_altMob_sendSms);
        assertEquals(label, send.getText().toString());
        type(alter, R.id.et_altMob_mobile, "13900000012");
        type(alter, R.id.et_altMoB_smsMess, "000000");
        tap(alter, R.id.btn_altMob_submit);
        waitForToast("验证码错误");
        assertTrue(!alter.isFinishing());
        // The saved mobile stays the old one after the refusal.
        assertEquals("13800000012", SpUtils.get("mobile", ""));
    }

    /** Avatar pick while storage is not yet allowed: once granted the pick goes on, with no refusal toast. */
    @Test
    public void avatarAfterPermissionGrant() throws Exception {
        File photo = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("liandianyi.photo.image", photo.getPath());
        // Unlike changeAvatar, write access is not granted, so the pick asks for permissions
        // first.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        try {
            Activity settings = senderSettings();
            tap(settings, R.id.im_sendSet_bighead);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            // Reads which permissions the screen asked for, and they are then granted at
            // application level.
            String[] asked = shadowOf(settings).getLastRequestedPermission().requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
            // A new int array holds zeros, which is PERMISSION_GRANTED for every entry.
            int[] granted = new int[asked.length];
            // The result is delivered with the same request code the screen used, so its handler
            // resumes the pick.
            settings.onRequestPermissionsResult(shadowOf(settings).getLastRequestedPermission().requestCode, asked, granted);
            waitFor(() -> ((String) SpUtils.get("headPictureUrl", "")).contains("/img/avatar-1201-"));
            assertEquals(null, toast());
        } finally {
            System.clearProperty("liandianyi.photo.image");
        }
    }
}
