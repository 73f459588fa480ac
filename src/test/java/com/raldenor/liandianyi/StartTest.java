/*
 * Every test boots the app through the inherited start() helper and checks only the class of the
 * Activity that is reached. The first test also renders the login screen into a bitmap and writes
 * it out as a PNG. The log-in tests pass a mobile and password to the inherited logIn().
 */
package com.raldenor.liandianyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.raldenor.liandianyi.activity.director.statictics.DirectorHomeActivity;
import com.raldenor.liandianyi.activity.HomeActivity;
import com.raldenor.liandianyi.activity.LoginActivity;
import com.raldenor.liandianyi.activity.boss.StatementActivity;
import com.raldenor.liandianyi.activity.send.SendHomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): the app starts from its manifest, the splash runs into the login screen,
 * which is printed and saved as target/start.png; then a log-in as each seed user type.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void startReachesLoginScreen() throws Exception {
        Activity screen = start();
        assertEquals(LoginActivity.class, screen.getClass());
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen reached: " + screen.getClass().getName() + "\n" + texts(root));
        // Under NATIVE graphics mode, Robolectric really draws the views, so the saved PNG shows
        // the screen's pixels.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // Laying the decor view out to the bitmap's 480x800 bounds gives every view a size before
        // draw paints it from the top-left corner.
        root.layout(0, 0, 480, 800);
        root.draw(new android.graphics.Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws
        // FileNotFoundException if the target folder is absent.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // compress returns false when it cannot write; PNG is lossless, so the quality value
            // of 100 is ignored.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void bossLogsInToStatistics() {
        // The four log-in tests differ only in the mobile and in the Activity class each account
        // type is routed to.
        assertEquals(StatementActivity.class, logIn(start(), "13800000011", "123456").getClass());
    }

    @Test
    public void senderLogsInToSendHome() {
        assertEquals(SendHomeActivity.class, logIn(start(), "13800000012", "123456").getClass());
    }

    @Test
    public void directorLogsInToDirectorHome() {
        assertEquals(DirectorHomeActivity.class, logIn(start(), "13800000013", "123456").getClass());
    }

    @Test
    public void storeOwnerLogsInToHome() {
        assertEquals(HomeActivity.class, logIn(start(), "13800000021", "123456").getClass());
    }
}
