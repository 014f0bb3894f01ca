/*
 * Runs the app under Robolectric on a 360x640dp xhdpi device (720x1280 pixels at 2 px per dp) with
 * native rendering, and requires that launching SplashActivity ends on CountryPickerActivity with
 * a screenshot file of over 1000 bytes.
 */
package com.branenia.ao.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.branenia.ao.AppTestSupport;
import com.branenia.ao.ui.activity.CountryPickerActivity;
import com.branenia.ao.ui.activity.SplashActivity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): the stub server runs, the launcher opens SplashActivity, the app routes
 * itself; the shown screen's texts are printed and a screenshot is saved to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * Started once for the whole class, before any activity is launched.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void start() throws Exception {
        Activity shown = new Device().launch(SplashActivity.class);
        System.out.println("Shown screen: " + shown.getClass().getSimpleName());
        for (String text : Device.texts(shown)) System.out.println("  " + text);
        File png = AppTestSupport.screenshot(shown.getWindow().getDecorView(), "target/screenshots/start.png");
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // The splash screen is expected to have moved on by itself to the country picker.
        assertTrue(shown instanceof CountryPickerActivity);
        // Fails the test on an empty or near-empty image file.
        assertTrue(png.length() > 1000);
    }
}
