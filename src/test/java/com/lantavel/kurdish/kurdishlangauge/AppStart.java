/*
 * Robolectric smoke run of the app: builds the launcher activity from the package's launch intent,
 * advances the main looper past the splash delay, builds whatever activity was started next, and
 * draws its window to a PNG. It then drives a KeyboardHarness with the chosen locale and text and
 * prints the typed text and the candidates. Each step prints what it saw, and main turns the JUnit
 * result into the exit code.
 */
package com.lantavel.kurdish.kurdishlangauge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.InputType;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric (see the README): the launcher activity, then the keyboard.
 * System properties: start.locale, the subtype locale (fa_AF or en_US); start.text, the text to
 * type; start.screenshot, the screenshot's file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final String locale = System.getProperty("start.locale", "en_US");
    static final String text = System.getProperty("start.text", "hello world");
    static final String screenshot = System.getProperty("start.screenshot", "start.png");

    public static void main(String[] args) {
        // Set before runClasses, so the Robolectric runner already sees it when it starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Exits 0 only when every test passed and 1 otherwise, after the failures' traces have
        // been printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println("Launcher activity: " + splash.getClass().getSimpleName());
        // Advances the main looper's virtual clock by two seconds, running tasks posted with up to
        // that delay; if nothing was started by then, next is null and the following line fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("After the splash (finished: " + splash.isFinishing() + "): " + next.getComponent().getShortClassName());
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = shown.getWindow().getDecorView();
        // The size comes from the laid-out decor view, since setup() ran the lifecycle through
        // resume, and NATIVE graphics mode gives real pixels to draw into.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + shown.getClass().getSimpleName() + "; screenshot: " + screenshot);

        KeyboardHarness keyboard = new KeyboardHarness(locale, InputType.TYPE_CLASS_TEXT, 0);
        keyboard.type(text);
        System.out.println("Typed under " + locale + ": [" + keyboard.text() + "]");
        System.out.println("Candidates shown: " + keyboard.candidates());
    }
}
