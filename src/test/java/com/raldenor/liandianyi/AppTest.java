package com.raldenor.liandianyi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.raldenor.backend.StandInBackend;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stand-in backend on this machine, the app pointed at it by its
 * settings (each test class starts from the seed's state), and the steps a user takes from the
 * start (splash, login screen, home screen).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = StandInBackend.start(0);
            System.setProperty("liandianyi.api.url", backend.baseUrl());
            System.setProperty("liandianyi.pay.url", backend.baseUrl());
            System.setProperty("liandianyi.oss.endpoint", backend.baseUrl());
        } else {
            backend.reset();
        }
    }

    /**
     * ButterKnife drops a tap that comes right after another until the main looper runs its
     * re-enable task; a test that ends right after a tap would leave later tests' taps dropped.
     */
    @Before
    public void enableTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Closes the test's windows, so that no view of it is laid out again in the next test (with an
     * application that is gone by then).
     */
    @After
    public void closeWindows() {
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting background requests answer, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The showing dialog that holds the view, waiting for it (another dialog may open later). */
    protected static Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The next activity the app started, waiting for it, then created and shown. */
    protected static Activity followNext() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return open(next[0]);
    }

    @SuppressWarnings("unchecked")
    protected static Activity open(Intent intent) {
        assertNotNull(intent.getComponent());
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The start: the launcher's splash runs for 3 s and hands on to the next screen. */
    protected static Activity start() {
        Robolectric.buildActivity(com.raldenor.liandianyi.activity.MainActivity.class).setup();
        idleFor(3000);
        return followNext();
    }

    /** Types the mobile and password on the login screen and taps the login button. */
    protected static Activity logIn(Activity login, String mobile, String password) {
        ((TextView) login.findViewById(R.id.et_login_mobile)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_login_psw)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return followNext();
    }

    /** The visible texts of a screen, one a line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
